/*
 * Renders the second step of a C2C shipment form and connects it to its view model. C2cStepTwo
 * gets the view model and calls onViewCreated when it enters composition. It turns each side
 * effect into a host callback, a focus clear or a list scroll. It then hands the collected UI
 * state and view model method references to the stateless C2cStepTwoContent. That content shows
 * saved or suggested addresses for Home drop-off, or a scrollable sender contact form for Cysafen,
 * above a bottom container and an optional cancellation sheet. One remembered C2CScrollCoordinator
 * and LazyListState are shared by the keyboard watcher, pointer input, nested scrolling and the
 * contact form, so the coordinator can record whether the keyboard or the user caused a scroll.
 */
package com.raldano.client.mobile.ui.c2c.steptwo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.statusBarAppearance
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainer
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormStepTwo
import com.raldano.client.mobile.ui.c2c.common.keyboardVisibilityAsState
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.AddressEmptyState
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.SavedAddressesContainer
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar
import com.raldano.client.mobile.ui.utils.theme.fontFamily
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Stateful entry point: the host supplies the navigation, loading, error and analytics callbacks,
 * and this function owns only the remembered focus, list, scope and coordinator objects passed
 * down to the content.
 */
@Composable
fun C2cStepTwo(
    model: C2CStepTwoViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onNavigateForward: () -> Unit,
    onNavigateToAddress: (navIntention: ToAddressNavIntention) -> Unit,
    onExit: () -> Unit,
    onLoading: (isLoading: Boolean) -> Unit,
    onError: (error: AppException) -> Unit,
    logAnalyticEvent: (event: FirebaseAnalyticsEvent.Custom) -> Unit
) {
    // True while the keyboard is visible; used below as an effect key, so the effect restarts on
    // every show or hide.
    val keyboardState by keyboardVisibilityAsState()

    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one coordinator across recompositions; the same instance feeds nested scroll,
    // pointer tracking and the contact form, so they all see one scroll cause.
    val coordinator = remember { C2CScrollCoordinator() }

    // Only the change to visible records KEYBOARD_PUSH; hiding the keyboard sets nothing, so that
    // cause stays until a pointer Move sets USER_INPUT.
    LaunchedEffect(keyboardState) {
        if (keyboardState) {
            coordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.KEYBOARD_PUSH)
        }
    }

    // Keyed on Unit, so it runs once per entry into composition rather than on each recomposition;
    // if the composition is rebuilt, onViewCreated runs again.
    LaunchedEffect(Unit) {
        model.onViewCreated()
    }

    // Maps every side effect to exactly one action; most forward to the host callbacks, while
    // focus and scroll effects are handled here with local objects.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is C2CStepTwoSideEffects.Navigation.ToStepOne -> onNavigateBack.invoke()
            is C2CStepTwoSideEffects.Navigation.ToStepThree -> onNavigateForward.invoke()
            is C2CStepTwoSideEffects.Navigation.ToAddressDetails ->
                onNavigateToAddress.invoke(sideEffect.navType)
            is C2CStepTwoSideEffects.Navigation.ToHome -> onExit.invoke()
            is C2CStepTwoSideEffects.Loading -> onLoading.invoke(sideEffect.isVisible)
            is C2CStepTwoSideEffects.Error -> onError.invoke(sideEffect.data)
            is C2CStepTwoSideEffects.LogAnalyticEvent -> logAnalyticEvent.invoke(sideEffect.event)
            is C2CStepTwoSideEffects.ClearFieldsFocus -> {
                // Dropping focus from whichever contact field has it, which also lets the keyboard
                // close.
                focusManager.clearFocus()
            }
            is C2CStepTwoSideEffects.ScrollToPosition -> {
                // animateScrollToItem suspends, so it needs the remembered scope; focus is cleared
                // inside the same coroutine before the animation starts.
                coroutineScope.launch {
                    focusManager.clearFocus()
                    // itemPosition indexes the LazyColumn in LockerContent, where 0 is the locker
                    // header and 1 is the contact form, so ScrollToPosition(1) brings the form
                    // into view.
                    listState.animateScrollToItem(index = sideEffect.itemPosition)
                }
            }
        }
    }

    // Reading collectAsState().value here recomposes the screen on every state emission; the
    // content itself receives only plain values and method references.
    C2cStepTwoContent(
        state = model.container.stateFlow.collectAsState().value,
        onNavigateBack = model::onNavigateBack,
        onNextClick = model::onNextBtnClick,
        onShowCancellationDialog = model::showShipmentCancellationDialog,
        onAddNewAddress = model::addNewAddress,
        onAddressSelected = model::onAddressSelected,
        onAddressChangeClick = model::onAddressChangeClick,
        onContactChanged = model::onContactChanged,
        onContactFocusChanged = model::onContactFocusChanged,
        coordinator = coordinator,
        listState = listState,
        onSuggestedAddressSelected = model::onSuggestedAddressSelected,
        onCloseC2C = model::closeC2CAndLogEvent,
        onHideShipmentCancellation = model::hideShipmentCancellationDialog
    )
}

