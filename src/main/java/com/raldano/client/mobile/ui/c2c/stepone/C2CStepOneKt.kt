/*
 * Renders the first step of the C2C form as a Compose screen. C2CStepOne binds a
 * C2CStepOneViewModel, asks it once to check its payload, collects its UI state, and turns its
 * side effects into the caller's navigation, loading, error, scroll and analytics callbacks.
 * ScreenContent is stateless: it draws a toolbar, a one-item LazyColumn whose sections appear as
 * the state fills in, a bottom container with the continue button, and, on top, an alert dialog
 * and two bottom-sheet editors driven by nullable edit models. Every user action goes back to the
 * view model through a method reference, so the screen changes only when the view model emits a
 * new C2CStepOneUIState.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.analytics.firebase.FirebaseAnalyticsEvent
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.statusBarAppearance
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.topShadow
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicbottomsheet.BasicBottomSheet
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainer
import com.raldano.client.mobile.ui.c2c.common.dialog.AlertDialogComponent
import com.raldano.client.mobile.ui.c2c.common.dialog.AlertDialogModel
import com.raldano.client.mobile.ui.c2c.common.keyboardVisibilityAsState
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.common.toolbar.C2CFormToolbar
import androidx.compose.ui.input.pointer.PointerEventType
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryComponent
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocation
import com.raldano.client.mobile.ui.c2c.stepone.dropofflocation.DropOffLocationModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.cashondelivery.CashOnDelivery
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDelivery
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsurance
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceComponent
import com.raldano.client.mobile.ui.c2c.stepone.deliverylocation.DeliveryMethod
import com.raldano.client.mobile.ui.c2c.stepone.deliverylocation.DeliveryMethodModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel
import com.raldano.client.mobile.ui.c2c.stepone.packagecategory.PackageCategory
import com.raldano.client.mobile.ui.c2c.stepone.packagecategory.PackageCategoryModel
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Entry point for the step. The model defaults to the Hilt-provided C2CStepOneViewModel, so
 * callers can pass their own instance. All navigation, loading and error display is delegated to
 * the caller's lambdas. The screen itself only reacts to state and side effects.
 */
