package app.mitero.lambdas

import com.raldano.client.mobile.ui.mitero.AccountVoucherUiState
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.voucher.VoucherModel
import com.raldano.client.mobile.ui.voucher.VoucherUiState
import kotlin.jvm.functions.Function1
import org.orbitmvi.orbit.syntax.IntentContext

/**
 *
 * [VoucherIntentReducer] liefert für einen Orbit-Intent den neuen Zustand.
 *
 * @param[model] Das [VoucherModel], das im Zuge der Intents verwendet wird
 * @param[kind] Auswahl, welcher Intent gebraucht wird
 */
class VoucherIntentReducer(@JvmField val model: VoucherModel, @JvmField val kind: Int) :
    Function1<IntentContext<*>, Any> {

    /**
     * Kind 0 needs an AccountVoucherUiState and every other kind a VoucherUiState. A different
     * state class throws ClassCastException.
     */
    override fun invoke(context: IntentContext<*>): Any =
        when (kind) {
            0 -> (context.state as AccountVoucherUiState)
                .copy(isEditingVoucher = true, editingVoucherModel = model)
            1 -> {
                // das übergebene Modell wird angehakt, alle gespeicherten Gutscheine abgewählt
                val state = context.state as VoucherUiState
                // The passed model is marked with CheckboxModel(true, true), and every saved
                // voucher is reset to default().
                val newModel = model.copy(checkboxModel = CheckboxModel(true, true))
                val savedVouchers = (context.state as VoucherUiState).savedVouchers.map {
                    it.copy(checkboxModel = CheckboxModel.default())
                }
                state.copy(
                    savedVouchers = savedVouchers,
                    newVoucherModel = newModel
                )
            }
            else -> {
                // nur der gespeicherte Gutschein mit gleichem Namen wird angehakt
                val state = context.state as VoucherUiState
                // The new voucher is unchecked so that only saved vouchers can end up checked.
                val newModel = (context.state as VoucherUiState).newVoucherModel.copy(
                    checkboxModel = CheckboxModel.default()
                )
                val savedVouchers = (context.state as VoucherUiState).savedVouchers.map {
                    // Matching is by voucherName, so two saved vouchers with the same name are
                    // both checked. If no name matches, nothing is checked.
                    if (model.voucherName == it.voucherName) it.copy(checkboxModel = CheckboxModel(true, true))
                    else it.copy(checkboxModel = CheckboxModel.default())
                }
                state.copy(
                    savedVouchers = savedVouchers,
                    newVoucherModel = newModel
                )
            }
        }
}
