/*
 * Draws one of three composable bodies from a single lambda object that takes a receiver, the
 * Composer and change flags. The kind field chooses the body, and the seven untyped constructor
 * slots are cast to whatever that body needs. Each body first asks the composer whether it may
 * skip, and if so calls skipToGroupEnd instead of drawing. When a body runs, it wraps its work in
 * trace events while tracing is on, caches callbacks in the composer's remembered slots, and calls
 * inner composables through invokeComposable with the same composer. The secondary constructor
 * fixes kind at 2, which reaches the delivery-details body.
 */
package app.ui.callbacks2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.ui.addresses.AddressFieldInputAdapter
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.tools.borderWithoutTopAndBottom
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.getKeyboardActions
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionScreen
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.SheetHideAction
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.SheetSelectAction
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.c2c.stepthree.DeliveryDetails
import com.raldano.client.mobile.ui.c2c.stepthree.RecipientAddressModel
import com.raldano.client.mobile.ui.utils.theme.whiteBackground
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content shared by three screens; [kind] selects the county picker sheet (0),
 * the business billing company id field (1) or the home delivery details (any other value).
 */
class C2CStepThreeContent(
    private val state: Any,
    private val extra: Any,
    private val onSelect: Function0<*>,
    private val onChange: Function2<*, *, *>,
    private val onInput: Function1<*, *>,
    private val host: Any?,
    private val kind: Int
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Builds the delivery-details variant. The extra argument is given fourth here but is stored
     * in the second slot, where it is later cast to the recipient focus handler; host must be the
     * scroll coordinator.
     */
    constructor(
        state: C2CStepThreeUIState,
        onSelect: Function0<*>,
        onChange: Function2<*, *, *>,
        extra: Function2<*, *, *>,
        onInput: Function1<*, *>,
        host: C2CScrollCoordinator
    ) : this(state, extra, onSelect, onChange, onInput, host, 2)

    /**
     * Only kind 0 reads p1, as the sheet's ColumnScope; the other bodies ignore it. Each cast
     * needs the constructor slots to have been filled for the same kind, otherwise composition
     * throws a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        p2: Composer,
        p3: Int
    ) {
        when (kind) {
            0 -> {
                val coroutineScope = state as CoroutineScope
                val sheetState = extra as SheetState
                val fragment = host as Fragment?
                val columnScope = p1 as ColumnScope
                // The dirty value extends the caller's flags. When neither bit in 6 is set, the
                // composer is asked whether columnScope changed, and 4 (changed) or 2 (same) is
                // added.
                var dirty = p3
                if (dirty and 6 == 0) {
                    dirty = dirty or if (p2.changed(columnScope)) 4 else 2
                }
                // With p3 = 16 and an unchanged scope, dirty is 18 and dirty and 0x13 is 18, so
                // the composer may skip. A changed scope gives 20, which masks to 16, so the body
                // runs.
                if (p2.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1440937125, dirty, -1,
                            "com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyPicker.<anonymous> (CountyAndCityPicker.kt:213)"
                        )
                    }
                    // The weight modifier needs the ColumnScope receiver, so the sheet content
                    // takes the space left in the column.
                    val modifier = with(columnScope) { Modifier.weight(1f) }

                    // Each remember block reads the composer's next slot in turn. These four
                    // blocks must therefore keep their order and count on every pass, or a slot
                    // would be read back as the wrong callback.
                    val primaryInvalid = p2.changedInstance(coroutineScope) or p2.changed(sheetState) or p2.changed(onSelect)
                    var primaryHideAction = p2.rememberedValue()
                    // Composer.Empty marks a slot that was never filled, so the first pass always
                    // builds the action. Later passes rebuild it only when the scope, the sheet
                    // state or onSelect changed.
                    if (primaryInvalid || primaryHideAction == Composer.Empty) {
                        primaryHideAction = SheetHideAction(coroutineScope, sheetState, onSelect as () -> Unit, 3)
                        p2.updateRememberedValue(primaryHideAction)
                    }

                    // Takes the same scope, sheet state and onSelect as the back action; only the
                    // trailing argument differs, and it is passed as given.
                    val secondaryInvalid = p2.changedInstance(coroutineScope) or p2.changed(sheetState) or p2.changed(onSelect)
                    var secondaryHideAction = p2.rememberedValue()
                    if (secondaryInvalid || secondaryHideAction == Composer.Empty) {
                        secondaryHideAction = SheetHideAction(coroutineScope, sheetState, onSelect as () -> Unit, 4)
                        p2.updateRememberedValue(secondaryHideAction)
                    }

                    // Depends on onChange instead of onSelect, and onChange must accept a String
                    // and an Int.
                    val selectInvalid = p2.changedInstance(coroutineScope) or p2.changed(sheetState) or p2.changed(onChange)
                    var selectAction = p2.rememberedValue()
                    if (selectInvalid || selectAction == Composer.Empty) {
                        selectAction = SheetSelectAction(coroutineScope, sheetState, onChange as (String, Int) -> Unit, 1)
                        p2.updateRememberedValue(selectAction)
                    }

                    // The fragment is compared by instance, so a new fragment object rebuilds the
                    // handler. With a null fragment the handler does nothing, and a non-null
                    // fragment must be a BaseComposeHostFragment for the cast to pass.
                    val fragmentInvalid = p2.changedInstance(fragment)
                    var fragmentAction = p2.rememberedValue()
                    if (fragmentInvalid || fragmentAction == Composer.Empty) {
                        // An error is the screen's to show; the sheet stays open.
                        fragmentAction = { e: AppException -> (fragment as BaseComposeHostFragment?)?.handleError(e) }
                        p2.updateRememberedValue(fragmentAction)
                    }

                    // The four remembered values are cast back to their function types here, and
                    // onInput, passed as the loading handler, must take a Boolean.
                    invokeComposable(p2) {
                    CountySelectionScreen(
                        modifier,
                        onBackIconClick = primaryHideAction as () -> Unit,
                        onCloseIconClick = secondaryHideAction as () -> Unit,
                        onCountySelected = selectAction as (String, Int) -> Unit,
                        loadingAnimationHandle = onInput as (Boolean) -> Unit,
                        errorHandle = fragmentAction as (AppException) -> Unit,
                    )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the group's earlier output and remembered slots as they
                    // were.
                    p2.skipToGroupEnd()
                }
            }
            1 -> {
                // In this body the slots hold the form model, the scroll coordinator and a
                // no-argument function for the keyboard actions, and host holds the form's focus
                // handler.
                val formModel = state as BusinessBillingFormModel
                val scrollCoordinator = extra as C2CScrollCoordinator
                val dispatcher = onSelect as () -> Unit
                val onFieldChange = host as Function2<*, *, *>
                // No parameter is compared here, so p3 alone decides whether to skip. For example,
                // p3 = 16 masks to 16 and the body may be skipped, while p3 = 17 masks to 17 and
                // the body runs.
                if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -976575791, p3, -1,
                            "com.raldano.client.mobile.ui.c2c.stepfour.billing.newBusinessBillingForm.<anonymous> (NewBillingDataComponent.kt:117)"
                        )
                    }
                    val companyIdInputFieldModel = formModel.companyIdInputFieldModel
                    // Both stringResource and getKeyboardActions are composables, so they run
                    // through invokeComposable with this composer.
                    val label = invokeComposable(p2) { stringResource(R.string.c2c_billingAndPayment_cui) }
                    val options = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                    val keyboardActions = invokeComposable(p2) { getKeyboardActions(scrollCoordinator, dispatcher) }
                    // The theme is read from LocalTheme twice: once for the white background and
                    // once for the grey7 colour of the 1f side border.
                    val modifier = Modifier.whiteBackground(p2.consume(LocalTheme))
                        .borderWithoutTopAndBottom(1f, p2.consume(LocalTheme).colors.grey7, 0f)
                    // Padding is added after the border, so the 16 dp inset on every side lies
                    // inside the bordered background.
                    val paddedModifier = modifier
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 16.dp)

                    // The adapter is rebuilt only when onChange changes; the value 28 is passed
                    // through unchanged.
                    val adapterInvalid = p2.changed(onChange)
                    var inputAdapter = p2.rememberedValue()
                    if (adapterInvalid || inputAdapter == Composer.Empty) {
                        inputAdapter = AddressFieldInputAdapter(28, onChange as (Any?, Any?) -> Any?)
                        p2.updateRememberedValue(inputAdapter)
                    }

                    // The callback is rebuilt when either onInput or the form's focus handler
                    // changes, so it always calls the current pair.
                    val callbackInvalid = p2.changed(onInput) or p2.changed(onFieldChange)
                    var billingCallback = p2.rememberedValue()
                    if (callbackInvalid || billingCallback == Composer.Empty) {
                        // The company id's focus goes to its own handler first, then to the form's.
                        billingCallback = { focused: Boolean -> (onInput as (Boolean) -> Unit)(focused); (onFieldChange as (Any?, Boolean) -> Unit)(BusinessBillingFormModel.InputType.CUI, focused) }
                        p2.updateRememberedValue(billingCallback)
                    }

                    invokeComposable(p2) {
                    BasicInputField(
                        paddedModifier, companyIdInputFieldModel, hint = label,
                        onInputChange = inputAdapter as (String) -> Unit, onFocusChange = billingCallback as (Boolean) -> Unit, keyboardOptions = options,
                        keyboardActions = keyboardActions
                    )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p2.skipToGroupEnd()
                }
            }
            else -> {
                // Only deliveryRecipientData is read from the UI state; extra is the recipient
                // focus handler and host is the scroll coordinator.
                val uiState = state as C2CStepThreeUIState
                val onExtraChange = extra as Function2<*, *, *>
                val scrollCoordinator = host as C2CScrollCoordinator
                // Uses the same flag test as kind 1, so p3 alone decides whether the composer may
                // skip.
                if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2099565557, p3, -1,
                            "com.raldano.client.mobile.ui.c2c.stepthree.homeDelivery.<anonymous> (C2cStepThree.kt:603)"
                        )
                    }
                    // The outer horizontal padding lies outside the shadow and the white 8 dp
                    // rounded background, and the last 16 dp padding insets the content inside
                    // that card.
                    invokeComposable(p2) {
                    DeliveryDetails(
                        Modifier.padding(horizontal = 16.dp).customShadow().background(
                            p2.consume(LocalTheme).colors.white,
                            RoundedCornerShape(8.dp)
                        ).padding(16.dp),
                        uiState.deliveryRecipientData,
                        onSelect as () -> Unit,
                        onChange as (RecipientAddressModel.InputType, Any) -> Unit,
                        onExtraChange as (RecipientAddressModel.InputType, Boolean) -> Unit,
                        onInput as (Boolean) -> Unit,
                        scrollCoordinator
                    )
                    }
                    // The end event is emitted only while tracing is on, which pairs it with the
                    // start event above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p2.skipToGroupEnd()
                }
            }
        }
    }

    // A composable runs as a (Composer, Int) function once compiled, so it runs here with this lambda's composer.
    @Suppress("UNCHECKED_CAST")
    private fun <T> invokeComposable(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer, 0)
}
