package app.homepage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import app.compose.content.ComposeLambda
import app.lambdas.LambdaDispatcher
import com.raldano.client.mobile.ui.home.ActiveAwbItem
import com.raldano.client.mobile.ui.home.C2cAwbItem
import com.raldano.client.mobile.ui.home.DeliveryAwbItem
import com.raldano.client.mobile.ui.home.HomepageUiState
import com.raldano.client.mobile.ui.home.PickUpAwbItem
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel

/**
 * Items are emitted in display order: header, banners, notifications, c2c, pick-up, delivery,
 * active, then the trailing item. Reordering the blocks reorders the screen.
 */
class HomepageLazyColumnContent(
    private val uiState: HomepageUiState,
    private val bannerSpacing: Float,
    private val onBannersClick: () -> Unit,
    private val onDismissBanner: () -> Unit,
    private val onNewBannerClick: (id: String) -> Unit,
    private val onDynamicBannerClick: (navigateTo: String) -> Unit,
    private val onActiveAwbClick: AwbIdAction,
    private val onC2cAwbClick: AwbIdAction,
    private val onPickUpAwbClick: AwbIdAction,
    private val onDeliveryAwbClick: AwbIdAction,
    private val onAwbKeyClick: (String) -> Unit,
    private val onDeliveryAwbDetailClick: AwbIdAction,
    private val onActiveAwbSelect: (String) -> Unit,
    private val onAwbAction: (Long, AwbCardModel.Details) -> Unit,
    private val onRefresh: () -> Unit,
    private val onOpenHelp: () -> Unit,
    private val onOpenSettings: () -> Unit,
) {
    operator fun LazyListScope.invoke() {
        // The header appears only with the old banner layout, because when hasNewBanners is set
        // the banner list item takes its place.
        if (!uiState.hasNewBanners) {
            item {
                HomepageHeaderItem(
                    uiState = uiState,
                    bannerSpacing = bannerSpacing,
                    onBannersClick = onBannersClick,
                    onDismissBanner = onDismissBanner,
                )()
            }
        }

        // No banner item is added without dynamicBanners, even if hasNewBanners is set. In that
        // case neither the header nor the banners appear.
        if (uiState.dynamicBanners.isNotEmpty()) {
            if (uiState.hasNewBanners) {
                item {
                    HomepageBannerListItem(
                        uiState = uiState,
                        onNewBannerClick = onNewBannerClick,
                        onDynamicBannerClick = onDynamicBannerClick,
                        bannerType = 0,
                    )()
                }
            } else {
                item {
                    HomepageBannerListItem(
                        uiState = uiState,
                        onNewBannerClick = onNewBannerClick,
                        onDynamicBannerClick = onDynamicBannerClick,
                        bannerType = 1,
                    )()
                }
            }
        }

        // Global notifications add only this single item, not one row per notification.
        if (uiState.globalNotifications.isNotEmpty()) {
            item {
                HomepageSectionHeaderItem(
                    uiState = uiState,
                    sectionType = 1,
                )()
            }
        }

        if (uiState.c2CAwbList.isNotEmpty()) {
            item {
                HomepageSectionHeaderItem(
                    uiState = uiState,
                    sectionType = 2,
                )()
            }
            // Compose rejects duplicate keys across the whole LazyColumn. These keys must
            // therefore differ from every other section's keys as well as within this list.
            itemsIndexed(
                items = uiState.c2CAwbList,
                key = LambdaDispatcher(19),
            ) { index, awbCard ->
                C2cAwbItem(
                    awbCard,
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
                    uiState = uiState,
                    sectionType = 3,
                )()
            }
            itemsIndexed(
                items = uiState.inPickUpPointAwbList,
                key = LambdaDispatcher(20),
            ) { index, awbCard ->
                PickUpAwbItem(
                    awbCard,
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
                    uiState = uiState,
                    sectionType = 4,
                )()
            }
            itemsIndexed(
                items = uiState.inDeliveryAwbList,
                key = LambdaDispatcher(21),
            ) { index, awbCard ->
                DeliveryAwbItem(
                    awbCard,
                    index,
                    onActiveAwbClick,
                    onC2cAwbClick,
                    onDeliveryAwbDetailClick,
                    onPickUpAwbClick,
                )
            }
        }

        // Active AWBs come last even though their header uses sectionType 0.
        if (uiState.activeAwbList.isNotEmpty()) {
            item {
                HomepageSectionHeaderItem(
                    uiState = uiState,
                    sectionType = 0,
                )()
            }
            itemsIndexed(
                items = uiState.activeAwbList,
                key = LambdaDispatcher(18),
            ) { index, awbCard ->
                ActiveAwbItem(
                    awbCard,
                    index,
                    onActiveAwbClick,
                    onC2cAwbClick,
                    onActiveAwbSelect,
                    onAwbAction,
                )
            }
        }

        // This item is always added, so the list is never empty even when every section is
        // skipped.
        item {
            ComposeLambda(
                uiState = uiState,
                onRefresh = onRefresh,
                onOpenHelp = onOpenHelp,
                onOpenSettings = onOpenSettings,
                type = 3,
            )()
        }
    }
}