@Composable
fun C2CStepOne(
    modifier: Modifier = Modifier,
    onNavigateForward: () -> Unit,
    onExit: () -> Unit,
    onLoading: (Boolean) -> Unit,
    onError: (AppException) -> Unit,
    model: C2CStepOneViewModel = hiltViewModel(),
    openBrowser: (String) -> Unit,
    logAnalyticEvent: (FirebaseAnalyticsEvent.Custom) -> Unit,
) {
    // Keyed on Unit, so checkPayloadData runs when C2CStepOne enters composition and is not
    // repeated on recomposition. It runs again only if the composable leaves composition and comes
    // back.
    LaunchedEffect(key1 = Unit) { model.checkPayloadData() }

    // Read during composition because the side-effect handler below runs outside composition,
    // where CompositionLocals cannot be read.
    val focusManager = LocalFocusManager.current
    // The list state is hoisted here so the ScrollToPosition handler and the LazyColumn inside
    // ScreenContent share one LazyListState.
    val state = rememberLazyListState()
    // This scope is tied to this composition, so a pending scrollToItem is cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    // Delegated read: each new state emitted by the view model recomposes the screen with the new
    // C2CStepOneUIState.
    val uiState by model.collectAsState()

    // Orbit collects side effects only while this composable is active. Each effect is delivered
    // once as it arrives, unlike the state, which is replayed.
    model.collectSideEffect {
        when (it) {
            // Loading is switched off after navigating forward, so a loader shown for the request
            // does not stay visible once step two opens.
            C2CStepOneSideEffect.Navigation.ToStepTwo -> {
                onNavigateForward()
                onLoading(false)
            }
            is C2CStepOneSideEffect.Loading -> onLoading(it.isVisible)
            is C2CStepOneSideEffect.Error -> {
                // The error is handed to the caller first, then loading is hidden, mirroring the
                // forward-navigation branch.
                onError(it.data)
                onLoading(false)
            }
            // Uses the same onExit callback as the toolbar's close icon.
            C2CStepOneSideEffect.Navigation.ToHome -> onExit()
            // Lets the view model drop keyboard focus from whichever input holds it, without
            // needing a reference to it.
            C2CStepOneSideEffect.ClearFieldsFocus -> focusManager.clearFocus()
            is C2CStepOneSideEffect.ScrollToPosition -> {
                // Focus is cleared before scrolling so the focused input lets go and its keyboard
                // does not fight the scroll. scrollToItem suspends, so it runs in the
                // composition's scope.
                focusManager.clearFocus()
                scope.launch { state.scrollToItem(index = it.itemPosition) }
            }
            is C2CStepOneSideEffect.LogAnalyticEvent -> logAnalyticEvent(it.event)
        }
    }

    // Each view-model handler is passed as a method reference, so ScreenContent never touches the
    // view model. onExit and openBrowser are passed through unchanged from the caller.
    ScreenContent(
        modifier = modifier,
        state = uiState,
        lazyListState = state,
        onDropOffLocationClick = model::onDropOffLocationClick,
        onDeliveryMethodClick = model::onDeliveryMethodClick,
        onPackageCategoryClick = model::onPackageCategoryClick,
        onCashOnDeliveryClick = model::onCashOnDeliveryClick,
        onCheckPackageOnDeliveryClick = model::onCheckPackageOnDeliveryClick,
        onCashOnDeliveryInputChange = model::onCashOnDeliveryInputChange,
        onCashOnDeliveryInputFocusChanged = model::onCashOnDeliveryInputFocusChanged,
        onCashOnDeliveryDialogDismiss = model::onCashOnDeliveryDialogDismiss,
        onCashOnDeliverySave = model::onCashOnDeliverySave,
        onCashOnDeliveryDelete = model::onCashOnDeliveryDelete,
        onParcelInsuranceClick = model::onParcelInsuranceClick,
        onParcelInsuranceInputChange = model::onParcelInsuranceInputChange,
        onParcelInsuranceInputFocusChanged = model::onParcelInsuranceInputFocusChanged,
        onParcelInsuranceDialogDismiss = model::onParcelInsuranceDialogDismiss,
        onParcelInsuranceSave = model::onParcelInsuranceSave,
        onParcelInsuranceDelete = model::onParcelInsuranceDelete,
        onNextBtnClick = model::onNextBtnClick,
        onExit = onExit,
        onDialogDismiss = model::onDialogDismiss,
        openBrowser = openBrowser,
    )
}

/**
 * Draws the whole step from a single C2CStepOneUIState and reports every interaction through the
 * lambdas. It keeps no state of its own except the scroll coordinator and the keyboard flag.
 * Sections show in order of the data present: drop-off locations, then delivery methods once a
 * location is selected, then package categories, then each extra service whose model is available.
 */
