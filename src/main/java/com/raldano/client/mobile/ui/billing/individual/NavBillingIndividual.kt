/*
 * Lists the two navigation targets of the individual billing screen as singleton objects in a
 * sealed class, so a when over it can be exhaustive.
 */
package com.raldano.client.mobile.ui.billing.individual

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class NavBillingIndividual {
    @StabilityInferred(parameters = 1)
    object ToAddBilling : NavBillingIndividual()

    @StabilityInferred(parameters = 1)
    object ToBusiness : NavBillingIndividual()
}
