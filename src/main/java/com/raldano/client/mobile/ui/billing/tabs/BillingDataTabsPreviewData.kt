/*
 * Holds fixed BillingDataTabsUiState samples for previews, with the individual or business tab
 * chosen, each with and without saved entries. The four base states are built directly. The two
 * single-tab variants are copies of the with-data states that set the other tab's selectable flag
 * to false, so changing a base state also changes its variant. The states pair the empty state
 * with hidden buttons when there are no entries, and show the confirm button with the empty state
 * off when entries exist.
 */
package com.raldano.client.mobile.ui.billing.tabs

import com.raldano.client.mobile.ui.billing.tabs.business.BusinessBillingDataModel
import com.raldano.client.mobile.ui.billing.tabs.individual.IndividualBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataType
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType

object BillingDataTabsPreviewData {

    /**
     * Empty individual tab: no model, an empty business list, the empty state shown and both
     * action buttons hidden.
     */
    val individualSelectedNoData = BillingDataTabsUiState(
        individualType = BillingDataType(BillingType.INDIVIDUAL, isSelected = true, isSelectable = true),
        businessType = BillingDataType(BillingType.BUSINESS, isSelected = false, isSelectable = true),
        individualBillingModel = null,
        businessBillingModels = emptyList(),

        isAddNewBillingButtonVisible = false,
        isConfirmSelectionButtonVisible = false,
        isEmptyState = true,
        isScreenReady = true,
    )

    /**
     * One individual entry that is already selected, so the confirm button is shown while the add
     * button stays hidden.
     */
    val individualSelectedWithData = BillingDataTabsUiState(
        individualType = BillingDataType(BillingType.INDIVIDUAL, isSelected = true, isSelectable = true),
        businessType = BillingDataType(BillingType.BUSINESS, isSelected = false, isSelectable = true),
        individualBillingModel = IndividualBillingDataModel(
            id = 0,
            name = "Client Exemplu",
            address = "Strada Exemplu 1, Oras Exemplu",
            isSelected = true,
            isDeletable = true
        ),
        businessBillingModels = emptyList(),

        isAddNewBillingButtonVisible = false,
        isConfirmSelectionButtonVisible = true,
        isEmptyState = false,
        isScreenReady = true,
    )

    /**
     * Same as the empty individual sample, but with the business tab chosen instead.
     */
    val businessSelectedNoData = BillingDataTabsUiState(
        individualType = BillingDataType(BillingType.INDIVIDUAL, isSelected = false, isSelectable = true),
        businessType = BillingDataType(BillingType.BUSINESS, isSelected = true, isSelectable = true),
        individualBillingModel = null,
        businessBillingModels = emptyList(),

        isAddNewBillingButtonVisible = false,
        isConfirmSelectionButtonVisible = false,
        isEmptyState = true,
        isScreenReady = true,
    )

    /**
     * Five business entries with the same id and identical fields, only the third marked selected;
     * both the add and confirm buttons are visible.
     */
    val businessSelectedWithData = BillingDataTabsUiState(
        individualType = BillingDataType(BillingType.INDIVIDUAL, isSelected = false, isSelectable = true),
        businessType = BillingDataType(BillingType.BUSINESS, isSelected = true, isSelectable = true),
        individualBillingModel = null,
        businessBillingModels = listOf(
            BusinessBillingDataModel(
                id = 0,
                name = "Exemplu Comert SA",
                cui = "00000000",
                registrationNumber = "J00/000/0000",
                address = "Oras Exemplu, Judet Exemplu",
                isDeletable = true,
                isSelected = false,
            ),
            BusinessBillingDataModel(
                id = 0,
                name = "Exemplu Comert SA",
                cui = "00000000",
                registrationNumber = "J00/000/0000",
                address = "Oras Exemplu, Judet Exemplu",
                isDeletable = true,
                isSelected = false,
            ),
            BusinessBillingDataModel(
                id = 0,
                name = "Exemplu Comert SA",
                cui = "00000000",
                registrationNumber = "J00/000/0000",
                address = "Oras Exemplu, Judet Exemplu",
                isDeletable = true,
                isSelected = true,
                ),
            BusinessBillingDataModel(
                id = 0,
                name = "Exemplu Comert SA",
                cui = "00000000",
                registrationNumber = "J00/000/0000",
                address = "Oras Exemplu, Judet Exemplu",
                isDeletable = true,
                isSelected = false,
            ),
            BusinessBillingDataModel(
                id = 0,
                name = "Exemplu Comert SA",
                cui = "00000000",
                registrationNumber = "J00/000/0000",
                address = "Oras Exemplu, Judet Exemplu",
                isDeletable = true,
                isSelected = false,
            ),
        ),

        isAddNewBillingButtonVisible = true,
        isConfirmSelectionButtonVisible = true,
        isEmptyState = false,
        isScreenReady = true,
    )

    /**
     * Same business list, but the individual tab can no longer be picked, for a screen that offers
     * only business billing.
     */
    val businessOnlySelectedWithData = businessSelectedWithData.copy(
        individualType = businessSelectedWithData.individualType.copy(isSelectable = false)
    )

    /**
     * Same individual entry, but the business tab can no longer be picked.
     */
    val individualOnlySelectedWithData = individualSelectedWithData.copy(
        businessType = individualSelectedWithData.businessType.copy(isSelectable = false)
    )
}
