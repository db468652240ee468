/*
 * Builds the third step of the C2C form in Jetpack Compose: the recipient's delivery address and
 * contact details, shown above a sticky bottom bar with the total and a continue button.
 * C2cStepThree connects to the Hilt view model. It collects the Orbit state flow and turns side
 * effects into host callbacks, focus clearing and list scrolls. C2CStepThreeScreen and
 * C2CStepThreeContent lay out the toolbar, a two-item lazy list and a cancellation sheet, and
 * report every edit upward as an InputType plus a value, so field values live in the view model's
 * state. One remembered C2CScrollCoordinator and one LazyListState are shared down the tree so
 * keyboard pushes, pointer drags and programmatic scrolls can be told apart. ContactForm wraps the
 * contact fields with the READ_CONTACTS permission request and the system contact picker.
 */
package com.raldano.client.mobile.ui.c2c.stepthree

import androidx.compose.foundation.background
import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.isPermissionGranted
import com.raldano.client.mobile.tools.statusBarAppearance
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainer
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPicker
import com.raldano.client.mobile.ui.c2c.common.keyboardVisibilityAsState
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSection
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitle
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogWithTitleAndSubtitleModel
import com.raldano.client.mobile.ui.common.compose.toolbar.AppToolbar

import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.utils.extension.applyBorder
import com.raldano.client.mobile.ui.utils.theme.backgroundGrey20
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import app.c2c.DeliveryContactFormContent
import kotlinx.coroutines.launch

import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The entry point bound to the view model. The caller supplies navigation and host callbacks, and
 * the view model comes from Hilt unless one is passed in. It draws nothing itself beyond
 * C2CStepThreeScreen; its job is to translate state and side effects into parameters and callback
 * calls.
 */
