package listeners

import android.view.View
import com.raldano.client.mobile.databinding.FragmentC2cBillingAndPaymentBinding
import com.raldano.client.mobile.ui.dispatchC2C.billing.C2CBillingAndPaymentFragment

/**
 * Info label of the billing step's personal identification number: a tap moves focus to that
 * field.
 */
class BillingClickListener(
    private val fragment: C2CBillingAndPaymentFragment,
    private val binding: FragmentC2cBillingAndPaymentBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.tiedCnp.requestFocus()
    }
}
