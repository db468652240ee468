/*
 * Runs the active-method check and the last-used payment fetch concurrently, returning both
 * results once each has finished.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details

import com.raldano.client.mobile.datasource.models.local.exception.AppException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun DetailsAwbInDeliveryViewModel.checkPayClick(
    networkException: Ref.ObjectRef<AppException.NetworkException?>
) = coroutineScope {
    awaitAll(
        async {
            checkActivePaymentMethods(networkException)
        },
        async {
            fetchLastUsedPaymentMethod()
        }
    )
}
