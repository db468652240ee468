/*
 * Packs many small no-argument actions into one Function0 class: the integer kind picks a branch
 * of a single when, and the two captured objects are cast to the types that branch expects before
 * it runs. Callers must pair each kind with arguments of matching types, because a mismatch only
 * fails with ClassCastException when invoke runs. Many branches pass a field of the second value
 * to a callback held in the first, or call a view model with a value read from a Context. Others
 * compute a Boolean, an Int, a text transform, a magnifier position or a message and return it.
 */
package app.register

import Ca.LifecycleForwarder
import app.textfield.TextTransformations
import app.textfield.TransformedTextResult
import app.intents.IntentReducer

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.toVisualText
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController

import com.google.maps.android.compose.ComposeUiViewRenderer
import com.raldano.client.mobile.`ComposableSingletons$MainActivityKt`
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.datasource.models.local.awbstatus.DeliveryLocation
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState
import com.raldano.client.mobile.ui.autoextend.models.CardSelectableItemModel
import com.raldano.client.mobile.ui.autoextend.models.CysafenExtendOptionItemModel
import com.raldano.client.mobile.ui.garbefen.common.deliverylocationcontainer.DeliveryLocationContainerModel
import com.raldano.client.mobile.ui.c2c.C2CScreen
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.Country
import com.raldano.client.mobile.ui.c2c.common.togglebutton.TOGGLE_BUTTON_WIDTH
import com.raldano.client.mobile.ui.c2c.common.togglebutton.ToggleButtonModel
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype.BillingDataType
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainReason
import com.raldano.client.mobile.ui.drawer.DrawerViewModel
import com.raldano.client.mobile.ui.drawer.SocialItemType
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.utils.extension.handleVisibility
import com.raldano.client.mobile.ui.voucher.VoucherModel
import com.raldano.client.mobile.ui.voucher.VoucherUiState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

