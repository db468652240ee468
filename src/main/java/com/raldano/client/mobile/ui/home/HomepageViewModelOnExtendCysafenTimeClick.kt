/*
 * Handles a tap on the extend-time action of an AWB card: it logs two analytics events, shows
 * loading, fetches the extension terms on the IO dispatcher, then looks up the AWB details.
 * Navigation to the extension screen, carrying the terms, happens only when both calls succeed and
 * the details hold a cysafenAwb; before that, the details are saved. An error from either call is
 * posted as an error.
 */
package com.raldano.client.mobile.ui.home

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsPayload
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseParamStringValue
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Navigates to the cysafen time extension screen with the fetched pick-up terms.
 */
internal suspend fun HomepageViewModel.onExtendCysafenTimeClick(syntax: Syntax<HomepageUiState, HomepageSideEffects>,
                                                                 position: Int,
                                                                 details: AwbCardModel.Details,
                                                                 awbId: Long) {
    val clickExtendCysafenTimeEvent =
        syntax.getCardInteractionEvent(position, details, FirebaseParamStringValue.CLICK_EXTEND_CYSAFEN_TIME)
    syntax.postAnalyticsEvent(clickExtendCysafenTimeEvent)
    syntax.postAnalyticsEvent(FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.HOMEPAGE_EXTEND_CLICK))
    syntax.postLoading(true)
    // The terms are fetched first, so a failure here posts an error and the AWB lookup never runs.
    val cysafenResponse = withContext(ioDispatcher) { fetchExtensionTerms() }

    // The outer when is used as an expression, so the trailing also clears loading once either
    // branch finishes without returning early.
    when (cysafenResponse) {
        is Resource.Success -> {
            // This lookup always passes forceRefresh = false.
            val response = syntax.getGarbeFenById(awbId = awbId, forceRefresh = false)

            when (response) {
                is Resource.Success -> {
                    // An AWB without an cysafen part can't be extended, so the homepage is
                    // refreshed and nothing navigates.
                    if (response.data.cysafenAwb == null) {
                        syntax.refreshOnInvalidAwbSelection()
                        return
                    }

                    // withContext suspends until the save returns, so the details are stored
                    // before the navigation side effect is posted.
                    withContext(ioDispatcher) {
                        saveExtendedCysafenDetails(response)
                    }

                    syntax.postNavigation(
                        HomepageSideEffects.Navigation.ToExtendCysafenTime(
                            PickUpTermsPayload(cysafenResponse.data)
                        )
                    )
                }

                is Resource.Error -> syntax.postError(response.data)
            }
        }

        is Resource.Error -> syntax.postError(cysafenResponse.data)
    }.also { syntax.postLoading(false) }
}