@Composable
fun C2cStepThree(
    modifier: Modifier = Modifier,
    model: C2CStepThreeViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onNavigateForward: (Boolean) -> Unit,
    onExit: () -> Unit,
    onLoading: (isLoading: Boolean) -> Unit,
    onError: (AppException) -> Unit,
    onSelectCountyAndCityButton: () -> Unit,
    onNavigateToContactsPermissionsSettings: () -> Unit,
    logAnalyticEvent: (FirebaseAnalyticsEvent.Custom) -> Unit
) {
    // Keyed on Unit, so this runs once when the composable enters composition, not on each
    // recomposition. The campaign-change result is set up before the cost is recomputed, in that
    // order.
    LaunchedEffect(Unit) {
        model.setFragmentResultForCampaignChange()
        model.updateCost()
    }
    // Reading through `by` subscribes this composable to the container's StateFlow, so each new
    // state emitted by the view model recomposes the screen with fresh values.
    val state by model.container.stateFlow.collectAsState()
    // addObserver takes a LifecycleObserver, so the view model has to implement that interface.
    // This is how it receives lifecycle events of the hosting owner.
    LocalLifecycleOwner.current.lifecycle.addObserver(model)
    // A change in keyboard visibility recomposes this composable and restarts the effect keyed on
    // keyboardVisible below.
    val keyboardVisible by keyboardVisibilityAsState()
    val focusManager = LocalFocusManager.current
    val lazyListState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Remembered so one coordinator instance survives recomposition. The same object reaches the
    // nested scroll connection, the pointer handler, the address keyboard actions and the contact
    // form, so they all read and write one scroll cause.
    val scrollCoordinator = remember { C2CScrollCoordinator() }
    // Restarts whenever keyboardVisible flips. Only the change to visible marks the next scroll as
    // a keyboard push; hiding the keyboard leaves the cause as it was.
    LaunchedEffect(keyboardVisible) {
        if (keyboardVisible) {
            scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.KEYBOARD_PUSH)
        }
    }

    // Side effects are one-shot events. Most map to exactly one callback parameter, so the host
    // performs navigation, loading display, error handling and analytics. Only focus clearing and
    // scrolling are handled here.
    model.collectSideEffect { sideEffect ->
        when (sideEffect) {
            is C2CStepThreeSideEffects.Navigation.ToStepTwo -> onNavigateBack()
            is C2CStepThreeSideEffects.Navigation.ToNextStep -> onNavigateForward(sideEffect.hasSwitchedSteps)
            is C2CStepThreeSideEffects.Navigation.ToCysafenSelection -> onSelectCountyAndCityButton()
            is C2CStepThreeSideEffects.Navigation.ToHome -> onExit()
            is C2CStepThreeSideEffects.Navigation.ToContactsPermissionsSettings -> onNavigateToContactsPermissionsSettings()
            is C2CStepThreeSideEffects.Loading -> onLoading(sideEffect.isVisible)
            is C2CStepThreeSideEffects.Error -> onError(sideEffect.data)
            is C2CStepThreeSideEffects.LogAnalyticEvent -> logAnalyticEvent(sideEffect.event)
            is C2CStepThreeSideEffects.ClearFieldsFocus -> focusManager.clearFocus()
            is C2CStepThreeSideEffects.ScrollToPosition -> {
                // Focus is cleared before the scroll starts, so no text field stays focused while
                // the list moves. itemPosition is a lazy list index: with the two items built in
                // C2CStepThreeContent, 0 is the address section and 1 is the contact form.
                // animateScrollToItem suspends, hence the remembered coroutine scope.
                focusManager.clearFocus()
                scope.launch { lazyListState.animateScrollToItem(sideEffect.itemPosition) }
            }
        }
    }

    // recipientDeliveryTypeData is passed separately even though it equals state.deliveryType.
    // Both values come from the same state snapshot.
    C2CStepThreeScreen(
        state = state,
        modifier = modifier,
        recipientDeliveryTypeData = state.deliveryType,
        onShipmentCancel = model::showShipmentCancellationDialog,
        onBack = model::onNavigateBack,
        onForward = model::onNavigateForward,
        onCysafenSelect = model::navigateToCysafenSelection,
        onContactInfoChanged = model::onDeliveryContactInfoChanged,
        onContactFocusChanged = model::onDeliveryContactFocusChanged,
        onLoading = onLoading,
        scrollCoordinator = scrollCoordinator,
        lazyListState = lazyListState,
        onCloseC2C = model::closeC2CAndLogEvent,
        onHideShipmentDialog = model::hideShipmentCancellationDialog,
        onContactSelected = model::onContactSelected,
        onContactPermissionRejected = model::onContactPermissionRejected,
        onContactsSettings = model::navigateToContactsPermissionsSettings,
        onIndividualRecipientSelected = model::onIndividualRecipientSelected,
    )
}

/**
 * Stateless layout of the whole step. Every user action leaves through a callback, and all data
 * arrives in state. The Column stacks the toolbar, the weighted scrolling content and the bottom
 * container, with the cancellation sheet added last only when requested.
 */
