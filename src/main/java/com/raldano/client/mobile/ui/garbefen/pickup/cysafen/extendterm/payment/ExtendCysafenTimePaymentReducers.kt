/*
 * Builds each new ExtendCysafenTimePaymentUiState of the pickup-term extension payment screen as a
 * copy of the current state, changed only by the arguments. As extensions on Orbit's IntentContext
 * they read state from the context, and inside reduce the returned copy becomes the new state.
 * onInitialised fills everything and sets isUiReady, showing the Google Pay button only when a
 * selected option is Google Pay. Reducers that copy the bottom container or the success model
 * leave it null when absent, so onInitialised or showSuccessAnimation must run first.
 * onIndividualBillingDataChanged can only hide the missing-data error: visible with new data
 * becomes hidden, and hidden stays hidden.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment

import com.raldano.client.mobile.datasource.models.local.extendterms.PickUpTermsExtensionPayload
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.DisabledPaymentOptionDialogModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components.PaymentSuccessModel
import java.util.Date
import org.orbitmvi.orbit.syntax.IntentContext

// The state changes ExtendCysafenTimePaymentViewModel makes inside reduce { }.

private fun List<PaymentOptionModel>.isGooglePaySelected() = any { it is PaymentOptionModel.GooglePay && it.isSelected }

/** All loaded data in one step. Billing is Business only when a business record is the primary one. */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.onInitialised(
    payload: PickUpTermsExtensionPayload,
    extendDateTime: Date?,
    individualModel: ExistingBillingDataModel?,
    businessModel: BusinessInvoiceCheckboxModel?,
    paymentOptions: List<PaymentOptionModel>,
    paymentMethodsError: PaymentMethodsError?,
    googlePayAllowedPaymentMethods: String?,
) = state.copy(
    extendDateTime = extendDateTime,
    extensionHours = payload.extensionHours,
    billingType = if (businessModel?.billingData != null) BillingType.Business else BillingType.Individual,
    individualInvoiceDataModel = individualModel,
    businessInvoiceCheckboxModel = businessModel,
    paymentOptionModels = paymentOptions,
    paymentMethodsError = paymentMethodsError,
    bottomContainerModel = C2CFormBottomContainerModel(
        priceValue = payload.extensionCost,
        googlePayAllowedPaymentMethods = googlePayAllowedPaymentMethods,
        isGooglePayBtnVisible = paymentOptions.isGooglePaySelected(),
    ),
    isUiReady = true,
)

/**
 * Both price fields get extensionCost, so any earlier reduced price is replaced by the full cost.
 * Without a bottom container, only the date and hours change.
 */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.onExpirationTermUpdated(
    extendDateTime: Date?,
    payload: PickUpTermsExtensionPayload,
) = state.copy(
    extendDateTime = extendDateTime,
    extensionHours = payload.extensionHours,
    bottomContainerModel = state.bottomContainerModel?.copy(
        priceValue = payload.extensionCost,
        reducedPriceValue = payload.extensionCost,
    ),
)

/** A disabled option only opens its explanation; an enabled one becomes the single selection. */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.selectPaymentOption(option: PaymentOptionModel) =
    if (!option.isEnabled) {
        // Selection and the Google Pay button stay as they were; the dialog stays until
        // hideDisabledPaymentOptionDialog sets it to null.
        state.copy(disabledPaymentOptionDialogModel = DisabledPaymentOptionDialogModel(option.inactiveMessage))
    } else {
        // Each option is rebuilt with isSelected set to whether it equals the tapped one. Tapping
        // GooglePay in [Card selected, GooglePay] gives [Card unselected, GooglePay selected]; an
        // option equal to none of them leaves all unselected.
        val options = state.paymentOptionModels.map { it.updateIsSelected(it == option) }
        // The button's visibility is recomputed from the new list, so it follows whichever option
        // is now selected.
        state.copy(
            paymentOptionModels = options,
            bottomContainerModel = state.bottomContainerModel?.copy(isGooglePayBtnVisible = options.isGooglePaySelected()),
        )
    }

internal fun IntentContext<ExtendCysafenTimePaymentUiState>.hideDisabledPaymentOptionDialog() =
    state.copy(disabledPaymentOptionDialogModel = null)

/**
 * With no business model the field stays null; otherwise only isChecked flips, and the billing
 * data is kept.
 */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.toggleBusinessInvoiceChecked() = state.copy(
    businessInvoiceCheckboxModel = state.businessInvoiceCheckboxModel?.let {
        it.copy(checkboxModel = it.checkboxModel.copy(isChecked = !it.checkboxModel.isChecked))
    },
)

/** New individual data hides the missing-data error. */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.onIndividualBillingDataChanged(model: ExistingBillingDataModel?) =
    state.copy(
        individualInvoiceDataModel = model,
        individualInvoiceEmptyStateModel = state.individualInvoiceEmptyStateModel.copy(
            isErrorVisible = state.individualInvoiceEmptyStateModel.isErrorVisible && model == null,
        ),
    )

/** The invoice box is checked once business data exists. */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.onBusinessBillingDataChanged(
    businessModel: BusinessInvoiceCheckboxModel?,
    checkbox: CheckboxModel?,
    newData: BillingData.Business?,
) = state.copy(
    businessInvoiceCheckboxModel = businessModel?.copy(
        checkboxModel = (checkbox ?: CheckboxModel.default()).copy(isChecked = newData != null),
        billingData = newData,
    ),
)

/** Shown only while no individual billing data is chosen. */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.showOrHideIndividualInvoiceDataMissingError() = state.copy(
    individualInvoiceEmptyStateModel = state.individualInvoiceEmptyStateModel.copy(
        isErrorVisible = state.individualInvoiceDataModel == null,
    ),
)

/**
 * Starts from PaymentSuccessModel.default() each time, so flags that toggleAutoExtendState set on
 * an earlier model are dropped.
 */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.showSuccessAnimation() =
    state.copy(paymentSuccessModel = PaymentSuccessModel.default())

/** After the animation: completed, with the back-to-home button unless auto-extend is offered. */
internal fun IntentContext<ExtendCysafenTimePaymentUiState>.toggleAutoExtendState(isAutoExtendOffered: Boolean) = state.copy(
    paymentSuccessModel = state.paymentSuccessModel?.copy(isCompleted = true, isBackToHomeBtnVisible = !isAutoExtendOffered),
)
