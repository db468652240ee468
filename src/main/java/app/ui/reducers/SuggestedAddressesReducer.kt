/*
 * Fills the C2C step two screen state from a loaded payload, a list of suggested addresses, saved
 * addresses and the chosen address id. It runs as a function over an orbit IntentContext and
 * returns a copy of the current state. The price bar, the empty state, the list of suggested
 * address items and the total pick-up price are built first and then set in a single copy. A
 * private helper turns each address response into the details shown for it.
 */
package app.ui.reducers

import com.raldano.client.mobile.datasource.models.apiresponses.SuggestedAddressesResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyStateModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainerModel
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressDetails
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

class SuggestedAddressesReducer(
    val payload: C2CPayload,
    val infoHeader: InfoHeaderModel,
    val suggestedAddresses: Ref.ObjectRef<List<SuggestedAddressesResponse>>,
    val stepTwo: C2CStepPayload.StepTwo,
    val senderContact: ContactFormModel,
    val savedAddresses: SavedAddressesContainerModel,
    val selectedAddressId: Int
) : (IntentContext<C2CStepTwoUIState>) -> C2CStepTwoUIState {

    /**
     * Reads the current state and returns a new one; the context is not modified.
     */
    override fun invoke(receiver: IntentContext<C2CStepTwoUIState>): C2CStepTwoUIState {

        return receiver.state.run {

            // The drop-off location type is taken from step one of the payload, not from the
            // current state.
            val dropOffLocationType = payload.stepOne.dropOffLocationType

            // Prices come from the payload and the price row is always made visible.
            val bottomContainerModel = bottomContainerModel.copy(
                priceValue = payload.priceValue,
                reducedPriceValue = payload.reducedPriceValue,
                isPriceVisible = true,
                infoData = infoHeader
            )

            val emptyState = EmptyStateModel.default().copy(
                screen = ScreenEmptyState.SenderC2C
            )

            // The list is read from the ObjectRef when invoke runs, so it is the value held at
            // that moment. With selectedAddressId 7 and addresses with ids 3 and 7, the item for 7
            // is checked and carries the pick-up tax, and the item for 3 is unchecked with the
            // default price section.
            val suggestedAddressData = suggestedAddresses.element.map { address ->

                SuggestedAddressItemModel(
                    details = details(address, hasPostalCode),
                    pickUpTax = if (address.addressSuggestionId == selectedAddressId) {
                        // A null finalPickUpTax shows 0.0 on the selected item.
                        ExtraPriceSectionModel.default().copy(
                            priceValue = stepTwo.finalPickUpTax ?: 0.0
                        )
                    } else {
                        ExtraPriceSectionModel.default()
                    },
                    checkboxModel = if (address.addressSuggestionId == selectedAddressId) {
                        // Every checkbox is visible; only the item whose id matches is marked
                        // selected.
                        CheckboxModel(isSelected = true, isVisible = true)
                    } else {
                        CheckboxModel(isSelected = false, isVisible = true)
                    }
                )
            }

            val emptyStateContainer = AddressEmptyStateModel(
                emptyStateModel = emptyState,
                data = suggestedAddressData
            )

            // Null when the tax is null or not above zero: 0.0 gives null, while 12.5 gives a
            // price section holding 12.5.
            val totalPickUpPriceModel = stepTwo.finalPickUpTax?.takeIf { it > 0.0 }?.let { pickUpTax ->
                ExtraPriceSectionModel.default().copy(
                    priceValue = pickUpTax
                )
            }

            // Fields not named here keep the values they have in the current state.
            copy(
                dropOffLocationType = dropOffLocationType,
                senderContactData = senderContact,
                extraPriceSectionModel = totalPickUpPriceModel,
                addressEmptyStateModel = emptyStateContainer,
                savedAddressesModel = savedAddresses,
                bottomContainerModel = bottomContainerModel,
            )
        }
    }

    /**
     * Null city, county and street names become empty strings. The postal code is kept only when
     * hasPostalCode is true and is null otherwise.
     */
    private fun details(address: SuggestedAddressesResponse, hasPostalCode: Boolean): SuggestedAddressDetails {

        return with(address) {
            SuggestedAddressDetails(
                cityName = cityName ?: "",
                cityId = cityId,
                countyName = countyName ?: "",
                countyId = countyId,
                streetName = this.address ?: "",
                addressId = addressSuggestionId,
                postalCode = postalCode.takeIf { hasPostalCode }
            )
        }
    }
}
