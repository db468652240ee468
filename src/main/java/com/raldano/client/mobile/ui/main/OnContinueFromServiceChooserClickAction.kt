package com.raldano.client.mobile.ui.main

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseCustomEventName
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainTabsViewModel.onContinueFromServiceChooserClickAction(
    dropOffLocationType: DropOffLocationType,
    syntax: Syntax<MainTabsScreenUiState, MainTabsSideEffects>,
) {
    // Read before hideC2cDropOffSelectionPrompt runs, so the chosen option and cysafen result come
    // from the prompt as it stood at the tap.
    val prompt = syntax.state.c2cDropOffSelectionPromptModel
    val deliveryType = when (dropOffLocationType) {
        DropOffLocationType.Cysafen -> {
            postAnalyticsEvent(syntax, FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.C2C_SELECT_LOCKER_PICKUP))
            prompt?.lockerDeliveryTypeOption
        }
        DropOffLocationType.Home -> {
            postAnalyticsEvent(syntax, FirebaseAnalyticsEvent.Custom(FirebaseCustomEventName.C2C_SELECT_ADDRESS_PICKUP))
            prompt?.homeDeliveryTypeOption
        }
    }
    hideC2cDropOffSelectionPrompt()
    clearOneTimePerTabEvents()
    // With no prompt in state, navigation still happens, with a null delivery type and a null
    // cysafen result.
    postNavigateToC2C(syntax, deliveryType, prompt?.cysafenSelectionResult)
}
