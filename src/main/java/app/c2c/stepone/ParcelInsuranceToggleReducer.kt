/*
 * Orbit reducer that stores the given insurance edit model in the step-one state, copying from the
 * current state so every other field carries over.
 */
package app.c2c.stepone

import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel
import org.orbitmvi.orbit.syntax.IntentContext

class ParcelInsuranceToggleReducer(
    val model: ParcelInsuranceEditModel,
    // 0 also switches the insurance toggle on; any other value only sets the edit model
    val variant: Int
) : (IntentContext<C2CStepOneUIState>) -> C2CStepOneUIState {
    override fun invoke(context: IntentContext<C2CStepOneUIState>): C2CStepOneUIState = when (variant) {
        // Nested copies change only isSelected; the rest of parcelInsuranceModel and its toggle
        // model stay as in the current state, while the edit model is replaced whole.
        0 -> context.state.copy(
            parcelInsuranceModel = context.state.parcelInsuranceModel.copy(
                insuranceToggleButtonModel = context.state.parcelInsuranceModel.insuranceToggleButtonModel.copy(
                    isSelected = true
                )
            ),
            parcelInsuranceEditModel = model
        )
        else -> context.state.copy(
            parcelInsuranceEditModel = model
        )
    }
}
