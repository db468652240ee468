/*
 * Renders the pickup point map screen in Jetpack Compose. OohMapScreen collects state and side
 * effects from an Orbit view model, hands it the payload once, and sends user actions back to it
 * through method references. ScreenContent stacks the map, an optional redirect info popup and one
 * bottom sheet; open point details take the place of the searchable list.
 * CheckUserLocationPermission joins only after the payload is marked initialised, and it feeds
 * permission results and GPS provider changes into the view model. Flag-driven dialogs sit above
 * everything, and calculateMapContentPadding turns a bottom sheet's drag offset into map padding.
 */
package com.raldano.client.mobile.ui.oohes.map

import android.Manifest
import android.location.LocationManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.ui.lambdas.ComposableButtonContent
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.isLocationProviderEnabled
import com.raldano.client.mobile.tools.isPermissionGranted
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPicker
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.SheetType
import com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon.TextButtonWithIcon
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.generalbroadcastreceiver.GeneralBroadcastReceiver
import com.raldano.client.mobile.ui.common.compose.loading.ContentLoadingIndicator
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleContainer
import com.raldano.client.mobile.ui.common.compose.systembar.StatusBarAppearance
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import com.raldano.client.mobile.ui.oohes.AddressesListComponent
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import com.raldano.client.mobile.ui.oohes.OohListComponent
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.OohListBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Entry composable for the screen. The view model owns all screen state, and this function only
 * maps that state to UI and forwards results through the caller's callbacks. onCysafenSelected is
 * optional, so a selection side effect does nothing when the caller passes no handler.
 */
