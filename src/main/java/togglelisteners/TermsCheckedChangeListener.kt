package togglelisteners

import android.widget.CompoundButton
import com.raldano.client.mobile.ui.dispatchC2C.billing.C2CBillingAndPaymentFragment

/**
 * Switch of the billing step: 1 is "save the new billing data", whose state is stored with the
 * billing form.
 */
class TermsCheckedChangeListener(
    private val fragment: C2CBillingAndPaymentFragment,
    private val index: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (index == 1) {
            fragment.billingViewModel.updateBillingAndPaymentDetailsUIState(saveBillingData = isChecked)
        }
    }
}
