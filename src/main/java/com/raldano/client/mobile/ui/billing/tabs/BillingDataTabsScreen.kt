/*
 * Shows the billing data screen, where the user switches between individual and business billing
 * entries, picks one, edits it, adds a new one or confirms a choice. BillingDataTabsScreen
 * connects the Orbit view model to the UI: it collects the UI state and passes it down to
 * ScreenContent, and it turns each side effect into one of the callbacks supplied by the caller.
 * ScreenContent and its private helpers only render that state. Every user action goes back to a
 * view model method, so state changes and navigation are decided in the view model, not in these
 * composables.
 */
package com.raldano.client.mobile.ui.billing.tabs

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.billing.tabs.business.BusinessBillingDataModel
import com.raldano.client.mobile.ui.billing.tabs.business.BusinessBilling
import com.raldano.client.mobile.ui.billing.tabs.individual.IndividualBilling
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataTypeComponent
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingType
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The caller supplies loading, error, navigation and analytics handling as lambdas, so this
 * composable never navigates or shows errors by itself. It only forwards what the view model
 * emits.
 */
@Composable
fun BillingDataTabsScreen(
    navController: NavController,
    model: BillingDataTabsViewModel = hiltViewModel(),
    onLoading: (Boolean) -> Unit,
    handleError: (AppException) -> Unit,
    onNavigateBack: (requireRefresh: Boolean) -> Unit,
    onNavigateToBillingData: (billingType: BillingType) -> Unit,
    logAnalyticEvent: (event: FirebaseAnalyticsEvent.Custom) -> Unit
) {
    // Reloads the billing data when a screen we returned from asked for a refresh
    LaunchedEffect(Unit) {
        // If there is no current back stack entry, handle is null and the check below fails, so no
        // refetch happens.
        val handle = navController.currentBackStackEntry?.savedStateHandle
        if (handle?.get<Boolean>("REFRESH_TRIGGER_KEY") == true) {
            // A missing flag counts as false, so the business tab is requested only when the
            // previous screen explicitly set this key.
            val shouldOpenBusinessTab = handle.get<Boolean>("KEEP_BUSINESS_TAB_KEY") == true
            model.fetchBillingData(shouldOpenBusinessTab, true)
            // Both keys are cleared after the fetch so the same flags do not trigger another
            // reload the next time this effect runs on this back stack entry.
            handle.remove<Any>("REFRESH_TRIGGER_KEY")
            handle.remove<Any>("KEEP_BUSINESS_TAB_KEY")
        }
    }

    // Delegating to the collected state makes this composable recompose whenever the view model
    // publishes a new BillingDataTabsUiState.
    val state: BillingDataTabsUiState by model.collectAsState()

    // Adding and editing both end in onNavigateToBillingData with only the billing type. The
    // caller cannot tell from this callback whether a new entry or an edit was requested.
    model.collectSideEffect { sideEffect: BillingDataTabsSideEffects ->
        when (sideEffect) {
            is BillingDataTabsSideEffects.Error ->
                handleError(sideEffect.data)

            is BillingDataTabsSideEffects.Loading ->
                onLoading(sideEffect.isVisible)

            is BillingDataTabsSideEffects.Navigation.ToAddNewData ->
                onNavigateToBillingData(sideEffect.billingType)

            is BillingDataTabsSideEffects.Navigation.ToEditData ->
                onNavigateToBillingData(sideEffect.billingType)

            is BillingDataTabsSideEffects.Navigation.ToCallingComponent ->
                onNavigateBack(sideEffect.requireRefresh)

            is BillingDataTabsSideEffects.LogAnalyticEvent ->
                logAnalyticEvent(sideEffect.event)
        }
    }

    // Wires the UI events to the view model. The confirm button's onRetry calls
    // onConfirmSelection, and onChange and onSelect go to the edit and selection handlers.
    ScreenContent(
        state = state,
        onBack = model::onNavigateBack,
        onClick = model::onNewBillingTypeChange,
        onInput = model::onAddNewData,
        onRetry = model::onConfirmSelection,
        onChange = model::onBillingDataEdit,
        onSelect = model::onBillingDataSelected
    )

    // Because the handler is always enabled, the system back gesture never pops the screen
    // directly. It takes the same view model path as the toolbar arrow.
    BackHandler(enabled = true) {
        model.onNavigateBack()
    }
}

