/*
 * Builds Orbit reducer lambdas from a C2CPayload. The step-three lambda copies the payload's price
 * and reduced price into the bottom container. The step-two lambda copies the drop-off location
 * type from stepOne. Each lambda returns a changed copy of the current state.
 */
package app.c2c

import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import org.orbitmvi.orbit.syntax.IntentContext

class PriceSummaryReducer(val payload: C2CPayload) {
    fun contactForm(): IntentContext<C2CStepThreeUIState>.() -> C2CStepThreeUIState = {
        state.copy(
            bottomContainerModel =
                state.bottomContainerModel.copy(
                    priceValue = payload.priceValue,
                    reducedPriceValue = payload.reducedPriceValue
                )
        )
    }

    /**
     * No prices are written here, so the step-two bottom container keeps whatever it held before.
     */
    fun pickUpMap(): IntentContext<C2CStepTwoUIState>.() -> C2CStepTwoUIState = {
        state.copy(
            dropOffLocationType = payload.stepOne.dropOffLocationType,
        )
    }
}
