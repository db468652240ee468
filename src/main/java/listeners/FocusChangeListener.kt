package listeners

import android.view.View
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.EstimateCostField
import com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsFragment

/**
 * Focus listener of the dispatch step's amount fields: 0 is cash on delivery, 1 the insured
 * value. Leaving a field asks for a new cost estimate with that field as the one to reset.
 */
class FocusChangeListener(
    private val fragment: C2CDispatchDetailsFragment,
    private val index: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) return
        fragment.stepsViewModel.estimateC2cCost(
            if (index == 0) EstimateCostField.CashOnDeliveryAmountField else EstimateCostField.InsuredAmountField,
        )
    }
}
