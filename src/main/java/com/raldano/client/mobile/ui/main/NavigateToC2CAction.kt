/*
 * Loads the data the C2C flow needs in parallel, then shows an error, asks the user to pick a
 * delivery type, or navigates straight to C2C. Seven async tasks run on the IO dispatcher and
 * report results through callbacks that write shared local variables. The decisions below only
 * read those variables after every task has finished.
 */
package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.getFirstDeliveryTypeByDropOffType
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal suspend fun MainTabsViewModel.navigateToC2C(
    type: DeliveryType?,
    result: CysafenSelectionResult?,
    forceShowAll: Boolean
) = intent {
    postLoading(true)

    // Only when both arguments are null is the screen treated as opened from the map, and only
    // then are app settings fetched.
    val openedFromMapScreen = type == null && result == null
    var selectedType = type
    // Any loader may set this, and if several fail, the callback that runs last decides which
    // error is reported.
    var exception: AppException? = null
    val deliveryTypes = ArrayList<DeliveryType>()
    var isC2CInternationalEnabled = false

    withContext(ioDispatcher) {
        // awaitAll suspends until every task completes, so the callback-filled variables are
        // settled once withContext returns.
        awaitAll(
            async { loadSenderData(exception = { exception = it }) },
            async {
                loadServices(
                    selectedDeliveryType = type,
                    exception = { exception = it },
                    deliveryTypes = deliveryTypes,
                    selectedType = { selectedType = it }
                )
            },
            async {
                loadDeliveryTypes(exception = { exception = it })
            },
            async {
                loadPickupPoints()
            },
            async {
                loadLocations()
            },
            async {
                loadRates()
            },
            async {
                // App settings are only needed when neither a delivery type nor an cysafen selection was given
                if (openedFromMapScreen) {
                    val resource = appSettingsRepository.getAppSettings()
                    if (resource is Resource.Success) {
                        isC2CInternationalEnabled = resource.data.isC2CInternationalEnabled
                    }
                }
            }
        )
    }

    // An enabled international flag lets the flow continue past a loader error: an exception with
    // the flag true still proceeds, while the flag false posts the error and stops.
    if (isC2CInternationalEnabled || exception == null) {
        postLoading(false)
    } else {
        postLoading(false)
        postError(exception)
        return@intent
    }

    if (forceShowAll) {
        // Either lookup can be null when no loaded type has that drop-off kind.
        val cysafenType = deliveryTypes.getFirstDeliveryTypeByDropOffType(DropOffLocationType.Cysafen)
        val homeType = deliveryTypes.getFirstDeliveryTypeByDropOffType(DropOffLocationType.Home)

        when {
            // Offer the delivery type choice when international is enabled or both cysafen and
            // home types exist; otherwise fall back to cysafen, then home, then the type chosen
            // during loading.
            isC2CInternationalEnabled || (cysafenType != null && homeType != null) -> {
                reduce {
                    WaitForDeliveryTypeState(
                        cysafenService = cysafenType,
                        homeService = homeType,
                        cysafenSelectionResult = result,
                        isC2CInternationalEnabled = isC2CInternationalEnabled
                    )
                }
                return@intent
            }
            else -> selectedType = cysafenType ?: homeType ?: selectedType
        }
    }

    // Without forceShowAll this uses the type chosen by loadServices, or the original argument if
    // none was chosen.
    postNavigateToC2C(selectedType, result)
}