@Composable
fun C2CStepThreeScreen(
    state: C2CStepThreeUIState,
    modifier: Modifier,
    recipientDeliveryTypeData: DeliveryType,
    onShipmentCancel: () -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onCysafenSelect: () -> Unit,
    onContactInfoChanged: (type: RecipientAddressModel.InputType, s: Any) -> Unit,
    onContactFocusChanged: (type: RecipientAddressModel.InputType, hasFocus: Boolean) -> Unit,
    onLoading: (isLoading: Boolean) -> Unit,
    scrollCoordinator: C2CScrollCoordinator,
    lazyListState: LazyListState,
    onCloseC2C: () -> Unit,
    onHideShipmentDialog: () -> Unit,
    onContactSelected: (Uri) -> Unit,
    onContactPermissionRejected: () -> Unit,
    onContactsSettings: () -> Unit,
    onIndividualRecipientSelected: (Boolean) -> Unit
) {
    // the whole screen content is a column composable
    Column(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(scrollCoordinator.nestedScrollConnection)
            // Marks list scrolling as user input while a pointer moves.
            .pointerInput(scrollCoordinator) {
                // The pointerInput block restarts when its scrollCoordinator key changes, and each
                // restart builds a new handler around that coordinator. `with(handler)` puts the
                // handler's members in scope, so awaitScroll can read pointer events from the
                // enclosing pointer event scope.
                val handler = C2CStepThreeScrollPointerInputHandler(scrollCoordinator)
                awaitPointerEventScope { with(handler) { awaitScroll() } }
            }
            .backgroundGrey20(LocalTheme.current)
            .statusBarAppearance(LocalTheme.current.colors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The start icon goes back one step. The end icon does not exit directly: it asks the view
        // model to show the cancellation sheet, and leaving only happens on confirmation.
        AppToolbar(
            modifier = Modifier.whiteBackground(LocalTheme.current),
            title = R.string.c2c_step3title,
            startIcon = R.drawable.ic_back,
            endIcon = R.drawable.ic_close_snackbar,
            onStartClick = { onBack() },
            onEndClick = { onShipmentCancel() },
            startIconTag = TestingTag.BACK_ARROW,
            endIconTag = TestingTag.CLOSE_PAGE_X_BUTTON,
            titleTag = TestingTag.C2C_FORM_STEP_THREE_PAGE_TITLE
        )
        // ========== Screen content ==========
        // The main content of the page is above the sticky bottom navigation
        C2CStepThreeContent(
            state = state,
            modifier = Modifier.weight(1f),
            onContactInfoChanged = onContactInfoChanged,
            onContactFocusChanged = onContactFocusChanged,
            onNavigateForward = onForward,
            onContactSelected = onContactSelected,
            type = recipientDeliveryTypeData,
            onCysafenSelect = onCysafenSelect,
            onLoading = onLoading,
            scrollCoordinator = scrollCoordinator,
            listState = lazyListState,
            onContactPermissionRejected = onContactPermissionRejected,
            onContactsSettings = onContactsSettings,
            onIndividualRecipientSelected = onIndividualRecipientSelected,
        )
        // The content above takes weight(1f), so this container keeps its own height at the bottom
        // of the screen. Its button calls the same onForward as the toolbar flow. The
        // estimated-delivery value falls back to an empty string when infoData or its date is
        // null.
        C2CFormBottomContainer(
            modifier = Modifier.topShadow(),
            model = state.bottomContainerModel,
            onButtonClick = onForward,
            buttonText = stringResource(R.string.c2c_continue),
            tag = TestingTag.CONTINUE_BUTTON,
            priceLabel = stringResource(R.string.label_with_colon_format, stringResource(R.string.c2c_total)),
            infoLabel = stringResource(R.string.c2c_estimateDelivery),
            infoValue = state.bottomContainerModel.infoData?.date.orEmpty()
        )

        //Shipment Cancellation confirmation Dialog
        if (state.isShipmentCancellationDialogShown) {
            // Visibility comes from view-model state, not from the sheet itself.
            // onAffirmativeButtonClicked goes to onCloseC2C. onButtonClick and onDismiss both go
            // to onHideShipmentDialog, so closing the sheet any other way just hides it.
            BottomSheetDialogWithTitleAndSubtitle(
                model = state.shipmentCancellationDialogModel,
                title = stringResource(id = R.string.c2c_closeSheetTitle),
                subtitle = stringResource(id = R.string.c2c_closeSheetDescription),
                buttonText = stringResource(id = R.string.c2c_closeSheetConfirm),
                buttonTag = TestingTag.CONFIRM_CHOICE_BUTTON,
                secondaryButtonText = stringResource(id = R.string.c2c_closeSheetDecline),
                secondaryButtonTag = TestingTag.CANCEL_CHOICE_BUTTON,
                onAffirmativeButtonClicked = onCloseC2C,
                onButtonClick = onHideShipmentDialog,
                onDismiss = onHideShipmentDialog
            )
        }
    }
}

/**
 * A two-item LazyColumn. Item 0 is the address section chosen by delivery type, and item 1 is the
 * contact form. ScrollToPosition indices refer to these positions, so adding or reordering items
 * changes what each index scrolls to.
 */
@Composable
private fun C2CStepThreeContent(
    state: C2CStepThreeUIState,
    modifier: Modifier,
    onContactInfoChanged: (type: RecipientAddressModel.InputType, s: Any) -> Unit,
    onContactFocusChanged: (type: RecipientAddressModel.InputType, hasFocus: Boolean) -> Unit,
    onNavigateForward: () -> Unit,
    onContactSelected: (Uri) -> Unit,
    type: DeliveryType,
    onCysafenSelect: () -> Unit,
    onLoading: (isLoading: Boolean) -> Unit,
    scrollCoordinator: C2CScrollCoordinator,
    listState: LazyListState,
    onContactPermissionRejected: () -> Unit,
    onContactsSettings: () -> Unit,
    onIndividualRecipientSelected: (Boolean) -> Unit,
){
    // Read once here and handed to DeliveryContactForm. DeliveryDetails reads its own copies from
    // the same composition locals.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    LazyColumn(
        state = listState,
        modifier = modifier.backgroundGrey20(LocalTheme.current),
        content = {
            // The address section depends on the chosen delivery type
            item {
                // LOCKER shows the cysafen picker. Every other delivery type shows the street
                // address fields. The contact form item below is shown for all types.
                if (type == DeliveryType.LockerToLocker || type == DeliveryType.HomeToLocker) {
                    // The two locker types show no typed address fields. Tapping the picker calls
                    // onCysafenSelect, which the view model turns into a navigation side effect.
                    LockerDeliveryItem(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        state = state,
                        onClick = onCysafenSelect
                    )
                } else {
                    // Keyboard Done in these fields calls onNavigateForward, the same action as
                    // the continue button.
                    DeliveryDetails(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        model = state.deliveryRecipientData,
                        onDone = onNavigateForward,
                        onContactInfoChanged = onContactInfoChanged,
                        onContactFocusChanged = onContactFocusChanged,
                        onLoading = onLoading,
                        scrollCoordinator = scrollCoordinator
                    )
                }
            }
            item {
                // showIndividualRecipientCheckboxes is fixed to true here and forwarded as
                // showCompanyInfo. Both list items read the same deliveryRecipientData, so address
                // and contact fields share one model.
                DeliveryContactForm(
                    showIndividualRecipientCheckboxes = true,
                    model = state.deliveryRecipientData,
                    onContactInfoChanged = onContactInfoChanged,
                    onContactFocusChanged = onContactFocusChanged,
                    focusManager = focusManager,
                    keyboardController = keyboardController,
                    scrollCoordinator = scrollCoordinator,
                    onDone = onNavigateForward,
                    onContactSelected = onContactSelected,
                    onContactPermissionRejected = onContactPermissionRejected,
                    onContactsSettings = onContactsSettings,
                    onIndividualRecipientSelected = onIndividualRecipientSelected
                )
            }
        }
    )
}

