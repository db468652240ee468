/*
 * Loads the country list from a bundled JSON raw resource with Gson, caches it in a field, and
 * answers lookups by dial code or by parsed phone number against that list. Both lookups go
 * through getCountryList, so the first call to either one triggers the load, and a lookup that
 * finds nothing yields CountryCodePicker.DEFAULT.
 */
package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.tools.CountryCodePicker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

class CountryServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CountryService {

    /**
     * An empty list means nothing is loaded yet, and getCountryList reads the resource again
     * whenever it is empty.
     */
    private var countryList = listOf<Country>()

    private fun getJsonDataFromRawFile(context: Context): String? {
        return try {
            context.resources.openRawResource(AppResources.raw.prefixes).bufferedReader()
                .use { it.readText() }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            null
        }
    }

    override fun getCountryFromDialCode(countryDialCode: String): Country {
        // Compares the dial code string exactly, with no normalisation, and takes the first match.
        return this.getCountryList().firstOrNull { country ->
            country.dialCode == countryDialCode
        } ?: CountryCodePicker.DEFAULT
    }

    override fun getCountryFromPhoneNumber(phoneNumber: String): Country {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // An unparsable number matches no country
        val regionCode = try {
            // With a null default region, libphonenumber only parses numbers written with a
            // leading plus and country code.
            phoneUtil.getRegionCodeForNumber(phoneUtil.parse(phoneNumber, null))
        } catch (exception: NumberParseException) {
            null
        }
        return this.getCountryList().firstOrNull { country ->
            country.code == regionCode
        } ?: CountryCodePicker.DEFAULT
    }

    override fun getCountryList(): List<Country> {
        if (countryList.isEmpty()) {
            val json = getJsonDataFromRawFile(context)
            val type = object : TypeToken<List<Country>>() {}.type
            // Convert JSON to a list of Country
            val gson = Gson()
            countryList = gson.fromJson(json, type)
        }
        return countryList
    }
}
