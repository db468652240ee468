/*
 * Holds seven untyped captured values plus a `$caseIndex`, and on invoke reinterprets them for one
 * of four unrelated jobs. Case 0, case 2 and the default case take an Orbit IntentContext's
 * current state and return a modified copy. Case 1 instead fills a LazyListScope with the items of
 * the C2C shipment details screen. Each case casts the same fields to different types, so values
 * must be supplied in the order that case reads them, and a mismatch fails with ClassCastException
 * only when invoke runs. The secondary constructor fixes case 2 and rearranges its arguments into
 * the shared fields.
 */
package app.sollevex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.actionbuttons.ActionButtonLambda
import app.awbdetailsc2c.AwbC2CDetailsItemLambda
import app.awbdetailsc2c.AwbC2CPaymentMessageItemLambda
import app.awbdetailsc2c.AwbC2CSectionItemLambda
import app.awbdetailsc2c.AwbC2CStateItemLambda
import app.itemcontent.ItemContentLambda
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbStatus
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState
import com.raldano.client.mobile.ui.autoextend.models.SolleVexConfigurationDetailsModel
import com.raldano.client.mobile.ui.garbefen.c2c.`ComposableSingletons$DetailsAwbC2CScreenKt`
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.extendperiodelement.ExtensionState
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.LockerExtensionModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceModel
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

// Wraps an item content object into a tracked composable lambda for LazyListScope.item.
@Suppress("UNCHECKED_CAST")
private fun itemContent(key: Int, block: Any): @Composable LazyItemScope.() -> Unit =
    composableLambdaInstance(key, true, block) as @Composable LazyItemScope.() -> Unit

/**
 * The result is Any?: the reducer cases return the new state object, while case 1 returns Unit
 * after emitting list items.
 */
