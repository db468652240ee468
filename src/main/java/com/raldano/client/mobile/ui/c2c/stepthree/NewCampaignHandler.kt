/*
 * Calls the view model's getNewCampaign member extension with the given syntax as its receiver.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import org.orbitmvi.orbit.syntax.Syntax

class NewCampaignHandler(
    private val viewModel: C2CStepThreeViewModel,
) {
    suspend operator fun invoke(
        syntax : Syntax<C2CStepThreeUIState, C2CStepThreeSideEffects>,
    ) {
        with(viewModel) { syntax.getNewCampaign() }
    }

}
