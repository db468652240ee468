/*
 * Renders one item of the C2C details lazy list, choosing the composable by the caseIndex fixed at
 * construction. Each index reads its own part of DetailsAwbC2CUiState: 0 shows the incident alert,
 * 1 the QR code, 2 the PIN timer, and every other value the AWB status details. Because the UI
 * state is captured at construction, a new instance is needed to show updated state.
 */
package app.garbefen.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.helpers.whiteBackground
import app.helpers.whiteBackgroundOn
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.active.statuscontainer.AwbStatusDetailsContainer
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.garbefen.c2c.PinTimerContent
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCode
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType

public class GarbeFenItemsContent(
  public val uiState: DetailsAwbC2CUiState,
  public val caseIndex: Int,
) {
  /**
   * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list
   * item block.
   */
  @Composable
  public operator fun LazyItemScope.invoke() {
    // Each index renders one lazy list item of the C2C details screen
    when(caseIndex) {
      // The larger top padding of 40.dp sets this alert apart from the items that follow it.
      0 ->
        InfoElement(
          model = InfoElementModel(type=InfoElementType.ALERT, isBackgroundVisible=true),
          modifier = Modifier.fillMaxWidth()
              .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp),
          description = uiState.incidentMessage,
          title = stringResource(R.string.cysafenDetails_lockerIncidentTitle),
        )
      // The theme is read from LocalTheme.current inside the composition, so the background
      // follows whichever theme is provided above this item.
      1 ->
        GarbeFenQrCode(
          qrCodeModel = uiState.qrCodeModel,
          modifier = whiteBackground(LocalTheme.current, Modifier).padding(vertical = 16.dp),
          contentDescription = stringResource(R.string.general_scanQRCode),
          qrTag = TestingTag.QR_CODE_IMAGE,
        )
      // Unlike the QR code item, this one fills the full width before the white background helper
      // is applied.
      2 ->
        PinTimerContent(
          pinTimerModel = uiState.pinTimerModel,
          modifier = whiteBackgroundOn(LocalTheme.current, Modifier.fillMaxWidth())
              .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        )
      else ->
        AwbStatusDetailsContainer(
          model = uiState.awbStatusDetailsModel,
          modifier = Modifier.fillMaxWidth().padding(16.dp),
          titleTestTag = TestingTag.ORDER_STATUS_TITLE,
          descriptionTestTag = TestingTag.ORDER_STATUS_DESCRIPTION,
        )
    }
  }
}
