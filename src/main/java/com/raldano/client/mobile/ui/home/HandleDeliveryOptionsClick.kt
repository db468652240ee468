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
        position = position,
        awb = awb,
        interactionName = FirebaseParamStringValue.CLICK_SEE_OPTIONS
    )

    syntax.postAnalyticsEvent(event = analyticsEvent)

    syntax.postLoading(isLoading = true)

    val detailsResponse = withContext(dispatcher) {
        fetchGarbeFen(awbId = awbId)
    }

    when (detailsResponse) {
        is Resource.Success -> {
            val activeAwb = detailsResponse.data.activeAwb

            // Only an in-delivery active AWB opens delivery options; a missing or other active AWB
            // reports NullGarbeFenException.
            if (activeAwb != null && activeAwb.isEligibleForServiceLocker()) {
                // Details are stored before navigating, and only on the success path.
                withContext(dispatcher) {
                    saveDeliveryOptionsDetails(detailsResponse)
                }

                syntax.goToDeliveryOptions(activeAwb = activeAwb)
            } else {
                syntax.postError(error = AppException.NullGarbeFenException)
            }
        }

        is Resource.Error -> {
            // A failed fetch goes out as an Error side effect carrying the resource's data.
            syntax.postSideEffect(sideEffect = HomepageSideEffects.Error(error = detailsResponse.data))
        }
    }

    // Loading is cleared after either branch, so the spinner set above ends.
    syntax.postLoading(isLoading = false)
}
