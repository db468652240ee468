/*
 * Holds the immutable screen state for the second registration step. Changes are made by copying,
 * as the preview data does. @Parcelize makes the whole state, including codeInputModel, writable
 * to a Parcel, so it can be stored in a Bundle.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo

import android.os.Parcelable
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterPartTwoUiState(
  val phoneNumber: String,
  val codeInputModel: CodeInputModel,
  val isCodeErrorVisible: Boolean,
  val timeLeftSeconds: Int,
  val isCountDownActive: Boolean,
  val isLoading: Boolean
) : Parcelable {

  companion object {
    /**
     * Starts with an empty phone number, no error, and an active countdown with timeLeftSeconds
     * set to 30.
     */
    fun default() =
      RegisterPartTwoUiState(
        phoneNumber = "",
        codeInputModel = CodeInputModel.default(),
        isCodeErrorVisible = false,
        timeLeftSeconds = 30,
        isCountDownActive = true,
        isLoading = false
      )
  }
}