/**
 * Chooses between the filled and the empty locker view from state.cysafenData. Both get the same
 * onClick, so tapping either one opens the selection again.
 */
@Composable
private fun LockerDeliveryItem(
    modifier: Modifier,
    state: C2CStepThreeUIState,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both strings must be non-empty. For example, a locker with a name but an empty address
        // still shows the empty state, together with any error flag.
        if ((state.cysafenData.lockerAddress.isNotEmpty()) && (state.cysafenData.lockerName.isNotEmpty())) {
            //return the cysafen item
            CysafenSelectedComponent(
                lockerName = state.cysafenData.lockerName,
                lockerAddress = state.cysafenData.lockerAddress,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            //empty state cysafen
            CysafenNotSelectedComponent(
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick,
                showError = state.showCysafenError
            )
        }
    }
}

//Cysafen not selected view
@Composable
private fun CysafenNotSelectedComponent(
    modifier: Modifier,
    onClick: () -> Unit,
    showError: Boolean
) {
    // Stacks the picker and an optional error line. The caller decides through showError when the
    // error applies; this composable only displays it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CysafenSelectionComponent(
            onClick = onClick,
            content = {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.c2c_pickCysafenTitle)
                )
            }
        )
        // The error text sits 8dp below the picker and appears only while showError is true.
        if (showError) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.c2c_recipientDetails_lockerError),
                style = LocalTheme.current.textStyles.medium14spRedErrorText
            )
        }
    }
}

