/*
 * Routes one callback value to the fragment, with the branch chosen by kind at construction: kind
 * 0 expects a navigation side effect, 1 a Boolean loading flag for the feedback listener, and
 * every other kind an AppException for the fragment's error handling. The value's runtime type
 * must match kind, because each branch casts it unchecked.
 */
package app.mitero.lambdas

import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.mitero.AccountVoucherFragment
import com.raldano.client.mobile.ui.mitero.AccountVoucherSideEffects
import kotlin.jvm.functions.Function1

/**
 *
 * [AccountVoucherCallbacks] bearbeitet die Rückmeldungen an das [AccountVoucherFragment]
 *
 * @param[fragment] Das aufrufende [AccountVoucherFragment]
 * @param[kind] Der Aufruf (0 Navigation, 1 Ladezustand, sonst Fehler)
 */
class AccountVoucherCallbacks(@JvmField val fragment: AccountVoucherFragment, @JvmField val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val navigation = p1 as AccountVoucherSideEffects.Navigation
                // Only ToC2C is handled; any other navigation subtype throws
                // NoWhenBranchMatchedException.
                when (navigation) {
                    is AccountVoucherSideEffects.Navigation.ToC2C -> {
                        val mainViewModel = fragment.mainViewModel
                        // ohne bevorzugte Zustellart geht es zur allgemeinen C2C-Auswahl
                        when (navigation.preferredDeliveryType) {
                            // Each of the four delivery types maps to its own view model
                            // navigation call.
                            DeliveryType.LOCKER_TO_LOCKER -> mainViewModel.navigateToL2L()
                            DeliveryType.LOCKER_TO_HOME -> mainViewModel.navigateToL2H()
                            DeliveryType.HOME_TO_HOME -> mainViewModel.navigateToH2H()
                            DeliveryType.HOME_TO_LOCKER -> mainViewModel.navigateToH2L()
                            null -> mainViewModel.navigateToC2C()
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {// LOADING
            val loading = p1 as Boolean
                fragment.feedbackRequestListener.handleLoading(loading)
            }
            else -> {//ERROR
            // Any kind other than 0 or 1 lands here, so a mismatched value fails this cast with
            // ClassCastException.
            val error = p1 as AppException
                fragment.handleError(error)
            }
        }
    }
}
