/*
 * Shows a list of banners in DynamicBannerPager2, one banner per page with a page indicator, and
 * forwards the click and visibility callbacks.
 */
package com.raldano.client.mobile.ui.home.banners

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DynamicBanner2Component(
    listOfBanners: List<DynamicBannerModel>,
    modifier: Modifier = Modifier,
    onBannerClick: (DynamicBannerModel) -> Unit,
    onBannerVisible: (Int) -> Unit
) {
    // The page count passed is the list size, and the page lambda looks up listOfBanners[page], so
    // pages 0 to size minus one each show one banner.
    DynamicBannerPager2(
        listOfBanners.size,
        0,
        PaddingValues(horizontal = 0.dp),
        0.dp,
        { page ->
            // banner shown on the given page
            DynamicBannerComponent(model = listOfBanners[page], onBannerClick = onBannerClick)
        },
        { page ->
            DynamicBannerIndicator(currentPage = page, pageCount = listOfBanners.size)
        },
        modifier,
        onBannerVisible
    )
}
