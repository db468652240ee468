/*
 * Supplies fixed C2CStepFourUIState instances for previews, all built from literal values with no
 * calls to repositories or view models. Two private payment option lists feed the four public
 * states: three states use the first list and one uses the variant with a disabled entry. The
 * states differ only in billing data, payment option list and voucher code; every other field,
 * including the cost breakdown, repeats the same literals. Because nothing is computed, changing a
 * price in one state does not change it in another.
 */
package com.raldano.client.mobile.ui.c2c.stepfour

import com.raldano.client.mobile.datasource.models.local.c2c.CostDetails
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.price.PriceComponentModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionPreviewData
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem

/**
 * Held as an object, so each state is created once, when the object is first used, and the same
 * instances are shared by every reader.
 */
object C2CStepFourPreviewData {

    /**
     * Shared by three of the four states, so editing it changes all three; entries keep the order
     * listed here.
     */
    private val paymentOptions = listOf(
        PaymentOptionPreviewData.googlePayPaymentOptionSelected,
        PaymentOptionPreviewData.emagPayPaymentOptionUnselected,
        PaymentOptionPreviewData.savedVisaSavedCardPaymentOptionUnselected,
        PaymentOptionPreviewData.newCardPaymentOptionSelected,
    )

    /**
     * Keeps the first, third and fourth entries of paymentOptions in the same relative order,
     * drops its second entry and appends a disabled entry at the end; only the last state reads
     * it.
     */
    private val paymentOptionsWithEmagDisabled = listOf(
        PaymentOptionPreviewData.googlePayPaymentOptionSelected,
        PaymentOptionPreviewData.savedVisaSavedCardPaymentOptionUnselected,
        PaymentOptionPreviewData.newCardPaymentOptionSelected,
        PaymentOptionPreviewData.emagPayPaymentOptionDisabled,
    )