@Composable
internal fun OohMapScreen(
    model: OohMapViewModel = hiltViewModel(),
    onError: (AppException) -> Unit,
    onLoading: (loading: Boolean) -> Unit,
    onNavigate: (OohMapSideEffects.Navigation) -> Unit,
    onLogAnalyticsEvent: (AnalyticsEvent) -> Unit,
    payload: OohMapPayload,
    onCysafenSelected: ((selectionParams: CysafenSelectionResult) -> Unit)? = null,
    showNoPickupPointsInAreaSnackbar: () -> Unit,
) {
    // Delegated state, so every new OohMapUiState emitted by the view model recomposes this
    // function and everything below it.
    val state by model.collectAsState()
    // Each one-off side effect is routed to exactly one caller callback. Navigation is passed on
    // whole, so the caller decides how to handle each destination.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            OohMapSideEffects.ShowNoPickupPointsInAreaSnackbar -> showNoPickupPointsInAreaSnackbar()
            is OohMapSideEffects.OnError -> onError(sideEffect.data)
            is OohMapSideEffects.OnLoading -> onLoading(sideEffect.isVisible)
            is OohMapSideEffects.Navigation -> onNavigate(sideEffect)
            is OohMapSideEffects.LogAnalyticsEvent -> onLogAnalyticsEvent(sideEffect.analyticsEvent)
            is OohMapSideEffects.OnCysafenRecipientSelected -> onCysafenSelected?.invoke(sideEffect.cysafenSelectionResult)
        }
    }
    // Keyed on Unit, so initPayload runs once while this composable stays in composition. A later
    // recomposition with a different payload does not resend it.
    LaunchedEffect(key1 = Unit) {
        model.initPayload(payload = payload)
    }
    // Requests dark status bar icons, which suits the light map and sheet drawn behind the status
    // bar.
    StatusBarAppearance(
        darkContent = true,
    )

    // The permission launcher and GPS receiver are set up only once state reports the payload as
    // initialised. Their results therefore never reach the view model before initPayload's effect
    // is reflected in state.
    if (state.isScreenPayloadInitialised) {
        CheckUserLocationPermission(model = model)
    }

    // Every handler is a view model method reference. This keeps ScreenContent a stateless
    // renderer that can be driven by any OohMapUiState.
    ScreenContent(
        state = state,
        onSearchOohInputChange = model::onSearchOohInputChange,
        onClearSearchTermClick = model::onClearSearchTermClick,
        onOohListBottomSheetItemClick = model::onOohBottomSheetItemClick,
        onCollapseBottomSheet = model::onCollapseOohListBottomSheetClick,
        onUserLocationBtnClick = model::onUserLocationBtnClick,
        onUserMarkerClick = model::onUserMarkerClick,
        onOohMarkerClick = model::onOohMarkerClick,
        onFavoriteOohMarkerClick = model::onFavoriteOohMarkerClick,
        onCameraIdle = model::onCameraIdle,
        onClusterClick = model::onClusterClick,
        onOohDetailsActionButtonClick = model::onOohDetailsActionButtonClick,
        onFavoriteClick = model::onFavoriteClick,
        onCloseOohDetails = model::onCloseOohDetailsBottomSheetClick,
        onGoToAddressClick = model::onGoToAddressClick,
        onAddressClick = model::onAddressClick,
        onNavigateBack = model::onNavigateBack,
        onAcknowledgeRedirectInfoClick = model::onAcknowledgeRedirectInfoClick,
    )

    // Shown while the view model reports that location services are off. Confirming sends the user
    // to the system GPS settings, and dismissing lets the view model clear the flag.
    if (state.userLocationStatus.isEnableGpsDialogVisible) {
        BottomSheetDialogWithTitleAndSubtitle(
            model = state.enableGpsDialogModel,
            title = stringResource(R.string.userInteractionError_locationAccessTitle),
            subtitle = stringResource(R.string.userInteractionError_locationServiceEnableDescription),
            buttonText = stringResource(R.string.notifications_alertPrimary),
            onAffirmativeButtonClicked = model::navigateToGpsSettings,
            onDismiss = model::onDismissEnableGpsDialog,
        )
    }

    // Shown while the view model decides permissions must be granted from system settings. This
    // differs from the GPS dialog only in its text, model and target screen.
    if (state.userLocationStatus.isGoToPermissionsDialogVisible) {
        BottomSheetDialogWithTitleAndSubtitle(
            model = state.enableLocationDialog,
            title = stringResource(R.string.userInteractionError_locationAccessTitle),
            subtitle = stringResource(R.string.userInteractionError_locationAccessDescription),
            buttonText = stringResource(R.string.notifications_alertPrimary),
            onAffirmativeButtonClicked = model::navigateToLocationPermissionsSettings,
            onDismiss = model::onDismissPermissionsSettingsDialog,
        )
    }

    // Confirmation for redirecting to the selected point. Its subtitle and content are read from
    // the same details model as the details bottom sheet, so the dialog stays usable even when
    // that model is null.
    if (state.isRedirectToOohConfirmationDialogVisible) {
        val oohDetailsModel = state.oohDetailsBottomSheetContentModel
        val name = oohDetailsModel?.details?.name.orEmpty()
        val address = oohDetailsModel?.details?.fullAddress.orEmpty()
        // Blank parts are dropped before joining. For example, a name "Alpha" with an empty
        // address gives "Alpha", both give "Alpha, Street 1", and neither gives an empty subtitle.
        val subtitle = listOf(name, address).filter { it.isNotBlank() }.joinToString(", ")
        // The schedule block is added only when isAwbInDelivery is known. A null value means the
        // dialog shows just its title and subtitle.
        val redirectDialogContent: (@Composable () -> Unit)? =
            if (oohDetailsModel?.isAwbInDelivery == null) {
                null
            } else {
                {
                    ScheduleContainer(
                        oohDetailsModel.schedule,
                        Modifier.padding(top = 16.dp),
                        LocalTheme.current.colors.white,
                    )
                }
            }

        BottomSheetDialogWithTitleAndSubtitle(
            modifier = Modifier.fillMaxWidth(),
            model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
            title = stringResource(R.string.sendToCysaFen_redirectAlertTitle),
            subtitle = subtitle,
            buttonText = stringResource(
                if (oohDetailsModel?.isAwbInDelivery?.not() == true) {
                    R.string.sendToCysaFen_understood
                } else {
                    R.string.alert_confirm
                },
            ),
            secondaryButtonText = stringResource(R.string.alert_discard),
            onAffirmativeButtonClicked = model::onRedirectToOohConfirmationDialogOption,
            onDismiss = model::onDismissRedirectionDialog,
            onButtonClick = model::onDismissRedirectionDialog,
            content = redirectDialogContent,
        )
    }

    // Compared with true, so a null flag counts as hidden, the same as false.
    if (state.isCountyAndCityPickerVisible == true) {
        CountyAndCityPicker(
            CountyAndCityPickerModel.default(),
            Modifier.padding(bottom = 10.dp),
            false,
            SheetType.COUNTY,
            onCountyAndCityChanged = { county, _, city, _ -> model.getLocationCenterOnCountyAndCitySelected(county, city) },
            onReset = model::onDismissCountyAndCityPicker,
            onLoading = onLoading,
        )
    }
}

