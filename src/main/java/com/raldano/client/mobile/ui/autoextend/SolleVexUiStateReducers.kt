/*
 * Reducers that SolleVexViewModel runs inside reduce { }, each returning a copy of the current
 * state with only the named fields changed. Screen loads go through one of three paths:
 * setNeverUsedState for a service never set up, and setBlockedState or setOnOrOffState, which both
 * build the summary in configuredState. The other reducers follow user actions on the toggle, the
 * warnings, the option rows, the cards and the billing checkbox. The private toggle helper copies
 * only the toggle model's selection, so reducers that use it never touch the rest of that model.
 */
package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexDetailsResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.SolleVexState.Enabled.Type
import com.raldano.client.mobile.ui.autoextend.models.CardSelectableItemModel
import com.raldano.client.mobile.ui.autoextend.models.CysafenExtendOptionItemModel
import com.raldano.client.mobile.ui.autoextend.models.SolleVexConfigurationDetailsModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import org.orbitmvi.orbit.syntax.IntentContext

// The state changes SolleVexViewModel makes inside reduce { }.

private fun IntentContext<SolleVexUiState>.toggle(isOn: Boolean) =
    state.stateToggleModel.copy(isSelected = isOn)

/** Toggle on. Switching on while the unsaved form is already on (back pressed) warns first. */
internal fun IntentContext<SolleVexUiState>.switchOnActiveState() = state.copy(
    stateToggleModel = toggle(true),
    isWarningForDataNotSavedVisible = state.stateToggleModel.isSelected,
    isWarningForDisablingServiceVisible = false,
)

/** Toggle off without saving; the form closes. */
internal fun IntentContext<SolleVexUiState>.cancelDisabledStateUpdated() = state.copy(
    stateToggleModel = toggle(false),
    isWarningForDataNotSavedVisible = false,
)

/** Toggle off on a configured service: an active one asks first whether to deactivate it. */
internal fun IntentContext<SolleVexUiState>.activateServiceForNotFirstTimeUpdated() = state.copy(
    stateToggleModel = toggle(false),
    isWarningForDisablingServiceVisible = state.serviceEnabledType != Type.OFF,
)

/** Save on a configured service closes the form and shows the configuration again. */
internal fun IntentContext<SolleVexUiState>.onActivateButtonClicked() = state.copy(
    isConfiguredServiceDetailsVisible = true,
    isMissingCardErrorVisible = state.cards.none { it.isSelected },
)

/**
 * The user backs out of the disable warning: the toggle goes back on and the warning hides.
 */
internal fun IntentContext<SolleVexUiState>.cancelDisablingServiceState() = state.copy(
    stateToggleModel = toggle(true),
    isWarningForDisablingServiceVisible = false,
)

/**
 * The user confirms the disable warning: the toggle goes off and the warning hides;
 * serviceEnabledType is left as it was.
 */
internal fun IntentContext<SolleVexUiState>.confirmDisablingServiceState() = state.copy(
    stateToggleModel = toggle(false),
    isWarningForDisablingServiceVisible = false,
)

/**
 * Only the business checkbox's tick changes; the business billing data it holds stays.
 */
internal fun IntentContext<SolleVexUiState>.businessBillingDataCBWasClicked(isChecked: Boolean) = state.copy(
    businessBillingDataModel = state.businessBillingDataModel.copy(
        checkboxModel = state.businessBillingDataModel.checkboxModel.copy(isChecked = isChecked)
    )
)

/** The screen's option rows pass their hours. */
internal fun IntentContext<SolleVexUiState>.optionWasSelected(hours: Int) = state.copy(
    extensionOptions = state.extensionOptions.map {
        // Single selection by hours: with rows for 24 and 48 hours, selecting 48 ticks that row
        // and unticks the 24 row. Rows whose checkbox model is null stay null, and two rows with
        // the same hours would both be ticked.
        it.copy(checkboxModel = it.checkboxModel?.copy(isChecked = it.option.hours == hours))
    }
)

/** Edit on the configuration summary opens the form. */
internal fun IntentContext<SolleVexUiState>.dismissMainButton() =
    state.copy(isConfiguredServiceDetailsVisible = false)

/**
 * Only the card with a matching id is selected; an id matching no card leaves all of them
 * unselected. Choosing a card also clears the missing-card error.
 */
internal fun IntentContext<SolleVexUiState>.cardWasSelected(cardId: Int) = state.copy(
    cards = state.cards.map { it.copy(isSelected = it.details.cardId == cardId) },
    isMissingCardErrorVisible = false,
)

/**
 * The flag stays on until clearSaveCardButtonLoaderState turns it off.
 */
internal fun IntentContext<SolleVexUiState>.showSaveCardButtonLoaderState() =
    state.copy(isSavingCardAnimationVisible = true)

