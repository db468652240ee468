/*
 * Copies an address picked on the map into the details state. Street and street number are set
 * only when present, and the autocomplete field only when the combined street text is non-blank.
 * The county and city are then resolved through a separate handler.
 */
package com.raldano.client.mobile.ui.addresses.details

import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun AddressDetailsViewModel.onLocationDetailsPickedFromMap(
    syntax: Syntax<AddressDetailsState, AddressDetailsSideEffects>,
    details: LocationDetails
) {
    details.street?.let { syntax.reduce { setStreet(it) } }
    details.streetNumber?.let { syntax.reduce { setStreetNumber(it) } }
    // A blank combined street leaves the autocomplete field as it was.
    if (details.streetWithNumber.isNotBlank()) {
        syntax.reduce { setStreetAutocomplete(details) }
    }
    details.county?.let { handleCountyAndCityPickedFromMap(syntax, details) }
}
