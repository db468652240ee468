/*
 * Closed set of navigation requests: go to individual billing, or add billing data.
 */
package com.raldano.client.mobile.ui.billing.business

sealed class NavBillingBusiness {
    object ToIndividual : NavBillingBusiness()

    object ToAddBilling : NavBillingBusiness()
}