@Composable
private fun ScreenContent(
    state: OohMapUiState,
    onSearchOohInputChange: (value: String) -> Unit,
    onClearSearchTermClick: () -> Unit,
    onOohListBottomSheetItemClick: (OohItemWithDistance) -> Unit,
    onCollapseBottomSheet: () -> Unit,
    onUserLocationBtnClick: () -> Unit,
    onUserMarkerClick: () -> Unit,
    onOohMarkerClick: (OohMapMarkerModel) -> Unit,
    onFavoriteOohMarkerClick: () -> Unit,
    onCameraIdle: (CameraPositionState) -> Unit,
    onClusterClick: (clusterPoint: LatLng) -> Unit,
    onOohDetailsActionButtonClick: (action: OohDetailsBottomSheetContentModel.ActionButton, item: OohItemModel) -> Unit,
    onFavoriteClick: (item: OohItemModel) -> Unit,
    onCloseOohDetails: () -> Unit,
    onGoToAddressClick: () -> Unit,
    onAddressClick: (address: String) -> Unit,
    onNavigateBack: () -> Unit,
    onAcknowledgeRedirectInfoClick: () -> Unit,
) {
    // Fills the screen and applies the Clarity mask modifier to everything inside, including the
    // map and both sheets.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .clarityMask(),
    ) {
        // UI-only expansion flag for the list sheet, kept out of the view model. Focusing the
        // search field sets it and the close button clears it. Because it uses plain remember, it
        // resets on configuration change.
        var isOohListExpanded by remember { mutableStateOf(false) }

        // Back presses go to the view model, which decides whether to close a sheet or leave the
        // screen.
        BackHandler(onBack = onNavigateBack)

        // The map reports its camera when it stops and follows the focus the view model sets;
        // the user location button gives way to the unavailable-location popup.
        MapContent(
            state,
            PaddingValues(start = 5.dp, bottom = 40.dp),
            onUserMarkerClick,
            onUserLocationBtnClick,
            onFavoriteOohMarkerClick,
            onOohMarkerClick,
            onCameraIdle,
            onClusterClick,
            { _, _ -> },
            state.redirectToOohInfoPopUpModel == null,
        )

        // The popup appears only while the view model holds a model for it. It is pinned to the
        // top so it does not overlap the bottom sheets.
        state.redirectToOohInfoPopUpModel?.let { redirectToOohInfoPopUpModel ->
            InfoElement(
                redirectToOohInfoPopUpModel,
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(16.dp),
                stringResource(R.string.sendToCysaFen_unavailableDescription),
                stringResource(R.string.sendToCysaFen_unavailableTitle),
            ) {
                ComposableButtonContent(onAcknowledgeRedirectInfoClick, 1).invoke()
            }
        }

        val oohDetails = state.oohDetailsBottomSheetContentModel
        val oohList = state.oohListBottomSheetContentModel
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
        ) {
            // Order matters here. Details hide the list, so the list sheet shows only when no
            // details are open.
            when {

                // The favourite callback captures the current details, so the heart in the GoToC2C
                // layout toggles exactly the point shown.
                oohDetails != null -> OohDetailsBottomSheet(
                    model = oohDetails,
                    onOohDetailsActionButtonClick = onOohDetailsActionButtonClick,
                    onFavoriteOohMarkerClick = { onFavoriteClick(oohDetails.details) },
                    onCloseOohDetails = onCloseOohDetails,
                    onGoToAddressClick = onGoToAddressClick,
                )

                oohList != null -> OohListBottomSheet(
                    model = oohList,
                    onSearchFocusChange = { isFocused ->
                        if (isFocused) {
                            isOohListExpanded = true
                        }
                    },
                    onSearchOohInputChange = onSearchOohInputChange,
                    onOohListBottomSheetItemClick = onOohListBottomSheetItemClick,
                    onAddressClick = onAddressClick,
                    onCloseClick = {
                        isOohListExpanded = false
                        onCollapseBottomSheet()
                    },
                    onClearSearchTermClick = onClearSearchTermClick,
                    isBottomSheetExpanded = isOohListExpanded,
                    isCloseBtnVisible = isOohListExpanded,
                )
            }
        }
    }
}

