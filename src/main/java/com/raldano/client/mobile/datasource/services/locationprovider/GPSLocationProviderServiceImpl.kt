/*
 * Turns the fused location client's callback tasks into one suspending call that yields a LatLng
 * or null. awaitForGPSData first asks whether location is available. If so, it requests a current
 * fix; if not, it reads the last known location and falls back to a current fix only when none is
 * cached. Each path ends by resuming the same continuation, with null for a failed task, a missing
 * result or a thrown exception.
 */
package com.raldano.client.mobile.datasource.services.locationprovider

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class GPSLocationProviderServiceImpl @Inject constructor(
    @ApplicationContext val context: Context
) : GPSLocationProviderService {

    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * resumes with the last known location, falling back to a current location request
     */
    private fun CancellableContinuation<LatLng?>.getLastAvailableLocation() {
        // The try only guards starting the request. The listener runs later, outside it, and hands
        // the same continuation on to requestCurrentLocation when nothing is cached.
        try {
            locationClient.lastLocation
                .addOnCompleteListener { task ->
                    val location = if (task.isSuccessful) task.result else null
                    if (location != null) {
                        resume(LatLng(location.latitude, location.longitude))
                    } else {
                        requestCurrentLocation()
                    }
                }
        } catch (se: SecurityException) {
            se.printStackTrace()
            resume(null)
        } catch (t: Throwable) {
            t.printStackTrace()
            resume(null)
        }
    }

    /**
     * Asks once for a fresh fix at balanced power accuracy and passes no cancellation token, so
     * the continuation gets either that fix or null.
     */
    fun CancellableContinuation<LatLng?>.requestCurrentLocation() {
        try {
            locationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                .addOnCompleteListener { task ->
                    (if (task.isSuccessful) task.result else null)?.run {
                        // resume returns Unit, which is non-null, so the elvis below runs only
                        // when the task failed or gave no location, never after a successful
                        // resume.
                        resume(LatLng(latitude, longitude))
                    } ?: resume(null)
                }
        } catch (se: SecurityException) {
            se.printStackTrace()
            resume(null)
        } catch (t: Throwable) {
            t.printStackTrace()
            resume(null)
        }
    }

    /**
     * Suspends until one of the branches below resumes the continuation. A failed availability
     * query resumes with null straight away, without trying either location call.
     */
    override suspend fun awaitForGPSData(): LatLng? =
        suspendCancellableCoroutine { cancellableContinuation ->
            try {
                locationClient.locationAvailability.addOnCompleteListener {
                    if (it.isSuccessful) {
                        // A null availability result compares unequal to true, so it takes the
                        // last-known-location branch, the same as reported unavailability.
                        if (it.result?.isLocationAvailable == true) {
                            /**
                             * location is available, so we make a single request to get the
                             * current location as fast as possible
                             */
                            cancellableContinuation.requestCurrentLocation()
                        } else {
                            cancellableContinuation.getLastAvailableLocation()
                        }
                    } else
                        cancellableContinuation.resume(null)
                }
            } catch (se: SecurityException) {
                se.printStackTrace()
                cancellableContinuation.resume(null)
            } catch (t: Throwable) {
                t.printStackTrace()
                cancellableContinuation.resume(null)
            }
        }

}
