/*
 * Navigation targets after the first registration step: step two, given the phone number and OTP
 * request time, or the terms.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone

sealed class NavRegisterPartOne {

    class ToRegisterPartTwo(val phoneNumber: String, val timestampOfOTPRequest: Long) : NavRegisterPartOne()
    object ToTermsAndConditions : NavRegisterPartOne()
}