/**
 * Stateless layout of the step; its modifier parameter is applied only to the bottom container,
 * not to the outer Column.
 */
@Composable
private fun C2cStepTwoContent(
    modifier: Modifier = Modifier,
    state: C2CStepTwoUIState,
    onNavigateBack: () -> Unit,
    onNextClick: () -> Unit,
    onShowCancellationDialog: () -> Unit,
    onAddNewAddress: () -> Unit,
    onAddressSelected: (addressItemModel: AddressItemModel) -> Unit,
    onAddressChangeClick: (addressItemModel: AddressItemModel) -> Unit,
    onContactChanged: (type: ContactFormModel.InputType, value: Any) -> Unit,
    onContactFocusChanged: (type: ContactFormModel.InputType, isFocused: Boolean) -> Unit,
    coordinator: C2CScrollCoordinator,
    listState: LazyListState,
    onSuggestedAddressSelected: (addressItem: SuggestedAddressItemModel) -> Unit,
    onCloseC2C: () -> Unit,
    onHideShipmentCancellation: () -> Unit
) {
    // Outer column: nested scroll goes to the shared coordinator, and the pointer handler below
    // tags drags as user scrolling.
    Column(
        modifier = Modifier
            .nestedScroll(coordinator.nestedScrollConnection)
            .pointerInput(null) {
                // Key null means the block is never restarted by recomposition; it observes events
                // without consuming them, so children still get every touch, and any Move replaces
                // a KEYBOARD_PUSH cause with USER_INPUT.
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        if (event.type == PointerEventType.Move) {
                            coordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.USER_INPUT)
                        }
                    }
                }
            }
            .fillMaxSize()
            .background(LocalTheme.current.colors.grey20)
            .statusBarAppearance(
                color = LocalTheme.current.colors.white
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back goes straight to the view model's back handler, while the close icon only opens the
        // cancellation sheet instead of exiting.
        AppToolbar(
            modifier = Modifier.background(LocalTheme.current.colors.white),
            title = R.string.c2c_step2title,
            startIcon = R.drawable.ic_back,
            endIcon = R.drawable.ic_close_snackbar,
            onStartClick = onNavigateBack,
            onEndClick = onShowCancellationDialog,
            startIconTag = TestingTag.BACK_ARROW,
            endIconTag = TestingTag.CLOSE_PAGE_X_BUTTON,
            titleTag = TestingTag.C2C_FORM_STEP_TWO_PAGE_TITLE
        )

        // weight(1f) gives this column all height left between toolbar and bottom container,
        // keeping the bottom container pinned at the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Exactly one body is shown per drop-off type: address selection for Home, sender
            // contact form for Cysafen.
            when (state.dropOffLocationType) {
                DropOffLocationType.Home -> HDContent(
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp
                        ),
                    state = state,
                    onAddAddress = onAddNewAddress,
                    onAddressSelected = onAddressSelected,
                    onAddressChangeClick = onAddressChangeClick,
                    onSuggestedAddressSelected = onSuggestedAddressSelected
                )
                DropOffLocationType.Cysafen -> LockerContent(
                    modifier = Modifier,
                    state = state,
                    onContactChanged = onContactChanged,
                    onContactFocusChanged = onContactFocusChanged,
                    onNextClick = onNextClick,
                    coordinator = coordinator,
                    listState = listState
                )
            }
        }

        // Continue here calls the same onNextClick as Done in the contact form; infoValue becomes
        // an empty string when infoData or its date is null, and the price label formats the total
        // string into the label-with-colon pattern.
        C2CFormBottomContainer(
            modifier = modifier.topShadow(),
            model = state.bottomContainerModel,
            onButtonClick = onNextClick,
            buttonText = stringResource(R.string.c2c_continue),
            tag = TestingTag.CONTINUE_BUTTON,
            infoLabel = stringResource(R.string.c2c_estimatePickup),
            infoValue = state.bottomContainerModel.infoData?.date.orEmpty(),
            priceLabel = stringResource(
                R.string.label_with_colon_format,
                stringResource(R.string.c2c_total)
            )
        )

        // The sheet exists only while the state flag is true, so closing it must go through
        // onHideShipmentCancellation to clear that flag.
        if (state.isShipmentCancellationDialogShown) {
            // Only the affirmative button leaves the flow via onCloseC2C; dismissing and the other
            // button both just hide the sheet.
            BottomSheetDialogWithTitleAndSubtitle(
                title = stringResource(id = R.string.c2c_closeSheetTitle),
                model = state.shipmentCancellationDialogModel,
                buttonText = stringResource(id = R.string.c2c_closeSheetConfirm),
                subtitle = stringResource(id = R.string.c2c_closeSheetDescription),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                secondaryButtonText = stringResource(id = R.string.c2c_closeSheetDecline),
                secondaryButtonTag = TestingTag.CANCEL_CHOICE_BUTTON,
                onAffirmativeButtonClicked = onCloseC2C,
                onDismiss = onHideShipmentCancellation,
                onButtonClick = onHideShipmentCancellation,
            )
        }
    }
}

