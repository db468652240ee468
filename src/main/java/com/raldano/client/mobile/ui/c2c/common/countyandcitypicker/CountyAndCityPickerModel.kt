/*
 * Holds a chosen county and city with their ids, an enable flag and error text; defaults are empty
 * strings and -1 ids.
 */
package com.raldano.client.mobile.ui.c2c.common.countyandcitypicker

data class CountyAndCityPickerModel(
    val county: String = "",
    val countyId: Int = -1,
    val city: String = "",
    val cityId: Int = -1,
    val isEnabled: Boolean = true,
    val errorMessage: String = ""
) {
    companion object {
        /**
         * Returns the same values as the constructor defaults.
         */
        fun default() = CountyAndCityPickerModel(
            county = "",
            countyId = -1,
            city = "",
            cityId = -1,
            isEnabled = true,
            errorMessage = ""
        )
    }
}
