/*
 * Sets up a country picker and a phone-number field with "ro" as the fixed starting country,
 * validates the typed number with libphonenumber, and shows the result as the layout's end icon.
 * initPhoneNumberViews sets the picker's country, which isPhoneNumberValid later reads as the
 * region for parsing. onPhoneNumberChanged runs that check, hands the result to the optional
 * listener, then swaps the icon.
 */
package com.raldano.client.mobile.ui.common.behaviour.phonenumber

import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.hbb20.CountryCodePicker
import com.raldano.client.mobile.R

class PhoneNumberInputBehaviourImpl : PhoneNumberInputBehaviour {

    override fun initPhoneNumberViews(delegate: PhoneNumberInputDelegate) {
        delegate.countryCodePickerPhoneNumberInputDelegate.apply {
            // Linking the edit text lets the picker tie its selected country to the number typed
            // there.
            registerCarrierNumberEditText(delegate.editTextPhoneNumberInputDelegate)
            // Auto-detection is off, so the country starts from the default set below rather than
            // a detected one.
            setAutoDetectedCountry(false)
            setCountryPreference("ro")
            setDefaultCountryUsingNameCode("ro")
            changeDefaultLanguage(CountryCodePicker.Language.forCountryNameCode("ro"))
        }
    }

    /**
     * Any parse or validation failure is caught, logged and turned into false.
     */
    override fun isPhoneNumberValid(delegate: PhoneNumberInputDelegate): Boolean {
        try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            val phoneNumberString = delegate.editTextPhoneNumberInputDelegate.text.toString()
            val countryCode =
                delegate.countryCodePickerPhoneNumberInputDelegate.selectedCountryNameCode
            // A number typed without a leading plus is read as belonging to the selected country;
            // one with a plus uses its own country code.
            val phoneNumber = phoneUtil.parse(phoneNumberString, countryCode)
            return phoneUtil.isValidNumber(phoneNumber)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return false
    }

    override fun onPhoneNumberChanged(
        delegate: PhoneNumberInputDelegate,
        phoneNumberValidationResultListener: PhoneNumberValidationResultListener?,
    ) {
        val phoneNumberInputView = delegate.editTextPhoneNumberInputDelegate
        val context = phoneNumberInputView.context

        val isPhoneNumberValid = isPhoneNumberValid(delegate)
        phoneNumberValidationResultListener?.onPhoneNumberVerified(isPhoneNumberValid)

        if (isPhoneNumberValid) {
            // Show success icon
            delegate.textInputLayoutPhoneNumberInputDelegate.endIconMode = -1
            // The mode is changed before the drawable is assigned, since a mode change can replace
            // the end icon.
            delegate.textInputLayoutPhoneNumberInputDelegate.endIconDrawable =
                ContextCompat.getDrawable(context, R.drawable.ic_check_circle)
        } else {
            // Show clear text icon
            delegate.textInputLayoutPhoneNumberInputDelegate.endIconMode =
                TextInputLayout.END_ICON_CLEAR_TEXT
        }
    }
}
