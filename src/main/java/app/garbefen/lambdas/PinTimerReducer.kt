/*
 * Builds a reducer that replaces the details state's pin timer with a default PinTimerModel
 * carrying the captured values. The count seeds both count and totalCountDown, so 30 starts the
 * timer at 30 of 30, and locked maps to isFinished.
 */
package app.garbefen.lambdas

import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.garbefen.c2c.model.PinTimerModel
import org.orbitmvi.orbit.syntax.IntentContext

class PinTimerReducer(
    val pin: String,
    val count: kotlin.Int,
    val running: kotlin.Boolean,
    val locked: kotlin.Boolean
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val context = p1 as IntentContext<DetailsAwbC2CUiState>
        val state = context.state
        val pinTimerModel = PinTimerModel.default()
        val newTimerModel = pinTimerModel.copy(
            count = count,
            totalCountDown = count,
            pin = pin,
            isRunning = running,
            isFinished = locked
        )
        return state.copy(pinTimerModel = newTimerModel)
    }
}
