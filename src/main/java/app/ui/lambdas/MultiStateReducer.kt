/*
 * Builds one function object that, picked by an integer mode, either returns a new Orbit UI state
 * copied from an IntentContext or performs a UI side effect. The constructor fixes a target
 * object, a boolean flag and the mode. Each call casts the target and its argument to the types
 * that mode expects and uses the flag as that branch's switch. Modes 0 to 7 return a value; any
 * other mode navigates and returns Unit.
 */
package app.ui.lambdas

import android.app.Activity
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentStatusC2cAwbIssue
import com.raldano.client.mobile.datasource.models.apiresponses.isAffiliateCompany
import com.raldano.client.mobile.ui.mitero.AccountVoucherUiState
import com.raldano.client.mobile.ui.mitero.AccountVoucherViewModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentStatus
import com.raldano.client.mobile.ui.garbefen.common.senderelement.SenderModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeUiState
import com.raldano.client.mobile.ui.billing.BillingScreen
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentUiState
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel
import com.raldano.client.mobile.ui.voucher.VoucherUiState
import com.raldano.client.mobile.ui.voucher.VoucherViewModel
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Reducer class for handling multiple reducing cases
 * @param target - object the selected case works on (view model, activity, model, list or nav controller)
 * @param c2c - flag passed to the selected case
 * @param mode - switch between different cases
 */
