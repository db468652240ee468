/*
 * Exposes the two outgoing navigation actions of registration step one as NavDirections, each
 * delegating to a directions class from app.navigation; the private constructor leaves only the
 * companion functions usable.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

import androidx.navigation.NavDirections
import app.navigation.RegisterPartOneToBrowserDirections
import app.navigation.RegisterPartOneToRegisterPartTwoDirections

class RegisterPartOneFragmentDirections private constructor() {
  companion object {
    fun actionRegisterPartOneFragmentToRegisterPartTwoFragment(
      phoneNumber: String,
      timestampOfOtpRequest: Long,
      isEmailConsentFromRegister: Boolean,
    ): NavDirections = RegisterPartOneToRegisterPartTwoDirections(
        phoneNumber,
        timestampOfOtpRequest,
        isEmailConsentFromRegister
      )

    /**
     * isPayment defaults to false, so the fragment's terms-and-conditions link opens the browser
     * destination as a non-payment page.
     */
    fun actionRegisterPartOneFragmentToBrowserFragment(url: String, isPayment: Boolean = false): NavDirections = RegisterPartOneToBrowserDirections(url, isPayment)
  }
}
