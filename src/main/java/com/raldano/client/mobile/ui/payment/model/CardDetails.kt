/*
 * Holds a card holder's name and card mask, which Parcelize makes parcelable.
 */
package com.raldano.client.mobile.ui.payment.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardDetails(
    val holderName: String,
    val cardMask: String
) : Parcelable
