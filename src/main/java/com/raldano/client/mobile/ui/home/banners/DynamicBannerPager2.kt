package com.raldano.client.mobile.ui.home.banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A horizontal pager that wraps around its pages for an infinite carousel effect.
 *
 * @param pageCount The total number of pages in the carousel.
 * @param beyondBoundsPageCount The number of pages to preload beyond the visible bounds, defaults to 0.
 * @param contentPadding The padding to be applied to the pager content.
 * @param pageSpacing The spacing between pages.
 * @param pageContent The composable function to be used for rendering the content of each page.
 * @param pagerIndicator The composable function rendering the indicator for the settled page.
 * @param modifier The modifier for the pager composable.
 * @param onBannerVisible Called with the index of the banner that became visible.
 * */
@Composable
fun DynamicBannerPager2(
    pageCount: Int,
    beyondBoundsPageCount: Int = 0,
    contentPadding: PaddingValues,
    pageSpacing: Dp,
    pageContent: @Composable (Int) -> Unit,
    pagerIndicator: @Composable (Int) -> Unit,
    modifier: Modifier,
    onBannerVisible: (Int) -> Unit
) {
    // Three copies of the banners let the user swipe either way from the middle copy; pageCount 4
    // gives 12 pages.
    val loopedPageCount = remember(pageCount) { pageCount * 3 }

    // Start page within the looped range is the first banner of the middle copy, e.g. page 4 when
    // pageCount is 4.
    val pageIndex = remember(pageCount) { mutableIntStateOf(pageCount) }

    var visibleIndex = remember { mutableIntStateOf(0) }

    // Only its changes matter: flipping it between 1 and -1 forces a new pager state.
    val direction = remember(pageCount) { mutableIntStateOf(1) }

    // The pager state is recreated whenever the direction flips, restarting from pageIndex.
    val pagerState = remember(direction.intValue) {
        // With one page or none there is no looping, so the pager shows pageCount pages from page
        // 0.
        PagerState(
            currentPage = if (pageCount > 1) pageIndex.intValue else 0,
            currentPageOffsetFraction = 0f,
            pageCount = { if (pageCount > 1) loopedPageCount else pageCount },
        )
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            contentPadding = contentPadding,
            beyondViewportPageCount = beyondBoundsPageCount,
            pageSpacing = pageSpacing,
        ) { page ->
            pageContent(page % pageCount)

        }

        if (pageCount > 1) {
            // When the first or last banner settles, the pager restarts inside the middle copy;
            // with pageCount 4, settled page 8 restarts at page 4 and page 11 at page 7.
            LaunchedEffect(pagerState.settledPage) {
                visibleIndex.intValue = provideIndexForPage(pageCount, pagerState.settledPage)
                if (visibleIndex.intValue == 0) {
                    pageIndex.intValue = pageCount
                    direction.intValue = direction.intValue * -1
                }
                if (visibleIndex.intValue == pageCount - 1) {
                    pageIndex.intValue = pageCount + pageCount - 1
                    direction.intValue = direction.intValue * -1
                }
            }

            // Keyed on the banner index, so reaching the same banner in another copy does not
            // report it again.
            LaunchedEffect(visibleIndex.intValue) {
                onBannerVisible(visibleIndex.intValue)
            }

            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 12.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                pagerIndicator(pagerState.settledPage % pageCount)
            }
        } else {
            LaunchedEffect(Unit) {
                onBannerVisible(0)
            }
        }
    }
}

/**
 * Maps a looped page to its banner index: page 9 with pageCount 4 is banner 1.
 */
private fun provideIndexForPage(pageCount: Int, page: Int): Int = page % pageCount