@Composable
internal fun ScreenContent(
    modifier: Modifier,
    state: C2CStepOneUIState,
    lazyListState: LazyListState,
    onDropOffLocationClick: (DropOffLocationType) -> Unit,
    onDeliveryMethodClick: (DeliveryType) -> Unit,
    onPackageCategoryClick: (Int) -> Unit,
    onCashOnDeliveryClick: () -> Unit,
    onCheckPackageOnDeliveryClick: (Boolean) -> Unit,
    onCashOnDeliveryInputChange: (String, CashOnDeliveryModel.InputType) -> Unit,
    onCashOnDeliveryInputFocusChanged: (CashOnDeliveryModel.InputType, Boolean) -> Unit,
    onCashOnDeliveryDialogDismiss: () -> Unit,
    onCashOnDeliverySave: () -> Unit,
    onCashOnDeliveryDelete: () -> Unit,
    onParcelInsuranceClick: () -> Unit,
    onParcelInsuranceInputChange: (String) -> Unit,
    onParcelInsuranceInputFocusChanged: (Boolean) -> Unit,
    onParcelInsuranceDialogDismiss: () -> Unit,
    onParcelInsuranceSave: () -> Unit,
    onParcelInsuranceDelete: () -> Unit,
    onNextBtnClick: () -> Unit,
    onExit: () -> Unit,
    onDialogDismiss: () -> Unit,
    openBrowser: (String) -> Unit,
) {
    // Tracks whether the software keyboard is shown. A change in this value restarts the effect
    // below.
    val isKeyboardVisible by keyboardVisibilityAsState()
    // Remembered so that the nested-scroll connection, the pointer loop and the cash-on-delivery
    // sheet all use the same coordinator across recompositions.
    val coordinator = remember { C2CScrollCoordinator() }
    LaunchedEffect(isKeyboardVisible) {
        // Only the keyboard appearing records KEYBOARD_PUSH. Hiding it records nothing, so the
        // cause stays as it was until a pointer move sets USER_INPUT.
        if (isKeyboardVisible) coordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.KEYBOARD_PUSH)
    }
    // A Box so the dialog and bottom sheets, declared after the Column, are drawn over the form.
    Box(
        modifier =
        modifier
            .fillMaxSize()
            .statusBarAppearance(LocalTheme.current.colors.red3),
        contentAlignment = Alignment.TopStart,
    ) {
        // nestedScroll routes scroll deltas from the LazyColumn to the coordinator's connection,
        // which can then act on them knowing the last recorded cause.
        Column(
            modifier =
            Modifier
                .align(Alignment.TopCenter)
                .background(LocalTheme.current.colors.white)
                .fillMaxSize()
                .nestedScroll(coordinator.nestedScrollConnection)
                .pointerInput(null) {
                    // The loop only reads events, in the default pass, and never consumes them.
                    // Children such as inputs and the list still receive every touch. Key null
                    // means the block is never restarted, which is fine because the coordinator is
                    // remembered and stays the same instance.
                    awaitPointerEventScope {
                        while (true) {
                            if (awaitPointerEvent().type == PointerEventType.Move) {
                                // Any finger movement over the column marks the next scroll as
                                // user-driven. This overrides a keyboard push recorded earlier.
                                coordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.USER_INPUT)
                            }
                        }
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close icon exits directly through the caller's onExit, without going through the
            // view model.
            C2CFormToolbar(
                titleRes = R.string.c2c_step1title,
                startIconRes = R.drawable.ic_close_snackbar,
                onBackClick = onExit,
            )

            // weight(1f) gives the list all height left between the toolbar and the bottom
            // container, keeping the continue button pinned at the bottom.
            LazyColumn(
                modifier =
                Modifier
                    .weight(1f),
                state = lazyListState,
            ) {
                // The whole form is one lazy item, so it scrolls as one block. animateContentSize
                // smooths height changes as sections appear or disappear.
                item {
                    Column(
                        modifier =
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 15.dp)
                            .animateContentSize()
                            // While the drop-off options have not arrived yet, the column
                            // fills the available size with extra top and end padding.
                            .then(
                                if (state.dropOffLocationModels.isEmpty()) {
                                    Modifier.fillMaxSize().padding(top = 8.dp, end = 16.dp)
                                } else {
                                    Modifier
                                },
                            ),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Always present. With an empty list, it draws nothing inside the padded
                        // column that fills the screen.
                        DropOffLocationContainer(
                            list = state.dropOffLocationModels,
                            onSelect = onDropOffLocationClick,
                            modifier = Modifier,
                        )

                        // The delivery-method section depends on a selection flag inside the
                        // drop-off models, not on a separate state field. With no selected
                        // location it stays hidden, even if deliveryMethodModels is non-empty.
                        AnimatedVisibility(visible = state.dropOffLocationModels.any { it.isSelected }) {
                            DeliveryMethodContainer(
                                list = state.deliveryMethodModels,
                                onClick = onDeliveryMethodClick,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }

                        // Visibility depends only on the category list being non-empty, not on a
                        // drop-off location being selected.
                        AnimatedVisibility(visible = state.packageCategoryModels.isNotEmpty()) {
                            // type is the selected drop-off location's type, or null when none is
                            // selected. With null, the how-to-prepare link does nothing. Otherwise
                            // it opens that type's howToPrepareUrl in the browser.
                            PackageCategoryContainer(
                                list = state.packageCategoryModels,
                                onClick = onPackageCategoryClick,
                                modifier = Modifier.fillMaxSize(),
                                type = state.dropOffLocationModels.firstOrNull { it.isSelected }?.type,
                                onHowToPrepareClick = { type ->
                                    type?.let { openBrowser(it.howToPrepareUrl) }
                                },
                            )
                        }

                        // Each extra-service card is shown while its model reports isAvailable.
                        // AnimatedVisibility keeps the card composed until its exit animation
                        // ends.
                        AnimatedVisibility(visible = state.checkPackageOnDeliveryModel.isAvailable) {
                            CheckPackageOnDelivery(
                                model = state.checkPackageOnDeliveryModel,
                                onCheckPackageAtDeliveryClick = onCheckPackageOnDeliveryClick,
                            )
                        }
                        AnimatedVisibility(visible = state.cashOnDeliveryModel.isAvailable) {
                            CashOnDelivery(
                                model = state.cashOnDeliveryModel,
                                onCashOnDeliveryClick = onCashOnDeliveryClick,
                            )
                        }
                        AnimatedVisibility(visible = state.parcelInsuranceModel.isAvailable) {
                            ParcelInsurance(
                                model = state.parcelInsuranceModel,
                                onInsuranceClick = onParcelInsuranceClick,
                            )
                        }
                    }
                }
            }

            // Read once into a local and handed to the bottom container, which shows the price
            // under the "total" label and the continue button.
            val bottomContainerModel = state.bottomContainerModel
            C2CFormBottomContainer(
                modifier = Modifier.topShadow(),
                model = bottomContainerModel,
                onButtonClick = onNextBtnClick,
                buttonText = stringResource(R.string.c2c_continue),
                tag = TestingTag.CONTINUE_BUTTON,
                priceLabel = stringResource(R.string.label_with_colon_format, stringResource(R.string.c2c_total)),
            )
        }
        // Shown for as long as the flag is true. Both the button and a dismissal call
        // onDialogDismiss, so the dialog closes only when the view model clears the flag.
        if (state.showUnavailableMethodAlertDialog) {
            AlertDialogComponent(
                Modifier,
                AlertDialogModel(
                    title =
                    stringResource(R.string.c2c_popUp_unavaible),
                    message =
                    stringResource(R.string.c2c_popUp_pickupComingSoon),
                    buttonText = stringResource(R.string.c2c_popUp_close),
                    buttonTestingTag = TestingTag.CANCEL_CHOICE_BUTTON,
                    onButtonClick = onDialogDismiss,
                ),
                iconRes = R.drawable.ic_sad_face,

                onDismiss = onDialogDismiss,
            )
        }
        // Copied into a local so Kotlin can smart-cast it to non-null inside the sheet's content
        // lambda.
        val parcelInsuranceEditModel = state.parcelInsuranceEditModel
        if (parcelInsuranceEditModel != null) {
            // The sheet is present exactly while the edit model is non-null. Dismiss, save and
            // delete all go to the view model, and the sheet closes only when a later state has a
            // null parcelInsuranceEditModel.
            BasicBottomSheet(
                title = stringResource(R.string.c2c_expeditionDetails_addInsuranceTitle),
                onDismiss = onParcelInsuranceDialogDismiss,
            ) {
                // imePadding lifts the component's content above the software keyboard while the
                // insurance input is being edited.
                ParcelInsuranceComponent(
                    modifier = Modifier.padding(top = 16.dp).imePadding(),
                    model = parcelInsuranceEditModel,
                    onInsuranceInputChange = onParcelInsuranceInputChange,
                    onInsuranceInputFocusChanged = onParcelInsuranceInputFocusChanged,
                    onSaveInsuranceClick = onParcelInsuranceSave,
                    onDeleteInsuranceClick = onParcelInsuranceDelete,
                    onDismiss = onParcelInsuranceDialogDismiss,
                )
            }
        }
        // Same pattern as the insurance editor: a local copy for the smart cast, with visibility
        // controlled by whether the edit model is null.
        val cashOnDeliveryEditModel = state.cashOnDeliveryEditModel
        if (cashOnDeliveryEditModel != null) {
            BasicBottomSheet(
                title = stringResource(R.string.c2c_expeditionDetails_addCODServiceTitle),
                onDismiss = onCashOnDeliveryDialogDismiss,
            ) {
                // Unlike the insurance sheet, this component receives the shared coordinator, so
                // it can tell scrolls caused by the keyboard from scrolls made by the user.
                CashOnDeliveryComponent(
                    modifier = Modifier.padding(top = 16.dp),
                    model = cashOnDeliveryEditModel,
                    onCashOnDeliveryInputChange = onCashOnDeliveryInputChange,
                    onCashOnDeliveryInputFocusChanged = onCashOnDeliveryInputFocusChanged,
                    onSaveCashOnDeliveryClick = onCashOnDeliverySave,
                    onDeleteCashOnDeliveryClick = onCashOnDeliveryDelete,
                    onDismiss = onCashOnDeliveryDialogDismiss,
                    scrollCoordinator = coordinator,
                )
            }
        }
    }
}

