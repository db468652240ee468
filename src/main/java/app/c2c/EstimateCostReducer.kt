/*
 * Turns one EstimateCostResponse into Orbit reducer lambdas: one for the step-three state and one
 * for the step-two state. Each lambda runs inside an IntentContext, reads the current state and
 * returns a changed copy. Both lambdas take the bottom container prices from totalPriceWithVat and
 * finalTotalPriceWithVat and make the price visible. The step-three lambda updates the delivery
 * extra price from deliveryCircleTax. The step-two lambda applies finalPickupCircleTax to the
 * extra-price section and to the checked suggested and saved addresses.
 */
package app.c2c

import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import org.orbitmvi.orbit.syntax.IntentContext

class EstimateCostReducer(val estimateResponse: EstimateCostResponse) {
    fun contactForm(): IntentContext<C2CStepThreeUIState>.() -> C2CStepThreeUIState = {
        state.copy(
            deliveryRecipientData =
                state.deliveryRecipientData.copy(
                    extraPrice =
                        estimateResponse.deliveryCircleTax?.toDouble()?.let {
                            // If deliveryCircleTax is null, the current extraPrice is kept.
                            // Otherwise only the price changes, and the info element is carried
                            // over from the current state.
                            ExtraPriceSectionModel(
                                it,
                                state.deliveryRecipientData.extraPrice.infoElementModel
                            )
                        }
                            ?: state.deliveryRecipientData.extraPrice
                ),
            bottomContainerModel = state.bottomContainerModel.copy(
                priceValue = estimateResponse.totalPriceWithVat,
                reducedPriceValue = estimateResponse.finalTotalPriceWithVat,
                isPriceVisible = true
            )
        )
    }

    fun pickUpMap(): IntentContext<C2CStepTwoUIState>.() -> C2CStepTwoUIState = {
        state.copy(
            // Only shown when the pickup circle tax is positive
            extraPriceSectionModel = estimateResponse.finalPickupCircleTax?.toDouble()?.let {
                // A null tax also gives null, so a tax of 0.0 or null removes the section and a
                // tax of 2.5 shows it.
                if (it > 0.0) ExtraPriceSectionModel(
                    it,
                    InfoElementModel.default()
                ) else null
            },
            addressEmptyStateModel = state.addressEmptyStateModel.copy(
                listOfSuggestedAddress = state.addressEmptyStateModel.listOfSuggestedAddress.map {
                    // Only checked suggested addresses get an extra cost. Unlike the section
                    // above, this cost is set even when the tax is zero or null, in which case it
                    // is 0.0.
                    if (it.checkboxModel.isChecked) {
                        it.copy(extraCostModel = ExtraPriceSectionModel(
                            priceValue = estimateResponse.finalPickupCircleTax?.toDouble() ?: 0.0,
                            infoElementModel = InfoElementModel.default()
                        ))
                    }
                    else {
                        it
                    }
                }
            ),
            savedAddressesModel =
                state.savedAddressesModel.copy(addresses = state.savedAddressesModel.addresses.map {
                    // A null checkboxModel counts as unchecked, so that address is left as it is.
                    if (it.checkboxModel?.isChecked == true) {
                        // A null tax counts as 0.0, so this is true only for a positive tax. For
                        // example, 3.0 gives true and 0.0 gives false.
                        val hasExtraContent = (estimateResponse.finalPickupCircleTax?.toDouble() ?: 0.0) > 0.0
                        it.copy(hasExtraContent = hasExtraContent)
                    }
                    else it
                }),
            bottomContainerModel = state.bottomContainerModel.copy(
                priceValue = estimateResponse.totalPriceWithVat,
                reducedPriceValue = estimateResponse.finalTotalPriceWithVat,
                isPriceVisible = true
            )
        )
    }
}