@Composable
private fun CysafenSelectedComponent(
    modifier: Modifier,
    lockerName: String,
    lockerAddress: String,
    onClick: () -> Unit,
) {
    // Fills the shared shell with a two-line body: the locker name in the weighted row, and the
    // address beneath it.
    CysafenSelectionComponent(
        modifier = modifier,
        onClick = onClick,
        content = {
            Column(
                modifier = Modifier,
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) limits the name to the row's width. With no maxLines set, a long
                    // name wraps instead of overflowing.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = lockerName,
                        style = LocalTheme.current.textStyles.medium16spBlack
                    )
                }
                // The address is the second line, 4dp below the name, in the smaller grey style.
                Text(
                    text = lockerAddress,
                    modifier = Modifier.padding(top = 4.dp),
                    style = LocalTheme.current.textStyles.medium14spGrey4
                )
            }
        }
    )
}

/**
 * The shared shell for both locker states. It is a full-width, at least 56dp tall, bordered white
 * row with rounded 4dp corners. It holds a pin icon, the caller's content in the middle and a
 * right arrow. Clicks go through the debounced, ripple-free click modifier.
 */
@Composable
private fun CysafenSelectionComponent(modifier: Modifier = Modifier, onClick: () -> Unit, content: @Composable () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minWidth = OutlinedTextFieldDefaults.MinWidth)
            .heightIn(min = 56.dp)
            .applyBorder(4, LocalTheme.current.colors.black, 1f)
            .background(LocalTheme.current.colors.white, androidx.compose.foundation.shape.RoundedCornerShape(4.dp))
            .padding(horizontal = 12.dp)
            .clickableWithDebounceWithoutRipple { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative pin icon. contentDescription is null, so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_cysafen_map_pin),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
        )
        // weight(1f) gives the content all the width left between the 28dp pin and the 11dp arrow,
        // so long text cannot push the arrow off the row.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        // The trailing arrow is also decorative, with no content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(11.dp)
        )
    }
}

@Composable
private fun SubtitleItem(text: String){
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp),
        style = LocalTheme.current.textStyles.medium16spGrey4
    )
}

/**
 * The street address form for non-locker delivery types. Every field reports edits as an InputType
 * plus a value through onContactInfoChanged, and reads what it shows from the matching input field
 * model inside RecipientAddressModel.
 */
