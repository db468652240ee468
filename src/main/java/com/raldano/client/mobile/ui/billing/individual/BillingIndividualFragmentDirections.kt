/*
 * Offers factory functions for the two navigation actions that leave the individual billing
 * screen, each wrapping its argument in a NavDirections action object. The private constructor
 * leaves the companion as the only entry point.
 */
package com.raldano.client.mobile.ui.billing.individual

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.raldano.client.mobile.ui.billing.ToBillingNavigatedFrom
import directions.ActionBillingIndividualFragmentToBillingBusinessFragment
import directions.ActionBillingIndividualFragmentToBillingDataAddIndividual

@StabilityInferred(parameters = 1)
class BillingIndividualFragmentDirections private constructor() {
    companion object {
        /**
         * When the caller omits isFromPayment, it is passed on as false.
         */
        fun actionBillingIndividualFragmentToBillingDataAddIndividual(isFromPayment: Boolean = false):
                NavDirections = ActionBillingIndividualFragmentToBillingDataAddIndividual(isFromPayment)

        fun actionBillingIndividualFragmentToBillingBusinessFragment(billingDataNavigatedFrom:
                        ToBillingNavigatedFrom): NavDirections =
                ActionBillingIndividualFragmentToBillingBusinessFragment(billingDataNavigatedFrom)
    }
}
