/*
 * Filters countries without regard to case, matching the query as a substring of the name, dial
 * code or code.
 */
@file:JvmName("CountryServiceImplKt")

package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

fun List<Country>.searchCountry(
    countryName: String
): List<Country> {
    val searchQuery = countryName.lowercase()
    return this.filter {
        it.name.lowercase().contains(searchQuery) ||
                it.dialCode.contains(searchQuery) ||
                it.code.lowercase().contains(searchQuery)
    }
}