@Suppress("LocalVariableName", "FunctionName", "ClassName", "PropertyName", "UNCHECKED_CAST")
class SolleVexStateReducer(
  @JvmField val `$configurationDetails`: Any?,
  @JvmField val `$agreementTitle`: Any?,
  @JvmField val `$agreementSubtitle`: Any?,
  @JvmField val `$lockerModelsRaw`: Any?,
  @JvmField val `$favoriteLockerModels`: Any?,
  @JvmField val `$billingMessageInfo`: Any?,
  @JvmField val `$defaultInfo`: Any?,
  @JvmField val `$caseIndex`: Int,
) : Function1<Any?, Any?> {

  /**
   * This constructor always yields case 2. elements lands in `$lockerModelsRaw` and the two option
   * lists land in `$agreementTitle` and `$agreementSubtitle`, matching the order in which case 2
   * passes them as the first three copy arguments.
   */
  constructor(
    payload: C2CPayload,
    elements: List<*>,
    firstOptions: ArrayList<*>,
    secondOptions: ArrayList<*>,
    cashOnDeliveryModel: CashOnDeliveryModel,
    checkPackageOnDeliveryModel: CheckPackageOnDeliveryModel,
    parcelInsuranceModel: ParcelInsuranceModel,
  ) : this(payload, firstOptions, secondOptions, elements, cashOnDeliveryModel,
      checkPackageOnDeliveryModel, parcelInsuranceModel, 2)

  public override fun invoke(receiver: Any?): Any? {
    when (`$caseIndex`) {
      0 -> {
        val configurationDetails = `$configurationDetails` as SolleVexDetailsResponse
        val agreementTitle = `$agreementTitle` as String
        val agreementSubtitle = `$agreementSubtitle` as String
        // The ref's element is read when the reducer runs, so it reflects whatever was last
        // assigned to the ref, not the value it held at construction.
        val favoriteLockerModels = `$favoriteLockerModels` as Ref.ObjectRef<*>
        val billingMessageInfo = `$billingMessageInfo` as BillingData.Business?
        val defaultInfo = `$defaultInfo` as BillingData.Business
        val state = (receiver as IntentContext<*>).state as SolleVexUiState
        // The configuration model takes hours and price from lockerExtensionService plus both
        // agreement texts, and billing data falls back to defaultInfo when billingMessageInfo is
        // null. The checkbox copy gets true only when agreementSubtitle has a non-whitespace
        // character: "" and " " give false, and "Terms" gives true.
        return state.copy(true, SolleVexState.Enabled.Type.BLOCKED,
            state.stateToggleModel.copy(false), true,
            SolleVexConfigurationDetailsModel(1,
            configurationDetails.lockerExtensionService.hours,
            configurationDetails.lockerExtensionService.price, agreementTitle,
            agreementSubtitle, true), `$lockerModelsRaw` as List<Nothing>,
            favoriteLockerModels.element as List<Nothing>,
            businessBillingDataModel = state.businessBillingDataModel.copy(
            state.businessBillingDataModel.checkboxModel.copy(!agreementSubtitle.isBlank()),
            billingMessageInfo ?: defaultInfo))

      }
      1 -> {
        // Here the fields carry the C2C details UI state, the click callbacks and the Modifier
        // instead of SolleVex data.
        val uiState = `$configurationDetails` as DetailsAwbC2CUiState
        val onOrderPlacedClick = `$agreementTitle` as () -> Unit
        val onPaymentClick = `$agreementSubtitle` as () -> Unit
        val modifier = `$lockerModelsRaw` as Modifier
        val onItemAction = `$favoriteLockerModels` as Function1<*, *>
        val onInvoiceDownloadClick = `$billingMessageInfo` as () -> Unit
        val onCancelOrderClick = `$defaultInfo` as () -> Unit
        val scope = receiver as LazyListScope
        val incidentMessage = uiState.incidentMessage
        // The three branches are exclusive. A non-blank incidentMessage shows only the state item,
        // while "  " counts as blank and falls through to the QR check. Otherwise, a QR code model
        // selects the pickup layout, and without one the status and payment-message path runs.
        if (incidentMessage != null && !incidentMessage.isBlank()) {
          scope.item(content = itemContent(1914292297, AwbC2CStateItemLambda(uiState, 0)))
        } else if (uiState.qrCodeModel != null) {
          scope.item(content = itemContent(709190893, AwbC2CStateItemLambda(uiState, 1)))
          if (uiState.pinTimerModel != null) {
            scope.item(content = itemContent(200893537, AwbC2CStateItemLambda(uiState, 2)))
          }
          val paymentMessageModel = uiState.paymentMessageModel
          if (paymentMessageModel != null) {
            scope.item(content = itemContent(-736575538,
                AwbC2CPaymentMessageItemLambda(paymentMessageModel, uiState, 0)))
          }
          // A null awbStatusDetailsModel makes stateId null, so the order-placed button appears
          // only for the placed status with a locker-to-locker or locker-to-home drop-off type.
          if (uiState.awbStatusDetailsModel?.stateId == AwbStatus.ORDER_OF_PARCELS_PLACED &&
              arrayOf(LogisticServiceType.LOCKER_TO_LOCKER, LogisticServiceType.LOCKER_TO_HOME)
                  .contains(uiState.dropOffType)) {
            scope.item(content = itemContent(1909267016, ActionButtonLambda(onOrderPlacedClick, 5)))
          }
        } else {
          if (uiState.awbStatusDetailsModel != null) {
            scope.item(content = itemContent(-705152330, AwbC2CStateItemLambda(uiState, 3)))
          }
          val paymentMessageModel = uiState.paymentMessageModel
          if (paymentMessageModel != null) {
            scope.item(content = itemContent(-2066781033,
                AwbC2CPaymentMessageItemLambda(paymentMessageModel, uiState, 1)))
          }
        }
        // Items from here on are added after whichever branch ran, and the order of the item calls
        // is the order of the list.
        if (uiState.paymentModel != null) {
          scope.item(content = itemContent(-1570275790,
              AwbC2CSectionItemLambda(uiState, onPaymentClick, modifier)))
        }
        // This section and the next two details items are emitted unconditionally, each wrapped by
        // itemContent under its own fixed key.
        scope.item(content = itemContent(2019353134,
            AwbC2CSectionItemLambda(uiState, modifier, onItemAction)))
        scope.item(content = itemContent(1606704421, AwbC2CDetailsItemLambda(modifier, uiState, 2)))
        scope.item(content = itemContent(115465062, AwbC2CDetailsItemLambda(modifier, uiState, 0)))
        val extraServicesModel = uiState.extraServicesModel
        if (extraServicesModel != null) {
          scope.item(content = itemContent(1485406895,
              ItemContentLambda(6, modifier, extraServicesModel)))
        }
        val invoiceDownloadModel = uiState.invoiceDownloadModel
        if (invoiceDownloadModel != null) {
          scope.item(content = itemContent(906192073,
              AwbC2CSectionItemLambda(modifier, invoiceDownloadModel, onInvoiceDownloadClick, 0)))
        }
        scope.item(content = itemContent(-1375774297, AwbC2CDetailsItemLambda(uiState, modifier)))
        if (uiState.displayCancelOrder) {
          scope.item(content = itemContent(-572512128,
              ItemContentLambda(7, onCancelOrderClick, modifier)))
        }
        // The last item is taken from the shared ComposableSingletons holder instead of being
        // wrapped by itemContent.
        scope.item(content = `ComposableSingletons$DetailsAwbC2CScreenKt`.INSTANCE
            .`getLambda$1427953640$app_prodRoRelease`() as @Composable LazyItemScope.() -> Unit)
        // This case only emits items into the scope, so callers get no state back.
        return Unit

      }
      2 -> {
        // The payload supplies only the bottom container's price and reduced price, and the
        // container's third argument is fixed to true.
        val payload = `$configurationDetails` as C2CPayload
        val state = (receiver as IntentContext<*>).state as C2CStepOneUIState
        return state.copy(`$lockerModelsRaw` as List<Nothing>, `$agreementTitle` as List<Nothing>,
            `$agreementSubtitle` as List<Nothing>,
            C2CFormBottomContainerModel(payload.priceValue, payload.reducedPriceValue, true),
            cashOnDeliveryModel = `$favoriteLockerModels` as CashOnDeliveryModel,
            checkPackageOnDeliveryModel = `$billingMessageInfo` as CheckPackageOnDeliveryModel,
            parcelInsuranceModel = `$defaultInfo` as ParcelInsuranceModel)

      }
      else -> {
        // Any index other than 0, 1 or 2 lands here and rebuilds a locker pickup details state.
        val lockerAwb = `$configurationDetails` as AwbResponse.ToPickUpAwb.LockerAwb
        val state = (receiver as IntentContext<*>).state as DetailsAwbCysafenUIState
        // A null pin becomes an empty string, so GarbeFenQrCodeModel always receives a String. The
        // incident message comes from the AWB rather than from the captured fields.
        return state.copy(GarbeFenQrCodeModel(lockerAwb.pin ?: ""),
            `$agreementTitle` as PickupTimerMessageModel, `$agreementSubtitle` as ExtensionState,
            `$lockerModelsRaw` as PaymentInfoModel,
            `$favoriteLockerModels` as DeliveryLocationContainerModel,
            `$billingMessageInfo` as SendersComponentModel, `$defaultInfo` as LockerExtensionModel,
            lockerAwb.incidentMessage, true)

      }
    }
  }
}