/**
 * Home drop-off body: chooses between the empty state and the saved list by address count.
 */
@Composable
private fun HDContent(
    state: C2CStepTwoUIState,
    modifier: Modifier = Modifier,
    onAddAddress: () -> Unit,
    onAddressSelected: (addressItemModel: AddressItemModel) -> Unit,
    onAddressChangeClick: (addressItemModel: AddressItemModel) -> Unit,
    onSuggestedAddressSelected: (addressItem: SuggestedAddressItemModel) -> Unit,
) {

    // With 0 saved addresses the empty state with suggestions is shown; with 3 the saved container
    // is shown and its slot prints "3".
    if (state.savedAddressesModel.addresses.isEmpty()) {
        // Picking a suggestion is forwarded unchanged; the add button shares onAddAddress with the
        // saved list's add action.
        AddressEmptyState(
            modifier = modifier,
            model = state.addressEmptyStateModel,
            onAddNewAddressButtonClicked = onAddAddress,
            onSuggestedAddressSelected = { item ->
                onSuggestedAddressSelected.invoke(item)
            }
        )
    } else {
        SavedAddressesContainer(
            modifier = modifier,
            model = state.savedAddressesModel,
            onAddNewAddressClick = onAddAddress,
            onItemClick = onAddressSelected,
            onAddressChangeClick = onAddressChangeClick,
            title = stringResource(id = R.string.c2c_deliveryDetails_courierHeader)
        ) {
            // Trailing slot content for the container: the count of saved addresses as text.
            Text(
                text = state.savedAddressesModel.addresses.size.toString()
            )
        }
    }
}

/**
 * Cysafen body: a lazy list of two items that scrolls with the screen's shared listState.
 */
@Composable
private fun LockerContent(
    state: C2CStepTwoUIState,
    modifier: Modifier = Modifier,
    onContactChanged: (type: ContactFormModel.InputType, value: Any) -> Unit,
    onNextClick: () -> Unit,
    onContactFocusChanged: (type: ContactFormModel.InputType, value: Boolean) -> Unit,
    coordinator: C2CScrollCoordinator,
    listState: LazyListState
) {
    // Uses the listState created in C2cStepTwo, so ScrollToPosition side effects move this list;
    // 16dp side padding is applied here rather than by the caller.
    LazyColumn(
        modifier = modifier.padding(start = 16.dp, end = 16.dp),
        state = listState
    ) {
        // Item 0: the static locker description card.
        item {
            LockerSelectionSection()
        }

        // The sender's contact form follows the header as one item; Done on the last field goes on.
        item {
            // Item 1: the sender form gets the shared coordinator, and its 24dp bottom padding
            // leaves space above the bottom container.
            ContactFormStepTwo(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                model = state.senderContactData,
                onContactChanged = onContactChanged,
                onContactFocusChanged = onContactFocusChanged,
                onDonePressed = onNextClick,
                scrollCoordinator = coordinator,
            )
        }
    }
}

/**
 * Static header with no inputs; all text comes from string resources and theme colors.
 */
@Composable
private fun LockerSelectionSection() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 12.dp),
            text = stringResource(id = R.string.c2c_deliveryDetails_deliveryHeader),
            style = LocalTheme.current.textStyles.medium16spGrey4
        )

        // Modifier order builds the card: shadow, white rounded fill, 16dp padding, then a grey21
        // rounded fill with another 16dp padding, so a 16dp white frame surrounds the grey inner
        // panel.
        Row(
            modifier = Modifier
                .customShadow()
                .background(
                    color = LocalTheme.current.colors.white,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp)
                .background(
                    color = LocalTheme.current.colors.grey21,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shared bold style; each span below copies it and changes only the color.
            val boldStyle = SpanStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                letterSpacing = (-0.05).sp
            )
            // Black lead text and green highlight, joined by one space, form a single annotated
            // label.
            val boldLabelText = buildAnnotatedString {
                withStyle(style = boldStyle.copy(color = LocalTheme.current.colors.black)) {
                    append(stringResource(id = R.string.c2c_deliveryDetails_cysafenDescription_black))
                }
                append(" ")
                withStyle(style = boldStyle.copy(color = LocalTheme.current.colors.green2)) {
                    append(stringResource(id = R.string.c2c_deliveryDetails_cysafenDescription_green))
                }
            }

            // Weights 3 and 1 split the row's width so the text takes three quarters and the image
            // one quarter.
            Text(
                modifier = Modifier
                    .weight(3f),
                text = boldLabelText
            )
            Image(
                modifier = Modifier
                    .weight(1f),
                painter = painterResource(id = R.drawable.ic_sameday_cysafen_new),
                contentDescription = "Shipment ready to pick up from cysafen"
            )
        }
    }
}
