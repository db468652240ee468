/*
 * Draws one section of a pickup details screen as a lazy list item, picking the composable by the
 * position the instance was built with and filling it from the shared UI state. Every branch reads
 * the same state object, so the list builds one instance per position from the same state.
 * Sections run: incident alert, QR code, pickup timer, locker extension status, and
 * cash-on-delivery payment for any other index.
 */
package app.garnorex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.o_2
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfo
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessage
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCode
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import helpers.whiteBackground
import helpers.whiteBackgroundOn

/**
 * Lazy list item of the cysafen details screen; [index] selects which section is drawn.
 */
class DetailsAwbCysafenItemContent(
    val state: DetailsAwbCysafenUIState,
    val index: Int
) {
    /**
     * Declared as an extension on LazyItemScope so it can be called inside a lazy item lambda,
     * though the body uses no scope member.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only 0 to 3 have fixed sections; any other value, including negatives, falls to the
        // payment block, so a new section needs its own branch before else.
        when (index) {
            // The alert model is built inline rather than taken from state, and its 40dp top
            // padding exceeds the 16dp used on the other sides.
            0 -> InfoElement(
                model = InfoElementModel(InfoElementType.ALERT, true),
                text = stringResource(AppResources.string.cysafenDetails_lockerIncidentTitle),
                description = state.incidentMessage,
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 40.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
            )

            // Padding follows the white background in the chain, so the vertical 16dp sits inside
            // the white area.
            1 -> GarbeFenQrCode(
                model = state.qrCodeModel,
                modifier = whiteBackground(LocalTheme.current, Modifier).padding(vertical = 16.dp),
                title = stringResource(AppResources.string.general_scanQRCode)
            )

            // The background wraps a full-width modifier, then 16dp padding insets the timer
            // message on all sides.
            2 -> PickupTimerMessage(
                model = state.pickupTimerMessageModel,
                modifier = whiteBackgroundOn(LocalTheme.current, Modifier.fillMaxWidth())
                    .padding(16.dp),
            )

            // Both the info model and the string resource id come from state, so the id must
            // resolve or stringResource fails; the top padding is zero.
            3 -> InfoElement(
                model = state.lockerExtensionModel.infoElementModel,
                text = stringResource(state.lockerExtensionModel.lockerExtensionStatusResId),
                modifier = whiteBackgroundOn(LocalTheme.current, Modifier.fillMaxWidth()).padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            )

            else -> PaymentInfo(
                model = state.paymentInfoModel,
                title = stringResource(AppResources.string.cysafenDetails_cashOnDelivery),
                onClick = remember { o_2(7) } as () -> Unit,
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
        }
    }
}
