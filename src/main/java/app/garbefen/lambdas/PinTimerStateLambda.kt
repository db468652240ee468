/*
 * Orbit reducer for one PIN countdown tick. If pinTimerModel is null, the new state keeps null, so
 * a tick that arrives before the timer model exists changes nothing.
 */
package app.garbefen.lambdas

import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.garbefen.c2c.model.PinTimerModel
import org.orbitmvi.orbit.syntax.IntentContext

class PinTimerStateLambda(
    val secondsLeft: Int,
    val active: Boolean,
): Function1<IntentContext<DetailsAwbC2CUiState>, DetailsAwbC2CUiState>{
    override fun invoke(it: IntentContext<DetailsAwbC2CUiState>): DetailsAwbC2CUiState = it.state.copy(
        pinTimerModel = it.state.pinTimerModel?.copy(
            remainingSeconds = secondsLeft,
            isExpired = active
        )
    )
}
