package listeners

import android.widget.RadioGroup
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.ui.dispatchC2C.billing.C2CBillingAndPaymentFragment
import com.raldano.client.mobile.ui.utils.extension.handleVisibility

/**
 * Radio groups of the billing step: 0 existing or new billing data, 1 individual or business. The
 * choice is stored, the matching form is shown, and the rows and the Next button follow it.
 */
class BillingTypeCheckedListener(
    private val binding: FragmentC2cBillingAndPaymentBinding,
    private val fragment: C2CBillingAndPaymentFragment,
    private val index: Int,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        with(binding) {
            if (index == 0) {
                val isNewBillingData = checkedId == rbNewBilling.id
                fragment.billingViewModel.updateBillingAndPaymentDetailsUIState(isNewBillingData = isNewBillingData)
                clOtherBilling.handleVisibility(isNewBillingData)
                llSelectedBillingData.handleVisibility(!isNewBillingData)
            } else {
                val isBusiness = checkedId == rbBusinessBilling.id
                fragment.billingViewModel.updateBillingAndPaymentDetailsUIState(isBusiness = isBusiness)
                businessBillingContainer.root.handleVisibility(isBusiness)
                individualBillingContainer.root.handleVisibility(!isBusiness)
            }
        }
        fragment.updateSaveBillingDataVisibility()
        fragment.updateIndividualIdVisibility()
        fragment.checkNextButtonState()
    }
}
