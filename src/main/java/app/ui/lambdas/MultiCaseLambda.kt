/*
 * Bundles many unrelated callbacks into one Function1 whose behaviour is picked by an integer case
 * index fixed at construction, with up to four captured values stored as untyped fields. invoke
 * casts the captured fields and its single argument to the types that case expects, then runs the
 * case. Some cases build a new UI state from an IntentContext, some add entries to a LazyListScope
 * or ContextMenuScope, and some drive animation, scroll or recomposition frames. Others register
 * listeners and return an object for later disposal. Several cases keep mutable state across calls
 * in Ref holders or in lists shared with the caller, so a caseIndex must be paired with the field
 * values and argument type its case expects, or a cast fails at runtime.
 */
package app.ui.lambdas

import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.MenuItemsAvailability
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.FramePending
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Trace
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.streetview.`StreetViewKt$StreetViewLifecycle$lambda$23$lambda$22$$inlined$onDispose$1`
import com.google.maps.android.compose.streetview.`StreetViewKt$componentCallbacks$1`
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CompanyDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CourierStatusResponse
import com.raldano.client.mobile.datasource.models.local.AccountInfo
import com.raldano.client.mobile.datasource.models.local.c2c.C2CStepPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel
import com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput.CodeInputModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.LiveTrackingState
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoUIState
import com.raldano.client.mobile.ui.billing.business.BillingBusinessUiState
import com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.c2c.common.phoneNumberInputField.PhoneNumberInputFieldModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel
import com.raldano.client.mobile.ui.c2c.stepone.deliverylocation.DeliveryMethodModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel
import com.raldano.client.mobile.ui.home.pickupmethodprompt.DropOffMethodSelectionModel
import com.raldano.client.mobile.ui.main.MainTabsScreenUiState
import com.raldano.client.mobile.ui.main.MainTabsViewModel
import com.raldano.client.mobile.ui.main.bottomnav.MainScreenTabs
import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import com.raldano.client.mobile.ui.oohes.mypickuppoints.`MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$1`
import com.raldano.client.mobile.ui.oohes.mypickuppoints.`MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$3`
import com.raldano.client.mobile.ui.oohes.mypickuppoints.`MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$4`
import com.raldano.client.mobile.ui.oohes.mypickuppoints.`MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$5`
import com.raldano.client.mobile.ui.oohes.mypickuppoints.`MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$7`
import com.raldano.client.mobile.ui.oohes.mypickuppoints.`MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$8`
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsUiState
import actions.ClickActionLambda
import app.garbefen.lambdas.ComposeScreenLambda
import app.ui.pickuppoints.PickupPointsSectionTitle
import frame.FrameSignal
import observers.LifecycleObserverLambda
import pudo.PudoDetailsLambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * One function object shared by several call sites: [caseIndex] selects the behaviour and
 * [first]..[fourth] hold the values captured for that case.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds the frame callback of case 13. The parameter order differs from the field order:
     * toRecompose goes to first, toApply to second, recomposer to third and frameSignal to fourth,
     * which is the layout case 13 reads back. Both lists come from the caller and are reused on
     * every frame.
     */
    constructor(
        recomposer: Recomposer,
        toRecompose: MutableList<ControlledComposition>,
        toApply: MutableList<ControlledComposition>,
        frameSignal: FrameSignal
    ) : this(13, toRecompose, toApply, recomposer, frameSignal)

    /**
     * Builds case 0. selectedOohItem lands in third and markers in second, so the parameter order
     * does not match the field order; case 0 reads the fields back under this same mapping.
     */
    constructor(
        oohItems: List<OohItemModel>,
        selectedOohItem: OohItemModel?,
        markers: List<OohMapMarkerModel>,
        selectedMarker: OohMapMarkerModel?
    ) : this(0, oohItems, markers, selectedOohItem, selectedMarker)

    // Fling frame: scrolls by the animated delta and stops once scrolling is no longer consumed.
    private fun onFlingFrame(arg: Any?): Any {
        // lastValue holds the animation value seen on the previous frame, so each frame scrolls
        // only the difference since then; it must start at the animation's initial value.
        val lastValue = first as Ref.FloatRef
        val scrollScope = second as ScrollScope
        // velocityLeft is overwritten with the animation velocity on every frame, so once the
        // animation ends it holds the velocity from the last frame that ran.
        val velocityLeft = third as Ref.FloatRef
        val flingBehavior = fourth as DefaultFlingBehavior
        val scope = arg as AnimationScope<Float, *>
        // Example: a previous value of 10f and a current value of 25f give a delta of 15f. If
        // scrollBy consumes all 15f the fling continues; if it consumes only 12f, the 3f left over
        // exceeds the 0.5f tolerance and the animation is cancelled.
        val delta = scope.value - lastValue.element
        val consumed = scrollScope.scrollBy(delta)
        // lastValue is updated even on the frame that is about to cancel, so it always matches the
        // last value the animation actually reached.
        lastValue.element = scope.value
        velocityLeft.element = scope.velocity
        if (abs(delta - consumed) > 0.5f) {
            scope.cancelAnimation()
        }
        // Counts the frames processed on the behaviour object; the count rises on every frame,
        // including the one that cancels.
        flingBehavior.lastAnimationCycleCount = flingBehavior.lastAnimationCycleCount + 1
        return Unit
    }

    /**
     * Each branch casts the captured fields and arg to its own types, so a case index paired with
     * other types throws ClassCastException. Cases that build UI state return a copied state
     * object and do not write to the context. Most other cases return Unit or an object the caller
     * keeps.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // Map screen update: replaces the list sheet items, the markers and the selected
            // marker with the captured values. The details sheet survives only when a selected
            // item was captured and the state already holds a details model; in every other case
            // it becomes null.
            0 -> {
                val oohItems = first as List<OohItemModel>
                val selectedOohItem = third as OohItemModel?
                val markers = second as List<OohMapMarkerModel>
                val selectedMarker = fourth as OohMapMarkerModel?
                val context = arg as IntentContext<OohMapUiState>
                val state = context.state
                // Only the items of the list sheet model are replaced; all its other properties
                // are copied from the current state.
                val listModel = context.state.oohListBottomSheetContentModel.copy(items = oohItems)
                var detailsModel: OohDetailsBottomSheetContentModel? = null
                if (selectedOohItem != null) {
                    val currentDetails = context.state.oohDetailsBottomSheetContentModel
                    if (currentDetails != null) {
                        // The current details model is kept apart from its oohItem, so a new
                        // selection refreshes the shown item without rebuilding the rest of the
                        // sheet.
                        detailsModel = currentDetails.copy(oohItem = selectedOohItem)
                    }
                }
                state.copy(
                    oohListBottomSheetContentModel = listModel,
                    oohDetailsBottomSheetContentModel = detailsModel,
                    markers = markers,
                    selectedMarker = selectedMarker
                )
            }
            // Installs a PrefetchHandleProvider, built from the captured item content factory,
            // subcompose layout state and scheduler, on the prefetch state, replacing any provider
            // set before.
            1 -> {
                val prefetchState = first as LazyLayoutPrefetchState
                val itemContentFactory = second as LazyLayoutItemContentFactory
                val subcomposeLayoutState = third as SubcomposeLayoutState
                val prefetchScheduler = fourth as PrefetchScheduler
                prefetchState.prefetchHandleProvider =
                    PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, prefetchScheduler)
                // The object returned here wraps prefetchState and is created only after the
                // provider has been set.
                `LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`(prefetchState)
            }
            // Fills a lazy list for the pickup points screen with a pudo section, then a locker
            // section, then a footer, in that order.
            2 -> {
                val uiState = first as MyPickupPointsUiState
                val onItemAction = second as Function1<Any?, Any?>
                val onItemSecondaryAction = third as Function1<Any?, Any?>
                val onFooterAction = fourth as Function0<Any?>
                val scope = arg as LazyListScope
                // A section title and its rows are emitted only when that section has entries.
                // With both lists empty, the list holds only the footer.
                if (uiState.pudos.isNotEmpty()) {
                    // Both section titles use PickupPointsSectionTitle with the same ui state,
                    // told apart only by the number passed with it: 0 here and 1 for the locker
                    // title.
                    scope.item(content = composableLambdaInstance(1261451766, true, PickupPointsSectionTitle(uiState, 0)))
                    val pudos = uiState.pudos
                    val pudoContentType =
                        `MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$1`.INSTANCE
                    // Rows are passed as a count with null keys, so items are identified by
                    // position. The content-type and row lambdas capture the same pudos list, and
                    // the row lambda also receives both item callbacks.
                    scope.items(
                        pudos.size,
                        null,
                        `MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$3`(pudoContentType, pudos),
                        composableLambdaInstance(
                            802480018,
                            true,
                            `MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$4`(pudos, onItemAction, onItemSecondaryAction)
                        )
                    )
                }
                if (uiState.lockers.isNotEmpty()) {
                    scope.item(content = composableLambdaInstance(-1167951777, true, PickupPointsSectionTitle(uiState, 1)))
                    val lockers = uiState.lockers
                    val lockerContentType =
                        `MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$5`.INSTANCE
                    // Locker rows are built the same way as pudo rows but over the locker list;
                    // the same two item callbacks serve both sections.
                    scope.items(
                        lockers.size,
                        null,
                        `MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$7`(lockerContentType, lockers),
                        composableLambdaInstance(
                            802480018,
                            true,
                            `MyPickupPointsScreenKt$ScreenContent$lambda$19$lambda$18$$inlined$items$default$8`(lockers, onItemAction, onItemSecondaryAction)
                        )
                    )
                }
                // The footer is added unconditionally after both sections and runs onFooterAction
                // through ClickActionLambda.
                scope.item(content = composableLambdaInstance(169604081, true, ClickActionLambda(onFooterAction, 2)))
                Unit
            }
            // Restarts the text input session when the field has focus, then returns an object
            // built for later disposal.
            3 -> {
                val state = first as LegacyTextFieldState
                val textInputService = second as TextInputService
                val value = third as TextFieldValue
                val imeOptions = fourth as ImeOptions
                // Without focus no session is started and inputSession keeps its previous value.
                // With focus, the session from restartInput replaces the stored one and is wired
                // to the state's processor and both of its callbacks.
                if (state.hasFocus) {
                    state.inputSession = TextFieldDelegate.restartInput(
                        textInputService,
                        value,
                        state.processor,
                        imeOptions,
                        state.onValueChange,
                        state.onImeActionPerformed
                    )
                }
                // The returned object is created whether or not a session was restarted, so the
                // caller always receives a result.
                `CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`()
            }
            // Replaces only the county and city picker with a model built from the four captured
            // values; every other field is copied unchanged.
            4 -> {
                val countyName = first as String
                val countyId = second as Int
                val cityName = third as String
                val cityId = fourth as Int
                val context = arg as IntentContext<AddressDetailsUiState>
                val state = context.state
                state.copy(
                    countyAndCityPickerModel = CountyAndCityPickerModel(countyName, countyId, cityName, cityId)
                )
            }
            // Prefills the address form from a saved address. County and city, address, names and
            // phone come from the captured values, and the state is marked as holding a saved
            // address and as loaded.
            5 -> {
                val address = first as AddressResponse
                val phoneNumber = second as String
                val dialCode = third as Ref.ObjectRef<String>
                val viewModel = fourth as AddressDetailsViewModel
                val context = arg as IntentContext<AddressDetailsUiState>
                val state = context.state
                // Null county and city names become empty strings, while the ids are passed
                // through as they are.
                val countyAndCityPickerModel = CountyAndCityPickerModel(
                    address.countyName ?: "",
                    address.countyId,
                    address.cityName ?: "",
                    address.cityId
                )
                val addressInputField = BasicInputFieldModel(address.address ?: "")
                // The postal code field is filled only when the current state already shows one.
                // If the state has none it stays null, and the address's postal code is ignored.
                val postalCodeInputField = if (context.state.postalCodeInputField != null) {
                    BasicInputFieldModel(address.postalCode ?: "")
                } else {
                    null
                }
                val firstNameInputField = BasicInputFieldModel(address.firstName ?: "")
                val lastNameInputField = BasicInputFieldModel(address.lastName ?: "")
                val phoneInputField = BasicInputFieldModel(phoneNumber)
                // dialCode is a Ref, so the dial code used is whatever it holds when this case
                // runs, not when the lambda was built. The navigation intention is read from the
                // view model's nav args at the same moment.
                state.copy(
                    countyAndCityPickerModel = countyAndCityPickerModel,
                    addressInputField = addressInputField,
                    postalCodeInputField = postalCodeInputField,
                    firstNameInputField = firstNameInputField,
                    lastNameInputField = lastNameInputField,
                    phoneNumberInputField = PhoneNumberInputFieldModel(
                        dialCode = dialCode.element,
                        phoneNumber = phoneInputField
                    ),
                    hasSavedAddress = true,
                    toAddressNavIntention = viewModel.navArgs.toAddressNavIntention,
                    isDataLoaded = true
                )
            }
            // Prefills only the contact part of the form from account info. First and last names
            // turn null into "", and the phone field takes the dial code from the Ref at run time.
            // Address fields are left untouched, and hasSavedAddress is set to false.
            6 -> {
                val accountInfo = first as AccountInfo
                val phoneNumber = second as String
                val dialCode = third as Ref.ObjectRef<String>
                val viewModel = fourth as AddressDetailsViewModel
                val context = arg as IntentContext<AddressDetailsUiState>
                val state = context.state
                val firstNameInputField = BasicInputFieldModel(accountInfo.firstName ?: "")
                val lastNameInputField = BasicInputFieldModel(accountInfo.lastName ?: "")
                val phoneInputField = BasicInputFieldModel(phoneNumber)
                state.copy(
                    firstNameInputField = firstNameInputField,
                    lastNameInputField = lastNameInputField,
                    phoneNumberInputField = PhoneNumberInputFieldModel(
                        dialCode = dialCode.element,
                        phoneNumber = phoneInputField
                    ),
                    hasSavedAddress = false,
                    toAddressNavIntention = viewModel.navArgs.toAddressNavIntention,
                    isDataLoaded = true
                )
            }
            // Appends the transformed slice of the text for one [start, end] range and records
            // where that slice ends in the output.
            7 -> {
                val result = first as Ref.ObjectRef<String>
                val transform = second as Function3<String, Int, Int, String>
                val text = third as AnnotatedString
                val offsets = fourth as MutableMap<Int, Int>
                // arg must be a list with at least two entries; only the first two are read, as
                // start and end.
                val range = arg as List<Int>
                val start = range[0]
                val end = range[1]
                // Example: with a transform that returns "X" for any range, the range [0,5] gives
                // result "X" and offsets[5]=1; the range [5,11] that follows gives "XX" and
                // offsets[11]=2.
                result.element = result.element + transform(text.text, start, end)
                // Each key is an end offset in the source text and each value is the output length
                // at that point. A repeated end offset overwrites the earlier entry.
                offsets.put(end, result.element.length)
            }
            // Accepts a new code input value only up to the model's maximum length, then shows or
            // hides the keyboard depending on whether the code is complete.
            8 -> {
                val model = first as CodeInputModel
                val onValueChange = second as Function1<String, Any?>
                val keyboardController = third as SoftwareKeyboardController?
                val textFieldValue = fourth as MutableState<TextFieldValue>
                val value = arg as TextFieldValue
                // Example with maxLength 6: a 7-character value is dropped, so neither the stored
                // value nor the callback changes. A 6-character value is stored, reported and
                // hides the keyboard. A 3-character value is stored, reported and shows the
                // keyboard.
                if (value.text.length > model.maxLength) {
                    Unit
                } else {
                    textFieldValue.value = value
                    // The callback receives the text just written to the state, so it always sees
                    // the accepted value.
                    onValueChange(textFieldValue.value.text)
                    if (value.text.length == model.maxLength) {
                        keyboardController?.hide()
                    } else {
                        // keyboardController may be null; in that case no keyboard call is made,
                        // but the value is still stored and reported.
                        keyboardController?.show()
                    }
                    Unit
                }
            }
            // Attaches the panorama view to the lifecycle and to component callbacks, then returns
            // an object holding everything needed to detach them.
            9 -> {
                val view = first as StreetViewPanoramaView
                val observerState = second as MutableState<Any?>
                val lifecycle = third as Lifecycle
                val context = fourth as Context
                // The observer receives observerState and the view, so it shares that state holder
                // with the caller.
                val observer = LifecycleObserverLambda(1, observerState, view)
                val callbacks = `StreetViewKt$componentCallbacks$1`(view)
                // The lifecycle observer is added before the component callbacks are registered.
                lifecycle.addObserver(observer)
                context.registerComponentCallbacks(callbacks)
                // The returned object keeps the same lifecycle, observer, context, callbacks and
                // view instances registered above, so removing them later targets exactly these
                // registrations.
                `StreetViewKt$StreetViewLifecycle$lambda$23$lambda$22$$inlined$onDispose$1`(
                    lifecycle,
                    observer,
                    context,
                    callbacks,
                    view
                )
            }
            // Adds the text field context menu entries in a fixed order: cut, copy, paste, select
            // all, then autofill.
            10 -> {
                val itemsAvailability = first as State<MenuItemsAvailability>
                val menuState = second as ContextMenuState
                val onMenuItemClicked = third as Function2<Any?, Any?, Any?>
                val selectionState = fourth as TextFieldSelectionState
                val scope = arg as ContextMenuScope
                // The availability is read once, so all five entries take their flags from the
                // same value.
                val availability = itemsAvailability.value
                // Each call receives the same scope, menu state, click handler and selection
                // state, and differs only in the menu item and its availability flag.
                TextFieldSelectionState_androidKt.a(
                    scope, menuState, onMenuItemClicked, selectionState, TextContextMenuItems.Cut, availability.canCut
                )
                TextFieldSelectionState_androidKt.a(
                    scope, menuState, onMenuItemClicked, selectionState, TextContextMenuItems.Copy, availability.canCopy
                )
                TextFieldSelectionState_androidKt.a(
                    scope, menuState, onMenuItemClicked, selectionState, TextContextMenuItems.Paste, availability.canPaste
                )
                TextFieldSelectionState_androidKt.a(
                    scope, menuState, onMenuItemClicked, selectionState, TextContextMenuItems.SelectAll, availability.canSelectAll
                )
                TextFieldSelectionState_androidKt.a(
                    scope, menuState, onMenuItemClicked, selectionState, TextContextMenuItems.Autofill, availability.canAutofill
                )
                Unit
            }
            // Handles a click on a text context menu item: runs the action, closes the session
            // when allowed, then updates the toolbar state.
            11 -> {
                val onClick = first as Function0<Any?>
                val shouldClose = second as Function0<Boolean>?
                val selectionState = third as TextFieldSelectionState
                val toolbarState = fourth as TextToolbarState
                val session = arg as TextContextMenuSession
                onClick()
                // A null shouldClose counts as true, so the session closes unless a supplied check
                // returns false.
                if (shouldClose?.invoke() ?: true) {
                    session.close()
                }
                // The toolbar update runs last, after the action and any close, whether or not the
                // session was closed.
                selectionState.updateTextToolbarState(toolbarState)
                Unit
            }
            // Step one update for a chosen delivery type and drop-off location. It marks the
            // matching drop-off location, stores the delivery methods and resets the extra
            // services.
            12 -> {
                val deliveryMethods = first as ArrayList<DeliveryMethodModel>
                val viewModel = second as C2CStepOneViewModel
                val deliveryType = third as DeliveryType
                val dropOffLocationType = fourth as DropOffLocationType
                val context = arg as IntentContext<C2CStepOneUIState>
                val state = context.state
                // Exactly the models whose type equals dropOffLocationType become selected, and
                // every other model is deselected, so no earlier selection lingers.
                val dropOffLocationModels = context.state.dropOffLocationModels.map {
                    it.copy(isSelected = it.type == dropOffLocationType)
                }
                // deliveryMethods must not be empty, because package categories come from the
                // first method's type and first() throws on an empty list. Cash on delivery goes
                // back to its default. Check package on delivery also goes back to its default,
                // with only its availability recomputed for the delivery type.
                state.copy(
                    dropOffLocationModels = dropOffLocationModels,
                    deliveryMethodModels = deliveryMethods,
                    packageCategories = viewModel.getPackageCategoriesOfDeliveryService(deliveryMethods.first().type),
                    cashOnDeliveryModel = CashOnDeliveryModel.default(),
                    checkPackageOnDeliveryModel = CheckPackageOnDeliveryModel.default().copy(
                        isAvailable = viewModel.serviceAvailability.isCheckPackageOnDeliveryAvailable(deliveryType)
                    )
                )
            }
            13 -> {
                // Frame callback: dispatches animation frames, then recomposes and applies pending changes.
                val recomposer = third as Recomposer
                // toRecompose and toApply are lists owned by the caller and reused on every frame.
                // Both are cleared in finally blocks below, so an exception in one frame leaves
                // none of its entries for the next.
                val toRecompose = first as MutableList<ControlledComposition>
                val toApply = second as MutableList<ControlledComposition>
                val frameSignal = fourth as FrameSignal
                val frameTimeNanos = arg as Long

                // Only the awaiter check holds stateLock; the frame and the apply notifications
                // are sent after the lock is released.
                val hasAwaiters = synchronized(recomposer.stateLock) {
                    recomposer.hasBroadcastFrameClockAwaitersLocked
                }
                if (hasAwaiters) {
                    val token = Trace.beginSection("Recomposer:animation")
                    try {
                        recomposer.broadcastFrameClock.sendFrame(frameTimeNanos)
                        // Apply notifications are sent right after the animation frame, so state
                        // written by frame awaiters is published before recomposition starts
                        // below.
                        Snapshot.sendApplyNotifications()
                    } finally {
                        // The animation trace section is closed even when sending the frame
                        // throws.
                        Trace.endSection(token)
                    }
                }

                val token = Trace.beginSection("Recomposer:recompose")
                try {
                    // Pending modifications are recorded before the invalidation lists are copied,
                    // so compositions they invalidate are picked up in this same frame.
                    recomposer.recordComposerModifications()
                    synchronized(recomposer.stateLock) {
                        // Both pending collections are copied into the local lists and cleared
                        // while stateLock is held, so each entry is taken by exactly one frame.
                        val awaitingApply = recomposer.compositionsAwaitingApply
                        var i = 0
                        val size = awaitingApply.size
                        while (i < size) {
                            toApply.add(awaitingApply[i])
                            i++
                        }
                        recomposer.compositionsAwaitingApply.clear()
                        recomposer.compositionInvalidations.forEach { toRecompose.add(it) }
                        recomposer.compositionInvalidations.clear()

                        // The frame signal must still hold FramePending; any other value throws
                        // IllegalStateException before any recomposition runs. Setting it to null
                        // marks the pending frame as taken.
                        if (frameSignal.pendingFrame !== FramePending) {
                            throwIllegalStateException("frame not pending")
                        }
                        frameSignal.pendingFrame = null
                    }

                    // One set of modified values is shared by every performRecompose call in this
                    // frame.
                    val modifiedValues = MutableScatterSet<Any>()

                    try {
                        var i = 0
                        val size = toRecompose.size
                        while (i < size) {
                            // A non-null result is added to toApply, after the compositions that
                            // were already awaiting apply; a null result adds nothing.
                            val composition = recomposer.performRecompose(toRecompose[i], modifiedValues)
                            if (composition != null) {
                                toApply.add(composition)
                            }
                            i++
                        }
                    } finally {
                        toRecompose.clear()
                    }

                    // changeCount rises by one for each frame that applies anything, however many
                    // compositions it applies; a frame with nothing to apply leaves it unchanged.
                    if (toApply.isNotEmpty()) recomposer.changeCount++

                    try {
                        var i = 0
                        val size = toApply.size
                        while (i < size) {
                            // Changes are applied in list order: first the compositions that were
                            // awaiting apply, then those recomposed in this frame.
                            toApply[i].applyChanges()
                            i++
                        }
                    } finally {
                        toApply.clear()
                    }

                    synchronized(recomposer.stateLock) {
                        // State is derived again under the lock after applying, so the
                        // recomposer's state follows the work just done.
                        recomposer.deriveStateLocked()
                    }
                } finally {
                    // The recompose trace section is closed even when recomposition or apply
                    // throws.
                    Trace.endSection(token)
                }
            }
            // Live tracking update: switches the tracking state to within the scheduled delivery
            // interval and moves both map markers.
            14 -> {
                val courierPosition = first as LatLng
                val viewModel = second as DetailsAwbInDeliveryViewModel
                val awbPosition = third as LatLng
                val courierStatus = fourth as CourierStatusResponse
                val context = arg as IntentContext<DetailsAwbInDeliveryUiState>
                // Each marker keeps its other properties and takes the new position plus a
                // visibility the view model computes for that position. The order from the courier
                // status is passed as the third positional argument.
                context.state.copy(
                    liveTrackingState = LiveTrackingState.WITHIN_SCHEDULED_DELIVERY_INTERVAL,
                    liveTrackingMapInfoModel = context.state.liveTrackingMapInfoModel.copy(
                        context.state.liveTrackingMapInfoModel.courierPosition
                            .copy(courierPosition, viewModel.checkMarkerVisible(courierPosition)),
                        context.state.liveTrackingMapInfoModel.awbPosition
                            .copy(awbPosition, viewModel.checkMarkerVisible(awbPosition)),
                        courierStatus.order
                    )
                )
            }
            // Refreshes the saved addresses container from a loaded address list.
            15 -> {
                val viewModel = first as C2CStepTwoViewModel
                val resource = second as Resource<*>
                val selectedIndex = third as Ref.IntRef
                val stepTwoPayload = fourth as C2CStepPayload.StepTwo?
                val state = (arg as IntentContext<C2CStepTwoUIState>).state
                // The resource must be a Success whose data is a list of addresses; any other
                // resource subtype throws ClassCastException here.
                val addresses = (resource as Resource.Success<*>).data as List<AddressResponse>
                // The selected index and the pickup tax are read when this case runs. The tax is
                // null when no step two payload was captured.
                val index = selectedIndex.element
                val finalPickUpTax = stepTwoPayload?.finalPickUpTax
                state.copy(
                    savedAddressesContainerModel = viewModel.getSavedAddressesContainerModel(addresses, index, finalPickUpTax)
                )
            }
            // Builds the pudo details list. Items are added in this order: QR code, one item that
            // is always shown, payment info, delivery location, then senders.
            16 -> {
                val uiState = first as DetailsAwbPudoUIState
                val onPudoLocationAction = second as Function0<Any?>
                val onSenderAction = third as Function1<Any?, Any?>
                val onSenderSecondaryAction = fourth as Function1<Any?, Any?>
                val scope = arg as LazyListScope
                // Each optional item is skipped when its data is missing: a QR code whose text is
                // empty, a null payment model, a null delivery location, or a senders list that is
                // null or has no entries.
                if (uiState.qrCodeModel.qrCode.isNotEmpty()) {
                    scope.item(content = composableLambdaInstance(1233431085, true, PudoDetailsLambda(uiState, 0)))
                }
                // This item is added unconditionally, so the list is never empty.
                scope.item(content = composableLambdaInstance(2084015208, true, PudoDetailsLambda(uiState, 1)))
                if (uiState.paymentInfoModel != null) {
                    scope.item(content = composableLambdaInstance(549557988, true, PudoDetailsLambda(uiState, 2)))
                }
                val pudoDeliveryLocationModel = uiState.pudoDeliveryLocationModel
                if (pudoDeliveryLocationModel != null) {
                    // The delivery location item receives the non-null model, the location action
                    // and the whole ui state.
                    scope.item(
                        content = composableLambdaInstance(
                            -431205419,
                            true,
                            ComposeScreenLambda(pudoDeliveryLocationModel, onPudoLocationAction, uiState, 16)
                        )
                    )
                }
                val listOfSendersModel = uiState.listOfSendersModel
                if (listOfSendersModel != null && listOfSendersModel.senders.isNotEmpty()) {
                    // The senders item receives the ui state and both sender callbacks.
                    scope.item(
                        content = composableLambdaInstance(
                            -1617700272,
                            true,
                            ComposeScreenLambda(uiState, onSenderAction, onSenderSecondaryAction, 17)
                        )
                    )
                }
                Unit
            }
            // Tab selection: updates the selected item in the view model first, then navigates to
            // the chosen tab with the captured options builder.
            17 -> {
                val viewModel = first as MainTabsViewModel
                val navController: NavController = second as NavHostController
                val navOptions = third as NavOptionsBuilder.() -> Unit
                val reselected = fourth as MutableState<Boolean>
                val selectedTab = arg as MainTabItemModel.Type
                viewModel.updateSelectedItem(selectedTab)
                // Home and History first check whether the current route already is that tab. If
                // so, they only set reselected to true and return without navigating. Locations
                // and Account always navigate, even when that tab is already shown. Any other type
                // only updates the view model.
                when (selectedTab) {
                    MainTabItemModel.Type.Home -> {
                        if (navController.currentDestination?.route ==
                            MainScreenTabs.HomeScreenTab::class.qualifiedName
                        ) {
                            reselected.value = true
                            return Unit
                        }
                        navController.navigate(MainScreenTabs.HomeScreenTab, navOptions)
                    }
                    MainTabItemModel.Type.Locations ->
                        navController.navigate(MainScreenTabs.LocationsScreenTab, navOptions)
                    MainTabItemModel.Type.History -> {
                        if (navController.currentDestination?.route ==
                            MainScreenTabs.HistoryScreenTab::class.qualifiedName
                        ) {
                            reselected.value = true
                            return Unit
                        }
                        navController.navigate(MainScreenTabs.HistoryScreenTab, navOptions)
                    }
                    MainTabItemModel.Type.Account ->
                        navController.navigate(MainScreenTabs.AccountScreenTab, navOptions)
                    else -> {}
                }
                Unit
            }
            // Stores a drop-off method selection model built from the two delivery types, the
            // selection result and the value the BooleanRef holds at the moment this case runs.
            18 -> {
                val selectedDeliveryType = first as DeliveryType
                val otherDeliveryType = second as DeliveryType
                val cysafenSelection = third as CysafenSelectionResult
                val flag = fourth as Ref.BooleanRef
                val state = (arg as IntentContext<MainTabsScreenUiState>).state
                state.copy(
                    dropOffMethodSelectionModel = DropOffMethodSelectionModel(
                        selectedDeliveryType,
                        otherDeliveryType,
                        cysafenSelection,
                        flag.element
                    )
                )
            }
            // Per-frame step of an animatable: syncs its internal state from the frame, then
            // clamps the value to the animatable's bounds.
            19 -> {
                val animatable = first as Animatable<Any?, AnimationVector>
                val endState = second as AnimationState<Any?, AnimationVector>
                val block = third as ((Animatable<Any?, AnimationVector>) -> Unit)?
                val clampingNeeded = fourth as Ref.BooleanRef
                val scope = arg as AnimationScope<Any?, AnimationVector>
                scope.updateState(animatable.internalState)
                val clamped = animatable.clampToBounds(scope.value)
                // Example with bounds 0..100: a frame value of 120 clamps to 100, which is written
                // to both the internal state and the end state; then block runs, the animation is
                // cancelled and clampingNeeded is set. A frame value of 50 only runs block.
                if (clamped != scope.value) {
                    animatable.internalState.value = clamped
                    endState.value = clamped
                    // block runs after the clamped value has been stored, so it sees the clamped
                    // value. It may be null, in which case nothing is called.
                    block?.invoke(animatable)
                    scope.cancelAnimation()
                    // clampingNeeded is only ever set to true here and is never reset, so once any
                    // frame clamps, the flag stays set for the caller.
                    clampingNeeded.element = true
                } else {
                    block?.invoke(animatable)
                }
                Unit
            }
            // Frame step of an infinite transition, using a start time on the transition and a
            // duration scale kept in a FloatRef across frames.
            20 -> {
                val toolingOverride = first as MutableState<State<Long>?>
                val transition = second as InfiniteTransition
                val durationScale = third as Ref.FloatRef
                val coroutineScope = fourth as CoroutineScope
                val frameTimeNanos = arg as Long
                // A tooling override, when present, replaces the frame time used for elapsed time.
                // The start time below is always taken from the real frame time.
                val frameTime = toolingOverride.value?.value ?: frameTimeNanos
                // Long.MIN_VALUE marks a transition that has not started. That case, or any change
                // in the duration scale, restarts it: the start time is reset, every animation is
                // reset, and the new scale is stored.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    durationScale.element != coroutineScope.coroutineContext.durationScale
                ) {
                    transition.startTimeNanos = frameTimeNanos
                    transition._animations.forEach { it.reset() }
                    durationScale.element = coroutineScope.coroutineContext.durationScale
                }
                // Example: a start of 400_000_000, a frame at 1_000_000_000 and a scale of 2 give
                // onFrame(300_000_000). With a scale of 0, every animation skips to its end
                // instead, so no division by zero happens.
                if (durationScale.element == 0f) {
                    transition._animations.forEach { it.skipToEnd() }
                } else {
                    transition.onFrame(((frameTime - transition.startTimeNanos) / durationScale.element).toLong())
                }
                Unit
            }
            // Builds the business billing form from loaded company details, falling back to saved
            // billing data when that data has the same VAT.
            21 -> {
                val viewModel = first as BillingBusinessViewModel
                val resource = second as Resource<*>
                val companyVat = third as String
                val savedBilling = fourth as BillingData.Business?
                val context = arg as IntentContext<BillingBusinessUiState>
                // The loaded flag is set before the resource is read, so it is set even when the
                // cast of a non-Success resource throws.
                viewModel.companyDetailsLoaded = true
                val details = (resource as Resource.Success<*>).data as CompanyDetailsResponse
                // The company location counts as present only when both names are non-empty and
                // both ids are non-null.
                val hasCompanyLocation = !details.cityName.isNullOrEmpty() &&
                    !details.countyName.isNullOrEmpty() &&
                    details.cityId != null && details.countyId != null
                val state = context.state
                // The VAT field always shows the captured VAT and stays editable.
                val vatInputField = BasicInputFieldModel(companyVat, isEnabled = true)
                // The third argument is true when the VAT differs from the saved one. This
                // includes the case with no saved billing, since a null saved VAT never equals
                // companyVat.
                val companyName = viewModel.getValidInputField(
                    details.companyName,
                    savedBilling?.companyName,
                    companyVat != savedBilling?.companyVat
                )
                // A field is editable only when the details lack that value, so a value coming
                // from the details is shown locked; the registration number and address fields
                // follow the same rule.
                val companyNameInputField =
                    BasicInputFieldModel(companyName, isEnabled = details.companyName.isNullOrEmpty())
                val registrationNumber = viewModel.getValidInputField(
                    details.companyRegistrationNumber,
                    savedBilling?.companyRegistrationNumber,
                    companyVat != savedBilling?.companyVat
                )
                val registrationNumberInputField = BasicInputFieldModel(
                    registrationNumber,
                    isEnabled = details.companyRegistrationNumber.isNullOrEmpty()
                )
                // Precedence: a complete company location from the details (last argument false),
                // else saved billing with the same VAT (last argument true), else the default
                // picker.
                val countyAndCityPickerModel = if (hasCompanyLocation) {
                    CountyAndCityPickerModel(
                        details.countyName ?: "",
                        details.countyId ?: -1,
                        details.cityName ?: "",
                        details.cityId ?: -1,
                        false
                    )
                } else if (savedBilling != null && companyVat == savedBilling.companyVat) {
                    CountyAndCityPickerModel(
                        savedBilling.countyName,
                        savedBilling.countyId,
                        savedBilling.cityName,
                        savedBilling.cityId,
                        true
                    )
                } else {
                    CountyAndCityPickerModel.default()
                }
                val address = viewModel.getValidInputField(
                    details.address,
                    savedBilling?.address,
                    companyVat != savedBilling?.companyVat
                )
                state.copy(
                    vatInputField = vatInputField,
                    companyNameInputField = companyNameInputField,
                    registrationNumberInputField = registrationNumberInputField,
                    countyAndCityPickerModel = countyAndCityPickerModel,
                    addressInputField = BasicInputFieldModel(address, isEnabled = details.address.isNullOrEmpty())
                )
            }
            // Delegates to onFlingFrame, which reads first through fourth with the fling layout:
            // last value, scroll scope, remaining velocity, fling behaviour.
            22 -> onFlingFrame(arg)
            else -> {
                // Mouse wheel animation frame: dispatches the delta through nested scrolling.
                val lastValue = first as Ref.FloatRef
                // Any index not handled above, including negative ones, ends up in this branch.
                val mouseWheelLogic = second as MouseWheelScrollingLogic
                val nestedScrollScope = third as NestedScrollScope
                val shouldCancel = fourth as Function1<Float, Boolean>
                val scope = arg as AnimationScope<Float, *>
                // lastValue advances only on frames that dispatch a scroll. Deltas too small to
                // dispatch therefore add up across frames until they are large enough.
                val delta = scope.value - lastValue.element
                if (!isLowScrollingDelta(delta)) {
                    val scrollingLogic = mouseWheelLogic.scrollingLogic
                    // The delta is reversed for the scroll orientation before dispatch and the
                    // consumed offset is reversed back, so delta and consumed compare in the same
                    // direction.
                    val consumed = with(scrollingLogic) {
                        nestedScrollScope.scrollBy(
                            delta.reverseIfNeeded().toOffset(),
                            NestedScrollSource.UserInput
                        ).reverseIfNeeded().toFloat()
                    }
                    // When nested scrolling leaves more than a low delta unconsumed, the animation
                    // is cancelled and the frame returns before lastValue or shouldCancel are
                    // touched.
                    if (!isLowScrollingDelta(delta - consumed)) {
                        scope.cancelAnimation()
                        return Unit
                    }
                    lastValue.element += delta
                }
                // shouldCancel receives the total value applied so far, and the animation is
                // cancelled when it returns true.
                if (shouldCancel(lastValue.element)) {
                    scope.cancelAnimation()
                }
                Unit
            }
        }
    }
}
