/*
 * Wraps `HomepageHeader` as lazy-list item content. It forwards the captured header height,
 * homepage state and the click and retry callbacks in that positional order.
 */
package app.homepage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.raldano.client.mobile.ui.home.HomepageHeader
import com.raldano.client.mobile.ui.home.HomepageUiState

class HomepageHeaderItem(
  val state: HomepageUiState,
  val headerHeight: Float,
  val onClick: () -> Unit,
  val onRetry: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    HomepageHeader(headerHeight, state, onClick, onRetry)
  }
}
