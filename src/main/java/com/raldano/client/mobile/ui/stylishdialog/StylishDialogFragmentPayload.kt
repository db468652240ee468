package com.raldano.client.mobile.ui.stylishdialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Payload to submit to the stylish dialog
 *
 * @property iconRes an Integer resource id, or null if no icon should be set
 * @property message A string resource, or null if no message should be set
 * @property isDismissibleOnClickOutside decides whether the dialog can be dismissed on clicking outside the dialog
 */
@Parcelize
data class StylishDialogFragmentPayload (
  @DrawableRes val iconRes: Int?,
  val title: StylishDialogTitle,
  @StringRes val optionButton1Text: Int?,
  @StringRes val optionButton2Text: Int?,
  val optionButton1Style: DialogButtonStyle?,
  val optionButton2Style: DialogButtonStyle?,
  val hasHorizontalButtonsLayout: Boolean = false,
  @StringRes val message: Int? = null,
  val tag: String = "",
  val isDismissibleOnClickOutside: Boolean = true,
) : Parcelable
