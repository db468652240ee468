/*
 * Builds the homepage's lazy list from one HomepageUiState snapshot and emits items in a fixed
 * order. It adds a header when there are no new banners, then the dynamic banners and a
 * notifications header. Next come the C2C, pick-up-point, in-delivery and active AWB sections,
 * each a header followed by one keyed row per card, and last an empty state or a spacer. Each
 * section appears only when its list is non-empty. The constructor only holds state and callbacks,
 * and invoke is a LazyListScope extension, so it must run inside a lazy list's content lambda.
 */
package app.homepage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lambdas.LambdaDispatcher
import com.raldano.client.mobile.ui.home.ActiveAwbItem
import com.raldano.client.mobile.ui.home.C2cAwbItem
import com.raldano.client.mobile.ui.home.ContentEmptyState
import com.raldano.client.mobile.ui.home.DeliveryAwbItem
import com.raldano.client.mobile.ui.home.HomepageUiState
import com.raldano.client.mobile.ui.home.PickUpAwbItem
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel

class HomepageLazyColumnContent(
    private val uiState: HomepageUiState,
    private val bannerSpacing: Float,
    private val onBannersClick: () -> Unit,
    private val onDismissBanner: () -> Unit,
    private val onNewBannerClick: (DynamicBannerModel) -> Unit,
    private val onDynamicBannerClick: (Int) -> Unit,
    private val onActiveAwbClick: AwbIdAction,
    private val onC2cAwbClick: (String, AwbCardModel.Details, Int) -> Unit,
    private val onPickUpAwbClick: AwbIdAction,
    private val onDeliveryAwbClick: AwbIdAction,
    private val onAwbKeyClick: (Long) -> Unit,
    private val onDeliveryAwbDetailClick: AwbIdAction,
    private val onActiveAwbSelect: (Long, AwbCardModel.Details.Active) -> Unit,
    private val onAwbAction: (Long) -> Unit,
    private val onRefresh: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val onOpenSettings: () -> Unit,
) {
    operator fun LazyListScope.invoke() {
        // The header and new banners exclude each other: when hasNewBanners is true the header is
        // skipped and the banner list below uses kind 0 instead of 1.
        if (!uiState.hasNewBanners) {
            item {
                // The returned item is invoked with the LazyItemScope as argument; bannerSpacing
                // becomes its headerHeight and onDismissBanner is wired to its onRetry.
                HomepageHeaderItem(
                    state = uiState,
                    headerHeight = bannerSpacing,
                    onClick = onBannersClick,
                    onRetry = onDismissBanner,
                )(this)
            }
        }

        // Banners also need a non-empty dynamicBanners list, so with hasNewBanners true and no
        // banners neither the header nor any banner item appears.
        if (uiState.dynamicBanners.isNotEmpty()) {
            if (uiState.hasNewBanners) {
                item {
                    HomepageBannerListItem(
                        state = uiState,
                        onBannerClick = onNewBannerClick,
                        onBannerClose = onDynamicBannerClick,
                        kind = 0,
                    )(this)
                }
            } else {
                item {
                    HomepageBannerListItem(
                        state = uiState,
                        onBannerClick = onNewBannerClick,
                        onBannerClose = onDynamicBannerClick,
                        kind = 1,
                    )(this)
                }
            }
        }

        // Only a section header is added for global notifications; no rows for the notifications
        // themselves are emitted here.
        if (uiState.globalNotifications.isNotEmpty()) {
            item {
                HomepageSectionHeaderItem(
                    state = uiState,
                    kind = 1,
                )(this)
            }
        }

        if (uiState.c2CAwbList.isNotEmpty()) {
            item {
                HomepageSectionHeaderItem(
                    state = uiState,
                    kind = 2,
                )(this)
            }
            // Keys come from LambdaDispatcher with a different number per section; lazy lists
            // require keys unique across the whole list, and stable keys keep row state when cards
            // move. Each row is given the full list and its index, not the awbCard parameter.
            itemsIndexed(
                items = uiState.c2CAwbList,
                key = LambdaDispatcher(19),
            ) { index, awbCard ->
                C2cAwbItem(
                    uiState.c2CAwbList,
                    index,
                    onActiveAwbClick,
                    onC2cAwbClick,
                    onPickUpAwbClick,
                )
            }
        }

        if (uiState.inPickUpPointAwbList.isNotEmpty()) {
            item {
                HomepageSectionHeaderItem(
                    state = uiState,
                    kind = 3,
                )(this)
            }
            // Pick-up rows are the only ones given onAwbKeyClick, and they also receive
            // onDeliveryAwbClick.
            itemsIndexed(
                items = uiState.inPickUpPointAwbList,
                key = LambdaDispatcher(20),
            ) { index, awbCard ->
                PickUpAwbItem(
                    uiState.inPickUpPointAwbList,
                    index,
                    onActiveAwbClick,
                    onC2cAwbClick,
                    onPickUpAwbClick,
                    onDeliveryAwbClick,
                    onAwbKeyClick,
                )
            }
        }

        if (uiState.inDeliveryAwbList.isNotEmpty()) {
            item {
                HomepageSectionHeaderItem(
                    state = uiState,
                    kind = 4,
                )(this)
            }
            // Delivery rows take onDeliveryAwbDetailClick; the callback order differs per row
            // type, so match each composable's parameter list when editing.
            itemsIndexed(
                items = uiState.inDeliveryAwbList,
                key = LambdaDispatcher(21),
            ) { index, awbCard ->
                DeliveryAwbItem(
                    uiState.inDeliveryAwbList,
                    index,
                    onActiveAwbClick,
                    onC2cAwbClick,
                    onDeliveryAwbDetailClick,
                    onPickUpAwbClick,
                )
            }
        }

        // Active AWBs come last even though their header uses kind 0.
        if (uiState.activeAwbList.isNotEmpty()) {
            item {
                HomepageSectionHeaderItem(
                    state = uiState,
                    kind = 0,
                )(this)
            }
            // Only active rows get onActiveAwbSelect and onAwbAction, while onActiveAwbClick and
            // onC2cAwbClick reach every section's rows.
            itemsIndexed(
                items = uiState.activeAwbList,
                key = LambdaDispatcher(18),
            ) { index, awbCard ->
                ActiveAwbItem(
                    uiState.activeAwbList,
                    index,
                    onActiveAwbClick,
                    onC2cAwbClick,
                    onActiveAwbSelect,
                    onAwbAction,
                )
            }
        }

        // This trailing item is always added, whatever the lists hold, so the column is never
        // without items.
        item {
            // Without parcels the empty state closes the list, else a 40dp spacer.
            if (uiState.homepageEmptyState != null) {
                // The empty state depends only on homepageEmptyState, not on the lists, so it can
                // appear below populated sections, 32dp from them.
                ContentEmptyState(uiState.homepageEmptyState, Modifier.padding(top = 32.dp), onRefresh, onOpenHelp, onOpenSettings)
            } else {
                Spacer(Modifier.height(40.dp))
            }
        }
    }
}
