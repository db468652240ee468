/*
 * Builds preview states for SolleVexUiState in a chain: most values are copy() calls on an earlier
 * value, so each one overrides only the fields it changes. The rest inherit everything else. The
 * first two states start from SolleVexUiState.default().
 * featureBlockedWithoutCardsAndIndividualBillingData uses the full constructor and is the base for
 * the last four. Kotlin initialises an object's properties from top to bottom. So each derived
 * value must stay below the value it copies, or it would read that value before it is set.
 */
package com.raldano.client.mobile.ui.autoextend

import com.raldano.client.mobile.datasource.models.apiresponses.CardType
import com.raldano.client.mobile.datasource.models.apiresponses.LockerExtensionServiceResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.ui.autoextend.models.CardSelectableItemModel
import com.raldano.client.mobile.ui.autoextend.models.SolleVexConfigurationDetailsModel
import com.raldano.client.mobile.ui.autoextend.models.CysafenExtendOptionItemModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.invoice.IndividualInvoiceEmptyStateModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.CardPaymentOption

// Sample UI states used by the auto-extend screen previews.
object SolleVexPreviewData {

    /**
     * Sets only uiReady, Individual billing, a hidden warning dialog and no animation on top of
     * default(). enabledType, the toggle, options, cards and every other field keep whatever
     * default() supplies.
     */
    val featureOff = SolleVexUiState.default().copy(
        uiReady = true,
        billingType = BillingType.Individual,
        warningDialogModel = BottomSheetDialogWithTitleAndSubtitleModel(visible = false),
        animationVisible = false
    )

    /**
     * Describes an ON state whose configured-details section is hidden while its extend options,
     * cards and billing fields are filled in. The first option (4.99 for 24 total hours) and the
     * first card are selected; the second of each is not. The two saved cards share cardId 1 and
     * the same mask and differ only by cardType and selection. The details model still carries
     * values (24 hours, 24.99, a mask, a business name) even though it is not shown here.
     */
    val featureOnWithEditConfigurationVisible = SolleVexUiState.default().copy(
        uiReady = true,
        enabledType = SolleVexState.Enabled.Type.ON,
        stateToggleModel = ToggleButtonModel(selected = true),
        configuredServiceDetailsVisible = false,
        configuredServiceDetailsModel = SolleVexConfigurationDetailsModel(
            id = 1,
            extendDurationInHours = 24,
            extendCost = 24.99,
            cardLastFourDigitsAndMask = "• • • • 1234",
            billingData = "Nea Caisa SRL",
            editable = false
        ),
        extendOptions = listOf(
            CysafenExtendOptionItemModel(
                item = LockerExtensionServiceResponse(
                    extensionDurationInHours = 1,
                    extensionCostInLei = 4.99,
                    totalDurationInHours = 24
                ),
                checkboxModel = CheckboxModel(selected = true, enabled = true)
            ),
            CysafenExtendOptionItemModel(
                item = LockerExtensionServiceResponse(
                    extensionDurationInHours = 1,
                    extensionCostInLei = 9.99,
                    totalDurationInHours = 48
                ),
                checkboxModel = CheckboxModel(selected = false, enabled = true)
            )
        ),
        cards = listOf(
            CardSelectableItemModel(
                model = CardPaymentOption.SavedCard(
                    cardId = 1,
                    cardNumberMask = "• • • • 1234",
                    expirationDate = "Martie 2025",
                    cardType = CardType.VISA
                ),
                selected = true
            ),
            CardSelectableItemModel(
                model = CardPaymentOption.SavedCard(
                    cardId = 1,
                    cardNumberMask = "• • • • 1234",
                    expirationDate = "Martie 2025",
                    cardType = CardType.MASTERCARD
                ),
                selected = false
            )
        ),
        billingType = BillingType.Business,
        individualBillingEmptyModel = IndividualInvoiceEmptyStateModel(errorVisible = false),
        businessBillingDataModel = BusinessInvoiceCheckboxModel(
            checkboxModel = CheckboxModel(selected = false, enabled = true),
            business = null
        ),
        animationVisible = false
    )

    /**
     * Carries over the options, cards and Business billing from the state above. It switches the
     * details section to visible and adds an existing billing record. The nested copy on the
     * details model keeps id 1, 24 hours, 24.99, the mask and editable = false. Only billingData
     * is replaced, with an empty string.
     */
    val featureOnWithDetailsVisible = featureOnWithEditConfigurationVisible.copy(
        configuredServiceDetailsVisible = true,
        configuredServiceDetailsModel = featureOnWithEditConfigurationVisible.configuredServiceDetailsModel.copy(
            billingData = ""
        ),
        existingBillingData = ExistingBillingDataModel(
            billingId = 7339,
            billingDataName = "Ion Ionescu",
            billingDataDetails = "some details"
        ),
        animationVisible = false
    )

    /**
     * Derives from the details-visible state, so details stay shown and the existing billing
     * record is kept. It moves to BLOCKED with the toggle unselected but still enabled. In the
     * details model the card mask is emptied, a longer billing name is set and editable becomes
     * true.
     */
    val featureBlockedWithDetailsVisible = featureOnWithDetailsVisible.copy(
        enabledType = SolleVexState.Enabled.Type.BLOCKED,
        stateToggleModel = ToggleButtonModel(selected = false, enabled = true),
        configuredServiceDetailsModel = featureOnWithDetailsVisible.configuredServiceDetailsModel.copy(
            cardLastFourDigitsAndMask = "",
            billingData = "Nea Caisa SRL Nea Caisa",
            editable = true
        ),
        animationVisible = false
    )