@Composable
internal fun DeliveryDetails(
    modifier: Modifier,
    model: RecipientAddressModel,
    onDone: () -> Unit,
    onContactInfoChanged: (type: RecipientAddressModel.InputType, s: Any) -> Unit,
    onContactFocusChanged: (type: RecipientAddressModel.InputType, hasFocus: Boolean) -> Unit,
    onLoading: (isLoading: Boolean) -> Unit,
    scrollCoordinator: C2CScrollCoordinator
) {
    // The keyboardActions below are shared by every field. Done clears focus and hides the
    // keyboard before calling onDone, so forward navigation starts with no field focused. Next
    // records KEYBOARD_PUSH before moving focus down, so the coordinator attributes the scroll
    // that follows to the keyboard.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Shared by all the address fields
    val keyboardActions = KeyboardActions(
        onDone = {
            focusManager.clearFocus()
            keyboardController?.hide()
            onDone()
        },
        onNext = {
            scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.KEYBOARD_PUSH)
            focusManager.moveFocus(FocusDirection.Down)
        },
    )

    // The picker sends its four values (county, countyId, city, cityId) as one
    // CountyAndCityPickerModel under InputType.CityCounty. That value is not a string, which is
    // why onContactInfoChanged takes Any.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //City Picker
        CountyAndCityPicker(
            countyAndCityPickerModel = model.cityAndCountyModel,
            onCountyAndCityChanged = { county, countyId, city, cityId ->
                onContactInfoChanged(RecipientAddressModel.InputType.CityCounty, CountyAndCityPickerModel(county, countyId, city, cityId))
            },
            onLoading = onLoading
        )
        // The extra-fee notice appears only for a strictly positive price. For example, priceValue
        // 5.0 shows it, while 0.0 hides it.
        if(model.extraPrice.priceValue > 0.0){
            ExtraPriceSection(
                modifier = Modifier.padding(top = 6.dp),
                model = model.extraPrice,
                stringRes = R.string.c2c_deliveryDetails_infoExtraFeeDelivery
            )
        }
        // The street field takes the remaining width minus an 8dp gap, and the number field is
        // fixed at 96dp. Below this row, the postal code field appears only when postalCodeModel
        // is non-null and uses a number keyboard. The building-details field reports no focus
        // changes.
        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Street input field
            BasicInputField(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                model = model.streetInputFieldModel,
                hint = stringResource(id = R.string.addressDetails_streetDetails),
                onInputChange = { onContactInfoChanged(RecipientAddressModel.InputType.Street, it) },
                onFocusChange = { onContactFocusChanged(RecipientAddressModel.InputType.Street, it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = keyboardActions,
                testTag = TestingTag.ADDRESS_INPUT_BOX
            )
            // Street number input field
            BasicInputField(
                modifier = Modifier.width(96.dp),
                model = model.streetNumberInputFiledModel,
                hint = stringResource(id = R.string.addressDetails_numberDetails),
                onInputChange = { onContactInfoChanged(RecipientAddressModel.InputType.StreetNumber, it) },
                onFocusChange = { onContactFocusChanged(RecipientAddressModel.InputType.StreetNumber, it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = keyboardActions,
                testTag = TestingTag.ADDRESS_INPUT_NUMBER_BOX
            )
        }
        // Postal address
        model.postalCodeModel?.let { postalCodeModel ->
            BasicInputField(
                modifier = Modifier.padding(top = 16.dp),
                model = postalCodeModel,
                hint = stringResource(id = R.string.addressDetails_postalCode),
                onInputChange = { onContactInfoChanged(RecipientAddressModel.InputType.PostalCode, it) },
                onFocusChange = { onContactFocusChanged(RecipientAddressModel.InputType.PostalCode, it) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = keyboardActions,
            )
        }
        // Block details
        BasicInputField(
            modifier = Modifier.padding(top = 16.dp),
            model = model.buildingDetailsInputFieldModel,
            hint = stringResource(id = R.string.c2c_deliveryDetails_blockDetails),
            onInputChange = { onContactInfoChanged(RecipientAddressModel.InputType.BuildingDetails, it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions,
            testTag = TestingTag.OTHER_ADDRESS_MISC_INPUT_BOX
        )
    }
}

/**
 * Adapts this step's callbacks to the shared DeliveryContactFormContent and wraps it in
 * ContactForm. That wrapper supplies selectContact, the lambda that starts the permission and
 * picker flow. onAddressLookupClick receives onDone, the forward navigation.
 */
@Composable
private fun DeliveryContactForm(
    showIndividualRecipientCheckboxes: Boolean,
    model: RecipientAddressModel,
    onContactInfoChanged: (type: RecipientAddressModel.InputType, s: Any) -> Unit,
    onContactFocusChanged: (type: RecipientAddressModel.InputType, hasFocus: Boolean) -> Unit,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    scrollCoordinator: C2CScrollCoordinator,
    onDone: () -> Unit,
    onContactSelected: (Uri) -> Unit,
    onContactPermissionRejected: () -> Unit,
    onContactsSettings: () -> Unit,
    onIndividualRecipientSelected: (Boolean) -> Unit = {}
) {
    ContactForm(
        onContactSelected = onContactSelected,
        onPermissionRejected = onContactPermissionRejected,
        onNavigateToSettings = onContactsSettings,
        content = { selectContact ->
            DeliveryContactFormContent(
                showCompanyInfo = showIndividualRecipientCheckboxes,
                recipientAddressModel = model,
                onContactChanged = onContactInfoChanged,
                onContactFocusChanged = onContactFocusChanged,
                focusManager = focusManager,
                keyboardController = keyboardController,
                scrollCoordinator = scrollCoordinator,
                onAddressLookupClick = onDone,
                onRecipientTypeChanged = onIndividualRecipientSelected,
                onContactSelectionClick = selectContact,
            )
        }
    )
}

/**
 * Owns the device-contacts flow. It reads the READ_CONTACTS grant when first composed and hands
 * content a lambda that opens the picker. If the permission is missing, the lambda requests it
 * first. After a denial, a sheet offering the app settings is shown.
 */
@Composable
private fun ContactForm(
    onContactSelected: (Uri) -> Unit,
    onPermissionRejected: () -> Unit,
    onNavigateToSettings: () -> Unit,
    content: @Composable (() -> Unit) -> Unit
) {
    // Needed for the initial permission check; the launchers do not use it.
    val context = LocalContext.current
    // Track if the contacts permission is currently granted
    val permissionLaunched = remember { mutableStateOf(value = context.isPermissionGranted(Manifest.permission.READ_CONTACTS)) }
    // Plain remember keeps this flag across recompositions only. It is lost when the composable
    // leaves composition or on a configuration change, and the view model never sees it.
    val showSettingsDialog = remember { mutableStateOf(false) }
    // Activity result launcher for contact picker
    val pickContactLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickContact()
    ) { uri ->
        uri?.let(onContactSelected)
    }
    // Permission launcher
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        permissionLaunched.value = isGranted
        // The grant result is stored before branching, so later taps skip the request. For
        // example, on a first tap with no permission, the request runs, the user grants it, and
        // the picker opens in the same flow; the next tap opens the picker directly.
        if (isGranted) {
            // Permission granted, launch contact picker
            pickContactLauncher.launch(null)
        } else {
            // Permission denied, show settings dialog
            onPermissionRejected()
            // The view model is told first, then the local flag raises the settings sheet.
            showSettingsDialog.value = true
        }
    }

    // content receives this lambda as its only argument, and the contact form decides when to call
    // it. The branch reads the flag at call time, not at composition time.
    content {
        // Check permission state and request/launch accordingly
        if (permissionLaunched.value) {
            // PickContact takes no input, hence null. A cancelled pick returns a null Uri, which
            // the result callback drops without calling onContactSelected.
            pickContactLauncher.launch(null)
        } else {
            // The system permission dialog opens here. Its outcome arrives asynchronously in the
            // request callback above, not at this call.
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }
    // Settings dialog

    if (showSettingsDialog.value) {
        // Uses the default sheet model. The affirmative button opens the settings and then hides
        // the sheet, while dismissing only hides it. permissionLaunched changes only through the
        // request callback, not when the user returns from settings.
        BottomSheetDialogWithTitleAndSubtitle(
            model = BottomSheetDialogWithTitleAndSubtitleModel.default(),
            title = stringResource(id = R.string.contacts_missingPermission_title),
            subtitle = stringResource(id = R.string.contacts_missingPermission_description),
            buttonText = stringResource(id = R.string.notifications_alertPrimary),
            onAffirmativeButtonClicked = {
                onNavigateToSettings()
                showSettingsDialog.value = false
            },
            onDismiss = { showSettingsDialog.value = false },
        )
    }
}

/**
 * A labelled checkbox row. The callback's Boolean is meant to say whether the recipient data is
 * filled from contacts.
 */
@Composable
internal fun ContactTypeCheckboxItem(
    modifier: Modifier,
    model: CheckboxModel,
    onClick: (isPopulatedViaContacts: Boolean) -> Unit,
    text: String
){
    // Tapping anywhere on the row calls onClick with the negation of model.isChecked. For example,
    // an unchecked box reports true, and a checked one reports false.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clickableWithoutRipple{ onClick(!model.isChecked) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox gets the same onClick directly, so the Boolean passed on a tap of the box
        // itself is decided by Checkbox.
        Checkbox(model = model, onClick = onClick)
        // The label sits 8dp after the box and is vertically centred with it by the row.
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = text,
            style = LocalTheme.current.textStyles.medium14spBlack
        )
    }
}
