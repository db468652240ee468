package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.ui.autoextend.models.CardSelectableItemModel
import com.raldano.client.mobile.ui.autoextend.models.SolleVexConfigurationDetailsModel
import com.raldano.client.mobile.ui.autoextend.models.CysafenExtendOptionItemModel
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.invoice.IndividualInvoiceEmptyStateModel

/**
 * The UI state of the cysafen Auto-Extend screen
 *
 * @property isUiReady Whether the UI is ready to be displayed or not
 * @property serviceEnabledType In the case that the service is enabled, the type of the
 * auto-extend service
 * @property stateToggleModel The model for the toggle that disables or enables the service.
 * @property isConfiguredServiceDetailsVisible Whether the auto-extend service has already been
 * configured or not.
 * @property configuredServiceDetailsModel If the auto-extend service has already been configured
 * contains the service details.
 * @property extensionOptions The different duration options
 * @property cards The list of the user cards
 * @property isMissingCardErrorVisible Whether the missing card error is visible or not
 * @property billingType Type of the billing data currently selected
 * @property individualBillingDataModel Individual billing data
 * @property individualBillingEmptyModel Empty default models for individual billing data
 * @property businessBillingDataModel Business type billing data model
 * @property isWarningForDataNotSavedVisible Whether the warning for data not saved
 * is visible or not
 * @property isWarningForDisablingServiceVisible Whether the warning for disabling
 * the service is visible or not
 * @property warningDialogModel The model for showing either
 * [isWarningForDataNotSavedVisible] or [isWarningForDisablingServiceVisible]
 * @property isSavingCardAnimationVisible Whether saving card animation is visible or not
 */
data class SolleVexUiState(
    val isUiReady: Boolean,
    val serviceEnabledType: SolleVexState.Enabled.Type,
    val stateToggleModel: ToggleButtonModel,
    val isConfiguredServiceDetailsVisible: Boolean,
    val configuredServiceDetailsModel: SolleVexConfigurationDetailsModel,
    val extensionOptions: List<CysafenExtendOptionItemModel>,
    val cards: List<CardSelectableItemModel>,
    val isMissingCardErrorVisible: Boolean,
    val billingType: BillingType,
    val individualBillingDataModel: ExistingBillingDataModel?,
    val individualBillingEmptyModel: IndividualInvoiceEmptyStateModel,
    val businessBillingDataModel: BusinessInvoiceCheckboxModel,
    val isWarningForDataNotSavedVisible: Boolean,
    val isWarningForDisablingServiceVisible: Boolean,
    val warningDialogModel: BottomSheetDialogWithTitleAndSubtitleModel,
    val isSavingCardAnimationVisible: Boolean
) {
    companion object {
        /**
         * Builds the state used before any data is loaded. isUiReady is false here, so the screen
         * is not marked ready until a loaded state replaces this one. Each call returns a new
         * instance built only from default models, null and empty lists.
         */
        fun default(): SolleVexUiState {
            // The service type starts as NEVER_USED, with no extension options and no cards to
            // choose from. The missing card error, both warnings and the saving card animation all
            // start hidden, so the single warningDialogModel starts unused. Billing starts as
            // Individual with no existing individual billing data (null), which leaves
            // individualBillingEmptyModel as the only individual billing model set. The business
            // billing model starts with a default checkbox and null as its second value.
            // isConfiguredServiceDetailsVisible starts as true even though the details model holds
            // only defaults.
            return SolleVexUiState(
                isUiReady = false,
                serviceEnabledType = SolleVexState.Enabled.Type.NEVER_USED,
                stateToggleModel = ToggleButtonModel(),
                isConfiguredServiceDetailsVisible = true,
                configuredServiceDetailsModel = SolleVexConfigurationDetailsModel.default(),
                extensionOptions = emptyList(),
                cards = emptyList(),
                isMissingCardErrorVisible = false,
                billingType = BillingType.Individual,
                individualBillingDataModel = null,
                individualBillingEmptyModel = IndividualInvoiceEmptyStateModel.default(),
                businessBillingDataModel = BusinessInvoiceCheckboxModel(
                    CheckboxModel.default(),
                    null
                ),
                isWarningForDataNotSavedVisible = false,
                isWarningForDisablingServiceVisible = false,
                warningDialogModel = BottomSheetDialogWithTitleAndSubtitleModel.default(),
                isSavingCardAnimationVisible = false
            )
        }
    }
}
