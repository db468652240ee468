/*
 * Draws one lazy-list item for live tracking. The map fills a box whose height is bounded by
 * maxHeight, and a rounded strip is laid over its bottom edge.
 */
package ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMapContent
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * Implementing the composable item-content function type lets an instance be passed where a lazy
 * list expects item content.
 */
class LiveTrackingMapItem(
    val maxHeight: Dp,
    val uiState: DetailsAwbInDeliveryUiState,
    val interactive: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope
    ) {
        // The box is at least 300dp tall and at most maxHeight. BottomCenter alignment pins the
        // strip below to the box's bottom edge.
        Box(
            modifier = Modifier.heightIn(
                min = 300.dp,
                max = maxHeight
            ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The map content fills the whole box and receives the interactive flag unchanged.
            LiveTrackingMapContent(
                Modifier.fillMaxSize(),
                uiState,
                interactive
            )
            // This is drawn after the map, so it sits on top of it: a full-width 24dp band in the
            // theme's white, rounded only at its top corners.
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .fillMaxWidth()
                    .background(
                        color = LocalTheme.current.colors.white,
                        shape = RoundedCornerShape(
                            topStart = 24.dp, topEnd = 24.dp
                        )
                    )
            )
        }
    }
}