    /**
     * Uses the full constructor instead of default().copy(), so every field is given explicitly.
     * This is the base for the three NEVER_USED variants below. Its single extend option has a
     * null checkboxModel, unlike the selectable options elsewhere. The card list is empty while
     * missingCardErrorVisible stays false, and billing is Individual with an existing record.
     */
    val featureBlockedWithoutCardsAndIndividualBillingData = SolleVexUiState(
        uiReady = true,
        enabledType = SolleVexState.Enabled.Type.BLOCKED,
        stateToggleModel = ToggleButtonModel(selected = true),
        configuredServiceDetailsVisible = false,
        configuredServiceDetailsModel = SolleVexConfigurationDetailsModel.default(),
        extendOptions = listOf(
            CysafenExtendOptionItemModel(
                item = LockerExtensionServiceResponse(
                    extensionDurationInHours = 1,
                    extensionCostInLei = 4.99,
                    totalDurationInHours = 24
                ),
                checkboxModel = null
            )
        ),
        cards = emptyList(),
        missingCardErrorVisible = false,
        billingType = BillingType.Individual,
        existingBillingData = ExistingBillingDataModel(
            billingId = 7339,
            billingDataName = "Ion Ionescu",
            billingDataDetails = "some details"
        ),
        individualBillingEmptyModel = IndividualInvoiceEmptyStateModel(errorVisible = false),
        businessBillingDataModel = BusinessInvoiceCheckboxModel(
            checkboxModel = CheckboxModel(selected = false, enabled = true),
            business = null
        ),
        loading = false,
        saving = false,
        warningDialogModel = BottomSheetDialogWithTitleAndSubtitleModel(visible = false),
        animationVisible = false
    )

    /**
     * Turns this into the empty-data error case. It moves to NEVER_USED, shows the missing-card
     * error and removes the existing billing record. It also copies the base's empty-state model
     * so that only errorVisible changes to true.
     */
    val featureNeverUsedWithoutCardsAndIndividualBillingEmptyData =
        featureBlockedWithoutCardsAndIndividualBillingData.copy(
            enabledType = SolleVexState.Enabled.Type.NEVER_USED,
            missingCardErrorVisible = true,
            existingBillingData = null,
            individualBillingEmptyModel =
            featureBlockedWithoutCardsAndIndividualBillingData.individualBillingEmptyModel.copy(
                errorVisible = true
            )
        )

    /**
     * Copies the BLOCKED base rather than the error state above. So missingCardErrorVisible stays
     * false, the Individual empty-state error stays off and the existing billing record is kept.
     * It adds two saved cards with the first one selected. It switches to Business billing with a
     * full business record whose checkbox is unselected. The single option with a null checkbox is
     * inherited unchanged.
     */
    val featureNeverUsedWithCardsBusinessBilling =
        featureBlockedWithoutCardsAndIndividualBillingData.copy(
            enabledType = SolleVexState.Enabled.Type.NEVER_USED,
            cards = listOf(
                CardSelectableItemModel(
                    model = CardPaymentOption.SavedCard(
                        cardId = 1,
                        cardNumberMask = "• • • • 1234",
                        expirationDate = "31.08.2029",
                        cardType = CardType.VISA
                    ),
                    selected = true
                ),
                CardSelectableItemModel(
                    model = CardPaymentOption.SavedCard(
                        cardId = 1,
                        cardNumberMask = "• • • • 1234",
                        expirationDate = "20.10.2028",
                        cardType = CardType.MASTERCARD
                    ),
                    selected = false
                )
            ),
            billingType = BillingType.Business,
            businessBillingDataModel = BusinessInvoiceCheckboxModel(
                checkboxModel = CheckboxModel(selected = false, enabled = true),
                business = BillingData.Business(
                    id = 1317,
                    name = "Nea caisa SRL",
                    address = "Vaslui",
                    cityId = 1302,
                    city = "ROCevaCeva",
                    countyCode = "Nu mai stiu",
                    countyName = "Birlad",
                    countryId = 1354,
                    country = "la noi acasa",
                    vatCode = "123456"
                )
            ),
            animationVisible = false
        )

    /**
     * Replaces the single non-selectable option with two selectable ones: 4.99 for 24 hours
     * (selected) and 9.99 for 48 hours (not selected). It copies the business model so the same
     * business record stays and only its checkbox becomes selected. billingType is already
     * Business in the source state.
     */
    val featureNeverUsedWithMultipleExtendOptionsBusinessBilling =
        featureNeverUsedWithCardsBusinessBilling.copy(
            extendOptions = listOf(
                CysafenExtendOptionItemModel(
                    item = LockerExtensionServiceResponse(
                        extensionDurationInHours = 1,
                        extensionCostInLei = 4.99,
                        totalDurationInHours = 24
                    ),
                    checkboxModel = CheckboxModel(selected = true, enabled = true)
                ),
                CysafenExtendOptionItemModel(
                    item = LockerExtensionServiceResponse(
                        extensionDurationInHours = 1,
                        extensionCostInLei = 9.99,
                        totalDurationInHours = 48
                    ),
                    checkboxModel = CheckboxModel(selected = false, enabled = true)
                )
            ),
            billingType = BillingType.Business,
            businessBillingDataModel = featureNeverUsedWithCardsBusinessBilling.businessBillingDataModel.copy(
                checkboxModel = CheckboxModel(selected = true, enabled = true)
            ),
            animationVisible = false
        )

    /**
     * Differs from the empty-data error state only by animationVisible. That state inherits false
     * from the BLOCKED base, so this is the one preview here that shows the animation.
     */
    val featureNeverUsedWithoutCardsWithAnimationVisible =
        featureNeverUsedWithoutCardsAndIndividualBillingEmptyData.copy(
            animationVisible = true
        )
}
