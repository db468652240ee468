/*
 * Renders one of two extra-service rows as the content of a lazy list item, chosen by kind: cash
 * on delivery, or parcel insurance when the UI state marks it available. The object is invoked as
 * the item content lambda with the item scope, the composer and a token of change flags. Each
 * branch asks the composer whether to run, wraps its work in an optional trace section, and
 * otherwise skips to the end of its group. Both branches pass the same onAction callback to the
 * row they show.
 */
package app.c2c.stepone

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.cashondelivery.CashOnDelivery
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsurance

// kind 0 renders the cash on delivery item, any other kind the parcel insurance item.
class ExtraServicesItem(val state: C2CStepOneUIState, val onAction: () -> Unit, val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, token: Int) {
        when (kind) {
            0 -> {
                // The composer is given whether the token masked with 0x11 differs from 16, plus
                // the token's lowest bit. When it declines, skipToGroupEnd keeps what this item
                // composed before instead of rebuilding it.
                if (composer.shouldExecute((token and 0x11) != 16, token and 1)) {
                    // Start and end of the trace are guarded by the same check, so every trace
                    // section that is started is closed at the end of the branch.
                    if (isTraceInProgress())
                        traceEventStart(
                            -948191318,
                            token,
                            -1,
                            "com.raldano.client.mobile.ui.c2c.stepone.ScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (C2CStepOne.kt:260)"
                        )
                    // The cash on delivery row takes its model from the state and gets only
                    // horizontal padding, with no space added above or below.
                    CashOnDelivery(
                        state.cashOnDeliveryModel,
                        onAction,
                        Modifier
                            .padding(
                                horizontal = 16.dp,
                                vertical = 0.dp,
                            ),
                        composer,
                        384,
                        0
                    )
                    if (isTraceInProgress())
                        traceEventEnd()
                } else
                    composer.skipToGroupEnd()
            }
            else -> {
                if (composer.shouldExecute((token and 0x11) != 16, token and 1)) {
                    if (isTraceInProgress())
                        traceEventStart(
                            236706603,
                            token,
                            -1,
                            "com.raldano.client.mobile.ui.c2c.stepone.ScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (C2CStepOne.kt:268)"
                        )
                    // Each side of this condition opens its own replace group with a distinct key.
                    // When availability flips between compositions, the composer replaces the old
                    // content rather than reusing slots from the other branch.
                    if (state.parcelInsuranceModel.isAvailable) {
                        composer.startReplaceGroup(-609812588)
                        ParcelInsurance(
                            Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 0.dp,
                                ),
                            state.parcelInsuranceModel,
                            onAction,
                            composer,
                            0,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-609493505)
                        // When insurance is not offered, a zero-height spacer keeps the item
                        // emitting a node while taking no space.
                        Spacer(
                            Modifier.height(0.dp),
                            composer,
                            6
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress())
                        traceEventEnd()
                } else
                    composer.skipToGroupEnd()
            }
        }
    }
}