@Composable
private fun ScreenContent(
    modifier: Modifier = Modifier,
    state: BillingDataTabsUiState,
    onClick: (newType: BillingType) -> Unit,
    onBack: () -> Unit,
    onInput: (billingType: BillingType) -> Unit,
    onSelect: (id: Int) -> Unit,
    onChange: (id: Int) -> Unit,
    onRetry: () -> Unit
) {

    // The toolbar always shows. The body below it appears only once the state reports the screen
    // as ready.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppToolbar(
            modifier = modifier.whiteBackground(LocalTheme.current),
            title = R.string.c2c_billingAndPayment_billingData,
            startIcon = R.drawable.ic_back,
            tint = LocalTheme.current.colors.black,
            textStyle = LocalTheme.current.textStyles.medium18spBlack,
            onStartClick = onBack,
            startIconTag = TestingTag.BACK_ARROW
        )

        // Before isScreenReady becomes true, only the toolbar is drawn, with no empty state and no
        // buttons.
        if (state.isScreenReady) {
            // weight(1f) lets the scrolling area take the height left under the toolbar, so the
            // confirm container placed after it stays visible below it. The 80dp bottom padding
            // adds extra space at the end of the scrolled content.
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // animateContentSize smooths the height change when the user switches between the
                // individual and business content.
                Column(
                    modifier = modifier
                        .animateContentSize()
                        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
                        .customShadow(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The type switcher appears only when both billing types are available. If
                    // only one is available, no tabs show and the selected flags alone pick the
                    // content.
                    if (state.individualType.isAvailable && state.businessType.isAvailable) {
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Both type components share onClick, so tapping either one sends its
                            // BillingType to the view model's onNewBillingTypeChange. The equal
                            // weights give each half the row.
                            BillingDataTypeComponent(
                                model = state.individualType,
                                modifier = Modifier.weight(1f),
                                onBillingTypeSelected = onClick
                            )

                            BillingDataTypeComponent(
                                model = state.businessType,
                                modifier = Modifier.weight(1f),
                                onBillingTypeSelected = onClick
                            )
                        }
                    }

                    // The individual branch is checked first. If both types were marked selected,
                    // the individual content would win.
                    if (state.individualType.isSelected) {
                        // When the list is not empty but individualBillingModel is null, this
                        // branch draws nothing.
                        if (state.isEmptyState) {
                            BillingEmptyState(
                                tag = TestingTag.PERSONAL_SECTION_EMPTY_STATE_DESCRIPTION,
                                modifier = modifier.whiteBackground(LocalTheme.current),
                                text = stringResource(id = R.string.c2c_billingAndPayment_physicalEmpty)
                            )
                        } else if (state.individualBillingModel != null) {
                            // Tapping an entry reports its id to onBillingDataSelected, and the
                            // edit action reports it to onBillingDataEdit.
                            IndividualBilling(
                                modifier = modifier
                                    .whiteBackground(LocalTheme.current)
                                    .padding(16.dp),
                                model = state.individualBillingModel,
                                onIndividualBillingSelected = onSelect,
                                onEditClick = onChange
                            )
                        }
                    } else if (state.businessType.isSelected) {

                        if (state.isEmptyState) {
                            BillingEmptyState(
                                tag = TestingTag.COMPANY_SECTION_EMPTY_STATE_DESCRIPTION,
                                modifier = modifier.whiteBackground(LocalTheme.current),
                                text = stringResource(id = R.string.c2c_billingAndPayment_legalEmpty)
                            )
                        } else {
                            // Here the container's onClick carries selection and its onSelect
                            // carries editing, the reverse of what the parameter names here
                            // suggest.
                            BusinessBillingContainer(
                                modifier = modifier
                                    .whiteBackground(LocalTheme.current)
                                    .padding(16.dp),
                                list = state.businessBillingModels,
                                onClick = onSelect,
                                onSelect = onChange
                            )
                        }
                    }
                }

                // Only one bottom action is shown. An empty state shows the add button. An
                // individual entry that exists shows the single-address info marker, even when
                // isAddNewBillingButtonVisible is true. Otherwise the add-new button shows only if
                // the state allows it.
                if (state.isEmptyState) {
                    // The type passed on is BUSINESS only when the business tab is selected. In
                    // every other case, including when neither tab is selected, it is INDIVIDUAL.
                    BasicTextButton(
                        text = stringResource(id = R.string.billing_addBillingAddress),
                        onClick = {
                            onInput(
                                if (state.businessType.isSelected) BillingType.BUSINESS else BillingType.INDIVIDUAL
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
                        backgroundColor = LocalTheme.current.colors.red2,
                        borderColor = LocalTheme.current.colors.red2,
                        tag = TestingTag.ADD_BILLING_DATA_BUTTON
                    )
                } else if (state.individualType.isSelected && state.individualBillingModel != null) {
                    // The info marker takes the place of the add-new button, so it is not offered
                    // for individual billing once an entry exists.
                    InfoMarkerIndividualBilling()
                } else if (state.isAddNewBillingButtonVisible) {
                    BasicTextButton(
                        text = stringResource(id = R.string.c2c_billingAndPayment_addNew),
                        onClick = {
                            onInput(
                                if (state.businessType.isSelected) BillingType.BUSINESS else BillingType.INDIVIDUAL
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        textStyle = LocalTheme.current.textStyles.semiBold14spBlack
                    )
                }
            }

            // This sits outside the scrolling column, so the confirm button stays pinned under the
            // scroll area instead of scrolling with the list.
            if (state.isConfirmSelectionButtonVisible) {
                BottomConfirmContainer(
                    modifier = modifier,
                    onConfirm = onRetry
                )
            }
        }
    }
}

/**
 * Shows the default info element with the single physical address text, indented 16dp to line up
 * with the cards above.
 */
@Composable
private fun InfoMarkerIndividualBilling(modifier: Modifier = Modifier) {
    InfoElement(
        model = InfoElementModel.default(),
        modifier = modifier.padding(horizontal = 16.dp),
        text = stringResource(id = R.string.billing_singlePhysicalAddress),
        textStyle = LocalTheme.current.textStyles.medium13spBlack,
        subtitleTag = TestingTag.INVOICE_SELECTION_VALIDATION
    )
}

/**
 * Draws the business entries top to bottom. Each entry forwards selection through onClick and edit
 * taps through onSelect.
 */
@Composable
private fun BusinessBillingContainer(
    modifier: Modifier,
    list: List<BusinessBillingDataModel>,
    onClick: (index: Int) -> Unit,
    onSelect: (id: Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Dividers go only between items. With three entries, dividers follow indices 0 and 1 but
        // not 2. An empty list draws nothing.
        list.forEachIndexed { index, item ->
            BusinessBilling(
                model = item,
                onBusinessBillingSelected = onClick,
                onEditClick = onSelect
            )

            if (index < list.size - 1) {
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 4.dp),
                    thickness = 1.dp,
                    color = LocalTheme.current.colors.grey7,
                )
            }
        }
    }
}

