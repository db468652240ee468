/*
 * One-off events the picker's view model posts for its host: a failure to report, the confirmed
 * address, which may be null, or a cancellation.
 */
package com.raldano.client.mobile.ui.location

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails

sealed class LocationMapPickerSideEffect {

    data class OnError(val data: AppException) : LocationMapPickerSideEffect()

    data class OnLocationPickedFromMap(val address: LocationDetails?) :
        LocationMapPickerSideEffect()

    data object OnCancel : LocationMapPickerSideEffect()
}
