/*
 * Renders one lazy-list item that shows PaymentNeededContent with the same model and the state's
 * dropOffType, picking only the modifier by the index fixed at construction.
 */
package app.garbefen.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers.whiteBackgroundOn
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.garbefen.c2c.PaymentNeededContent
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel

class C2CDetailsInfoItem(
    val model: InfoElementModel,
    val state: DetailsAwbC2CUiState,
    val index: kotlin.Int
) : @Composable LazyItemScope.() -> kotlin.Unit {

    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Index 0 pads inside the modifier returned by whiteBackgroundOn, because the padding is
        // chained after it. Any other index, including negatives, skips that helper and gets no
        // bottom padding.
        when (index) {
            0 -> {
                val modifier = Modifier.fillMaxWidth()
                // LocalTheme.current is a composition-local read, so this line only works while
                // composing, which the @Composable invoke guarantees.
                val paddedModifier = whiteBackgroundOn(LocalTheme.current, modifier).padding(16.dp)
                PaymentNeededContent(paddedModifier, model, state.dropOffType)
            }
            else -> {
                // Padding on start, top and end only; the bottom keeps its default
                val paddedModifier = Modifier.fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                PaymentNeededContent(paddedModifier, model, state.dropOffType)
            }
        }
    }
}