internal fun IntentContext<SolleVexUiState>.clearSaveCardButtonLoaderState() =
    state.copy(isSavingCardAnimationVisible = false)

/**
 * The billing type and the individual model are replaced outright, so a null individual model
 * clears it. Business data goes into the existing business model, which keeps its checkbox.
 */
internal fun IntentContext<SolleVexUiState>.setBillingDataState(
    billingType: BillingType,
    individualBillingModel: ExistingBillingDataModel?,
    businessBillingData: BillingData.Business?,
) = state.copy(
    billingType = billingType,
    individualBillingDataModel = individualBillingModel,
    businessBillingDataModel = state.businessBillingDataModel.copy(billingData = businessBillingData),
)

/**
 * Never used: the form shows with the toggle off. The summary model and the business billing stay
 * as they were; only the options and the cards are replaced.
 */
internal fun IntentContext<SolleVexUiState>.setNeverUsedState(
    extendOptionModelsList: List<CysafenExtendOptionItemModel>,
    cardItems: List<CardSelectableItemModel>,
) = state.copy(
    isUiReady = true,
    serviceEnabledType = Type.NEVER_USED,
    stateToggleModel = toggle(false),
    isConfiguredServiceDetailsVisible = false,
    extensionOptions = extendOptionModelsList,
    cards = cardItems,
)

/** A blocked service shows its configuration with the card marked as failing. */
internal fun IntentContext<SolleVexUiState>.setBlockedState(
    autoExtendDetails: SolleVexDetailsResponse,
    cardMask: String,
    billingAddress: String,
    extendOptionModelsList: List<CysafenExtendOptionItemModel>,
    cardItems: List<CardSelectableItemModel>,
    b2bBillingDataModel: BillingData.Business?,
    existingBusinessBillingData: BillingData.Business?,
) = configuredState(
    Type.BLOCKED, autoExtendDetails, cardMask, billingAddress, extendOptionModelsList, cardItems,
    b2bBillingDataModel, existingBusinessBillingData, hasErrorOnCard = true,
)

/**
 * The type comes from the enabled state. The card error is flagged when the mask is blank, so both
 * "" and "  " mark the card as failing.
 */
internal fun IntentContext<SolleVexUiState>.setOnOrOffState(
    autoExtendDetails: SolleVexDetailsResponse,
    cardMask: String,
    billingAddress: String,
    extendOptionModelsList: List<CysafenExtendOptionItemModel>,
    autoExtendState: SolleVexState.Enabled,
    cardItems: List<CardSelectableItemModel>,
    b2bBillingDataModel: BillingData.Business?,
    existingBusinessBillingData: BillingData.Business?,
) = configuredState(
    autoExtendState.enabledType, autoExtendDetails, cardMask, billingAddress, extendOptionModelsList,
    cardItems, b2bBillingDataModel, existingBusinessBillingData, hasErrorOnCard = cardMask.isBlank(),
)

/**
 * The toggle is on only when the type isn't OFF and the user enabled the service. For example,
 * BLOCKED with isAutoExtendEnabledByUser true turns it on, while OFF keeps it off whatever the
 * flag says. The missing-card error is cleared on every load.
 */
private fun IntentContext<SolleVexUiState>.configuredState(
    type: Type,
    details: SolleVexDetailsResponse,
    cardMask: String,
    billingAddress: String,
    extendOptionModelsList: List<CysafenExtendOptionItemModel>,
    cardItems: List<CardSelectableItemModel>,
    b2bBillingDataModel: BillingData.Business?,
    existingBusinessBillingData: BillingData.Business?,
    hasErrorOnCard: Boolean,
) = state.copy(
    isUiReady = true,
    serviceEnabledType = type,
    stateToggleModel = toggle(type != Type.OFF && details.isAutoExtendEnabledByUser),
    isConfiguredServiceDetailsVisible = true,
    configuredServiceDetailsModel = SolleVexConfigurationDetailsModel(
        consecutiveExtensionsCount = details.maxAutoExtensionCount,
        extensionTimeAmountHours = details.lockerExtensionService.hours,
        cost = details.lockerExtensionService.price,
        cardLastFourDigitsAndMask = cardMask,
        billingData = billingAddress,
        hasErrorOnCard = hasErrorOnCard,
    ),
    extensionOptions = extendOptionModelsList,
    cards = cardItems,
    isMissingCardErrorVisible = false,
    // The business data the configuration uses wins over the primary one; it is ticked when used.
    businessBillingDataModel = state.businessBillingDataModel.copy(
        checkboxModel = state.businessBillingDataModel.checkboxModel.copy(isChecked = b2bBillingDataModel != null),
        billingData = b2bBillingDataModel ?: existingBusinessBillingData,
    ),
)
