/*
 * Renders three sections of the first step screen as lazy list item content, picking one by kind:
 * the check-package-on-delivery row, the drop-off location container, or the delivery method
 * container. Each section is built from a field of the same UI state and receives the shared
 * onSelect callback, which accepts any value the section reports. Every branch follows one
 * pattern: ask the composer from the token whether to run, bracket the work with trace start and
 * end while tracing is on, and skip to the group end otherwise.
 */
package app.c2c.stepone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.DeliveryMethodContainer
import com.raldano.client.mobile.ui.c2c.stepone.DropOffLocationContainer
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDelivery

// kind 0 renders the check package item, 1 the drop-off locations, any other kind the delivery methods.
class StepOneSectionItem(val state: C2CStepOneUIState, val onSelect: (Any?) -> Unit, val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, token: Int) {
        when (kind) {
            0 -> {
                // When shouldExecute returns false, the whole branch is skipped, trace calls
                // included, and skipToGroupEnd keeps this item's earlier output.
                if (composer.shouldExecute((token and 0x11) != 16, token and 1)) {
                    if (isTraceInProgress())
                        traceEventStart(
                            1421604524,
                            token,
                            -1,
                            "com.raldano.client.mobile.ui.c2c.stepone.ScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (C2CStepOne.kt:280)"
                        )
                    // The two outcomes use separate replace groups with different keys, so a
                    // change in availability swaps the composed content instead of matching slots
                    // across branches.
                    if (state.checkPackageOnDeliveryModel.isAvailable) {
                        composer.startReplaceGroup(-1652045903)
                        val checkPackageOnDeliveryModel = state.checkPackageOnDeliveryModel
                        // The row gets 8dp top padding and 16dp on each side, the same spacing the
                        // insurance row in ExtraServicesItem uses.
                        CheckPackageOnDelivery(
                            checkPackageOnDeliveryModel,
                            onSelect,
                            Modifier
                                .padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 0.dp,
                                ),
                            composer,
                            0,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1651694146)
                        // When the service is unavailable, a zero-height spacer fills the item so
                        // it still emits content but occupies no vertical space.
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
            1 -> {
                if (composer.shouldExecute((token and 0x11) != 16, token and 1)) {
                    if (isTraceInProgress())
                        traceEventStart(
                            1777232240,
                            token,
                            -1,
                            "com.raldano.client.mobile.ui.c2c.stepone.ScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (C2CStepOne.kt:214)"
                        )
                    val dropOffLocationModels = state.dropOffLocationModels
                    // The background is applied before the padding, so the gradient covers the
                    // whole item including the 12dp padded border, while the container's content
                    // is inset by that padding.
                    DropOffLocationContainer(
                        0,
                        composer,
                        Modifier
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        composer.consume(LocalTheme)
                                            .colors
                                            .red3,
                                        composer.consume(LocalTheme)
                                            .colors
                                            .red4,
                                    ),
                                ),
                            )
                            .padding(
                                start = 12.dp,
                                top = 12.dp,
                                end = 12.dp,
                                bottom = 0.dp,
                            ),
                        dropOffLocationModels,
                        onSelect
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
                            -207917785,
                            token,
                            -1,
                            "com.raldano.client.mobile.ui.c2c.stepone.ScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (C2CStepOne.kt:231)"
                        )
                    val deliveryMethodModels = state.deliveryMethodModels
                    // The delivery method container gets 24dp top padding, 16dp at the sides and
                    // no bottom padding, and receives the delivery method models from the state.
                    DeliveryMethodContainer(
                        0,
                        composer,
                        Modifier
                            .padding(
                                start = 16.dp,
                                top = 24.dp,
                                end = 16.dp,
                                bottom = 0.dp,
                            ),
                        deliveryMethodModels,
                        onSelect
                    )
                    if (isTraceInProgress())
                        traceEventEnd()
                } else
                    composer.skipToGroupEnd()
            }
        }
    }
}
