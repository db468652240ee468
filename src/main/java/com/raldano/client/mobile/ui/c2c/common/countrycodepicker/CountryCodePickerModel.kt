/*
 * Holds a picker's selected country, typed phone number and enabled flag.
 */
package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

data class CountryCodePickerModel(
    val selectedCountry: Country,
    val phoneNumber: String? = "",
    val isEnabled: Boolean = true
)
