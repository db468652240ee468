/*
 * Receives whether the phone number passed validation after a change.
 */
package com.raldano.client.mobile.ui.common.behaviour.phonenumber

fun interface PhoneNumberValidationResultListener {

    fun onPhoneNumberVerified(isValid: Boolean)
}
