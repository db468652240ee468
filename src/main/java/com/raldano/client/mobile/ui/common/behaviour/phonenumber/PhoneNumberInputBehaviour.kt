package com.raldano.client.mobile.ui.common.behaviour.phonenumber

/**
 * Shared phone input logic. The views come from a PhoneNumberInputDelegate, so any screen that
 * exposes them can reuse it.
 */
interface PhoneNumberInputBehaviour {

    /** Initialise Phone Number input views */
    fun initPhoneNumberViews(delegate: PhoneNumberInputDelegate)

    /** Verify whether the inserted phone number is valid */
    fun isPhoneNumberValid(delegate: PhoneNumberInputDelegate): Boolean

    /** Execute certain actions when phone number value has changed */
    fun onPhoneNumberChanged(
        delegate: PhoneNumberInputDelegate,
        phoneNumberValidationResultListener: PhoneNumberValidationResultListener? = null,
    )
}
