/*
 * Draws one circular banner-position dot inside a lazy list item. BannersLambda builds one per
 * item with the selected index and calls it with that item's index. The dot whose index equals the
 * selected one is larger and uses the theme's red2 colour, while all others use grey6.
 */
package app.homepage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.util2.ThemeLocalHolder
import com.raldano.client.mobile.ui.utils.theme.AppTheme

class BannerIndicatorSpacerLambda(
    private val selectedIndex: Int,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Padding comes before clip and size, so the drawn circle is 10dp or 8dp and each item
        // takes 14dp or 12dp in the row, with a transparent 2dp ring.
        Spacer(
            modifier =
                Modifier
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(
                        if (selectedIndex == index) {
                            (ThemeLocalHolder.consumeTheme() as AppTheme).colors.red2
                        } else {
                            (ThemeLocalHolder.consumeTheme() as AppTheme).colors.grey6
                        },
                    ).size(
                        if (selectedIndex == index) {
                            10.dp
                        } else {
                            8.dp
                        },
                    ),
        )
    }
}
