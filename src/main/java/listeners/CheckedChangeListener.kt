/*
 * Reacts to the cash-on-delivery or insurance switch of the dispatch options. The index chosen at
 * construction picks the branch. The view model's UI state is updated first, then the matching
 * inputs are enabled or disabled, the clear-text icon is shown or removed, and the option's
 * message is hidden. Last, the steps view model rechecks the Next button for the dispatch-details
 * step and re-estimates the cost, so both see the state just stored.
 */
package listeners

import android.widget.CompoundButton
import com.google.android.material.textfield.TextInputLayout
import com.raldano.client.mobile.databinding.ContainerC2cDispatchDetailsOtherOptionsBinding
import com.raldano.client.mobile.datasource.models.local.c2cDispatch.NavC2C
import com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsFragment
import com.raldano.client.mobile.ui.utils.extension.hide

/**
 * Switch of the dispatch step's options: 0 cash on delivery, 1 insurance. The switch is stored,
 * its inputs follow it, and turning it off clears them (their watchers then store the empty
 * values); the Next button and the estimate follow.
 */
class CheckedChangeListener(
    private val index: Int,
    private val binding: ContainerC2cDispatchDetailsOtherOptionsBinding,
    private val fragment: C2CDispatchDetailsFragment,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // An option that is off shows no clear icon, since its disabled field can't be edited
        // anyway.
        val endIconMode = if (isChecked) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE
        with(binding) {
            if (index == 0) {
                // The switch is stored first, so anything reacting to the cleared text below
                // already sees cash on delivery off.
                fragment.dispatchDetailsViewModel.updateDispatchDetailsUIState(hasCashOnDelivery = isChecked)
                tilCashOnDeliveryAmount.setEndIconMode(endIconMode)
                tiedCashOnDeliveryAmount.isEnabled = isChecked
                // The IBAN field and its info label follow the same switch as the amount.
                tilIban.isEnabled = isChecked
                tvInfoIban.isEnabled = isChecked
                // Hidden whether the switch goes on or off, so a message from the earlier state
                // never stays.
                tvErrorCashOnDelivery.hide()
                // Only turning off clears; turning on leaves the fields as they were.
                if (!isChecked) {
                    tiedIban.setText(null)
                    tiedCashOnDeliveryAmount.setText(null)
                }
            } else {
                fragment.dispatchDetailsViewModel.updateDispatchDetailsUIState(hasInsurance = isChecked)
                tilInsuredAmount.setEndIconMode(endIconMode)
                tiedInsuredAmount.isEnabled = isChecked
                tvErrorInsurance.hide()
                // Turning insurance off empties the insured amount, as turning cash on delivery
                // off empties the amount and IBAN.
                if (!isChecked) tiedInsuredAmount.setText(null)
            }
        }
        // This runs after either branch, so the check sees the new switch and the cleared amounts.
        fragment.stepsViewModel.checkNextButtonStateByStep(NavC2C.ToDispatchDetails)
        fragment.stepsViewModel.estimateC2cCost()
    }
}