/**
 * Lists the delivery methods under a heading. A single method is drawn alone on a shadowed white
 * card without a checkbox. Several methods share one card, each with a checkbox, with dividers
 * between rows.
 */
@Composable
private fun DeliveryMethodContainer(
    list: List<DeliveryMethodModel>,
    onClick: (DeliveryType) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.c2c_expeditionDetails_deliveryMethod),
            style = LocalTheme.current.textStyles.medium16spGrey4,
        )
        // Example: one model gives a single row with no checkbox. Three models give three checkbox
        // rows separated by two dividers.
        if (list.size == 1) {
            DeliveryMethod(
                list.first(),
                onClick,
                Modifier
                    .customShadow()
                    .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp)),
                false,
            )
        } else {
            Column(
                modifier =
                Modifier
                    .customShadow()
                    .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                list.forEach { model ->
                    DeliveryMethod(model, onClick, showCheckbox = true)
                    // Compares by equality with the last entry, so no divider follows the final
                    // row and dividers only sit between rows.
                    if (model != list.last()) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = LocalTheme.current.colors.grey7,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A horizontally scrolling row of drop-off options. Selecting one reports its DropOffLocationType,
 * and the view model decides what becomes selected.
 */
@Composable
private fun DropOffLocationContainer(
    list: List<DropOffLocationModel>,
    onSelect: (DropOffLocationType) -> Unit,
    modifier: Modifier,
) {
    // Center arrangement centres the options when they take less width than the row. Wider content
    // scrolls horizontally.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) { items(list) { model -> DropOffLocation(model, onSelect) } }
}

/**
 * Lists package categories under a parcel-size heading, using the same single-versus-many card
 * layout as the delivery methods. A single entry gets false and several entries get true as the
 * second argument of PackageCategory. A link row below reports the selected drop-off type,
 * possibly null, when tapped.
 */
@Composable
internal fun PackageCategoryContainer(
    list: List<PackageCategoryModel>,
    onClick: (Int) -> Unit,
    modifier: Modifier,
    type: DropOffLocationType?,
    onHowToPrepareClick: (DropOffLocationType?) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.c2c_expeditionDetails_parcelSize),
            style = LocalTheme.current.textStyles.medium16spGrey4,
        )
        if (list.size == 1) {
            PackageCategory(
                list.first(),
                false,
                onClick,
                Modifier
                    .customShadow()
                    .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp)),
            )
        } else {
            Column(
                modifier =
                Modifier
                    .customShadow()
                    .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                list.forEach { model ->
                    PackageCategory(model, true, onClick)
                    if (model != list.last()) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = LocalTheme.current.colors.grey7,
                        )
                    }
                }
            }
        }
        // Tapping the row forwards type as received, including null. Handling of a missing
        // selection is left to onHowToPrepareClick. The debounced click without ripple guards
        // against repeated taps.
        Row(
            modifier =
            Modifier
                .padding(top = 16.dp)
                .clickableWithDebounceWithoutRipple { onHowToPrepareClick(type) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // contentDescription is null because the text beside the icon already describes the
            // action.
            Icon(
                modifier = Modifier.padding(end = 8.dp),
                painter = painterResource(id = R.drawable.ic_arrow_right_v2),
                contentDescription = null,
                tint = LocalTheme.current.colors.red,
            )
            Text(
                text = stringResource(R.string.c2c_expeditionDetails_howToPrepParcel),
                style = LocalTheme.current.textStyles.medium14spBlack,
            )
        }
    }
}
