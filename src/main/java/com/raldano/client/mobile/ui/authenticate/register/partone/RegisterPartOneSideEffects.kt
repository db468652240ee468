/*
 * Lists the one-time events register step one emits: navigation to terms, to step two or back,
 * loading visibility, and errors carrying an AppException; the fragment maps each Navigation case
 * onto its nav controller.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

import com.raldano.client.mobile.datasource.models.local.exception.AppException

sealed class RegisterPartOneSideEffects {
    sealed class Navigation : RegisterPartOneSideEffects() {
        data class ToTermsAndConditions(val url: String) : Navigation()
        data class ToRegisterPartTwo(val phoneNumber: String, val timestampOfOTPRequest: Long, val emailConsent: Boolean) : Navigation()
        data object GoBack : Navigation()
    }
    data class Loading(val isVisible: Boolean) : RegisterPartOneSideEffects()
    data class Error(val data: AppException) : RegisterPartOneSideEffects()
}
