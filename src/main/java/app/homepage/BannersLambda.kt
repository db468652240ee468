/*
 * Renders the position indicators of a banner carousel, one per banner, marking the entry at the
 * selected index. The type given at construction picks the style: 0 builds a centred, full-width
 * LazyRow whose items are drawn by BannerIndicatorSpacerLambda in themed colours, while other
 * values emit fixed white dots straight into the calling layout. Only the size of the banners list
 * is read, never its elements.
 */
package app.homepage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class BannersLambda(
    private val banners: List<Any>,
    private val type: Int,
) {
    @Composable
    operator fun invoke(selectedBannerIndex: Int) {
        // Type 0 shows the indicators in a row, any other type draws one dot per banner.
        when (type) {
            0 -> LazyRow(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(top = 12.dp),
            ) {
                // A fresh BannerIndicatorSpacerLambda is made per item; with() brings its
                // LazyItemScope extension into scope, and this@items supplies the item scope as
                // its receiver.
                items(banners.size) { index ->
                    with(BannerIndicatorSpacerLambda(selectedBannerIndex)) {
                        this@items.invoke(index)
                    }
                }
            }
            else -> {
                // These Boxes have no container of their own, so the caller's layout arranges
                // them; an empty list draws nothing.
                for (index in banners.indices) {
                    // The selected dot is 8dp opaque white and the rest are 6dp at half alpha; the
                    // end padding precedes clip, so the 6dp gap stays outside each circle.
                    Box(
                        modifier =
                            Modifier
                                .padding(end = 6.dp)
                                .size(
                                    if (selectedBannerIndex == index) {
                                        8.dp
                                    } else {
                                        6.dp
                                    },
                                ).clip(CircleShape)
                                .background(
                                    if (selectedBannerIndex == index) {
                                        Color.White
                                    } else {
                                        Color.White.copy(alpha = 0.5f)
                                    },
                                ),
                    )
                }
            }
        }
    }
}