class MultiStateReducer(
  private val target: Any?,
  private val c2c: Boolean,
  private val mode: Int,
) : (Any?) -> Any? {
  /**
   * A wrong non-generic cast throws ClassCastException. The IntentContext type argument is not
   * checked at runtime. Casting target in the first let smart-casts it for the rest of the branch.
   */
  override fun invoke(p1: Any?): Any? =
    when (mode) {
      // Mode 0 hides the search element only for SEE_ALL_OOHES. It shows the landing location only
      // for C2C_SELECT_RECIPIENT when no landing location is set yet. The flag sets a neutral info
      // box or clears it to null.
      0 ->
        (target as OohMapViewModel).let { p1 as IntentContext<OohMapUiState> }.let { ctx ->
          ctx.state.copy(
            shouldShowSearchOohElement = target.intention != ToOohNavigationIntention.SEE_ALL_OOHES,
            shouldShowLandingLocation =
              target.intention == ToOohNavigationIntention.C2C_SELECT_RECIPIENT &&
                target.landingLocation == null,
            showBottomSheet = true,
            boxInfoModel =
              if (c2c) InfoElementModel(InfoElementType.NEUTRAL, true) else null,
          )
        }
      // Mode 1 replaces only the input field's error: the localized vouchers_error text when the
      // flag is true, else an empty string.
      1 ->
        (target as AccountVoucherViewModel).let {
          p1 as IntentContext<AccountVoucherUiState>
        }.let { ctx ->
          ctx.state.copy(
            addNewVoucherInputFieldModel =
              ctx.state.addNewVoucherInputFieldModel.copy(
                errorMessage =
                  if (c2c) target.localizedResourceService.getString(R.string.vouchers_error)
                  else "",
              ),
          )
        }
      // Mode 2 rebuilds the sender card and payment dialog from detailsAwbResponse. The flag reads
      // c2cAwb fields when true and activeAwb fields when false. A null response or field falls
      // back to an empty string, null or 0.0.
      2 ->
        (target as OrderPaymentViewModel).let { p1 as IntentContext<OrderPaymentUiState> }
          .let { ctx ->
            target.detailsAwbResponse.let { response ->
              val senderName =
                (if (c2c) response?.c2cAwb?.awbSender?.name
                else response?.activeAwb?.senderName) ?: ""
              val logoUrl =
                if (c2c) null else response?.activeAwb?.senderLogo
              val awbsList =
                listOf(
                  (if (c2c) response?.c2cAwb?.awbNumberC2C
                  else response?.activeAwb?.awbNumber) ?: ""
                )
              // With the flag false, amount and finalAmount both read cashOnDelivery, so they are
              // equal.
              val amount =
                (if (c2c) response?.c2cAwb?.costDetails?.totalPriceWithVat
                else response?.activeAwb?.cashOnDelivery) ?: 0.0
              val finalAmount =
                (if (c2c) response?.c2cAwb?.costDetails?.finalTotalPriceWithVat
                else response?.activeAwb?.cashOnDelivery) ?: 0.0
              // Status comes from c2cAwb whatever the flag is. Without a known issue status, a
              // cashOnDeliveryC2C of exactly 0.0 gives PAID, while null, including a null
              // response, gives UNPAID.
              val awbPaymentStatus =
                when (response?.c2cAwb?.paymentStatusC2cAwbIssue) {
                  PaymentStatusC2cAwbIssue.PAID -> PaymentStatus.PAID
                  PaymentStatusC2cAwbIssue.UNPAID -> PaymentStatus.UNPAID
                  PaymentStatusC2cAwbIssue.PENDING -> PaymentStatus.PENDING
                  else ->
                    if (response?.c2cAwb?.cashOnDeliveryC2C == 0.0) PaymentStatus.PAID
                    else PaymentStatus.UNPAID
                }
              // A null isReturn hides the icon, since only an explicit false passes.
              val showDownloadedInvoiceIcon =
                !c2c &&
                  isAffiliateCompany(response?.activeAwb?.senderUrl) &&
                  response?.activeAwb?.isReturn == false
              val senderModel =
                SenderModel(
                  senderName,
                  logoUrl,
                  awbsList,
                  amount,
                  finalAmount,
                  null,
                  awbPaymentStatus,
                  showDownloadedInvoiceIcon,
                  c2c,
                )
              // copy replaces the default model's first four parameters by position, so reordering
              // C2CFormBottomContainerModel's parameters would change their meaning. Null amounts
              // become 0.0.
              ctx.state.copy(
                senderModel = senderModel,
                paymentDialogModel =
                  C2CFormBottomContainerModel.default()
                    .copy(
                      senderModel.amountToPay ?: 0.0,
                      senderModel.finalAmountToPay ?: 0.0,
                      true,
                      null,
                    ),
              )
            }
          }
      // Mode 3 runs as a DisposableEffect body. The flag sets light status bar appearance on the
      // activity window. The returned value is the onDispose result, whose cleanup is empty, so
      // the setting stays after disposal.
      3 ->
        (target as Activity).let { activity ->
          val scope = p1 as DisposableEffectScope
          WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = c2c
          scope.onDispose {}
        }
      // Mode 4 does what mode 1 does, but for the input field nested inside newVoucherModel.
      // Copying at both levels keeps the other fields.
      4 ->
        (target as VoucherViewModel).let { p1 as IntentContext<VoucherUiState> }
          .let { ctx ->
            ctx.state.copy(
              newVoucherModel =
                ctx.state.newVoucherModel.copy(
                  inputFieldModel =
                    ctx.state.newVoucherModel.inputFieldModel.copy(
                      errorMessage =
                        if (c2c) target.localizedResourceService.getString(R.string.vouchers_error)
                        else ""
                    )
                ),
            )
          }
      // Here target is the invoice model itself, and the stored copy's checkbox selection equals
      // the flag.
      5 ->
        (target as BusinessInvoiceCheckboxModel).let {
          p1 as IntentContext<C2CStepFourUIState>
        }.let { ctx ->
          ctx.state.copy(
            businessInvoiceModel =
              target.copy(
                checkboxModel = target.checkboxModel.copy(
                  isSelected = c2c
                )
              ),
          )
        }
      // Each save-billing-data checkbox takes the flag only when its billing type is selected,
      // else false. For example, with individual selected, business not selected and the flag
      // true, individual save is true and business save is false.
      6 ->
        (target as NewBillingDataModel).let {
          p1 as IntentContext<C2CStepFourUIState>
        }.let { ctx ->
          ctx.state.copy(
            newBillingDataModel =
              target.copy(
                individualBillingFormModel =
                  target.individualBillingFormModel.copy(
                    saveBillingDataModel =
                      target.individualBillingFormModel.saveBillingDataModel.copy(
                        isSelected = if (target.individualType.isSelected) c2c
                        else target.individualType.isSelected
                      )
                  ),
                businessBillingFormModel =
                  target.businessBillingFormModel.copy(
                    saveBillingDataModel =
                      target.businessBillingFormModel.saveBillingDataModel.copy(
                        isSelected =
                          if (target.businessType.isSelected.not()) target.businessType.isSelected
                          else c2c
                      )
                  ),
              ),
          )
        }
      // Mode 7 stores the target list as timeOptions and the flag as selectedTime.
      7 ->
        // The element type of the list is erased at this point
        (target as ArrayList<Nothing>).let {
          p1 as IntentContext<ExtendCysafenTimeUiState>
        }
          .let { ctx ->
            ctx.state.copy(timeOptions = target, selectedTime = c2c)
          }
      else -> {
        (target as NavHostController).let { navHostController ->
          (p1 as BillingType).let { billingType ->
            when (billingType) {
              // Every mode outside 0 to 7 needs a NavHostController target and a BillingType
              // argument. The flag is forwarded as isC2C.
              BillingType.INDIVIDUAL -> {
                navHostController.navigate(
                  BillingScreen.BillingIndividualScreen(isC2C = c2c)
                )
              }
              // The business screen is always opened with isManual false.
              BillingType.BUSINESS -> {
                navHostController.navigate(
                  BillingScreen.BillingBusinessScreen(isC2C = c2c, isManual = false)
                )
              }
            }
          }
        }
        Unit
      }
    }

  /**
   * This constructor takes the flag before the view model and passes the view model on as the
   * target.
   */
  constructor(
    c2c: Boolean,
    vm: ViewModel,
    mode: Int,
  ) : this(vm, c2c, mode)

}
