/*
 * Supplies one fixed sample business billing entry, selectable and selected, for previews.
 */
package com.raldano.client.mobile.ui.billing.tabs.business

object BusinessBillingPreviewData {
    /**
     * The getter reads sampleData on access, after object initialization has set it below.
     */
    val previewData: BusinessBillingDataModel
        get() = sampleData
    private val sampleData: BusinessBillingDataModel = BusinessBillingDataModel(
        0,
        "Example Business SRL",
        "10000000",
        "J00/000/2000",
        "Example Street 1, Example City",
        true,
        true
    )
}