@Composable
private fun OohDetailsLoadingContainer(
    onCloseOohDetails: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            color = LocalTheme.current.colors.red3,
            strokeWidth = 2.dp,
            trackColor = LocalTheme.current.colors.white,
        )
        Icon(
            painter = painterResource(R.drawable.ic_grey_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableWithDebounceWithoutRipple { onCloseOohDetails() }
                .background(
                    color = LocalTheme.current.colors.grey7,
                    shape = CircleShape,
                )
                .padding(11.dp),
            tint = LocalTheme.current.colors.grey5,
        )
    }
}

/**
 * Search field plus results for the list sheet. The text is fully controlled by model.searchInput,
 * so each keystroke goes through onSearchOohInputChange and appears only once the view model emits
 * the new value.
 */
@Composable
private fun OohListBottomSheet(
    model: OohListBottomSheetContentModel,
    onSearchFocusChange: (isFocused: Boolean) -> Unit,
    onSearchOohInputChange: (value: String) -> Unit,
    onOohListBottomSheetItemClick: (OohItemWithDistance) -> Unit,
    onAddressClick: (address: String) -> Unit,
    onCloseClick: () -> Unit,
    onClearSearchTermClick: () -> Unit,
    modifier: Modifier = Modifier,
    isBottomSheetExpanded: Boolean,
    isCloseBtnVisible: Boolean,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // a collapsed sheet drops the search focus and the keyboard
    LaunchedEffect(isBottomSheetExpanded) {
        // The effect also runs on first composition, while the sheet starts collapsed. Any
        // leftover focus is therefore cleared as soon as the sheet appears.
        if (!isBottomSheetExpanded) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .animateContentSize()
                    .background(
                        color = LocalTheme.current.colors.grey33,
                        shape = RoundedCornerShape(22.dp),
                    )
                    .padding(vertical = 8.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_search_textview_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 16.dp),
                    tint = LocalTheme.current.colors.grey5,
                )
                Box(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The placeholder sits in the same Box as the text field and is drawn beneath
                    // it. It shows only while the input is empty.
                    if (model.searchInput.isEmpty()) {
                        Text(
                            text = stringResource(R.string.cysafenSelection_searchCysafen),
                            modifier = Modifier.padding(top = 2.dp),
                            style = LocalTheme.current.textStyles.normal14SpGrey8,
                        )
                    }
                    BasicTextField(
                        value = model.searchInput,
                        onValueChange = { onSearchOohInputChange(it) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusEvent { onSearchFocusChange(it.isFocused) }
                            .testTag(TestingTag.SEARCH_OOH_INPUT_BOX),
                        enabled = true,
                        textStyle = LocalTheme.current.textStyles.medium14spBlack,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            },
                        ),
                    )
                }
                // The clear icon needs non-blank input, while the placeholder needs empty input.
                // Input made only of spaces therefore shows neither.
                if (model.searchInput.isNotBlank()) {
                    Icon(
                        painter = painterResource(R.drawable.ic_grey_close),
                        contentDescription = null,
                        modifier = Modifier
                            .clickableWithDebounceWithoutRipple { onClearSearchTermClick() }
                            .padding(end = 10.dp)
                            .size(20.dp)
                            .background(
                                color = LocalTheme.current.colors.grey5,
                                shape = CircleShape,
                            )
                            .padding(6.dp),
                        tint = LocalTheme.current.colors.white,
                    )
                }
            }
            if (isCloseBtnVisible) {
                Text(
                    text = stringResource(R.string.general_close).lowercase(),
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .clickableWithDebounceWithoutRipple {
                            // The keyboard is hidden and focus cleared before the caller collapses
                            // the sheet, so the field does not keep focus while it shrinks.
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            onCloseClick()
                        },
                    style = LocalTheme.current.textStyles.medium14spBlack,
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 21.dp),
            color = LocalTheme.current.colors.grey7,
        )
        // The loading indicator is drawn above the results and does not replace them, so the old
        // list stays visible during a search.
        if (model.isSearchLoadingVisible) {
            ContentLoadingIndicator()
        }
        // Address suggestions take priority. While any exist, the pickup point list is not shown,
        // and choosing an address also hides the keyboard before the view model handles it.
        if (model.addresses.isNotEmpty()) {
            AddressesListComponent(
                model.addresses,
                { address ->
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onAddressClick(address)
                },
                80.dp,
            )
        } else {
            OohListComponent(
                model.oohItemList,
                onOohListBottomSheetItemClick,
                80.dp,
            )
        }
    }
}

