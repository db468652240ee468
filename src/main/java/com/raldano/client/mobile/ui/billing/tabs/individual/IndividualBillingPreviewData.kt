/*
 * Holds one fixed sample entry, selectable and already selected, with placeholder name and address
 * text.
 */
package com.raldano.client.mobile.ui.billing.tabs.individual

object IndividualBillingPreviewData {
    val previewData = IndividualBillingDataModel(
        id = 0,
        fullName = "Mihai Exemplu",
        address = "Strada Exemplu 10, Sector 2, Oras",
        isSelectable = true,
        isSelected = true
    )
}
