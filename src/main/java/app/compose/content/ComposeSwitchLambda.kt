/*
 * Holds up to five captured values and a mode number in one three-argument function object, and on
 * each call runs one of nine composable UI bodies chosen by mode. The bodies are two phone, name
 * and email form layouts, a city picker sheet body, a postal-code input, a filter dialog body, a
 * country-code sheet body, a contact form card, a coming-soon sheet body and a titled bottom-sheet
 * column. The secondary constructors place their typed arguments into the generic first to fifth
 * slots and fix the mode; modes 0, 1, 4 and 5 are reachable only through the primary constructor.
 * invoke takes a scope or keyboard actions, a Composer and a change-flags int. It casts the slots
 * back to the types its branch expects and asks Composer.shouldExecute whether to run or skip.
 * When it runs, it emits layout nodes and child composables on that Composer, with callbacks kept
 * in the slot table and rebuilt only when their inputs change.
 */
package app.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import app.compose.CallbackAdapter
import app.billing2.FormInputAdapter
import app.helpers.CommonHelpers
import app.lambdas.SingletonProvider
import app.layout.LayoutNodeUpdater
import app.nodes.ComposeNodeHelper
import app.ui.callbacks.UnitCallbackInvoker
import app.util2.CommonUtils
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.borderWithoutTopAndBottom
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.getKeyboardActions
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionScreen
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.basicbottomsheet.BottomSheetTitle
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputField
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.CompanyFormModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormStepTwo
import com.raldano.client.mobile.ui.c2c.common.contactForm.companyNameField
import com.raldano.client.mobile.ui.c2c.common.contactForm.emailField
import com.raldano.client.mobile.ui.c2c.common.contactForm.firstNameField
import com.raldano.client.mobile.ui.c2c.common.contactForm.lastNameField
import com.raldano.client.mobile.ui.c2c.common.contactForm.phoneField
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.countryCodeDialogSheetContent
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.SheetHideAction
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.SheetSelectAction
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogContent
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialogModel
import com.raldano.client.mobile.ui.history.components.filteroptiondialog.HideFilterSheetAction
import com.raldano.client.mobile.ui.main.components.ComingSoonModel
import com.raldano.client.mobile.ui.main.components.Content
import com.raldano.client.mobile.ui.main.components.HideComingSoonSheetAction

