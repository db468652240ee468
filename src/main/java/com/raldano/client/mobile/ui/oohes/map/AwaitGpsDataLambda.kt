/*
 * A suspending block that returns whatever awaitForGPSData yields from the view model's
 * gpsLocationProviderService. The result is typed only as Any?.
 */
package com.raldano.client.mobile.ui.oohes.map

import kotlinx.coroutines.CoroutineScope

internal class AwaitGpsDataLambda(
    private val viewModel: OohMapViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        return viewModel.gpsLocationProviderService.awaitForGPSData()
    }
}
