/*
 * Bundles a drawable resource, a string resource and a PendingIntent; the drawable falls back to
 * R.drawable.ic_sameday_logo when not given.
 */
package com.raldano.client.mobile.datasource.models.local.notificationbtn

import android.app.PendingIntent

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.raldano.client.mobile.R

data class NotificationActionBtnModel(
  @DrawableRes val icon: Int = R.drawable.ic_sameday_logo,
  @StringRes val title: Int,
  val pendingIntent: PendingIntent
)