/**
 * A white container with a top shadow, holding the full-width confirm button.
 */
@Composable
private fun BottomConfirmContainer(modifier: Modifier = Modifier, onConfirm: () -> Unit) {

    // Only the top corners are rounded. The shadow on the top edge separates the container from
    // the content scrolling above it.
    Box(
        modifier = modifier
            .topShadow()
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The test tag goes on the button itself, not the container, so UI tests target the
        // clickable element.
        BasicTextButton(
            text = stringResource(id = R.string.general_confirm),
            onClick = onConfirm,
            modifier = modifier
                .testTag(tag = TestingTag.CONFIRM_CHOICE_BUTTON)
                .fillMaxWidth(),
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2
        )
    }
}

/**
 * A grey rounded banner with the empty-state message on the left and a billing icon on the right.
 * The tag lets tests find the message text.
 */
@Composable
private fun BillingEmptyState(modifier: Modifier, text: String, tag: TestingTag) {
    // The first padding leaves space outside the grey background, and the second padding insets
    // the content inside it.
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
            .background(LocalTheme.current.colors.grey21, androidx.compose.foundation.shape.RoundedCornerShape(4.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // weight(1f) makes the text take all the width not used by the spacer and icon, which
        // pushes the icon to the end of the row.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .testTag(tag = tag),
            style = LocalTheme.current.textStyles.bold14spBlack
        )

        Spacer(modifier = modifier.width(8.dp))

        // The null content description marks the icon as decorative, so accessibility services
        // skip it and read only the text.
        Image(
            painter = painterResource(id = R.drawable.ic_billing),
            contentDescription = null
        )
    }
}
