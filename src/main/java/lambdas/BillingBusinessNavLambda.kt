package lambdas

import com.raldano.client.mobile.ui.billing.business.BillingBusinessDialogFragment

/**
 * The company dialog's form confirmed its billing data (BillingBusinessScreenContent passes it as
 * onBillingDataConfirmed, with [kind] 1): the fragment hands the result back and closes. Written
 * from that caller.
 */
class BillingBusinessNavLambda(private val fragment: BillingBusinessDialogFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.onBillingDataSet(true)
}
