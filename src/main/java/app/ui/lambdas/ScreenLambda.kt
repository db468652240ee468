/*
 * Bundles many small one-argument callbacks for several screens into one class, where an integer
 * kind picks the behaviour and five untyped slots carry the captured values. invoke switches on
 * kind. Kinds 1, 8 and 10 add items to a LazyListScope, and kinds 5, 6, 7 and 11 take an orbit
 * IntentContext and return a copied UI state. Kind 2 draws a text cursor and kind 12 builds an
 * AnchoredDraggableState. The others react to a selection, a keyboard action, an input request or
 * a permission result, and every unlisted kind handles a mouse wheel step. Each kind reads its own
 * slot order, so a value in the wrong slot fails only at the cast inside invoke.
 */
package app.ui.lambdas

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import app.compose.content.ComposeLambda
import app.compose.content.ComposeSwitchLambda
import app.compose2.ComposeLambdaWrapper
import app.garbefen.lambdas.ComposeScreenLambda
import app.garnorex.DetailsAwbCysafenItemContent

import com.google.maps.android.compose.CameraPositionState
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.tools.shouldShowRequestPermissionRationale
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfoModel
import com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage.PickupTimerMessageModel
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.qrcode.GarbeFenQrCodeModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponentModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoUIState
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.NewBillingDataModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel
import com.raldano.client.mobile.ui.c2c.stepone.deliverylocation.DeliveryMethodModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.c2c.steptwo.`ComposableSingletons$C2CStepTwoKt`
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import com.raldano.client.mobile.ui.payment.compose.`ComposableSingletons$OrderPaymentScreenKt`
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentUiState

import gesture.ScrollDelta

