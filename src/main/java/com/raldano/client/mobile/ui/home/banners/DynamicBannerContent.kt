/*
 * Three composables for the home banner pager: the clickable full-width picture, a dot row marking
 * the current page, and a faint cropped strip of the shown banner. Pictures load through Coil's
 * AsyncImage from the model's fileSrc. Pager state stays with the caller, which passes the page
 * numbers and the model to show.
 */
package com.raldano.client.mobile.ui.home.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/** The banner's picture, full width; a tap hands the banner to onBannerClick. */
@Composable
fun DynamicBannerContent(model: DynamicBannerModel, onBannerClick: (DynamicBannerModel) -> Unit) {
    // FillWidth keeps the picture's aspect ratio, so the banner's height follows the image. Taps
    // are debounced and show no ripple.
    AsyncImage(
        model = model.fileSrc,
        contentDescription = null,
        contentScale = ContentScale.FillWidth,
        modifier = Modifier.fillMaxWidth().clickableWithDebounceWithoutRipple { onBannerClick(model) }
    )
}

/** One dot per banner under the pager, the current one in red. */
@Composable
fun DynamicBannerIndicator(currentPage: Int, pageCount: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, androidx.compose.ui.Alignment.CenterHorizontally)
    ) {
        // One dot is drawn per page, and a pageCount of 0 draws none. With pageCount 3 and
        // currentPage 1 the dots are grey, red, grey; a currentPage outside the range leaves every
        // dot grey.
        repeat(pageCount) { page ->
            val colors = LocalTheme.current.colors
            Box(Modifier.size(6.dp).background(if (page == currentPage) colors.red else colors.grey40, CircleShape))
        }
    }
}

/** Under the pager: the shown banner's picture again as a faint strip that follows the pages. */
@Composable
fun DynamicBannerBackground(model: DynamicBannerModel) {
    // The height is fixed before the padding is applied, so of the 8dp strip the top 4dp are
    // padding and the picture is cropped into the remaining 4dp at 40% opacity.
    AsyncImage(
        model = model.fileSrc,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().height(8.dp).padding(top = 4.dp).alpha(0.4f)
    )
}
