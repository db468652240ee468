package com.raldano.client.mobile.tools

import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.Country

/**
 * Provides access to country codes with defaults for the application.
 * Centralized location for country-specific settings.
 */
object CountryCodePicker {
    /**
     * Primary country object with all information.
     */
    val PRIMARY = Country(
        name = "Romania",
        dialCode = "+40",
        code = "RO",
        flag = "\uD83C\uDDF7\uD83C\uDDF4",
    )

    /**
     * Default country to use when none is specified.
     */
    val DEFAULT = PRIMARY
}
