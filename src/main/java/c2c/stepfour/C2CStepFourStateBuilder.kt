/*
 * Assembles the whole step-four UI state from values gathered before the reducer runs, and resets
 * the dialogs and the bottom container to their defaults. The three Ref.ObjectRef holders are read
 * through element only when invoke runs, so the state gets whatever they hold at that moment
 * rather than at construction. Each field named here overwrites the matching field in ctx.state,
 * and fields not named keep their current values.
 */
package c2c.stepfour

import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

class C2CStepFourStateBuilder(
    private val existingBillingRef: Ref.ObjectRef<ExistingBillingDataModel?>,
    private val newBillingRef: Ref.ObjectRef<NewBillingDataModel?>,
    private val payload: C2CPayload,
    private val currencyCode: String,
    private val isGooglePayVisible: Boolean,
    private val appliedVoucher: ValidatedVoucherWithService?,
    private val services: List<C2CAwbService>,
    private val invoiceCheckboxRef: Ref.ObjectRef<BusinessInvoiceCheckboxModel?>,
    private val paymentMethods: List<C2CPaymentMethodItem>,
    private val paymentError: PaymentMethodsError?,
    private val isLoading: Boolean,
    private val costDetails: CostDetails,
) : (IntentContext<C2CStepFourUIState>) -> C2CStepFourUIState {

    /**
     * Vouchers are allowed according to the first service whose awbServiceType equals the logistic
     * type of the delivery method chosen in step one. If nothing matches, for example when
     * services is empty, the flag defaults to true. voucherCode becomes an empty string when no
     * voucher was applied.
     */
    override fun invoke(ctx: IntentContext<C2CStepFourUIState>): C2CStepFourUIState {
        // The bottom container starts from its default, takes both prices from the payload and has
        // returnedWithoutPayment forced to true. The bottom sheet model is reset to its default
        // and the cancellation dialog is hidden. hasSwitchedSteps takes the isLoading value.
        return ctx.state.copy(
            existingBillingDataModel = existingBillingRef.element,
            newBillingDataModel = newBillingRef.element,
            paymentOptionModels = paymentMethods,
            paymentMethodsError = paymentError,
            bottomContainerModel = C2CFormBottomContainerModel.`default`().copy(
                priceValue = payload.priceValue,
                reducedPriceValue = payload.reducedPriceValue,
                returnedWithoutPayment = true,
                null,
                currencyCode = currencyCode,
                isGooglePayBtnVisible = isGooglePayVisible,
            ),
            bottomSheetDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.`default`(),
            isShipmentCancellationDialogShown = false,
            voucherItemModel = MenuItemModel(
                typeOfMenuItem = TypeOfMenuItem.Voucher,
            ),
            voucherCode = appliedVoucher?.voucherCode ?: "",
            areVouchersAllowed = services
                .find { it.awbServiceType == payload.stepOne.deliveryMethodType.toLogisticServiceType() }
                ?.areVouchersAllowed ?: true,
            businessInvoiceCheckboxModel = invoiceCheckboxRef.element,
            hasSwitchedSteps = isLoading,
            costDetails = costDetails,
        )
    }
}
