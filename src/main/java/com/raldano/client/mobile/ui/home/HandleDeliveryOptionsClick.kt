/*
 * Handles a delivery-options tap on an AWB card: it logs the analytics event, shows loading, then
 * fetches the AWB details on the IO dispatcher. On success it either saves the details and
 * navigates, or posts an error.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun HomepageViewModel.handleDeliveryOptionsClick(
    syntax: Syntax<HomepageUiState, HomepageSideEffects>,
    position: Int,
    awb: AwbCardModel.Details,
    awbId: Long,
) {
    val analyticsEvent = syntax.getCardInteractionEvent(
        index = position,
        details = awb,
        value = FirebaseParamStringValue.CLICK_SEE_OPTIONS
    )

    syntax.postAnalyticsEvent(event = analyticsEvent)

    // Both Resource branches fall through to the matching hide at the end, since neither returns
    // early.
    syntax.postLoading(show = true)

    val detailsResponse = withContext(ioDispatcher) {
        fetchGarbeFen(awbId = awbId)
    }

    when (detailsResponse) {
        is Resource.Success -> {
            val activeAwb = detailsResponse.data.activeAwb

            // Only an in-delivery active AWB opens delivery options; a missing or other active AWB
            // reports NullGarbeFenException.
            if (activeAwb != null && isEligibleForServiceLocker(activeAwb)) {
                withContext(ioDispatcher) {
                    // Persisted before navigating; detailsResponse is known to be Success here,
                    // which saveDeliveryOptionsDetails requires for its cast.
                    saveDeliveryOptionsDetails(detailsResponse)
                }

                syntax.goToDeliveryOptions(response = activeAwb)
            } else {
                syntax.postError(e = AppException.NullGarbeFenException)
            }
        }

        is Resource.Error -> {
            // A failed fetch goes out as an Error side effect carrying the error payload, not
            // through postError.
            syntax.postSideEffect(sideEffect = HomepageSideEffects.Error(data = detailsResponse.data))
        }
    }

    syntax.postLoading(show = false)
}
