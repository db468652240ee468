/*
 * Shows banners in a horizontal pager that loops by laying out three copies of the banner list and
 * jumping back to the middle copy when the first or last banner settles. Each pager page is mapped
 * back to a banner index by modulo, and that index drives the page content, the indicator and the
 * visibility callback. A jump is made by flipping a value that keys the remembered PagerState, so
 * a new state starts at the stored page.
 */
package com.raldano.client.mobile.ui.home.banners

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun DynamicBannerPager(
    pageCount: Int,
    beyondBoundsPageCount: Int = 0,
    contentPadding: PaddingValues,
    pageSpacing: Dp,
    pageContent: @Composable (Int) -> Unit,
    pagerIndicator: @Composable (Int) -> Unit,
    modifier: Modifier,
    onBannerVisible: (Int) -> Unit
) {
    // Page pageCount is the first banner of the middle copy.
    val initPage: Int = pageCount

    Column(modifier = modifier) {
        // With 4 banners the pager holds 12 pages: indexes 0 to 3 repeated three times.
        val incrementalPageCount: Int = remember(pageCount) { pageCount * 3 }
        val pageKey: MutableIntState = remember(pageCount) { mutableIntStateOf(pageCount) }
        val direction: MutableIntState = remember(pageCount) { mutableIntStateOf(1) }
        val currentPage: MutableIntState = remember { mutableIntStateOf(0) }

        // Keyed only on direction, so each flip replaces the state, which then starts at pageKey;
        // pageKey is set before the flip for that reason.
        val state: PagerState = remember(direction.intValue) {
            PagerState(
                currentPage = if (pageCount > 1) pageKey.intValue else 0,
                currentPageOffsetFraction = 0f,
                pageCount = { if (pageCount > 1) incrementalPageCount else pageCount }
            )
        }

        val configuration: Configuration = LocalConfiguration.current
        val screenHeight: Int = configuration.screenHeightDp
        // Caps the pager at 30% of screen height, so 800dp gives 240dp.
        val halfScreenHeight: Dp = (screenHeight * 0.30f).dp

        if (pageCount > 1) {
            // With 4 banners, settling on page 3 gives index 3, the last, and the state restarts
            // at page 7; settling on page 8 gives index 0 and restarts at page 4.
            LaunchedEffect(state.settledPage) {
                currentPage.intValue = provideIndexForPage(pageCount, state.settledPage)
                val isLast: Boolean = currentPage.intValue == pageCount - 1
                // Re-centre the pager when the first or last banner has settled
                if (currentPage.intValue == 0) {
                    pageKey.intValue = pageCount
                    direction.intValue *= -1
                }
                if (isLast) {
                    pageKey.intValue = initPage + pageCount - 1
                    direction.intValue *= -1
                }
            }

            LaunchedEffect(currentPage.intValue) { onBannerVisible(currentPage.intValue) }
        }
        else {
            // Reports index 0 once, even when pageCount is 0.
            LaunchedEffect(Unit) { onBannerVisible(0) }
        }

        HorizontalPager(
            state = state,
            modifier = Modifier.heightIn(min = 0.dp, max = halfScreenHeight),
            contentPadding = contentPadding,
            beyondViewportPageCount = beyondBoundsPageCount,
            pageSpacing = pageSpacing,
            pageContent = { page -> pageContent(provideIndexForPage(pageCount, page)) }
        )

        if (pageCount > 1) {
            pagerIndicator(state.settledPage % pageCount)
        }
    }
}

// Maps a page of the repeated pager onto the index of the real banner
private fun provideIndexForPage(pageCount: Int, page: Int): Int = page % pageCount
