/*
 * Turns one integer index into one of many small composable bodies, behind a single three-argument
 * function type. A caller passes the body's own argument (a LazyItemScope, an
 * AnchoredDraggableState or PaddingValues), then the Composer, then an Int of change flags. invoke
 * picks the body by lambdaIndex and hands all three to compose, which casts them and runs it. Most
 * bodies draw fixed-height spacers, section headers or info boxes, and three render the location
 * bottom sheet with sample states and callbacks that do nothing.
 */
package app.c2c.stepone

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.stepthree.SubtitleItem
import com.raldano.client.mobile.ui.c2c.steptwo.lockerSelectionSection
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalDetails
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.location.BottomSheetContent
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.location.LocationPickerBottomSheet
import com.raldano.client.mobile.ui.notificationsettings.NotificationsInfoItem

// Holds several small lambdas of three arguments, selected by lambdaIndex.
class ComposableLambda2(@JvmField val lambdaIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
  @Composable
  private fun renderSpacer(scope: LazyItemScope) {
    // Has no width modifier, so the gap is 16dp tall and zero wide. It draws the same as index 25
    // but is reached through index 28.
    Spacer(Modifier.height(16.dp))
  }

  // Runs a composable body with the composer and change flags handed in by the caller.
  @Suppress("UNCHECKED_CAST")
  private fun <T> compose(p1: Any?, p2: Any?, p3: Any?, content: @Composable (T) -> Unit) {
    (content as Function3<T, Composer, Int, Unit>).invoke(p1 as T, p2 as Composer, p3 as Int)
  }

  /**
   * Always returns Unit, whichever branch runs. Arguments of the wrong type make compose throw a
   * ClassCastException before anything is drawn.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Each branch matches one constant, so the order of the branches does not matter. Index 28
    // listed before 2 still matches only 28. Any index with no branch, such as a negative one,
    // falls to else.
    when (lambdaIndex) {
      0 -> compose<LazyItemScope>(p1, p2, p3) {
        // Height and fillMaxWidth act on different axes, so either order gives the same full-width
        // 50dp gap as indices 6, 13 and 15.
        Spacer(Modifier.height(50.dp).fillMaxWidth())
      }
      1 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.fillMaxWidth().height(24.dp))
      }
      28 -> compose<LazyItemScope>(p1, p2, p3) { renderSpacer(it) }
      // Change-list operation that does nothing.
      2 -> Unit
      3 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.fillMaxWidth().height(8.dp))
      }
      4 -> compose<LazyItemScope>(p1, p2, p3) {
        // Padding is set on start, top and end only, so the box sits flush with whatever follows
        // below it.
        InfoElement(
          InfoElementModel(InfoElementType.NEUTRAL, true),
          Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp),
          stringResource(AppResources.string.orderLiveTrack_paymentInfo)
        )
      }
      5 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.height(40.dp))
      }
      6 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.fillMaxWidth().height(50.dp))
      }
      7 -> compose<LazyItemScope>(p1, p2, p3) {
        SubtitleItem(stringResource(AppResources.string.c2c_recipientDetails_parcelHeader))
      }
      8 -> compose<LazyItemScope>(p1, p2, p3) {
        // Indices 8 and 10 render the same recipient header string.
        SubtitleItem(stringResource(AppResources.string.c2c_recipientDetails_recipientHeader))
      }
      9 -> compose<LazyItemScope>(p1, p2, p3) {
        SubtitleItem(stringResource(AppResources.string.c2c_recipientDetails_homeDeliveryHeader))
      }
      10 -> compose<LazyItemScope>(p1, p2, p3) {
        SubtitleItem(stringResource(AppResources.string.c2c_recipientDetails_recipientHeader))
      }
      11 -> compose<LazyItemScope>(p1, p2, p3) {
        lockerSelectionSection()
      }
      12 -> compose<LazyItemScope>(p1, p2, p3) {
        val text = stringResource(AppResources.string.c2c_deliveryDetails_senderHeader)
        // LocalTheme.current can only be read during composition, which holds here because the
        // read happens inside the body run by compose.
        val style = LocalTheme.current.textStyles.medium16spGrey4
        Text(text, Modifier.padding(top = 24.dp, bottom = 10.dp), style = style)
      }
      13 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.fillMaxWidth().height(50.dp))
      }
      14 -> compose<LazyItemScope>(p1, p2, p3) {
        val modifier = Modifier.padding(top = 24.dp)
        Text(
          stringResource(AppResources.string.c2c_billingAndPayment_billingData),
          modifier,
          style = LocalTheme.current.textStyles.medium16spGrey4
        )
      }
      15 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.fillMaxWidth().height(50.dp))
      }
      16 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.fillMaxWidth().height(24.dp))
      }
      17 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.fillMaxWidth().height(70.dp))
      }
      18 -> compose<LazyItemScope>(p1, p2, p3) {
        C2CInternationalDetails()
      }
      19 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.height(32.dp))
      }
      20 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.height(80.dp))
      }
      // Uses the default picker state unchanged. All four callbacks are empty, so taps in the
      // sheet change nothing.
      21 -> compose<AnchoredDraggableState<LocationPickerBottomSheet>>(p1, p2, p3) { anchoredState ->
        BottomSheetContent(LocationMapPickerUiState.default_(), anchoredState, {}, {}, {}, {})
      }
      22 -> compose<AnchoredDraggableState<LocationPickerBottomSheet>>(p1, p2, p3) { anchoredState ->
        val uiState = LocationMapPickerUiState.default_().copy(
          selectedLocation = LocationDetails("Stefan cel mare 24", "Stefan cel mare", "24", "Bucharest", "Bucharest", "1")
        )
        BottomSheetContent(uiState, anchoredState, {}, {}, {}, {})
      }
      23 -> compose<AnchoredDraggableState<LocationPickerBottomSheet>>(p1, p2, p3) { anchoredState ->
        val uiState = LocationMapPickerUiState.default_().copy(
          suggestions = listOf(
            LocationDetails("Stefan cel mare 24", "Stefan cel mare", "24", "Bucharest", "Bucharest", "1"),
            LocationDetails("Lucian Blaga 1", "Lucian Blaga", "1", "Bucharest", "Bucharest", "2"),
            LocationDetails("Mircea Voda 4", "Mircea Voda", "4", "Bucharest", "Bucharest", "3")
          )
        )
        BottomSheetContent(uiState, anchoredState, {}, {}, {}, {})
      }
      // Receives PaddingValues rather than a list scope, so it needs a caller that supplies that
      // type as the first argument.
      24 -> compose<PaddingValues>(p1, p2, p3) {
        Box(Modifier)
      }
      25 -> compose<LazyItemScope>(p1, p2, p3) {
        Spacer(Modifier.height(16.dp))
      }
      26 -> compose<LazyItemScope>(p1, p2, p3) {
        // Unlike index 4, this box has no fillMaxWidth and pads only its bottom edge, by 16dp.
        InfoElement(
          InfoElementModel(InfoElementType.NEUTRAL, true),
          Modifier.padding(bottom = 16.dp),
          stringResource(AppResources.string.cardsListing_cardsInfo)
        )
      }
      // Drag start callback that does nothing.
      27 -> Unit
      else -> compose<LazyItemScope>(p1, p2, p3) {
        // The fallback for every unlisted index, including all values above 28.
        NotificationsInfoItem()
      }
    }
    // The result is fixed, so callers that need a value cannot rely on it.
    return Unit
  }
}
