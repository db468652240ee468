/*
 * Connects an Orbit-style view model to a stateless address-list UI. AddressesScreen collects the
 * view model's state and turns each side effect into one of the caller's callbacks (error,
 * loading, back or navigation). It then hands the state and the view model's action methods to
 * AddressesScreenContent. That content shows either an empty-state block or the saved-address
 * list. Under the list it may add a bottom confirm button, chosen by flags on AddressUiState. The
 * preview functions render the content with fixed AddressesPreviewData states and no-op callbacks.
 */
package com.raldano.client.mobile.ui.addresses

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainer
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateLayout
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Stateful entry point: the view model handles user actions, and this function forwards the
 * resulting effects to the navigation and loading callbacks supplied by the caller.
 */
@Composable
fun AddressesScreen(
    model: AddressesViewModel = hiltViewModel(),
    errorHandle: (AppException) -> Unit,
    loadingAnimationHandle: (Boolean) -> Unit,
    onBackIconClick: (addressItemModel: AddressItemModel?, type: ToAddressNavIntention) -> Unit,
    onNavigateToAddressDetails: (type: ToAddressNavIntention, awbId: Long?, selectedAddressId: Int?) -> Unit,
    onRedirectAddressConfirmed: (AddressItemModel?) -> Unit,
    onChooseDeliveryAddressClick: () -> Unit
) {
    // Lifecycle-aware collection stops updates while the screen is below the started state, and
    // each new state triggers recomposition.
    val state by model.container.stateFlow.collectAsStateWithLifecycle()
    // Each effect type maps to exactly one outer callback, so a new AddressesSideEffects subtype
    // needs a branch here.
    model.collectSideEffect { effect ->
        when (effect) {
            is AddressesSideEffects.Error -> errorHandle(effect.data)
            is AddressesSideEffects.Loading -> loadingAnimationHandle(effect.isVisible)
            is AddressesSideEffects.Navigation.GoBack -> {
                // When the effect carries no navType, the view model's own navType is used; for
                // example, a GoBack with navType null reports model.navType.
                onBackIconClick(effect.addressItemModel, effect.navType ?: model.navType)
            }

            is AddressesSideEffects.Navigation.ToAddressDetails -> {
                onNavigateToAddressDetails(
                    effect.navType,
                    effect.awbId,
                    effect.selectedAddressId
                )
            }

            is AddressesSideEffects.Navigation.ToHomeLogged -> {
                // ToHomeLogged is reported through onChooseDeliveryAddressClick, the outer
                // callback of that name, not through a dedicated home callback.
                onChooseDeliveryAddressClick()
            }
        }
    }
    // Keyed on Unit, so onViewCreated runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.onViewCreated()
    }
    // Until the view model marks the UI ready, no content is drawn; the back handler below can
    // still be active.
    if (state.isUiReady) {
        // Most actions go through the view model, but onRedirectAddressConfirmed goes straight to
        // the caller. The content's onChooseDeliveryAddressClick is bound to model::setNewAddress,
        // not to the outer callback of the same name.
        AddressesScreenContent(
            uiState = state,
            onAddNewAddressClick = model::navigateToAddNewAddress,
            onAddressChangeClick = model::navigateToModifyAddress,
            onBackIconClick = model::onBackIconClick,
            onAddressSelectClick = model::selectAddress,
            onAddressDeleteClick = model::deleteAddress,
            onRedirectAddressConfirmed = onRedirectAddressConfirmed,
            onChooseDeliveryAddressClick = model::setNewAddress
        )
    }
    // System back is intercepted only while hasBackHandler is true; otherwise the default back
    // behaviour applies.
    if (state.hasBackHandler) {
        BackHandler(
            enabled = true,
            onBack = fun() {
                // Unlike the toolbar arrow, which goes through model.onBackIconClick, system back
                // calls the outer callback directly with the currently selected address, which may
                // be null.
                onBackIconClick(state.savedAddressesContainerModel.selectedAddress, model.navType)
            }
        )
    }
}

/**
 * Stateless layout driven entirely by uiState. All actions leave through the lambdas, which keeps
 * it usable from previews.
 */
