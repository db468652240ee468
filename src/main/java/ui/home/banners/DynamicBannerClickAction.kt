/*
 * Wraps a banner click as a no-argument lambda. When expandedState is true it passes the stored
 * banner to onClick. Otherwise it passes a default banner whose inAppTarget is
 * DEFAULT_TARGET_EMIT_C2C. Both mode branches do the same thing.
 */
package ui.home.banners

import androidx.compose.runtime.MutableState
import com.raldano.client.mobile.datasource.models.apiresponses.InAppTarget
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel

class DynamicBannerClickAction(
    val onClick: (DynamicBannerModel) -> Unit,
    val banner: DynamicBannerModel,
    val expandedState: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // The state is read on each click rather than at construction, so a later change
                // affects the next click.
                if (expandedState.value) {
                    onClick(banner)
                } else {
                    onClick(DynamicBannerModel.default().copy(inAppTarget = InAppTarget.DEFAULT_TARGET_EMIT_C2C))
                }
            }
            else -> {
                if (expandedState.value) {
                    onClick(banner)
                } else {
                    onClick(DynamicBannerModel.default().copy(inAppTarget = InAppTarget.DEFAULT_TARGET_EMIT_C2C))
                }
            }
        }
    }
}