/**
 * Details sheet for one pickup point. Its main button depends on model.actionButton, and each
 * button reports its own action constant together with model.details, so one view model handler
 * can tell the cases apart.
 */
@Composable
private fun OohDetailsBottomSheet(
    model: OohDetailsBottomSheetContentModel,
    onOohDetailsActionButtonClick: (action: OohDetailsBottomSheetContentModel.ActionButton, item: OohItemModel) -> Unit,
    onFavoriteOohMarkerClick: () -> Unit,
    onCloseOohDetails: () -> Unit,
    onGoToAddressClick: () -> Unit,
) {
    // Fills the available height and scrolls vertically, so a long schedule stays reachable on
    // small screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalTheme.current.colors.grey11)
            .verticalScroll(state = rememberScrollState()),
    ) {
        Column(
            modifier = Modifier
                .shadow(elevation = 1.dp)
                .background(color = LocalTheme.current.colors.white)
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
        ) {
            Row {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = model.details.name,
                        style = LocalTheme.current.textStyles.bold18spBlack,
                    )
                    Text(
                        text = model.details.fullAddress,
                        modifier = Modifier.padding(top = 8.dp),
                        style = LocalTheme.current.textStyles.normal14spBlack,
                    )
                }
                Icon(
                    painter = painterResource(R.drawable.ic_grey_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableWithDebounceWithoutRipple { onCloseOohDetails() }
                        .background(
                            color = LocalTheme.current.colors.grey7,
                            shape = CircleShape,
                        )
                        .padding(11.dp),
                    tint = LocalTheme.current.colors.grey5,
                )
            }
            // Picks the action area. SetFavoriteState toggles the favourite through the action
            // callback, while GoToC2C shows a separate heart that uses the direct favourite
            // callback.
            when (model.actionButton) {
                OohDetailsBottomSheetContentModel.ActionButton.RecipientC2C -> SelectC2CRecipientCysafenContainer(
                    onSelectOohFromBottomSheet = {
                        onOohDetailsActionButtonClick(
                            OohDetailsBottomSheetContentModel.ActionButton.RecipientC2C,
                            model.details,
                        )
                    },
                )

                OohDetailsBottomSheetContentModel.ActionButton.RedirectToOoh -> RedirectToOohContainer(
                    onSelectOohFromBottomSheet = {
                        onOohDetailsActionButtonClick(
                            OohDetailsBottomSheetContentModel.ActionButton.RedirectToOoh,
                            model.details,
                        )
                    },
                )

                OohDetailsBottomSheetContentModel.ActionButton.SetFavoriteState -> AddToFavoriteContainer(
                    onFavoriteOohMarkerClick = {
                        onOohDetailsActionButtonClick(
                            OohDetailsBottomSheetContentModel.ActionButton.SetFavoriteState,
                            model.details,
                        )
                    },
                    isFavorite = model.details.isFavorite,
                )

                OohDetailsBottomSheetContentModel.ActionButton.GoToC2C -> GoToC2CContainer(
                    isFavorite = model.details.isFavorite,
                    onNavigateToC2CClick = {
                        onOohDetailsActionButtonClick(
                            OohDetailsBottomSheetContentModel.ActionButton.GoToC2C,
                            model.details,
                        )
                    },
                    onFavoriteOohMarkerClick = onFavoriteOohMarkerClick,
                )
            }
        }
        // The schedule block is omitted when there are no entries, so an empty container is not
        // drawn.
        if (model.schedule.isNotEmpty()) {
            ScheduleContainer(
                model.schedule,
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                LocalTheme.current.colors.white,
            )
        }
        Text(
            text = stringResource(R.string.cysafenSelection_addressHeader),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = LocalTheme.current.textStyles.medium16spGrey4,
        )
        // The whole address card is the tap target. The callback takes no arguments, so the view
        // model must already know which point is open.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp)
                .shadow(
                    elevation = 1.dp,
                    shape = RoundedCornerShape(8.dp),
                )
                .background(
                    color = LocalTheme.current.colors.white,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(16.dp)
                .fillMaxWidth()
                .clickableWithDebounceWithoutRipple { onGoToAddressClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = model.details.fullAddress,
                modifier = Modifier.weight(1f),
                style = LocalTheme.current.textStyles.normal14spBlack,
            )
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_direction),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(R.string.cysafenSelection_goToAddress),
                    modifier = Modifier.padding(top = 4.dp),
                    style = LocalTheme.current.textStyles.medium13spBlack,
                )
            }
        }
    }
}

