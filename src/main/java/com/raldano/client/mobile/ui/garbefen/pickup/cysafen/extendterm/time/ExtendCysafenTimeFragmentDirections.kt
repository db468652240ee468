/*
 * Gives the fragment its one navigation action, which wraps a PickUpTermsExtensionPayload in
 * ActionExtendCysafenTimeToPayment to open the payment step.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time

import androidx.navigation.NavDirections
import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import navigation.extendeasybox.ActionExtendCysafenTimeToPayment

class ExtendCysafenTimeFragmentDirections {
    companion object {
        fun actionExtendCysafenTimeFragmentToExtendCysafenTimePaymentFragment(payload: PickUpTermsExtensionPayload): NavDirections =
            ActionExtendCysafenTimeToPayment(payload)
    }
}