    /**
     * Only state with no existing billing data and a non-empty voucher code. The price literals
     * are unrelated to one another: the bottom container shows 2.0 while totalCost holds 14.53,
     * and 14.53 is not recomputed from the 12.53 expedition cost, so each must be edited by hand.
     * In CostDetails the unnamed nulls fill the second, third, fourth and sixth parameters by
     * position, which compiles only while expeditionCost, cashOnDeliveryTax and totalCost stay
     * first, fifth and seventh in its constructor.
     */
    val uiStateNoCardsNoExistingBilling =
        C2CStepFourUIState(
            disabledPaymentOptionDialogModel = null,
            existingBillingDataModel = null,
            newBillingDataModel = NewBillingDataModel.default(),
            paymentOptionModels = paymentOptions,
            paymentMethodsError = null,
            bottomContainerModel = C2CFormBottomContainerModel(priceValue = 2.0),
            shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
            isShipmentCancellationDialogShown = false,
            areVouchersAllowed = true,
            hasPostalCode = false,
            voucherItemModel = MenuItemModel(type = TypeOfMenuItem.Voucher),
            voucherCode = "DEMOTEAM",
            businessInvoiceCheckboxModel = null,
            hasSwitchedSteps = false,
            costDetails = CostDetails(
                expeditionCost = PriceComponentModel(12.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
                null,
                null,
                null,
                cashOnDeliveryTax = PriceComponentModel(12.53, 5.5, PriceComponentModel.Orientation.HORIZONTAL),
                null,
                totalCost = PriceComponentModel(14.53, 14.53, PriceComponentModel.Orientation.HORIZONTAL)
            )
        )

    /**
     * Same values as the first state except that existing billing data is present, with id 0, and
     * the voucher code is empty. As in every state here, disabledPaymentOptionDialogModel is null
     * and isShipmentCancellationDialogShown is false, so no preview shows either dialog open.
     */
    val uiStateWithCards =
        C2CStepFourUIState(
            disabledPaymentOptionDialogModel = null,
            existingBillingDataModel = ExistingBillingDataModel(
                id = 0,
                name = "Example Trading Co",
                additionalDetails = "10000000 * J00/000/2000"
            ),
            newBillingDataModel = NewBillingDataModel.default(),
            paymentOptionModels = paymentOptions,
            paymentMethodsError = null,
            bottomContainerModel = C2CFormBottomContainerModel(
                priceValue = 2.0
            ),
            shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
            isShipmentCancellationDialogShown = false,
            areVouchersAllowed = true,
            hasPostalCode = false,
            voucherItemModel = MenuItemModel(type = TypeOfMenuItem.Voucher),
            voucherCode = "",
            businessInvoiceCheckboxModel = null,
            hasSwitchedSteps = false,
            costDetails = CostDetails(
                expeditionCost = PriceComponentModel(12.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
                null,
                null,
                null,
                cashOnDeliveryTax = PriceComponentModel(12.53, 5.5, PriceComponentModel.Orientation.HORIZONTAL),
                null,
                totalCost = PriceComponentModel(14.53, 14.53, PriceComponentModel.Orientation.HORIZONTAL)
            ),
        )

    /**
     * Built from exactly the same arguments as uiStateWithCards, so the two hold the same data; a
     * change meant for only one must be made in that one.
     */
    val uiStateWithCardsNewSelected =
        C2CStepFourUIState(
            disabledPaymentOptionDialogModel = null,
            existingBillingDataModel = ExistingBillingDataModel(
                id = 0,
                name = "Example Trading Co",
                additionalDetails = "10000000 * J00/000/2000"
            ),
            newBillingDataModel = NewBillingDataModel.default(),
            paymentOptionModels = paymentOptions,
            paymentMethodsError = null,
            bottomContainerModel = C2CFormBottomContainerModel(
                priceValue = 2.0
            ),
            shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
            isShipmentCancellationDialogShown = false,
            areVouchersAllowed = true,
            hasPostalCode = false,
            voucherItemModel = MenuItemModel(type = TypeOfMenuItem.Voucher),
            voucherCode = "",
            businessInvoiceCheckboxModel = null,
            hasSwitchedSteps = false,
            costDetails = CostDetails(
                expeditionCost = PriceComponentModel(12.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
                null,
                null,
                null,
                cashOnDeliveryTax = PriceComponentModel(12.53, 5.5, PriceComponentModel.Orientation.HORIZONTAL),
                null,
                totalCost = PriceComponentModel(14.53, 14.53, PriceComponentModel.Orientation.HORIZONTAL)
            ),
        )

    /**
     * Matches uiStateWithCardsNewSelected except for paymentOptionModels, which takes the list
     * with the appended disabled entry, so a preview can show that entry beside the others.
     */
    val uiStateWithCardsNewSelectedWithEmagDisabled =
        C2CStepFourUIState(
            disabledPaymentOptionDialogModel = null,
            existingBillingDataModel = ExistingBillingDataModel(
                id = 0,
                name = "Example Trading Co",
                additionalDetails = "10000000 * J00/000/2000"
            ),
            newBillingDataModel = NewBillingDataModel.default(),
            paymentOptionModels = paymentOptionsWithEmagDisabled,
            paymentMethodsError = null,
            bottomContainerModel = C2CFormBottomContainerModel(
                priceValue = 2.0
            ),
            shipmentCancellationDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
            isShipmentCancellationDialogShown = false,
            areVouchersAllowed = true,
            hasPostalCode = false,
            voucherItemModel = MenuItemModel(type = TypeOfMenuItem.Voucher),
            voucherCode = "",
            businessInvoiceCheckboxModel = null,
            hasSwitchedSteps = false,
            costDetails = CostDetails(
                expeditionCost = PriceComponentModel(12.53, 12.53, PriceComponentModel.Orientation.HORIZONTAL),
                null,
                null,
                null,
                cashOnDeliveryTax = PriceComponentModel(12.53, 5.5, PriceComponentModel.Orientation.HORIZONTAL),
                null,
                totalCost = PriceComponentModel(14.53, 14.53, PriceComponentModel.Orientation.HORIZONTAL)
            ),
        )
}
