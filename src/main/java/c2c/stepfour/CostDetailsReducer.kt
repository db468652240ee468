/*
 * Reducer that puts new prices into the bottom container and stores the given cost details in the
 * step-four state.
 */
package c2c.stepfour

import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import org.orbitmvi.orbit.syntax.IntentContext

class CostDetailsReducer(
    private val bottomContainerModel: C2CFormBottomContainerModel?,
    private val price: Double,
    private val reducedPrice: Double,
    private val costDetails: CostDetails,
) : (IntentContext<C2CStepFourUIState>) -> C2CStepFourUIState {

    /**
     * A null bottomContainerModel sets the state's container to null. Google Pay is hidden only
     * when reducedPrice is exactly 0.0, so 0.01 keeps the flag of the model passed in.
     */
    override fun invoke(ctx: IntentContext<C2CStepFourUIState>): C2CStepFourUIState =
        ctx.state.copy(
            bottomContainerModel = bottomContainerModel?.copy(
                priceValue = price,
                reducedPriceValue = reducedPrice,
                isGooglePayBtnVisible = if (reducedPrice == 0.0) false
                    else bottomContainerModel.isGooglePayBtnVisible,
            ),
            costDetails = costDetails,
        )
}
