/*
 * Reloads the campaign for the selected delivery method when the campaign changed, else navigates
 * home.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun C2CStepOneViewModel.handleCampaignChangeResult(
    syntax: Syntax<C2CStepOneUIState, C2CStepOneSideEffect>,
    campaignChanged: Boolean
) {
    if (campaignChanged) {
        // If no method is selected, getCampaign receives null.
        val type = syntax.state.deliveryMethodModels.find { it.isSelected }?.type
        syntax.getCampaign(type)
    } else {
        syntax.postSideEffect(C2CStepOneSideEffect.Navigation.ToHome)
    }
}
