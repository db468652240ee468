/*
 * Packs many unrelated two-argument callbacks into one Function2, with the index given at
 * construction picking which body invoke runs. Most indices cast both arguments to fixed types and
 * compute a value from them, such as an alignment offset, inset sizes, scroll positions of lists,
 * grids and pagers, a token equality check or a database open helper. Any other index is treated
 * as a composable slot: invoke then expects a Composer and changed flags and draws through
 * Content, which picks its body by the same index. Arguments of the wrong type make the casts
 * throw ClassCastException.
 */
package app.ui.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenDelegate
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSection
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel
import com.raldano.client.mobile.ui.common.compose.notificationpermissionsreminderbottomsheet.notificationContent
import ralvaLix.SaveableStateHolderWrapper
import pager.PagerState2
import room.migration.testing.DatabaseOpenHelper
import kotlin.ranges.coerceIn

/**
 * The index is fixed for the life of an instance, so each instance always acts as the same single
 * callback.
 */
class ComposableLambda2(val index: Int) : Function2<Any?, Any?, Any?> {

    // Bodies of the composable slots; the slots not listed here render nothing.
    @Composable
    private fun Content() {
        when (index) {
            0 -> {
                // Padding is applied after size, so the flag is drawn in 25 dp of the 30 dp box.
                Image(
                    painter = painterResource(R.drawable.ic_flag_primary),
                    contentDescription = "Clear content",
                    modifier = Modifier.size(30.dp)
                        .padding(end = 5.dp)
                )
            }

            8 -> {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_rounded_corners_right),
                    contentDescription = null,
                    modifier = Modifier.size(7.dp, 12.dp),
                    tint = LocalTheme.current.colors.grey15
                )
            }

            25 -> {
                notificationContent()
            }

            28 -> {
                // Built from the default model, so no caller data reaches this section.
                ExtraPriceSection(ExtraPriceSectionModel.default())
            }
        }
    }

    /**
     * Which argument is read depends on the index; many branches ignore p1 and read only p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            9 -> {
                // Gives the offset of a zero-size start-aligned item in a space of p1 pixels: 0 in
                // Ltr, and space minus size in Rtl, so p1 = 100 yields 100.
                Alignment.Start.align(
                    0,
                    p1 as Int,
                    p2 as LayoutDirection
                )
            }

            10 -> {
                (p1 as WindowInsets).getTop(p2 as Density)
            }

            11 -> {
                (p1 as WindowInsets).getBottom(p2 as Density)
            }

            // Branches 12, 13 and 14 are identical, capturing the first visible item index and its
            // pixel scroll offset as a two-element list, e.g. [3, 40].
            12 -> {
                val state = p2 as LazyListState
                listOf(
                    state.firstVisibleItemIndex,
                    state.firstVisibleItemScrollOffset
                )
            }

            13 -> {
                val state = p2 as LazyListState
                listOf(
                    state.firstVisibleItemIndex,
                    state.firstVisibleItemScrollOffset
                )
            }

            14 -> {
                val state = p2 as LazyListState
                listOf(
                    state.firstVisibleItemIndex,
                    state.firstVisibleItemScrollOffset
                )
            }

            15 -> {
                // Every item spans one cell, whatever the arguments are.
                GridItemSpan(1)
            }

            16 -> {
                // Branches 16, 17 and 18 do the same for a grid, giving [first visible index,
                // scroll offset].
                val state = p2 as LazyGridState
                listOf(
                    state.firstVisibleItemIndex,
                    state.firstVisibleItemScrollOffset
                )
            }

            17 -> {
                val state = p2 as LazyGridState
                listOf(
                    state.firstVisibleItemIndex,
                    state.firstVisibleItemScrollOffset
                )
            }

            18 -> {
                val state = p2 as LazyGridState
                listOf(
                    state.firstVisibleItemIndex,
                    state.firstVisibleItemScrollOffset
                )
            }

            19 -> {
                // The fields are compared through safe calls, so two null tokens compare equal,
                // while a null token against one with a non-null id compares unequal.
                val token = p1 as FcmToken?
                val other = p2 as FcmToken?
                token?.id == other?.id && token?.value == other?.value && token?.isRemoteRegistered == other?.isRemoteRegistered
            }

            // An empty save result is turned into null, so callers never receive an empty result.
            20 -> {
                (p2 as SaveableStateHolderWrapper).performSave()
                    .takeIf { it.isNotEmpty() }
            }

            21 -> {
                // Takes both the indices and the scroll offsets from the staggered grid's scroll
                // position.
                val state = p2 as LazyStaggeredGridState
                listOf(
                    state.scrollPosition.indices,
                    state.scrollPosition.scrollOffsets
                )
            }

            22 -> {
                // Branches 22 and 23 build the same helper from the configuration and the open
                // delegate.
                DatabaseOpenHelper(
                    p1 as DatabaseConfiguration,
                    p2 as RoomOpenDelegate
                )
            }

            23 -> {
                DatabaseOpenHelper(
                    p1 as DatabaseConfiguration,
                    p2 as RoomOpenDelegate
                )
            }

            26 -> {
                // The page offset is clamped to the range -0.5 to 0.5, so a reported 0.7 becomes
                // 0.5; the result is [current page, offset, page count].
                val state = p2 as PagerState2
                listOf(
                    state.currentPage,
                    state.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
                    state.pageCount
                )
            }

            else -> {
                // Composable slots are called as (Composer, changed flags), the compiled form of a composable lambda.
                val content: @Composable () -> Unit = { Content() }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // Unit is returned so the composable call still yields a value for the Any? return
                // type.
                Unit
            }
        }
    }
}