@Composable
private fun SelectC2CRecipientCysafenContainer(
    onSelectOohFromBottomSheet: () -> Unit,
) {
    BasicTextButton(
        text = stringResource(R.string.cysafenSelection_selectThisPickupPoint),
        onClick = onSelectOohFromBottomSheet,
        modifier = Modifier.padding(top = 24.dp),
        textStyle = LocalTheme.current.textStyles.medium16spWhite,
        backgroundColor = LocalTheme.current.colors.red2,
        borderColor = LocalTheme.current.colors.red2,
        tag = TestingTag.SELECT_CYSAFEN_FOR_DELIVERY,
    )
}

/**
 * The label, icon and test tag all follow isFavorite. The add-to-favourites tag is set only while
 * the point is not yet a favourite.
 */
@Composable
private fun AddToFavoriteContainer(
    onFavoriteOohMarkerClick: () -> Unit,
    isFavorite: Boolean,
) {
    val favoriteBtnLabelRes =
        if (isFavorite) R.string.cysafenSelection_favoritePoint else R.string.cysafenSelection_addToFavorites

    TextButtonWithIcon(
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
        text = stringResource(favoriteBtnLabelRes),
        iconRes = if (isFavorite) R.drawable.ic_heart_white else R.drawable.ic_heart_black,
        style = LocalTheme.current.textStyles.medium14spBlack,
        backgroundColor = LocalTheme.current.colors.white,
        onClick = onFavoriteOohMarkerClick,
        tag = if (!isFavorite) TestingTag.ADD_OOH_TO_FAVORITES_BUTTON else TestingTag.NO_TAG,
    )
}

/**
 * Row with a button that opens the C2C flow and a round favourite toggle. The toggle's icon and
 * tint follow isFavorite.
 */