// Composable lambda bodies of several screens; [mode] selects which body runs.
class ComposeSwitchLambda(val first: Any?,
val second: Any?,
val third: Any?,
val fourth: Any?,
val fifth: Any?,
val mode: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Places modifier, title, test tag, close callback and content in first, second, fourth, fifth
     * and third, matching the casts in the else branch; mode 8 has no case of its own and always
     * lands in else.
     */
    constructor( capturedFirst: Modifier,  capturedSecond: String,  capturedFourth: TestingTag,  capturedFifth: Function0<Unit>,  capturedThird: Function2<Composer, Int, Unit>) : this(capturedFirst, capturedSecond, capturedThird, capturedFourth, capturedFifth, 8)
    /**
     * The field model goes to fifth and the change and validate callbacks to third and fourth,
     * which is the order the mode 3 branch casts them back in.
     */
    constructor( capturedFirst: C2CScrollCoordinator,  capturedSecond: SingletonProvider,  capturedFifth: BasicInputFieldModel,  capturedThird: Function2<BasicInputFieldModel, String, Unit>,  capturedFourth: Function2<BasicInputFieldModel, String, Unit>) : this(capturedFirst, capturedSecond, capturedThird, capturedFourth, capturedFifth, 3)
    /**
     * The scroll coordinator is passed last but stored in second, where the mode 6 branch reads
     * it.
     */
    constructor( capturedFirst: C2CStepTwoUIState,  capturedThird: Function2<BasicInputFieldModel, String, Unit>,  capturedFourth: Function2<BasicInputFieldModel, String, Unit>,  capturedFifth: Function0<Unit>,  capturedSecond: C2CScrollCoordinator) : this(capturedFirst, capturedSecond, capturedThird, capturedFourth, capturedFifth, 6)
    /**
     * The action callback is passed second but stored in fifth, and the dismiss callback in
     * fourth, as the mode 7 branch expects.
     */
    constructor( capturedFirst: ComingSoonModel,  capturedFifth: Function0<Unit>,  capturedSecond: CoroutineScope,  capturedThird: SheetState,  capturedFourth: Function0<Unit>) : this(capturedFirst, capturedSecond, capturedThird, capturedFourth, capturedFifth, 7)
    /**
     * Back goes to fifth and dismiss to fourth; the mode 2 branch casts them back under those
     * slots.
     */
    constructor( capturedFirst: CoroutineScope,  capturedSecond: SheetState,  capturedThird: Function2<Int, String, Unit>,  capturedFifth: Function0<Unit>,  capturedFourth: Function0<Unit>) : this(capturedFirst, capturedSecond, capturedThird, capturedFourth, capturedFifth, 2)

    /**
     * The casts to generic function types are unchecked, so a slot holding a function of the wrong
     * parameter types fails only when that function is later called, with ClassCastException, not
     * at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, value2: Any?, value3: Any?): Any? {
        // Any mode outside 0 to 7 falls to else, which casts first to Modifier and second to
        // String, so an unknown mode fails there unless the slots happen to fit.
        when (mode) {
            // Phone row with a contact-picker image, then first name, last name and email fields,
            // all stacked in one column.
            0 -> {
                val formModifier = first as Modifier
                val contactForm = second as ContactFormModel
                val onInputChange = third as Function2<BasicInputFieldModel, String, Unit>
                val onInputValidate = fourth as Function2<BasicInputFieldModel, String, Unit>
                val onContactSelection = fifth as Function0<Unit>
                val actions = value as KeyboardActions
                val composer = value2 as Composer
                var number = value3 as Int
                // If the caller left the 2 and 4 bits clear, the lambda works out the
                // keyboard-actions state itself: 4 when composer.changed reports a new value, 2
                // when it is the same. For example, number 0 with unchanged actions becomes 2.
                if ((number and 6) == 0) {
                    number = number or (if (composer.changed(actions)) 4 else 2)
                }

                // parametersChanged is false only when number and 19 equals 18, meaning the 16 and
                // 2 bits are set and the 1 bit is clear. Incoming 16 with unchanged actions
                // becomes 18 and may be skipped. Incoming 16 with changed actions becomes 20, and
                // 20 and 19 is 16, so the body runs.
                if (composer.shouldExecute((number and 19) != 18, number and 1)) {
                    if (isTraceInProgress()) {
                        // Trace begin and end are paired under the same isTraceInProgress check,
                        // so either both run or neither does.
                        traceEventStart(-171111672, number, -1, "com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormStepThree.<anonymous> (ContactForm.kt:143)")
                    }

                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment.Companion
                    // Outer column: children are placed top-down and aligned to the start edge.
                    val policy = columnMeasurePolicy(top, alignment.Start, composer, 0)
                    val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    // Resolves the caller's modifier against the current composition locals before
                    // it is set on the node.
                    val modifier = composer.materialize(formModifier)
                    val node = ComposeUiNode.Companion
                    val constructor = node.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Opens the column node; the endNode at the end of this branch closes it, and
                    // the row node opened below must be closed first.
                    composer.startReusableNode()
                    // A new layout node is created only on first insertion; on recomposition the
                    // existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    val updater = Updater<ComposeUiNode>(composer)
                    // Applies the measure policy and composition locals to the node through the
                    // updater and returns the setter used for the key hash.
                    val setter = LayoutNodeUpdater.setPolicyAndLocals(node, updater, policy, updater, compositionLocalMap)
                    // The key hash is written on insertion, or when the value read from the
                    // composer differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposeNodeHelper.updateCompositeKeyHash(hashCode, updater, hashCode, setter)
                    }

                    // The modifier is set last, after policy, locals and hash.
                    updater.set(modifier, node.SetModifier)
                    val companion = Modifier
                    val spacing = 16f
                    // The 16dp bottom padding separates the phone row from the name fields below
                    // it.
                    val modifier1 = companion.padding(bottom = Dp(spacing))
                    // Inner row, opened the same way as the column: start-arranged and
                    // top-aligned.
                    val policy1 = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val hashCode1 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier2 = composer.materialize(modifier1)
                    val constructor1 = node.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Opens the row node; the endNode after the contact image closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }

                    val updater1 = Updater<ComposeUiNode>(composer)
                    val setter1 = LayoutNodeUpdater.setPolicyAndLocals(node, updater1, policy1, updater1, compositionLocalMap1)
                    if (composer.inserting || composer.rememberedValue() != hashCode1) {
                        ComposeNodeHelper.updateCompositeKeyHash(hashCode1, updater1, hashCode1, setter1)
                    }

                    updater1.set(modifier2, node.SetModifier)
                    // weight(1) lets the phone field take all row width left after the contact
                    // image, and the 8dp end gap keeps it off the image.
                    val modifier3 = with(RowScopeInstance) { companion.weight(1.0f) }.padding(end = Dp(8f))
                    val phoneInputFieldModel = contactForm.phoneInputFieldModel
                    // Remembered slots are read by position, so these rememberedValue calls must
                    // run in the same order on every pass. The adapter is rebuilt only when
                    // onInputChange changes or the slot is still empty.
                    val changed = composer.changed(onInputChange)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackAdapter(4, onInputChange)
                        composer.updateRememberedValue(remembered)
                    }

                    // The remembered adapter must implement (String) -> Unit at runtime, or this
                    // cast throws.
                    val onPhoneChange = remembered as (String) -> Unit
                    val changed1 = composer.changed(onInputValidate)
                    var remembered1 = composer.rememberedValue()
                    if (changed1 || remembered1 === Composer.Empty) {
                        remembered1 = CallbackAdapter(5, onInputValidate)
                        composer.updateRememberedValue(remembered1)
                    }

                    val onPhoneValidate = remembered1 as (String) -> Unit
                    // Moves the keyboard-actions bits of number (mask 14) up by 15 places into
                    // 0x70000 for phoneField. For example, 4 becomes 0x20000 and 2 becomes
                    // 0x10000; in 3, the 1 bit is dropped, leaving 0x10000.
                    val flags = (number shl 15) and 0x70000
                    // The label is passed as null here, unlike the company variant, which supplies
                    // a string resource.
                    phoneField(modifier3, phoneInputFieldModel, null, onPhoneChange, onPhoneValidate, actions, composer, flags, 4)
                    val modifier4 = companion.defaultMinSize(minHeight = OutlinedTextFieldDefaults.MinHeight)
                    val borderWidth = Dp(1f)
                    // The image box is at least the standard outlined text field height, has a 1dp
                    // border in the theme's black colour, and has 16dp horizontal padding around
                    // the icon.
                    val modifier5 = CommonUtils.applyBorder(modifier4, 4, composer.consume(LocalTheme).colors.black, borderWidth).padding(horizontal = Dp(spacing))
                    // The click wrapper is remembered like the input adapters, so the modifier
                    // gets the same lambda across passes until onContactSelection changes.
                    val changed2 = composer.changed(onContactSelection)
                    var remembered2 = composer.rememberedValue()
                    if (changed2 || remembered2 === Composer.Empty) {
                        remembered2 = UnitCallbackInvoker(onContactSelection, 18)
                        composer.updateRememberedValue(remembered2)
                    }

                    // Taps on the image run onContactSelection through a debounced, ripple-free
                    // click handler.
                    val modifier6 = modifier5.clickableWithDebounceWithoutRipple(remembered2 as () -> Unit)
                    // The image is decorative to accessibility, since its content description is
                    // null.
                    Image(painterResource(R.drawable.ic_contact_selection, composer, 0), null, modifier6, null, null, 0.0f, null, composer, 48, 120)
                    // Closes the row; the name and email fields that follow are children of the
                    // outer column.
                    composer.endNode()
                    val firstNameInputFieldModel = contactForm.firstNameInputFieldModel
                    // Same idea as flags, but shifted by 12 into 0xe000, since the name fields
                    // take the actions one argument earlier. For example, 4 becomes 0x4000, and 5
                    // also becomes 0x4000.
                    val nameFlags = (number shl 12) and 0xe000
                    firstNameField(null, firstNameInputFieldModel, onInputChange, onInputValidate, actions, composer, nameFlags)
                    // Both name fields share nameFlags because actions sits at the same argument
                    // position in each.
                    lastNameField(null, contactForm.lastNameInputFieldModel, onInputChange, onInputValidate, actions, composer, nameFlags)
                    val emailInputFieldModel = contactForm.emailInputFieldModel
                    // The email callbacks get their own remembered slots even though they wrap the
                    // same onInputChange and onInputValidate as the phone field.
                    val changed3 = composer.changed(onInputChange)
                    var remembered3 = composer.rememberedValue()
                    if (changed3 || remembered3 === Composer.Empty) {
                        remembered3 = CallbackAdapter(6, onInputChange)
                        composer.updateRememberedValue(remembered3)
                    }

                    val onEmailChange = remembered3 as (String) -> Unit
                    val changed4 = composer.changed(onInputValidate)
                    var remembered4 = composer.rememberedValue()
                    if (changed4 || remembered4 === Composer.Empty) {
                        remembered4 = CallbackAdapter(7, onInputValidate)
                        composer.updateRememberedValue(remembered4)
                    }

                    // flags is reused because emailField takes actions at the same position as
                    // phoneField.
                    emailField(null, emailInputFieldModel, null, onEmailChange, remembered4 as (String) -> Unit, actions, composer, flags, 5)
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer keeps the previously emitted nodes as they are.
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            // Same layout as mode 0, but with resource labels for phone and email and a single
            // company name field in place of the two name fields.
            1 -> {
                val formModifier = first as Modifier
                val companyForm = second as CompanyFormModel
                val onInputChange = third as Function2<BasicInputFieldModel, String, Unit>
                val onInputValidate = fourth as Function2<BasicInputFieldModel, String, Unit>
                val onContactSelection = fifth as Function0<Unit>
                val actions = value as KeyboardActions
                val composer = value2 as Composer
                var number = value3 as Int
                if ((number and 6) == 0) {
                    number = number or (if (composer.changed(actions)) 4 else 2)
                }

                if (composer.shouldExecute((number and 19) != 18, number and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-614489138, number, -1, "com.raldano.client.mobile.ui.c2c.common.contactForm.CompanyFormStepThree.<anonymous> (ContactForm.kt:226)")
                    }

                    val arrangement = Arrangement
                    val top = arrangement.Top
                    val alignment = Alignment.Companion
                    val policy = columnMeasurePolicy(top, alignment.Start, composer, 0)
                    val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(formModifier)
                    val node = ComposeUiNode.Companion
                    val constructor = node.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    val updater = Updater<ComposeUiNode>(composer)
                    val setter = LayoutNodeUpdater.setPolicyAndLocals(node, updater, policy, updater, compositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposeNodeHelper.updateCompositeKeyHash(hashCode, updater, hashCode, setter)
                    }

                    updater.set(modifier, node.SetModifier)
                    val companion = Modifier
                    val spacing = 16f
                    val modifier1 = companion.padding(bottom = Dp(spacing))
                    val policy1 = rowMeasurePolicy(arrangement.Start, alignment.Top, composer, 0)
                    val hashCode1 = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier2 = composer.materialize(modifier1)
                    val constructor1 = node.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }

                    val updater1 = Updater<ComposeUiNode>(composer)
                    val setter1 = LayoutNodeUpdater.setPolicyAndLocals(node, updater1, policy1, updater1, compositionLocalMap1)
                    if (composer.inserting || composer.rememberedValue() != hashCode1) {
                        ComposeNodeHelper.updateCompositeKeyHash(hashCode1, updater1, hashCode1, setter1)
                    }

                    updater1.set(modifier2, node.SetModifier)
                    // Read inside the row, before the phone field that displays it.
                    val phoneLabel = stringResource(R.string.c2c_deliveryDetails_companyPhone, composer, 0)
                    val modifier3 = with(RowScopeInstance) { companion.weight(1.0f) }.padding(end = Dp(8f))
                    val phoneInputFieldModel = companyForm.phoneInputFieldModel
                    val changed = composer.changed(onInputChange)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = CallbackAdapter(8, onInputChange)
                        composer.updateRememberedValue(remembered)
                    }

                    val onPhoneChange = remembered as (String) -> Unit
                    val changed1 = composer.changed(onInputValidate)
                    var remembered1 = composer.rememberedValue()
                    if (changed1 || remembered1 === Composer.Empty) {
                        remembered1 = CallbackAdapter(9, onInputValidate)
                        composer.updateRememberedValue(remembered1)
                    }

                    val onPhoneValidate = remembered1 as (String) -> Unit
                    // The same 0x70000 shift as mode 0, written with the operands swapped.
                    val flags = 0x70000 and (number shl 15)
                    // Unlike mode 0, a non-null phone label is passed here.
                    phoneField(modifier3, phoneInputFieldModel, phoneLabel, onPhoneChange, onPhoneValidate, actions, composer, flags, 0)
                    val modifier4 = companion.defaultMinSize(minHeight = OutlinedTextFieldDefaults.MinHeight)
                    val borderWidth = Dp(1f)
                    val modifier5 = CommonUtils.applyBorder(modifier4, 4, composer.consume(LocalTheme).colors.black, borderWidth).padding(horizontal = Dp(spacing))
                    val changed2 = composer.changed(onContactSelection)
                    var remembered2 = composer.rememberedValue()
                    if (changed2 || remembered2 === Composer.Empty) {
                        remembered2 = UnitCallbackInvoker(onContactSelection, 19)
                        composer.updateRememberedValue(remembered2)
                    }

                    val modifier6 = modifier5.clickableWithDebounceWithoutRipple(remembered2 as () -> Unit)
                    Image(painterResource(R.drawable.ic_contact_selection, composer, 0), null, modifier6, null, null, 0.0f, null, composer, 48, 120)
                    composer.endNode()
                    // The company name field takes actions at the same position as the name fields
                    // in mode 0, hence the same 12-place shift into 0xe000.
                    companyNameField(null, companyForm.companyNameInputFieldModel, onInputChange, onInputValidate, actions, composer, (number shl 12) and 0xe000)
                    val emailLabel = stringResource(R.string.c2c_deliveryDetails_companyEmail, composer, 0)
                    val emailInputFieldModel = companyForm.emailInputFieldModel
                    val changed3 = composer.changed(onInputChange)
                    var remembered3 = composer.rememberedValue()
                    if (changed3 || remembered3 === Composer.Empty) {
                        remembered3 = CallbackAdapter(10, onInputChange)
                        composer.updateRememberedValue(remembered3)
                    }

                    val onEmailChange = remembered3 as (String) -> Unit
                    val changed4 = composer.changed(onInputValidate)
                    var remembered4 = composer.rememberedValue()
                    if (changed4 || remembered4 === Composer.Empty) {
                        remembered4 = CallbackAdapter(11, onInputValidate)
                        composer.updateRememberedValue(remembered4)
                    }

                    // emailLabel replaces the null label used in mode 0.
                    emailField(null, emailInputFieldModel, emailLabel, onEmailChange, remembered4 as (String) -> Unit, actions, composer, flags, 1)
                    // Closes the column; the row was already closed after the contact image.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            // City picker body inside a sheet column.
            2 -> {
                val coroutineScope = first as CoroutineScope
                val sheetState = second as SheetState
                val onCitySelected = third as Function2<Int, String, Unit>
                val onBack = fifth as Function0<Unit>
                val onDismiss = fourth as Function0<Unit>
                // The column scope is used only to give the city screen its weight.
                val scope = value as ColumnScope
                val composer = value2 as Composer
                var number = value3 as Int
                if ((number and 6) == 0) {
                    // Same self-check as mode 0, but on the column scope.
                    number = number or (if (composer.changed(scope)) 4 else 2)
                }

                if (composer.shouldExecute((number and 19) != 18, number and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1648206651, number, -1, "com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CityPicker.<anonymous> (CountyAndCityPicker.kt:151)")
                    }

                    // weight(1) inside the column makes the city screen fill the height left by
                    // any siblings.
                    val modifier = with(scope) { Modifier.weight(1.0f) }
                    // The non-short-circuit or makes all three changed calls run on every pass, so
                    // each slot stays in step even when an earlier input has already changed.
                    val changed = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changed(onCitySelected)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // The select action wraps scope, sheet state and onCitySelected, and is
                        // rebuilt when any of the three changes.
                        remembered = SheetSelectAction(coroutineScope, sheetState, onCitySelected, 0)
                        composer.updateRememberedValue(remembered)
                    }

                    val onCityPicked = remembered as (Int, String) -> Unit
                    val changed1 = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changed(onBack)
                    var remembered1 = composer.rememberedValue()
                    if (changed1 || remembered1 === Composer.Empty) {
                        // Back and dismiss each get their own hide action, keyed on their own
                        // callback, so changing one does not rebuild the other.
                        remembered1 = SheetHideAction(coroutineScope, sheetState, onBack, 1)
                        composer.updateRememberedValue(remembered1)
                    }

                    val onBackPressed = remembered1 as () -> Unit
                    val changed2 = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changed(onDismiss)
                    var remembered2 = composer.rememberedValue()
                    if (changed2 || remembered2 === Composer.Empty) {
                        remembered2 = SheetHideAction(coroutineScope, sheetState, onDismiss, 2)
                        composer.updateRememberedValue(remembered2)
                    }

                    // The city screen receives the remembered select, back and dismiss actions in
                    // that order.
                    CitySelectionScreen(modifier, null, onCityPicked, onBackPressed, remembered2 as () -> Unit, true, composer, 196608, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            // Single postal-code input field.
            3 -> {
                val scrollCoordinator = first as C2CScrollCoordinator
                val provider = second as SingletonProvider
                val inputFieldModel = fifth as BasicInputFieldModel
                val onInputChange = third as Function2<BasicInputFieldModel, String, Unit>
                val onInputValidate = fourth as Function2<BasicInputFieldModel, String, Unit>
                // value is not read here, so there is no self-check on it, and the skip test uses
                // mask 17.
                val composer = value2 as Composer
                val number = value3 as Int
                // Only the 16 and 1 bits matter: 16 gives 16 and 17 equals 16, so the body may be
                // skipped, while 0 or 17 run it.
                if (composer.shouldExecute((number and 17) != 16, number and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-791090000, number, -1, "com.raldano.client.mobile.ui.c2c.stepfour.billing.newIndividualBillingForm.<anonymous>.<anonymous> (NewBillingDataComponent.kt:415)")
                    }

                    val label = stringResource(R.string.addressDetails_postalCode, composer, 0)
                    // A numeric keyboard with a Done IME action.
                    val options = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                    // Keyboard actions come from the scroll coordinator and provider, not from a
                    // lambda parameter as in modes 0 and 1.
                    val keyboardActions = getKeyboardActions(scrollCoordinator, provider, composer, 0)
                    val companion = Modifier
                    // White background from the theme, then a 1dp grey side border.
                    val modifier = CommonHelpers.whiteBackground(composer.consume(LocalTheme), companion, null, 2, null)
                        .borderWithoutTopAndBottom(Dp(1f), composer.consume(LocalTheme).colors.grey7, Dp(0f))
                    val spacing = 16f
                    // Padding after the border puts 16dp of space inside the bordered area, below
                    // and on both sides of the field.
                    val modifier1 = modifier.padding(bottom = Dp(spacing)).padding(horizontal = Dp(spacing))
                    val testTag = TestingTag.POSTAL_CODE_INPUT_BOX
                    val changed = composer.changed(onInputChange)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Adapters for change and validate sit in separate remembered slots, each
                        // keyed only on its own callback.
                        remembered = FormInputAdapter(3, onInputChange)
                        composer.updateRememberedValue(remembered)
                    }

                    val onValueChange = remembered as (String) -> Unit
                    val changed1 = composer.changed(onInputValidate)
                    var remembered1 = composer.rememberedValue()
                    if (changed1 || remembered1 === Composer.Empty) {
                        remembered1 = FormInputAdapter(5, onInputValidate)
                        composer.updateRememberedValue(remembered1)
                    }

                    // Passes the postal-code label, keyboard options, actions and test tag
                    // together with the remembered callbacks.
                    BasicInputField(modifier1, inputFieldModel, Dp(0f), null, label, null, null, null, onValueChange, remembered1 as (String) -> Unit, null, options, keyboardActions, null, false, testTag, null, null, false, false, composer, 0, 196656, 1008876)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            // Filter option dialog body.
            4 -> {
                val dialogModel = first as FilterOptionDialogModel
                // Unchecked cast; the selection callback is handed on unchanged.
                val onOptionSelected = second as (Any?) -> Unit
                val coroutineScope = third as CoroutineScope
                val sheetState = fourth as SheetState
                val onDismiss = fifth as Function0<Unit>
                val composer = value2 as Composer
                val number = value3 as Int
                if (composer.shouldExecute((number and 17) != 16, number and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-862852388, number, -1, "com.raldano.client.mobile.ui.history.components.filteroptiondialog.FilterOptionDialog.<anonymous> (FilterOptionDialog.kt:70)")
                    }

                    // Same non-short-circuit change check as mode 2, over scope, sheet state and
                    // dismiss callback.
                    val changed = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changed(onDismiss)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // The argument order here is sheet state, callback, then scope, unlike
                        // SheetHideAction in mode 2.
                        remembered = HideFilterSheetAction(sheetState, onDismiss, coroutineScope)
                        composer.updateRememberedValue(remembered)
                    }

                    // The content gets the dialog model, the selection callback and the remembered
                    // hide action.
                    FilterOptionDialogContent(null, dialogModel, onOptionSelected, remembered as () -> Unit, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            5 -> {
                // Delegates the whole call, including skip handling, to
                // countryCodeDialogSheetContent and returns whatever it returns rather than Unit.
                return countryCodeDialogSheetContent(first as String, second as (Any?) -> Unit, third as MutableState<Any?>, fourth as MutableState<Any?>, fifth as MutableState<Any?>, value as ColumnScope, value2 as Composer, value3 as Int)
            }
            // Step-two contact form card.
            6 -> {
                val uiState = first as C2CStepTwoUIState
                val onInputChange = third as Function2<BasicInputFieldModel, String, Unit>
                val onInputValidate = fourth as Function2<BasicInputFieldModel, String, Unit>
                val onContactSelection = fifth as Function0<Unit>
                // The scroll coordinator lives in second here; see the mode 6 constructor.
                val scrollCoordinator = second as C2CScrollCoordinator
                val composer = value2 as Composer
                val number = value3 as Int
                if (composer.shouldExecute((number and 17) != 16, number and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1954160960, number, -1, "com.raldano.client.mobile.ui.c2c.steptwo.LockerContent.<anonymous>.<anonymous>.<anonymous> (C2CStepTwo.kt:264)")
                    }

                    val senderContactData = uiState.senderContactData
                    // The form gets a rounded white background with a custom shadow and 16dp of
                    // padding inside that background.
                    ContactFormStepTwo(CommonHelpers.backgroundRounded(8, Modifier.customShadow(), composer.consume(LocalTheme).colors.white).padding(Dp(16f)), senderContactData, onInputChange, onInputValidate, null, null, onContactSelection, scrollCoordinator, composer, 0, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            // Coming-soon sheet body.
            7 -> {
                val comingSoonModel = first as ComingSoonModel
                val onAction = fifth as Function0<Unit>
                val coroutineScope = second as CoroutineScope
                val sheetState = third as SheetState
                val onDismiss = fourth as Function0<Unit>
                val composer = value2 as Composer
                val number = value3 as Int
                if (composer.shouldExecute((number and 17) != 16, number and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1260587582, number, -1, "com.raldano.client.mobile.ui.main.components.ComingSoonComponent.<anonymous> (ComingSoonComponent.kt:74)")
                    }

                    // The hide action is rebuilt when the scope, sheet state or dismiss callback
                    // changes.
                    val changed = composer.changedInstance(coroutineScope) or composer.changed(sheetState) or composer.changed(onDismiss)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = HideComingSoonSheetAction(sheetState, onDismiss, coroutineScope)
                        composer.updateRememberedValue(remembered)
                    }

                    // onAction is passed straight through without being remembered; only the
                    // dismiss path is wrapped.
                    Content(null, comingSoonModel, onAction, remembered as () -> Unit, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            else -> {
                val sheetModifier = first as Modifier
                val title = second as String
                val testTag = fourth as TestingTag
                val onClose = fifth as Function0<Unit>
                val content = third as Function2<Composer, Int, Unit>
                val composer = value2 as Composer
                val number = value3 as Int
                if (composer.shouldExecute((number and 17) != 16, number and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-785270947, number, -1, "com.raldano.client.mobile.ui.c2c.common.basicbottomsheet.BasicBottomSheet.<anonymous> (BasicBottomSheet.kt:68)")
                    }

                    // Theme white background applied on top of the caller's sheet modifier.
                    val modifier = CommonHelpers.whiteBackgroundOn(composer.consume(LocalTheme), sheetModifier, null, 2, null)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // Children are centred horizontally and stacked from the top.
                    val policy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materialize(modifier)
                    val node = ComposeUiNode.Companion
                    val constructor = node.Constructor
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // Opens the column node that the endNode below closes after the content.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    val updater = Updater<ComposeUiNode>(composer)
                    val setter = LayoutNodeUpdater.setPolicyAndLocals(node, updater, policy, updater, compositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposeNodeHelper.updateCompositeKeyHash(hashCode, updater, hashCode, setter)
                    }

                    updater.set(modifier1, node.SetModifier)
                    // The title is emitted first, so it sits above the caller's content.
                    BottomSheetTitle(title, testTag, onClose, composer, 0)
                    // Caller-supplied content is composed inside the same column, after the title.
                    content.invoke(composer, 0)
                    // Must follow the content call so the content's nodes stay children of this
                    // column.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
