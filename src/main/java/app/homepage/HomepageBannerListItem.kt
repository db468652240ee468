/*
 * Shows the homepage's dynamic banners as a single lazy-list item, and `kind` picks one of two
 * banner layouts. The instance is itself the composable content lambda, so it can be passed
 * straight to a lazy list's item block. Both layouts read `state.dynamicBanners` and share the
 * same click and close callbacks.
 */
package app.homepage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.home.BannerList
import com.raldano.client.mobile.ui.home.HomepageUiState
import com.raldano.client.mobile.ui.home.banners.DynamicBanner2Component
import com.raldano.client.mobile.ui.home.banners.DynamicBannerModel

/**
 * The state and callbacks are read-only values captured when the item is built, so a change in
 * banners reaches the screen only through a new instance.
 */
class HomepageBannerListItem(
  val state: HomepageUiState,
  val onBannerClick: (DynamicBannerModel) -> Unit,
  val onBannerClose: (Int) -> Unit,
  // Selects which banner layout this item renders.
  val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // Kind 0 shows `DynamicBanner2Component` in a full-width `Box` with no top spacing. Any other
    // value, including negative ones, shows `BannerList` pushed 32 dp down from the item above.
    when (kind) {
      0 -> {
        Box(
          modifier = Modifier.fillMaxWidth(),
          contentAlignment = Alignment.TopStart,
        ) {
          DynamicBanner2Component(
            listOfBanners = state.dynamicBanners,
            modifier = Modifier,
            onBannerClick = onBannerClick,
            onBannerVisible = onBannerClose,
          )
        }
      }
      else -> {
        BannerList(
          modifier = Modifier.padding(top = 32.dp),
          bannerList = state.dynamicBanners,
          onBannerClick = onBannerClick,
          onBannerClose = onBannerClose,
        )
      }
    }
  }
}
