/*
 * Shows a screen where the user picks the address to redirect a request to and then confirms the
 * choice. RedirectToAddressScreen collects the view model's state and side effects. It turns
 * navigation, loading, error and analytics effects into the caller's callbacks and hands view
 * model methods to Content as click handlers. Content shows either an empty state or the current
 * address card, plus one action button whose label, colours and handler depend on whether
 * emptyStateModel is set. A confirmation bottom sheet is drawn on top whenever the state's
 * showConfirmationDialog flag is true.
 */
package com.raldano.client.mobile.ui.redirect.toaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.AddressDetails
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun RedirectToAddressScreen(
    viewModel: RedirectToAddressViewModel = hiltViewModel(),
    onBackIconClick: () -> Unit,
    onLoading: (visibility: Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onNavigate: (
        data: RedirectToAddressSideEffects.Navigation,
        addressId: Int?
    ) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
) {
    // State is read through a delegated property, so every new state the view model emits
    // recomposes the screen.
    val state by viewModel.collectAsState()

    // Keyed on Unit, so this runs once each time the screen enters composition and never on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refreshFragmentResultListener()
    }

    // Each side effect maps to exactly one callback. Only ToAddresses passes an address id to
    // onNavigate; the other two navigation targets pass null.
    viewModel.collectSideEffect {
        when (it) {
            is RedirectToAddressSideEffects.Navigation.ToAddNewAddress -> onNavigate(it, null)
            is RedirectToAddressSideEffects.Navigation.ToAddresses -> onNavigate(it, it.addressId)
            is RedirectToAddressSideEffects.Navigation.ToHome -> onNavigate(it, null)
            is RedirectToAddressSideEffects.Loading -> onLoading(it.isVisible)
            is RedirectToAddressSideEffects.Error -> onError(it.data)
            is RedirectToAddressSideEffects.LogAnalyticEvent -> onAnalyticsEvent(it.event)
        }
    }

    // Content gets method references, so it holds no screen logic beyond choosing which handler a
    // click goes to.
    Content(
        state = state,
        onBackIconClick = onBackIconClick,
        onAddNewAddressClick = viewModel::navigateToAddNewAddress,
        onRedirectClick = viewModel::showConfirmationDialog,
        onChangeAddressClick = viewModel::navigateToAddressDetails,
        onConfirmRedirectClick = viewModel::redirectToAddress,
        onDismissConfirmation = viewModel::hideConfirmationDialog
    )
}

/**
 * Shows an address card with the text on the left and a change button on the right. The card is
 * white, has rounded corners and uses 16dp padding inside.
 */
@Composable
fun AddressToRedirectAt(modifier: Modifier, details: AddressDetails, onChangeClick: () -> Unit) {
    Row(
        modifier = modifier
            .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column the width left over after the button, so long address text
        // wraps instead of pushing the button off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the alias is empty its line is skipped, and the formatted address becomes the
            // first line of the card.
            if (details.addressAlias.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clarityMask(),
                    text = details.addressAlias,
                    style = LocalTheme.current.textStyles.medium16spBlack
                )
            }
            // clarityMask marks personal text to be hidden in Clarity session recordings, as the
            // other two Text lines here do.
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clarityMask(),
                text = details.formattedAddress,
                style = LocalTheme.current.textStyles.normal14spBlack
            )
            // Joins first name, last name and phone with single spaces; for example "Ana", "Li"
            // and "555" give "Ana Li 555".
            Text(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .clarityMask(),
                text = "${details.firstName} ${details.lastName} ${details.phoneNumber}",
                style = LocalTheme.current.textStyles.normal14spBlack
            )
        }
        BasicSmallTextButton(
            text = stringResource(R.string.c2c_billingAndPayment_change),
            modifier = Modifier,
            onClick = onChangeClick
        )
    }
}

@Composable
fun Content(
    state: RedirectToAddressUiState,
    onBackIconClick: () -> Unit,
    onAddNewAddressClick: () -> Unit,
    onRedirectClick: () -> Unit,
    onChangeAddressClick: () -> Unit,
    onConfirmRedirectClick: () -> Unit,
    onDismissConfirmation: () -> Unit,
) {
    // The label depends only on emptyStateModel. When it is set the button offers to add an
    // address; when it is null the button sends the request.
    val redirectButtonText = state.emptyStateModel?.let {
        stringResource(R.string.emptyView_addressesButton)
    } ?: stringResource(R.string.general_sendRequest)

    // Background and border colour follow the same rule: black when there is no address and red2
    // when an address is shown. textColor is passed to the button as its border colour.
    val backgroundColor = state.emptyStateModel?.let { LocalTheme.current.colors.black }
        ?: LocalTheme.current.colors.red2
    val textColor = state.emptyStateModel?.let { LocalTheme.current.colors.black }
        ?: LocalTheme.current.colors.red2

    // Without any address the button leads to adding one, otherwise it asks to confirm the redirect
    val buttonClickHandler = {
        if (state.emptyStateModel != null) onAddNewAddressClick() else onRedirectClick()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.changeAddress_title,
            startIcon = R.drawable.ic_back,
            onStartClick = onBackIconClick,
            startIconTag = TestingTag.BACK_ARROW,
        )

        // While loading, only the toolbar is drawn. Any loading indicator is left to the caller
        // through the onLoading side effect.
        if (!state.isLoading) {
            Column(
                modifier = Modifier
                    .verticalScroll(
                        rememberScrollState()
                    )
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(bottom = 24.dp),
                    text = stringResource(R.string.changeAddress_description),
                    style = LocalTheme.current.textStyles.medium16spBlack
                )

                // EmptyStateLayout returns Unit, which is not null, so the run block only runs
                // when emptyStateModel is null. That makes the empty state and the address card
                // exclusive.
                state.emptyStateModel?.let {
                    EmptyStateLayout(
                        modifier = Modifier.shadow(4.dp, RoundedCornerShape(8.dp)),
                        model = it
                    )
                } ?: run {
                    AddressToRedirectAt(
                        modifier = Modifier.shadow(4.dp, RoundedCornerShape(8.dp)),
                        details = state.addressDetails,
                        onChangeClick = onChangeAddressClick
                    )
                }

                // buttonClickHandler captures state from this composition, so a click acts on
                // whichever of the two modes was last drawn.
                BasicTextButton(
                    text = redirectButtonText,
                    onClick = buttonClickHandler,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    textStyle = LocalTheme.current.textStyles.medium16spWhite,
                    borderColor = textColor,
                    backgroundColor = backgroundColor
                )
            }
        }
    }

    // The sheet sits outside the Column and outside the isLoading check, so it is shown whenever
    // the flag is true. Its subtitle is the same formatted address the card shows. Dismissing the
    // sheet and pressing its secondary button both call onDismissConfirmation; only the
    // affirmative button calls onConfirmRedirectClick.
    if (state.showConfirmationDialog) {
        BottomSheetDialogWithTitleAndSubtitle(
            model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
            title = stringResource(R.string.changeAddress_redirectAlertTitle),
            subtitle = state.addressDetails.formattedAddress,
            buttonText = stringResource(R.string.alert_confirm),
            buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
            secondaryButtonText = stringResource(R.string.alert_discard),
            onDismiss = onDismissConfirmation,
            onAffirmativeButtonClicked = onConfirmRedirectClick,
            onButtonClick = onDismissConfirmation
        )
    }
}
