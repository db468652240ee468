package app.garnorex

import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoUIState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Reduces the loaded AWB details into the cysafen (index 0) or pudo (any other index) state.
 */
class DetailsAwbCysafenReducer(
    val response: AwbActiveDetailsResponse,
    val model: PickupTimerMessageModel,
    val index: Int,
) : (IntentContext<*>) -> Any {
    /**
     * The state type must match index: 0 expects DetailsAwbCysafenUIState, anything else
     * DetailsAwbPudoUIState, or the cast throws ClassCastException.
     */
    override fun invoke(context: IntentContext<*>): Any {
        return when (index) {
            // Positional copy: QR model and timer model first, then the next fields are reset to
            // null. A null pin becomes an empty string.
            0 -> (context.state as DetailsAwbCysafenUIState).copy(
                GarbeFenQrCodeModel(response.pinLockerReturn ?: ""),
                model,
                null,
                null,
                null,
                null,
                isUiReady = true
            )

            else -> (context.state as DetailsAwbPudoUIState).copy(
                GarbeFenQrCodeModel(response.pinLockerReturn ?: ""),
                model,
                null,
                null,
                null,
                true
            )
        }
    }
}
