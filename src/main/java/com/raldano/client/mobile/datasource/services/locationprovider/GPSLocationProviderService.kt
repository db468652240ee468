/*
 * Suspends until a device position is known, yielding a LatLng or null.
 */
package com.raldano.client.mobile.datasource.services.locationprovider

import com.google.android.gms.maps.model.LatLng

interface GPSLocationProviderService {

    suspend fun awaitForGPSData(): LatLng?

}