@Composable
fun AddressesScreenContent(
    modifier: Modifier = Modifier,
    uiState: AddressUiState,
    onAddNewAddressClick: () -> Unit,
    onAddressChangeClick: (model: AddressItemModel) -> Unit,
    onBackIconClick: () -> Unit,
    onAddressSelectClick: (model: AddressItemModel) -> Unit,
    onAddressDeleteClick: ((model: AddressItemModel) -> Unit)? = { },
    onRedirectAddressConfirmed: (addressItemModel: AddressItemModel?) -> Unit,
    onChooseDeliveryAddressClick: () -> Unit
) {
    // A screen showing the confirm-address button gets the delivery-address title; every other
    // mode uses the side-menu addresses title.
    val title =
        if (uiState.hasConfirmAddressButton) R.string.addressDelivery_titleLabel else R.string.sideMenu_addresses
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalTheme.current.colors.grey20),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppToolbar(
                modifier = Modifier.background(LocalTheme.current.colors.white),
                title = title,
                startIcon = R.drawable.ic_back,
                onStartClick = {
                    // In the redirect flow, leaving the screen is reported without a chosen address
                    if (uiState.hasConfirmRedirectButton) {
                        onRedirectAddressConfirmed(null)
                    } else {
                        onBackIconClick()
                    }
                },
                startIconTag = TestingTag.BACK_ARROW,
                titleTag = TestingTag.MY_ADDRESSES_PAGE_TITLE,
            )
            // An empty address list shows the empty-state block with its add button; any non-empty
            // list shows the list, plus an optional confirm bar.
            if (uiState.savedAddressesContainerModel.addresses.isEmpty()) {
                AddressesEmptyContainer(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    state = uiState,
                    onClick = onAddNewAddressClick
                )
            } else {
                // weight(1f) lets the list fill the remaining height, so the confirm container
                // below stays at the bottom. In selection mode, item taps select an address and
                // editing is turned off; outside it, taps do nothing and items are editable.
                SavedAddressesContainer(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(1f),
                    model = uiState.savedAddressesContainerModel,
                    onAddNewAddressClick = onAddNewAddressClick,
                    onItemClick = if (uiState.hasAddressSelectionCallback) {
                        onAddressSelectClick
                    } else {
                        {}
                    },
                    onAddressChangeClick = onAddressChangeClick,
                    onDeleteClick = onAddressDeleteClick ?: {},
                    isEditable = !uiState.hasAddressSelectionCallback
                ) { }
                // The confirm bar needs both button text and one of the two confirm flags; when
                // the text is null, neither button appears.
                uiState.basicTextButtonText?.let {
                    if (uiState.hasConfirmRedirectButton || uiState.hasConfirmAddressButton) {
                        BottomConfirmContainer(
                            modifier = Modifier.topShadow(),
                            state = uiState,
                            onRedirectAddressConfirmed,
                            onChooseDeliveryAddressClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Each part is optional: a null emptyStateModel hides the card, and a null basicTextButtonText
 * hides the add button.
 */
@Composable
fun AddressesEmptyContainer(
    modifier: Modifier,
    state: AddressUiState,
    onClick: () -> Unit
) {
    state.emptyStateModel?.let {
        EmptyStateLayout(
            modifier = modifier
                .fillMaxWidth()
                .shadow(4.dp, RoundedCornerShape(8.dp)),
            model = it
        )
    }
    // The same basicTextButtonText field also labels the bottom confirm button, so one state field
    // drives both buttons.
    state.basicTextButtonText?.let {
        BasicTextButton(
            text = it,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2,
            textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
            tag = TestingTag.ADD_ADDRESSES_BUTTON
        )
    }
}

/**
 * Draws one confirm button for either the redirect flow or the delivery-address flow.
 */
@Composable
fun BottomConfirmContainer(
    modifier: Modifier,
    state: AddressUiState,
    callback: (model: AddressItemModel?) -> Unit,
    onChooseDeliveryAddressClick: () -> Unit
) {
    Box(
        modifier = modifier
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp
                )
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // If both flags are set, the redirect button wins and the delivery button is not drawn.
        if (state.hasConfirmRedirectButton) {
            state.basicTextButtonText?.let {
                // The redirect callback receives the selected address as it is, including null
                // when nothing is selected.
                BasicTextButton(
                    text = it,
                    onClick = { callback(state.savedAddressesContainerModel.selectedAddress) },
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = LocalTheme.current.colors.red2,
                    borderColor = LocalTheme.current.colors.red2,
                    textStyle = LocalTheme.current.textStyles.semiBold16spWhite
                )
            }
        } else if (state.hasConfirmAddressButton) {
            // Read once per composition; selecting an address updates the state and recomposes
            // this value, which switches the button colours.
            val selectedAddress = state.savedAddressesContainerModel.selectedAddress
            state.basicTextButtonText?.let {
                BasicTextButton(
                    text = it,
                    onClick = {
                        if (selectedAddress != null) {
                            // With no address selected, the button still draws and receives
                            // clicks, but the click is ignored.
                            onChooseDeliveryAddressClick()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = if (selectedAddress == null) {
                        // Half-transparent red marks the button as unavailable while no address is
                        // selected; full red is used once an address is chosen.
                        LocalTheme.current.colors.red.copy(alpha = 0.5f)
                    } else {
                        LocalTheme.current.colors.red
                    },
                    borderColor = if (selectedAddress == null) {
                        LocalTheme.current.colors.red.copy(alpha = 0.5f)
                    } else {
                        LocalTheme.current.colors.red
                    },
                    textStyle = LocalTheme.current.textStyles.semiBold16spWhite
                )
            }
        }
    }
}

/**
 * Each preview renders AddressesScreenContent with one AddressesPreviewData state and no-op
 * callbacks. onAddressDeleteClick is omitted, so its default empty lambda is used. This one shows
 * a simple address.
 */
@Composable
@Preview
fun AddressesScreenDefaultPreview() {
    AddressesScreenContent(
        uiState = AddressesPreviewData.dataWithSimpleAddress,
        onAddNewAddressClick = {},
        onAddressChangeClick = {},
        onBackIconClick = {},
        onAddressSelectClick = {},
        onRedirectAddressConfirmed = {},
        onChooseDeliveryAddressClick = { }
    )
}

/**
 * Same as the default preview, but using the state that includes a postal code.
 */
@Composable
@Preview
fun AddressesScreenDefaultWithPostalCodePreview() {
    AddressesScreenContent(
        uiState = AddressesPreviewData.dataWithSimpleAddressAndPostalCode,
        onAddNewAddressClick = {},
        onAddressChangeClick = {},
        onBackIconClick = {},
        onAddressSelectClick = {},
        onRedirectAddressConfirmed = {},
        onChooseDeliveryAddressClick = { }
    )
}

/**
 * Uses the redirect state, so the toolbar back arrow and the confirm button follow the redirect
 * branches.
 */
@Composable
@Preview
fun AddressesScreenRedirectToAddressPreview() {
    AddressesScreenContent(
        uiState = AddressesPreviewData.dataWithRedirectAddresses,
        onAddNewAddressClick = {},
        onAddressChangeClick = {},
        onBackIconClick = {},
        onAddressSelectClick = {},
        onRedirectAddressConfirmed = {},
        onChooseDeliveryAddressClick = { }
    )
}

/**
 * Uses the choose-delivery state, expected to render the half-transparent button when no address
 * is selected.
 */
@Composable
@Preview
fun AddressesScreenChooseDeliveryAddressDisabledPreview() {
    AddressesScreenContent(
        uiState = AddressesPreviewData.dataWithChooseDeliveryAddressDisabled,
        onAddNewAddressClick = {},
        onAddressChangeClick = {},
        onBackIconClick = {},
        onAddressSelectClick = {},
        onRedirectAddressConfirmed = {},
        onChooseDeliveryAddressClick = { }
    )
}

/**
 * Uses the choose-delivery state, expected to render the full red button once an address is
 * selected.
 */
@Composable
@Preview
fun AddressesScreenChooseDeliveryAddressEnabledPreview() {
    AddressesScreenContent(
        uiState = AddressesPreviewData.dataWithChooseDeliveryAddressEnabled,
        onAddNewAddressClick = {},
        onAddressChangeClick = {},
        onBackIconClick = {},
        onAddressSelectClick = {},
        onRedirectAddressConfirmed = {},
        onChooseDeliveryAddressClick = { }
    )
}

@Composable
@Preview
fun AddressesScreenWithEmptyDataPreview() {
    // Renders emptyData; the empty-state block appears whenever its address list is empty.
    AddressesScreenContent(
        uiState = AddressesPreviewData.emptyData,
        onAddNewAddressClick = {},
        onAddressChangeClick = {},
        onBackIconClick = {},
        onAddressSelectClick = {},
        onRedirectAddressConfirmed = {},
        onChooseDeliveryAddressClick = { }
    )
}
