package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

/**
 * This [interface] represent the service provider that have all data with the available country list
 * and the behavior to fetch its data.
 */
interface CountryService {

    /**
     * Both lookups return a non-null Country, so callers need no case for a missing match.
     */
    fun getCountryFromDialCode(countryDialCode: String): Country

    fun getCountryFromPhoneNumber(phoneNumber: String): Country

    fun getCountryList(): List<Country>
}
