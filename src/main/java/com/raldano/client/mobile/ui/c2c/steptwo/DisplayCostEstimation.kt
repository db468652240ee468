/*
 * Writes a cost estimate into the screen state. The bottom container gets the full and reduced
 * prices with VAT and is made visible, and the extra content flag is recomputed on every saved
 * address.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<C2CStepTwoUIState, C2CStepTwoSideEffects>.displayCostEstimation(
    response: EstimateCostResponse,
) = reduce {
    state.copy(
        bottomContainerModel = state.bottomContainerModel.copy(
            priceValue = response.totalPriceWithVat,
            reducedPriceValue = response.finalTotalPriceWithVat,
            isPriceVisible = true,
        ),
        // Only the checked saved address shows the pickup cost, and only when there is one.
        savedAddressesModel = state.savedAddressesModel.copy(
            addresses = state.savedAddressesModel.addresses.map {
                // A null pickup tax counts as 0.0, so it hides the extra content on every address,
                // checked or not.
                it.copy(hasExtraContent = it.checkboxModel?.isChecked == true && (response.finalPickupCircleTax ?: 0.0) > 0.0)
            },
        ),
    )
}
