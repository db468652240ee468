/*
 * Handles the redirect-to-Ooh click for an active card. It loads the card's details off the main
 * flow, rejects a missing or locker-eligible item, saves the response, then loads Ooh locations
 * and hands them, with the card's filter, to the success handler. If the locations fail to load,
 * it opens the map with only the filter. Loading stays on throughout and is cleared before each
 * return.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun HomepageViewModel.redirectToOohClick(
    syntax: Syntax<HomepageUiState, HomepageSideEffects>,
    selectedCard: AwbCardModel.Details.Active,
    selectedAwbId: Long
) {
    syntax.postLoading(true)
    syntax.postAnalyticsEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.REDIRECT_BY_RECIPIENT_HP_SELECT)
    )

    when (val response = withContext(ioDispatcher) {
        getGarbeFenByIdResponse(selectedAwbId, false)
    }) {
        is Resource.Success -> {

            // The cast assumes a successful result carries a DetailsAwbResponse; any other payload
            // throws ClassCastException.
            val garbeFen = (response.data as DetailsAwbResponse).activeAwb

            // A null activeAwb, or one that passes isEligibleForServiceLocker, ends the flow with
            // NullGarbeFenException. Loading is cleared here because this return skips the final
            // postLoading.
            if (garbeFen == null || isEligibleForServiceLocker(garbeFen)) {
                syntax.postError(AppException.NullGarbeFenException)
                syntax.postLoading(false)
                return
            }

            // Only accepted items reach this point, so rejected ones are never saved.
            withContext(ioDispatcher) {
                saveGarbeFen(response)
            }

            // The filter is built once so that the cached-locations handler and the map fallback
            // both get the same one.
            val filter = getOohFilter(selectedCard)
            when (val oohResponse =
                withContext(ioDispatcher) { pickupPointRepository.getOohLocations() }) {

                is Resource.Success -> {
                    syntax.fetchCountiesIfLocalCacheIsEmpty()
                    val oohesCollection = oohResponse.data as OohLocationsCollection
                    // The collection is cached before it is handled, so later readers of the
                    // repository see the same list.
                    pickupPointRepository.setCachedOohLocations(oohesCollection)
                    syntax.handleOohesSuccessResponse(
                        oohesCollection,
                        filter
                    )
                }

                is Resource.Error -> syntax.navigateToOohesMap(filter)
            }
        }

        is Resource.Error -> {
            // The error payload is forwarded as an Error side effect rather than through
            // postError.
            syntax.postSideEffect(HomepageSideEffects.Error(response.data))
        }
    }

    syntax.postLoading(false)
}
