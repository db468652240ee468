/*
 * Gives the phone-number behaviour its three views: the country picker, the number field, and the
 * layout holding its end icon.
 */
package com.raldano.client.mobile.ui.common.behaviour.phonenumber

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker

interface PhoneNumberInputDelegate {

    val countryCodePickerPhoneNumberInputDelegate: CountryCodePicker

    val editTextPhoneNumberInputDelegate: EditText

    val textInputLayoutPhoneNumberInputDelegate: TextInputLayout
}
