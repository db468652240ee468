/*
 * Renders one homepage section heading as lazy-list item content, chosen by the integer `kind`.
 * Most kinds are order-count headings, and one kind is a stack of global notification cards. Each
 * heading formats a localized string with a count read from the `HomepageUiState` the item was
 * built with, so the count reflects that state only.
 */
package app.homepage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.home.HomepageUiState
import com.raldano.client.mobile.ui.home.SectionHeader

class HomepageSectionHeaderItem(
  val state: HomepageUiState,
  // Selects which homepage section this item renders.
  val kind: Int,
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // Kinds map as follows: 0 is active orders, 1 is notifications, 2 is C2C orders and 3 is
    // orders loaded at pick-up points. Any other value, such as 4 or -1, falls through to the
    // in-delivery heading. Kinds 0 and 3 and the fallback all use the recipient list test tag.
    when (kind) {
      0 -> {
        SectionHeader(
          modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
          testTag = TestingTag.HOME_SCREEN_RECIPIENT_AWB_LIST_HEADER,
          text = stringResource(
            R.string.dashboard_activeOrders_android,
            state.activeAwbList.size,
          ),
        )
      }
      2 -> {
        SectionHeader(
          modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
          testTag = TestingTag.HOME_SCREEN_SENDER_AWB_LIST_HEADER,
          text = stringResource(
            R.string.dashboard_c2cOrders_android,
            state.c2CAwbList.size,
          ),
        )
      }
      3 -> {
        // The pick-up heading counts AWB numbers rather than list entries, so two models holding 3
        // and 2 numbers give 5. An empty list gives 0, and the heading is still shown.
        var inPickUpPointOrdersLoadedCount = 0
        state.inPickUpPointAwbList.forEach { model ->
          inPickUpPointOrdersLoadedCount += model.details.awbNumberList.size
        }
        SectionHeader(
          modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
          testTag = TestingTag.HOME_SCREEN_RECIPIENT_AWB_LIST_HEADER,
          text = stringResource(
            R.string.dashboard_ordersLoaded_android,
            inPickUpPointOrdersLoadedCount,
          ),
        )
      }
      1 -> {
        Column(
          modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
          verticalArrangement = Arrangement.spacedBy(10.dp),
          horizontalAlignment = Alignment.Start,
        ) {
          // Draws one `InfoElement` per global notification, spaced 10 dp apart. With no
          // notifications the `Column` draws nothing but still takes up its 32 dp top padding.
          state.globalNotifications.forEach { model ->
            InfoElement(
              modifier = Modifier.fillMaxWidth(),
              model = model.infoElementModel,
              stringResTitle = model.title,
              text = model.description,
              titleTag = TestingTag.MAINTENANCE_TITLE,
              subtitleTag = TestingTag.MAINTENANCE_DESCRIPTION,
            )
          }
        }
      }
      else -> {
        SectionHeader(
          modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
          testTag = TestingTag.HOME_SCREEN_RECIPIENT_AWB_LIST_HEADER,
          text = stringResource(
            R.string.dashboard_ordersInDelivery_android,
            state.inDeliveryAwbList.size,
          ),
        )
      }
    }
  }
}