import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * A one-argument function whose behaviour is chosen by [kind]; the five slots hold the values
 * captured for that variant.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 9 permission-result callback. The arguments are reordered so the launcher
     * lands in first, permissionGranted in second, showSettingsDialog in third, context in fourth
     * and onShowRationale in fifth, which is the order kind 9 reads them back; changing either
     * side alone breaks the casts.
     */
    constructor(
        contactPickerLauncher: ManagedActivityResultLauncher<*, *>,
        context: Context,
        onShowRationale: Function0<*>,
        permissionGranted: MutableState<*>,
        showSettingsDialog: MutableState<*>,
    ) : this(contactPickerLauncher, permissionGranted, showSettingsDialog, context, onShowRationale, 9)

    /**
     * Builds a kind 3 keyboard-done callback. The first two arguments are swapped so the
     * controller sits in first and the focus manager in second, as kind 3 expects.
     */
    constructor(
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        uiState: AddressDetailsUiState,
        onUnfitInLocker: Function0<*>,
        onDone: Function0<*>,
    ) : this(keyboardController, focusManager, uiState, onUnfitInLocker, onDone, 3)

    /**
     * Fills the Cysafen details list for kind 8, and items appear in the order of the item calls.
     * A non-blank incident message replaces the QR, main, extension and locker-extension items
     * with one incident item, while the payment, delivery location and senders items are added in
     * either case.
     */
    private fun buildCysafenItems(input: Any?): Any? {
        val uiState = first as DetailsAwbCysafenUIState
        val onExtend = second as Function0<*>
        val onDeliveryLocationClick = third as Function0<*>
        val onSenderAction = fourth as Function1<*, *>
        val onSenderSecondaryAction = fifth as Function1<*, *>
        val lazyListScope = input as LazyListScope
        val incidentMessage = uiState.incidentMessage
        // isBlank treats a message of only whitespace like null, so a message such as "  " still
        // shows the normal items instead of an incident item.
        if (incidentMessage != null && !incidentMessage.isBlank()) {
            lazyListScope.item(
                content = composableLambdaInstance(-207250656, true, DetailsAwbCysafenItemContent(uiState, 0))
                    as @Composable LazyItemScope.() -> Unit,
            )
        } else {
            // The QR item is skipped when the code string is empty; the main item below is always
            // added in this branch.
            if (uiState.qrCodeModel.qrCode.length > 0) {
                lazyListScope.item(
                    content = composableLambdaInstance(-1338099460, true, DetailsAwbCysafenItemContent(uiState, 1))
                        as @Composable LazyItemScope.() -> Unit,
                )
            }
            lazyListScope.item(
                content = composableLambdaInstance(-1747909577, true, DetailsAwbCysafenItemContent(uiState, 2))
                    as @Composable LazyItemScope.() -> Unit,
            )
            // Optional sections appear only when their model is non-null. The extension item is
            // the only one here that also receives the onExtend callback.
            if (uiState.extensionState != null) {
                lazyListScope.item(
                    content = composableLambdaInstance(-291016714, true, ComposeLambdaWrapper(21, uiState, onExtend))
                        as @Composable LazyItemScope.() -> Unit,
                )
            }
            // The locker extension item follows the extension item, so when both models exist they
            // stay in that order.
            if (uiState.lockerExtensionModel != null) {
                lazyListScope.item(
                    content = composableLambdaInstance(-454241457, true, DetailsAwbCysafenItemContent(uiState, 3))
                        as @Composable LazyItemScope.() -> Unit,
                )
            }
        }
        // Added after the incident-or-normal block, so payment info shows under whichever of the
        // two was built.
        if (uiState.paymentInfoModel != null) {
            lazyListScope.item(
                content = composableLambdaInstance(-1318458409, true, DetailsAwbCysafenItemContent(uiState, 4))
                    as @Composable LazyItemScope.() -> Unit,
            )
        }
        // Read once into a local, so the value checked for null is the same value passed to the
        // item together with onDeliveryLocationClick.
        val cysafenDeliveryLocationModel = uiState.cysafenDeliveryLocationModel
        if (cysafenDeliveryLocationModel != null) {
            lazyListScope.item(
                content = composableLambdaInstance(
                    -2144649308,
                    true,
                    ComposeLambdaWrapper(20, cysafenDeliveryLocationModel, onDeliveryLocationClick),
                ) as @Composable LazyItemScope.() -> Unit,
            )
        }
        // The senders item is passed the whole uiState plus both sender callbacks, not the senders
        // model itself; the null check only decides whether the item exists.
        if (uiState.listOfSendersModel != null) {
            lazyListScope.item(
                content = composableLambdaInstance(
                    -109542082,
                    true,
                    ComposeScreenLambda(uiState, onSenderAction, onSenderSecondaryAction, 13),
                ) as @Composable LazyItemScope.() -> Unit,
            )
        }
        // Returns Unit because all the work is done through the scope's item calls.
        return Unit
    }

    /**
     * Builds the step two list for kind 10 as four items in fixed order. Two singleton items come
     * first, then the interactive form item that receives both field callbacks, the next-step
     * action and the scroll coordinator, then a closing singleton.
     */
    private fun buildStepTwoItems(input: Any?): Any? {
        val uiState = first as C2CStepTwoUIState
        val onFieldChanged = second as Function2<*, *, *>
        val onFieldConfirmed = third as Function2<*, *, *>
        val onNextStep = fourth as Function0<*>
        val scrollCoordinator = fifth as C2CScrollCoordinator
        val lazyListScope = input as LazyListScope
        lazyListScope.item(content = `ComposableSingletons$C2CStepTwoKt`.`lambda$887512824`)
        lazyListScope.item(content = `ComposableSingletons$C2CStepTwoKt`.`lambda$_574375647`)
        lazyListScope.item(
            content = composableLambdaInstance(
                -1954160960,
                true,
                ComposeLambda(uiState, onFieldChanged, onFieldConfirmed, onNextStep, scrollCoordinator),
            ) as @Composable LazyItemScope.() -> Unit,
        )
        lazyListScope.item(content = `ComposableSingletons$C2CStepTwoKt`.`lambda$961021023`)
        return Unit
    }

    /** Creates an AnchoredDraggableState that starts at the given value. */
    private fun createDraggableState(input: Any?): Any? {
        // The five slots map one to one onto the AnchoredDraggableState arguments after the
        // initial value, so the slot order must follow that constructor's parameter order.
        val positionalThreshold = first as (Float) -> Float
        val velocityThreshold = second as () -> Float
        val snapAnimationSpec = third as AnimationSpec<Float>
        val decayAnimationSpec = fourth as DecayAnimationSpec<Float>
        val confirmValueChange = fifth as (Any?) -> Boolean
        return AnchoredDraggableState(
            input,
            positionalThreshold,
            velocityThreshold,
            snapAnimationSpec,
            decayAnimationSpec,
            confirmValueChange,
        )
    }

    /**
     * Every branch casts its slots to the types its kind needs, so a mismatch surfaces as a
     * ClassCastException here, not where the instance was built. Branches that only cause effects
     * return Unit, reducer branches return the new state, and the last branch returns a Boolean.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Handles choosing an OohItemWithDistance. It records the camera position at that
            // moment, or null when there is no camera state, stores the item, hides the keyboard
            // and then opens the bottom sheet.
            0 -> {
                val keyboardController = first as SoftwareKeyboardController?
                val cameraPositionState = second as MutableState<CameraPositionState?>
                val lastCameraPosition = third as MutableState<Any?>
                val selectedOoh = fourth as MutableState<Any?>
                val showBottomSheet = fifth as MutableState<Boolean>
                val ooh = input as OohItemWithDistance
                lastCameraPosition.value = cameraPositionState.value?.position
                selectedOoh.value = ooh
                // The controller may be null. Hiding is then skipped and the sheet still opens.
                keyboardController?.hide()
                showBottomSheet.value = true
                Unit
            }
            // Builds the order payment list: a fixed leading item, a sender item only when
            // senderModel is non-null, the payment content item that gets both payment callbacks
            // and the dialog response, and a fixed trailing item.
            1 -> {
                val orderPaymentUiState = first as OrderPaymentUiState
                val onSenderClick = second as Function1<*, *>
                val onPaymentAction = third as Function1<*, *>
                val paymentUiInteraction = fourth as Function2<*, *, *>
                val onDialogResponse = fifth as Function0<*>
                val scope = input as LazyListScope
                scope.item(content = `ComposableSingletons$OrderPaymentScreenKt`.`lambda$977023204`)
                val senderModel = orderPaymentUiState.senderModel
                // The sender item is passed senderModel and onSenderClick only, so a null model
                // drops the item and its click handler together.
                if (senderModel != null) {
                    scope.item(
                        content = composableLambdaInstance(
                            1019196915,
                            true,
                            ComposeLambdaWrapper(2, senderModel, onSenderClick),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )
                }
                scope.item(
                    content = composableLambdaInstance(
                        -799717413,
                        true,
                        ComposeSwitchLambda(orderPaymentUiState, onPaymentAction, paymentUiInteraction, onDialogResponse, 1),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
                scope.item(content = `ComposableSingletons$OrderPaymentScreenKt`.`lambda$_13366756`)
                Unit
            }
            // Draws a text cursor over the field. The content is drawn first so the cursor lands
            // on top, and nothing more is drawn while the animated alpha is exactly zero.
            2 -> {
                val cursorAnimationState = first as CursorAnimationState
                val offsetMapping = second as OffsetMapping
                val textFieldValue = third as TextFieldValue
                val textFieldState = fourth as LegacyTextFieldState
                val cursorBrush = fifth as Brush
                val drawScope = input as ContentDrawScope
                drawScope.drawContent()
                val cursorAlpha = cursorAnimationState.cursorAlpha
                if (cursorAlpha != 0f) {
                    // The selection start is mapped through offsetMapping because the layout holds
                    // the transformed text. A visual transformation that inserts or hides
                    // characters therefore still places the cursor at the right glyph.
                    val transformedOffset = offsetMapping.originalToTransformed(textFieldValue.selection.start)
                    // Without a layout result the cursor falls back to an empty rect at the
                    // origin. Its top and bottom are both zero, so the line has no length, and the
                    // clamp below puts it at halfWidth.
                    val cursorRect = textFieldState.layoutResult?.value?.getCursorRect(transformedOffset)
                        ?: Rect(0f, 0f, 0f, 0f)
                    // The width is whole pixels and at least 1. For example, 5.25 px floors to 5,
                    // while 0.6 px floors to 0 and is raised to 1.
                    val cursorWidth = floor(with(drawScope) { DefaultCursorThickness.toPx() }).coerceAtLeast(1f)
                    val halfWidth = cursorWidth / 2
                    // Keeps the whole stroke inside the field. With width 100 and a 2 px cursor at
                    // left 99.5, the centre 100.5 is clamped to 99; at left 0 the centre becomes
                    // 1.
                    val centerX = (cursorRect.left + halfWidth)
                        .coerceAtMost(drawScope.size.width - halfWidth)
                        .coerceAtLeast(halfWidth)
                    // Odd widths sit on a half pixel so the line stays sharp.
                    val cursorX = if (cursorWidth.toInt() % 2 == 1) {
                        // With width 5 and centre 12.7, floor gives 12 and the line sits at 12.5,
                        // so its edges fall exactly on 10 and 15.
                        floor(centerX) + 0.5f
                    } else {
                        // With an even width such as 2, rounding centre 11.4 to 11 puts the edges
                        // on 10 and 12.
                        round(centerX)
                    }
                    // The stroke uses the animated alpha, so the line fades in and out with
                    // cursorAnimationState instead of popping.
                    drawScope.drawLine(
                        brush = cursorBrush,
                        start = Offset(cursorX, cursorRect.top),
                        end = Offset(cursorX, cursorRect.bottom),
                        strokeWidth = cursorWidth,
                        alpha = cursorAlpha,
                    )
                }
                Unit
            }
            // Handles the keyboard done action on the address details screen. Focus is cleared and
            // the keyboard hidden before either callback runs, and the screen intention alone
            // chooses onUnfitInLocker over onDone.
            3 -> {
                val focusManager = second as FocusManager
                val keyboardController = first as SoftwareKeyboardController?
                val uiState = third as AddressDetailsUiState
                val onUnfitInLocker = fourth as () -> Any?
                val onDone = fifth as () -> Any?
                focusManager.clearFocus()
                keyboardController?.hide()
                if (uiState.screenIntention == ToAddressNavIntention.REDIRECT_TO_ADDRESS_DUE_UNFIT_IN_LOCKER) {
                    onUnfitInLocker()
                } else {
                    onDone()
                }
                Unit
            }
            // Starts a legacy input method session for the request passed in. startInput receives
            // the current value, the adapter's text input modifier node, the IME options, and both
            // the edit and action callbacks.
            4 -> {
                val value = first as TextFieldValue
                val serviceAdapter = second as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = third as ImeOptions
                val onEditCommand = fourth as (List<EditCommand>) -> Unit
                val onImeActionPerformed = fifth as (ImeAction) -> Unit
                (input as LegacyTextInputMethodRequest).startInput(
                    value,
                    serviceAdapter.textInputModifierNode,
                    imeOptions,
                    onEditCommand,
                    onImeActionPerformed,
                )
                Unit
            }
            // Orbit reducer for one edit of the business billing form. fourth holds the new value:
            // a String, or for county and city a Pair of name and Int id. The branch is picked by
            // enum ordinal, so reordering the InputType constants changes which field an edit
            // lands in. An ordinal above 5 throws NoWhenBranchMatchedException.
            5 -> {
                val inputType = first as BusinessBillingFormModel.InputType
                val viewModel = second as C2CStepFourViewModel
                val payload = third as C2CPayload
                val newBillingDataModel = fifth as NewBillingDataModel
                val context = input as IntentContext<C2CStepFourUIState, *>
                val value = fourth
                when (inputType.ordinal) {
                    // Company id: besides storing the new id, this sets companyIdValidated to
                    // false, so any earlier validation no longer holds once the id is edited.
                    0 -> {
                        val stepFour = payload.stepFour
                        val selectedBillingDetails = payload.stepFour.selectedBillingDetails
                        val companyId = value as String
                        // The payload goes to the view model as a side effect before the new state
                        // is built and returned.
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = stepFour.copy(
                                    selectedBillingDetails = selectedBillingDetails.copy(companyId = companyId),
                                    companyIdValidated = false,
                                ),
                            ),
                        )
                        // The returned copy is the new screen state. Its billing model is built
                        // from the captured newBillingDataModel, not from the billing model inside
                        // context.state.
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                businessBillingFormModel = newBillingDataModel.businessBillingFormModel.copy(
                                    companyIdInputFieldModel = newBillingDataModel.businessBillingFormModel
                                        .companyIdInputFieldModel.copy(companyId, ""),
                                ),
                            ),
                        )
                    }
                    // Company name follows the same pattern: the payload field is updated, then
                    // the matching input field model is copied with the new text.
                    1 -> {
                        val stepFour = payload.stepFour
                        val selectedBillingDetails = payload.stepFour.selectedBillingDetails
                        val companyName = value as String
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = stepFour.copy(
                                    selectedBillingDetails = selectedBillingDetails.copy(companyName = companyName),
                                ),
                            ),
                        )
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                businessBillingFormModel = newBillingDataModel.businessBillingFormModel.copy(
                                    nameInputFieldModel = newBillingDataModel.businessBillingFormModel
                                        .nameInputFieldModel.copy(companyName, ""),
                                ),
                            ),
                        )
                    }
                    // Registration number follows the same pattern, stored as companyNoReg in the
                    // payload.
                    2 -> {
                        val stepFour = payload.stepFour
                        val selectedBillingDetails = payload.stepFour.selectedBillingDetails
                        val noReg = value as String
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = stepFour.copy(
                                    selectedBillingDetails = selectedBillingDetails.copy(companyNoReg = noReg),
                                ),
                            ),
                        )
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                businessBillingFormModel = newBillingDataModel.businessBillingFormModel.copy(
                                    noRegInputFieldModel = newBillingDataModel.businessBillingFormModel
                                        .noRegInputFieldModel.copy(noReg, ""),
                                ),
                            ),
                        )
                    }
                    // County choice updates only the UI state and clears its error message; the
                    // payload is left unchanged in this branch.
                    3 -> {
                        val pair = value as Pair<*, *>
                        val county = pair.first as String
                        val countyId = pair.second as Int
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                businessBillingFormModel = newBillingDataModel.businessBillingFormModel.copy(
                                    cityAndCountyModel = newBillingDataModel.businessBillingFormModel
                                        .cityAndCountyModel.copy(county = county, countyId = countyId, errorMessage = ""),
                                ),
                            ),
                        )
                    }
                    // City choice writes county and city to the payload together. County and
                    // county id come from the captured model's cityAndCountyModel, while city and
                    // city id come from the Pair; the state copy then clears the error.
                    4 -> {
                        val pair = value as Pair<*, *>
                        val city = pair.first as String
                        val cityId = pair.second as Int
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = payload.stepFour.copy(
                                    selectedBillingDetails = payload.stepFour.selectedBillingDetails.copy(
                                        companyCounty = newBillingDataModel.businessBillingFormModel.cityAndCountyModel.county,
                                        companyCountyId = newBillingDataModel.businessBillingFormModel.cityAndCountyModel.countyId,
                                        companyCity = city,
                                        companyCityId = cityId,
                                    ),
                                ),
                            ),
                        )
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                businessBillingFormModel = newBillingDataModel.businessBillingFormModel.copy(
                                    cityAndCountyModel = newBillingDataModel.businessBillingFormModel
                                        .cityAndCountyModel.copy(city = city, cityId = cityId, errorMessage = ""),
                                ),
                            ),
                        )
                    }
                    // Address follows the single-string pattern, stored as companyAddress.
                    5 -> {
                        val stepFour = payload.stepFour
                        val selectedBillingDetails = payload.stepFour.selectedBillingDetails
                        val address = value as String
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = stepFour.copy(
                                    selectedBillingDetails = selectedBillingDetails.copy(companyAddress = address),
                                ),
                            ),
                        )
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                businessBillingFormModel = newBillingDataModel.businessBillingFormModel.copy(
                                    addressInputFieldModel = newBillingDataModel.businessBillingFormModel
                                        .addressInputFieldModel.copy(address, ""),
                                ),
                            ),
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Same reducer pattern for the individual billing form, with its own ordinals: 0 first
            // name, 1 last name, 2 county, 3 city, 4 address, 5 postal code. An ordinal above 5
            // throws.
            6 -> {
                val inputType = first as IndividualBillingFormModel.InputType
                val viewModel = second as C2CStepFourViewModel
                val payload = third as C2CPayload
                val newBillingDataModel = fifth as NewBillingDataModel
                val context = input as IntentContext<C2CStepFourUIState, *>
                val value = fourth
                when (inputType.ordinal) {
                    0 -> {
                        val stepFour = payload.stepFour
                        val selectedBillingDetails = payload.stepFour.selectedBillingDetails
                        val firstName = value as String
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = stepFour.copy(
                                    selectedBillingDetails = selectedBillingDetails.copy(firstName = firstName),
                                ),
                            ),
                        )
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                individualBillingFormModel = newBillingDataModel.individualBillingFormModel.copy(
                                    firstNameInputFieldModel = newBillingDataModel.individualBillingFormModel
                                        .firstNameInputFieldModel.copy(firstName, ""),
                                ),
                            ),
                        )
                    }
                    1 -> {
                        val stepFour = payload.stepFour
                        val selectedBillingDetails = payload.stepFour.selectedBillingDetails
                        val lastName = value as String
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = stepFour.copy(
                                    selectedBillingDetails = selectedBillingDetails.copy(lastName = lastName),
                                ),
                            ),
                        )
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                individualBillingFormModel = newBillingDataModel.individualBillingFormModel.copy(
                                    lastNameInputFieldModel = newBillingDataModel.individualBillingFormModel
                                        .lastNameInputFieldModel.copy(lastName, ""),
                                ),
                            ),
                        )
                    }
                    // As in the business form, county only changes UI state and clears its error
                    // message.
                    2 -> {
                        val pair = value as Pair<*, *>
                        val county = pair.first as String
                        val countyId = pair.second as Int
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                individualBillingFormModel = newBillingDataModel.individualBillingFormModel.copy(
                                    cityAndCountyModel = newBillingDataModel.individualBillingFormModel
                                        .cityAndCountyModel.copy(county = county, countyId = countyId, errorMessage = ""),
                                ),
                            ),
                        )
                    }
                    // City choice writes county, county id, city and city id to the payload. The
                    // county values are read from the captured individual form model.
                    3 -> {
                        val pair = value as Pair<*, *>
                        val city = pair.first as String
                        val cityId = pair.second as Int
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = payload.stepFour.copy(
                                    selectedBillingDetails = payload.stepFour.selectedBillingDetails.copy(
                                        county = newBillingDataModel.individualBillingFormModel.cityAndCountyModel.county,
                                        countyId = newBillingDataModel.individualBillingFormModel.cityAndCountyModel.countyId,
                                        city = city,
                                        cityId = cityId,
                                    ),
                                ),
                            ),
                        )
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                individualBillingFormModel = newBillingDataModel.individualBillingFormModel.copy(
                                    cityAndCountyModel = newBillingDataModel.individualBillingFormModel
                                        .cityAndCountyModel.copy(city = city, cityId = cityId, errorMessage = ""),
                                ),
                            ),
                        )
                    }
                    4 -> {
                        val stepFour = payload.stepFour
                        val selectedBillingDetails = payload.stepFour.selectedBillingDetails
                        val address = value as String
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = stepFour.copy(
                                    selectedBillingDetails = selectedBillingDetails.copy(address = address),
                                ),
                            ),
                        )
                        context.state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                individualBillingFormModel = newBillingDataModel.individualBillingFormModel.copy(
                                    addressInputFieldModel = newBillingDataModel.individualBillingFormModel
                                        .addressInputFieldModel.copy(address, ""),
                                ),
                            ),
                        )
                    }
                    // postalCodeInputFieldModel is nullable. When it is null the safe call leaves
                    // it null, so only the payload receives the new code.
                    5 -> {
                        val stepFour = payload.stepFour
                        val selectedBillingDetails = payload.stepFour.selectedBillingDetails
                        val postalCode = value as String
                        viewModel.updatePayload(
                            payload.copy(
                                stepFour = stepFour.copy(
                                    selectedBillingDetails = selectedBillingDetails.copy(postalCode = postalCode),
                                ),
                            ),
                        )
                        val state = context.state
                        val individualBillingFormModel = newBillingDataModel.individualBillingFormModel
                        val postalCodeInputFieldModel = newBillingDataModel.individualBillingFormModel
                            .postalCodeInputFieldModel
                        state.copy(
                            newBillingDataModel = newBillingDataModel.copy(
                                individualBillingFormModel = individualBillingFormModel.copy(
                                    postalCodeInputFieldModel = postalCodeInputFieldModel?.copy(postalCode, ""),
                                ),
                            ),
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Step one reducer. It copies the state with the three captured lists, a bottom
            // container built from zeros, false and null, and a check-package model whose
            // availability is asked of the validator service.
            7 -> {
                val viewModel = first as C2CStepOneViewModel
                val deliveryMethodModel = second as DeliveryMethodModel?
                val firstList = third as List<Nothing>
                val secondList = fourth as List<Nothing>
                val thirdList = fifth as List<Nothing>
                val state = (input as IntentContext<C2CStepOneUIState, *>).state
                val defaultModel = CheckPackageOnDeliveryModel.default()
                val service = viewModel.stepOneValidatorService
                // Without a selected delivery method, availability is checked for LockerToLocker.
                val type = deliveryMethodModel?.type ?: DeliveryType.LockerToLocker
                // Only the first constructor property of the default model is replaced by the
                // availability result; the others keep their default values.
                val checkPackageOnDeliveryModel = defaultModel.copy(service.isCheckPackageOnDeliveryAvailable(type))
                state.copy(
                    firstList,
                    secondList,
                    thirdList,
                    C2CFormBottomContainerModel(0.0, 0.0, false, null),
                    checkPackageOnDeliveryModel = checkPackageOnDeliveryModel,
                )
            }
            // Delegates to buildCysafenItems, which expects the LazyListScope as input.
            8 -> buildCysafenItems(input)
            // Handles the READ_CONTACTS permission result. The granted flag is written first, so
            // state reflects the outcome before any launch or dialog.
            9 -> {
                val contactPickerLauncher = first as ManagedActivityResultLauncher<Any?, *>
                val context = fourth as Context
                val onShowRationale = fifth as () -> Any?
                val permissionGranted = second as MutableState<Boolean?>
                val showSettingsDialog = third as MutableState<Boolean>
                val granted = input as Boolean
                permissionGranted.value = granted
                if (granted) {
                    // The contact picker is launched with null as its input.
                    contactPickerLauncher.launch(null)
                } else {
                    // When a rationale should be shown, onShowRationale runs and the early return
                    // keeps the settings dialog closed. Only a denial without a rationale opens
                    // the dialog.
                    if (shouldShowRequestPermissionRationale(context, "android.permission.READ_CONTACTS")) {
                        onShowRationale()
                        return Unit
                    }
                    showSettingsDialog.value = true
                }
                Unit
            }
            // Delegates to buildStepTwoItems, which expects the LazyListScope as input.
            10 -> buildStepTwoItems(input)
            // Pudo details reducer. It rebuilds the state from a QR model made from the pin, with
            // a null pin replaced by an empty string, and the four captured models; nullable ones
            // pass through as null.
            11 -> {
                val pudoAwb = first as AwbResponse.ToPickUpAwb.PudoAwb
                val pickupTimerMessageModel = second as PickupTimerMessageModel
                val paymentInfoModel = third as PaymentInfoModel?
                val pudoLocationContainerModel = fourth as PudoLocationContainerModel?
                val sendersComponentModel = fifth as SendersComponentModel?
                val context = input as IntentContext<DetailsAwbPudoUIState, *>
                context.state.copy(
                    GarbeFenQrCodeModel(pudoAwb.pin ?: ""),
                    pickupTimerMessageModel,
                    paymentInfoModel,
                    pudoLocationContainerModel,
                    sendersComponentModel,
                )
            }
            // The input becomes the state's initial anchored value.
            12 -> createDraggableState(input)
            else -> {
                // Every kind not listed above, including values over 12 and negatives, lands here
                // and handles one mouse wheel animation step. Input is the current animated value,
                // and the result is true only when pending wheel deltas were found.
                val mouseWheelScrollingLogic = first as MouseWheelScrollingLogic
                val accumulatedDelta = second as Ref.ObjectRef<ScrollDelta>
                val targetValue = third as Ref.FloatRef
                val scrollingLogic = fourth as ScrollingLogic
                val requiresAnimation = fifth as Ref.BooleanRef
                val lastValue = input as Float
                // Sum every pending wheel event before deciding whether to keep animating.
                val scrollDelta = with(mouseWheelScrollingLogic) { mouseWheelScrollingLogic.e.sumOrNull() }
                if (scrollDelta != null) {
                    mouseWheelScrollingLogic.b(scrollDelta)
                    // The new delta is added to the running total held in the Ref, so the target
                    // covers every delta gathered through this Ref, not only the latest one.
                    val combinedDelta = accumulatedDelta.element.plus(scrollDelta)
                    accumulatedDelta.element = combinedDelta
                    // The target is the accumulated value, reversed by scrollingLogic when its
                    // scroll direction calls for it.
                    targetValue.element = with(scrollingLogic) { combinedDelta.value.reverseIfNeeded().toFloat() }
                    // Animation stays needed while the gap between the current value and the new
                    // target is not a low scrolling delta. For example, a target of 120 against a
                    // current value of 119.9 leaves a tiny gap and can clear the flag.
                    requiresAnimation.element = !isLowScrollingDelta(targetValue.element - lastValue)
                }
                // When no delta was pending, the Refs keep their earlier values and false is
                // returned.
                scrollDelta != null
            }
        }
    }
}