// Shared callback: `kind` selects the action, `first` and `second` are the captured values it works on.
class DispatchingCallback(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    /**
     * Any kind outside 0 to 28, including negative values, falls to the else branch, which treats
     * the pair as a country callback and its Country.
     */
    override fun invoke(): Any? = when (kind) {
        // onError is called as soon as resendOtpCode returns, with no check in between.
        0 -> { val viewModel = first as RegisterPartTwoViewModel; val onError = second as () -> Unit; viewModel.resendOtpCode(); onError() }
        // Because || short-circuits, the second state is read only when the first state's value is
        // null.
        1 -> (first as State<*>).value != null || (second as State<*>).value != null
        // The job is cancelled before the render handle is disposed, and the branch returns Unit.
        2 -> { val restartNotTriggerableTimeTicker = first as Job; val disposableHandle = second as ComposeUiViewRenderer.RenderHandle; restartNotTriggerableTimeTicker.cancel(); disposableHandle.dispose(); Unit }
        // Hides the snackbar in three steps: it clears the Compose flag, hides the card view, and
        // then replaces the card's content with a fixed composable singleton.
        3 -> { val this_ = first as MainActivity; val isSnackbarVisible = second as MutableState<Boolean>; isSnackbarVisible.value = false; this_.binding.cvSnackbar.handleVisibility(false); this_.binding.cvSnackbar.setComposableContent(`ComposableSingletons$MainActivityKt`.`lambda$_227777517`); Unit }
        // The callback receives option.id rather than the whole model, and its return value
        // becomes the result of invoke.
        4 -> { val onOptionSelected = first as (Any?) -> Unit; onOptionSelected((second as CysafenExtendOptionItemModel).option.id) }
        // Only the card's cardId is passed on, and the callback's return value is returned as is.
        5 -> { val id = first as (Any?) -> Unit; id((second as CardSelectableItemModel).details.cardId) }
        // While the saving-card animation is visible, the click is ignored, so taps during the
        // animation never reach onSaveClick.
        6 -> { val uiState = first as SolleVexUiState; val onSaveClick = second as () -> Unit; if (!uiState.isSavingCardAnimationVisible) onSaveClick(); Unit }
        // Factor is 1 while attached to a focused window, 2 otherwise; the stored sign flips on every call.
        7 -> { val coreNode = first as TextFieldCoreModifierNode; val keyboardType = second as Ref.IntRef; coreNode.t.visualText; val currentValueOf = if (coreNode.isAttached && coreNode.currentValueOf(LocalWindowInfo).isWindowFocused) 1 else 2; val type = keyboardType.element; keyboardType.element = type * -1; currentValueOf * type }
        // Focus is requested only when the selection state is not already focused, so a focused
        // field is left unchanged.
        8 -> { val it = first as TextFieldSelectionState; val textField = second as TextFieldDecoratorModifierNode; if (!it.isFocused) { textField.requestFocus() }; Unit }
        // Transforms this_.a.value with the given output transformation, using the state's
        // selection wedge affinity, and returns the transformed result.
        9 -> { val this_ = first as TransformedTextFieldState; val outputTransformation = second as OutputTransformation; TextTransformations.applyOutputTransformation(this_.a.value, outputTransformation, this_.selectionWedgeAffinity) }
        // The starting text is the text of this_.e's result when both e and its value are
        // non-null; otherwise it is a's value. If toVisualText returns that same instance, the ===
        // check yields null and no result is built. Otherwise the selection, and the composition
        // if one exists, are mapped through the same calculator that recorded the edits, so both
        // line up with the transformed text.
        10 -> { val this_ = first as TransformedTextFieldState; val codepointTransformation = second as CodepointTransformation; val initialValue = run { val it = this_.e; if (it == null) null else (it.value as TransformedTextResult?)?.text } ?: this_.a.value; val affinity = this_.selectionWedgeAffinity; val calculator = OffsetMappingCalculator(); val transformedText = initialValue.toVisualText(codepointTransformation, calculator); if (transformedText === initialValue) { null } else TransformedTextResult(TextFieldCharSequence(transformedText, TextTransformations.mapToTransformed(initialValue.selection, calculator, affinity), initialValue.composition?.let { TextTransformations.mapToTransformed(it, calculator, affinity) }), calculator) }
        // Only builds a diagnostic string that names the currently dragged handle and the handle
        // this gesture was defined on. Nothing is cancelled here.
        11 -> { val this_ = first as TextFieldSelectionState; val touchDraggedHandle = second as Handle; "Selection Handle drag cancelled for draggingHandle: ${this_.draggingHandle} definedOn: $touchDraggedHandle" }
        // Passes the negated selection: a selected toggle calls onChecked(false), and an
        // unselected toggle calls onChecked(true).
        12 -> { val onChecked = first as (Boolean) -> Unit; val model = second as ToggleButtonModel; val componentWidth = TOGGLE_BUTTON_WIDTH; onChecked(!model.isSelected) }
        // Passes the reason's id to the checked-change callback.
        13 -> { val onCheckedChange = first as (Any?) -> Unit; onCheckedChange((second as ComplainReason).id) }
        // Computes the magnifier center from the selection manager and the current size held in
        // the state.
        14 -> calculateSelectionMagnifierCenterAndroid(first as SelectionManager, (second as MutableState<IntSize>).value)
        // Does the same as kind 14, but for a text field selection manager.
        15 -> calculateSelectionMagnifierCenterAndroid(first as TextFieldSelectionManager, (second as MutableState<IntSize>).value)
        // onError runs when the current route is ThankYou, in which case navigateUp is never
        // attempted because || short-circuits. It also runs when navigateUp returns false.
        16 -> { val navController = first as NavHostController; val onError = second as () -> Unit; if (navController.currentDestination?.route == C2CScreen.ThankYou::class.qualifiedName || !navController.navigateUp()) onError(); Unit }
        // Shows the chosen social content through the drawer view model.
        17 -> { val drawerViewModel = first as DrawerViewModel; val contentType = second as SocialItemType; drawerViewModel.showSocialContent(contentType); Unit }
        // Forwards the captured voucher to the selection callback unchanged.
        18 -> { val onSelect = first as (VoucherModel) -> Unit; onSelect(second as VoucherModel) }
        // Passes the UI state's newVoucherModel to the callback.
        19 -> { val newVoucherModel = first as (VoucherModel) -> Unit; newVoucherModel((second as VoucherUiState).newVoucherModel) }
        // Device capabilities are read from the context at click time and handed to the send
        // handler.
        20 -> { val viewModel = first as C2CStepFiveViewModel; val context = second as Context; viewModel.onSendButtonClicked(com.raldano.client.mobile.tools.getDeviceCapabilities(context)); Unit }
        // Advances the index cyclically: with 3 options, index 2 becomes (2 + 1) % 3 = 0. The
        // options array must not be empty, because a size of 0 makes % throw ArithmeticException.
        21 -> { val currentSelectedIndex = first as MutableIntState; val options = second as Array<Any?>; currentSelectedIndex.intValue = (currentSelectedIndex.intValue + 1) % options.size; Unit }
        // As in kind 20, capabilities are read from the context at the moment of the click and
        // passed to the step-four handler.
        22 -> { val viewModel = first as C2CStepFourViewModel; val context = second as Context; viewModel.onNextBtnClick(getDeviceCapabilities(context)); Unit }
        // The change action runs for every location type except Address. Clicks on an Address
        // location are ignored.
        23 -> { val it = first as DeliveryLocationContainerModel; val onChangeDeliveryLocationClick = second as () -> Unit; if (it.locationType != DeliveryLocation.Address) onChangeDeliveryLocationClick(); Unit }
        // Wraps the launcher in a new IntentReducer before handing it to the scanner callback.
        24 -> { val launchScannerCallback = first as (IntentReducer) -> Unit; launchScannerCallback(IntentReducer(second as ManagedActivityResultLauncher<*, *>, 9)) }
        // Passes the billingDataType field, not the model itself, to the radio button callback.
        25 -> { val onBillingDataTypeRadioButtonSelected = first as (Any?) -> Unit; onBillingDataTypeRadioButtonSelected((second as BillingDataType).billingDataType) }
        // A null drop-off type opens nothing. Cysafen opens one fixed page, and every other type
        // opens a second fixed page.
        26 -> { val dropOffType = first as DropOffLocationType?; val onOpenWebPage = second as (String) -> Unit; if (dropOffType != null) onOpenWebPage(when (dropOffType) { DropOffLocationType.Cysafen -> "https://cdn.parcels.example/trimite-colete/prod/pregatire-colet-cysafen.html"; else -> "https://cdn.parcels.example/trimite-colete/prod/pregatire-colet-nextday.html" }); Unit }
        // Detaches the forwarder so it stops receiving events from this lifecycle.
        27 -> { val lifecycle = first as Lifecycle; val observer = second as LifecycleForwarder; lifecycle.removeObserver(observer) }
        // Only the card's awbId is passed to the details callback.
        28 -> { val viewDetailsClick = first as (Any?) -> Unit; viewDetailsClick((second as HistoryCardModel).awbId) }
        else -> { val onCountryPickerClicked = first as (Country) -> Unit; onCountryPickerClicked(second as Country) }
    }
}