@Composable
private fun GoToC2CContainer(
    isFavorite: Boolean,
    onNavigateToC2CClick: () -> Unit,
    onFavoriteOohMarkerClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        TextButtonWithIcon(
            modifier = Modifier
                .weight(1f),
            text = stringResource(R.string.cysafenSelection_chooseLocker),
            iconRes = R.drawable.ic_go_to_c2c,
            style = LocalTheme.current.textStyles.medium14spWhite,
            backgroundColor = LocalTheme.current.colors.red2,
            borderColor = LocalTheme.current.colors.red2,
            onClick = onNavigateToC2CClick,
        )
        // The weights share the width left after the 44dp icon in the ratio 1 to 0.05. With 300dp
        // left, the button gets about 285.7dp and the gap about 14.3dp.
        Spacer(modifier = Modifier.weight(0.05f))
        Icon(
            painter = painterResource(
                if (isFavorite) {
                    R.drawable.ic_heart_white
                } else {
                    R.drawable.ic_heart_black
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .clickableWithDebounceWithoutRipple { onFavoriteOohMarkerClick() }
                .background(
                    color = LocalTheme.current.colors.grey11,
                    shape = CircleShape,
                )
                .size(size = 44.dp)
                .padding(
                    horizontal = 8.dp,
                    vertical = 11.dp,
                ),
            tint = when (isFavorite) {
                true -> LocalTheme.current.colors.red2
                false -> LocalTheme.current.colors.grey5
            },
        )
    }
}

@Composable
private fun RedirectToOohContainer(
    onSelectOohFromBottomSheet: () -> Unit,
) {
    BasicTextButton(
        text = stringResource(R.string.cysafenSelection_redirectLocker),
        onClick = onSelectOohFromBottomSheet,
        modifier = Modifier.padding(top = 24.dp),
        textStyle = LocalTheme.current.textStyles.boldInter16spWhite,
        backgroundColor = LocalTheme.current.colors.red2,
        borderColor = LocalTheme.current.colors.red2,
    )
}

/**
 * Connects Android location permissions and GPS provider state to the view model. Permission
 * results go to setScreenAsInitialised, and provider state goes to setGpsStatus, both on
 * composition and on system broadcasts.
 */
@Composable
internal fun CheckUserLocationPermission(model: OohMapViewModel) {
    val context = LocalContext.current
    var locationEnabled by remember {
        mutableStateOf(
            value =
            when {
                context.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION).not()
                        && context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION).not()
                    -> {
                    false
                }

                else -> true
            },
        )
    }
    // Called on every recomposition of this function, so the view model gets the current provider
    // state each time this composable runs, not only on broadcasts.
    model.setGpsStatus(hasGpsEnabled = context.isLocationProviderEnabled())

    // Fine and coarse location are requested together, so the user can grant either level of
    // accuracy.
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    val permissionsLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = {
                // Either grant counts; the view model gets the same value that is stored here.
                locationEnabled = it.values.any { granted -> granted }
                model.setScreenAsInitialised(locationEnabled)
            },
        )

    // Runs on every ON_START, so the request repeats after returning from settings. For
    // permissions that are already granted, Android returns the result without showing a prompt,
    // and the view model still gets a fresh result.
    LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
        permissionsLauncher.launch(locationPermissions)
    }

    // Registers a receiver for the listed actions. On API level R and later, a second action is
    // added to the filter.
    GeneralBroadcastReceiver(
        actionsForListening =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> listOf(
                LocationManager.MODE_CHANGED_ACTION,
                LocationManager.EXTRA_LOCATION_ENABLED,
            )

            else -> listOf(LocationManager.MODE_CHANGED_ACTION)
        },
        event = { receiverContext, intent ->
            model.setGpsStatus(
                hasGpsEnabled =
                when (intent.action) {
                    // A mode change carries no usable value here, so the provider state is read
                    // again from the receiving context.
                    LocationManager.MODE_CHANGED_ACTION -> receiverContext.isLocationProviderEnabled()

                    // The boolean is read from the intent extra and defaults to false when the
                    // extra is missing.
                    LocationManager.EXTRA_LOCATION_ENABLED -> intent.getBooleanExtra(
                        LocationManager.EXTRA_LOCATION_ENABLED,
                        false,
                    )

                    else -> false
                },
            )
        },
    )
}

/**
 * Computes map padding from a bottom sheet's drag state. Horizontal padding is mirrored on both
 * sides, and top padding stays zero.
 */
fun calculateMapContentPadding(
    density: Density,
    sheetState: AnchoredDraggableState<CustomBottomSheetAnchor>,
    containerHeight: Int,
    layoutDirection: LayoutDirection,
    contentPadding: PaddingValues,
    expandedBottomPadding: Dp,
): PaddingValues {
    var bottomPadding = expandedBottomPadding
    // Uses targetValue rather than the settled value. While the sheet is moving towards Expanded,
    // the expanded padding applies already and replaces the content padding's bottom.
    // requireOffset throws while the sheet's offset is not yet initialised.
    if (sheetState.targetValue != CustomBottomSheetAnchor.Expanded) {
        // outside the expanded state the map keeps the visible sheet height free, at least 85dp
        val visibleSheetHeight = maxOf(
            with(density) { (containerHeight - sheetState.requireOffset()).toDp() },
            85.dp,
        )
        // Example at density 2: a containerHeight of 1600px and an offset of 1400px give 200px,
        // which is 100dp, so a 40dp content bottom gives 140dp. With an offset of 1500px, the 50dp
        // result is raised to 85dp, giving 125dp.
        bottomPadding = contentPadding.calculateBottomPadding() + visibleSheetHeight
    }
    // Only the start padding is read, plus 5dp, and the result is used for both sides. A start
    // padding of 5dp gives 10dp on each side, and the content padding's end value is ignored.
    val horizontalPadding = contentPadding.calculateStartPadding(layoutDirection) + 5.dp
    return PaddingValues(
        start = horizontalPadding,
        end = horizontalPadding,
        bottom = bottomPadding,
    )
}
