/*
 * Several Compose content lambdas sit behind one Function3 object, and invoke runs the one chosen
 * by caseIndex. The choices are a contact form column, a payment method item, a language selection
 * bottom sheet item, a homepage item that shows either empty-state content or a plain gap, and a
 * block of action cards for missing items. The two holders and two callbacks are untyped fields
 * that each case casts to the types it needs. The three invoke arguments carry the scope, the
 * Composer and the integer of argument flags. Each case first asks the composer whether it must
 * run, then either emits its children or skips to the end of its group.
 */
package app.compose.content

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.nodes.ComposeNodeHelper
import app.graphics.ComposeSupport
import app.helpers.CommonHelpers
import app.ui.callbacks.ClickCallbackInvoker
import app.ui.fields.FieldCallbackAdapter
import app.ui.lambdas.CallbackAdapter
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.ComposeUtilsKt
import com.raldano.client.mobile.tools.ExtensionFunctionsKt
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalCompositionProvidersKt
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormKt
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.common.compose.actionitem.ActionItemLayoutKt
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodKt
import com.raldano.client.mobile.ui.home.HomepageEmptyState
import com.raldano.client.mobile.ui.home.HomepageScreenKt
import com.raldano.client.mobile.ui.home.HomepageUiState
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentUiState
import com.raldano.client.mobile.ui.settings.SettingsScreenUiState
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.LanguageSelectionBottomSheetKt

/** Content lambdas of several screens; [caseIndex] selects the one that runs. */
class ComposeLambda(
    val stateHolder: Any?, val dataHolder: Any?, val callbackOne: Function<*>, val callbackTwo: Function<*>, val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts are unchecked until they run: if caseIndex and the stored holders don't match, the
     * first failing `as` throws ClassCastException. Any caseIndex other than 0 to 3, including a
     * negative one, falls through to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 builds a column whose layout modifier is stateHolder. dataHolder supplies the
            // four field models, and both callbacks are shared by all four input fields.
            val rootModifier = stateHolder as Modifier
            val contactFormModel = dataHolder as ContactFormModel
            val callbackOne = this.callbackOne as Function2<Any?, Any?, Unit>
            val callbackTwo = this.callbackTwo as Function2<Any?, Any?, Unit>
            val keyboardActions = p1 as KeyboardActions
            val composer = p2 as Composer
            // intValue is a var because this case may add bits for keyboardActions before the skip
            // check.
            var intValue = p3 as Int
            // When neither bit tested by 6 is set in the incoming flags, the state of
            // keyboardActions is filled in from composer.changed: 4 if it changed, 2 if not. For
            // example, p3 = 0 with an unchanged value gives intValue 2.
            if ((6 and intValue) == 0) intValue = intValue or if (composer.changed(keyboardActions)) 4 else 2
            // With intValue 2, 2 and 19 is 2, which is not 18, so the body runs. With intValue 18,
            // 18 and 19 equals 18, so shouldExecute gets false and may skip; the low bit is passed
            // as the second argument.
            if (composer.shouldExecute(18 != (intValue and 19), intValue and 1)) {
                // Trace events are recorded only while a trace is in progress, and this start is
                // matched by traceEventEnd at the end of the executed branch.
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-282822590, intValue, -1, "com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormStepTwo.<anonymous> (ContactForm.kt:81)")
                // Children are stacked from the top and aligned to the start edge.
                val policy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
                // The key hash, the composition local map and the materialized modifier are all
                // read before startReusableNode, so they come from the enclosing group rather than
                // from inside the new node.
                val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val modifier = ComposedModifierKt.materializeModifier(composer, rootModifier)
                val companion = ComposeUiNode.Companion
                val constructor = companion.constructor
                composer.apply {
                    apply {
                        // A composer without an applier can't emit layout nodes, so invalidApplier
                        // is called before anything is created.
                        if (applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        // The reusable node opened here stays open for all the fields below and is
                        // closed by endNode after the last child.
                        startReusableNode()
                        // On first composition (inserting), a new layout node is built from
                        // ComposeUiNode's constructor; on recomposition the existing node is
                        // reused.
                        if (inserting) createNode(constructor)
                        else useNode()
                        val constructorImpl = Updater.constructor_impl(composer)
                        // The measure policy and composition locals are set on the node through
                        // ComposeSupport, and its result is handed on together with the key hash.
                        val function = ComposeSupport.applyMeasurePolicy(companion, constructorImpl, policy, constructorImpl, currentCompositionLocalMap)
                        // The key hash is pushed only when the node is new or the remembered value
                        // differs from the current hash, so a recomposition with an unchanged hash
                        // skips the update.
                        if (inserting || rememberedValue() != hashCode) ComposeNodeHelper.updateCompositeKeyHash(hashCode, composer, hashCode, function)
                    }
                    Updater.set_impl(composer, modifier, companion.setModifier)
                    val firstNameInputFieldModel = contactFormModel.firstNameInputFieldModel
                    // The keyboardActions flags are shifted and masked for the name fields. For
                    // example, intValue 4 gives 4 shl 12 = 16384, and 16384 and 57344 keeps 16384.
                    // The first and last name fields share this value.
                    val i = intValue shl 12 and 57344
                    ContactFormKt.FirstNameInputField(null, firstNameInputFieldModel, callbackOne, callbackTwo, keyboardActions, composer, i)
                    ContactFormKt.LastNameInputField(null, contactFormModel.lastNameInputFieldModel, callbackOne, callbackTwo, keyboardActions, composer, i)
                    // Only the phone field gets a 16dp top gap; the name fields are passed null
                    // for their modifier.
                    val modifier2 = Modifier.Companion.padding(top = 16.dp)
                    val phoneInputFieldModel = contactFormModel.phoneInputFieldModel
                    // Remembered values are read by position, so these four remember blocks must
                    // keep their order on every composition. A new FieldCallbackAdapter is made
                    // only when callbackOne changed or the slot is still Empty; otherwise the
                    // stored adapter is reused.
                    val changed = composer.changed(callbackOne)
                    var rememberedValue = composer.rememberedValue()
                    val com = Composer.Companion.Empty
                    if (changed || rememberedValue == com) {
                        rememberedValue = FieldCallbackAdapter(18, callbackOne)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val function1 = rememberedValue as Function1<Any?, Unit>
                    val changed2 = composer.changed(callbackTwo)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed2 || rememberedValue2 == com) {
                        // The same pattern applies to callbackTwo, in its own slot and with a
                        // different integer passed to the adapter.
                        rememberedValue2 = FieldCallbackAdapter(1, callbackTwo)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val function2 = rememberedValue2 as Function1<Any?, Unit>
                    // The phone and email fields shift by 15 instead of 12. For example, intValue
                    // 4 gives 131072, which the mask 458752 keeps unchanged.
                    val i1 = intValue shl 15 and 458752
                    ContactFormKt.PhoneInputField(modifier2, phoneInputFieldModel, null, function1, function2, keyboardActions, composer, i1 or 6, 4)
                    val emailInputFieldModel = contactFormModel.emailInputFieldModel
                    val changed3 = composer.changed(callbackOne)
                    var rememberedValue3 = composer.rememberedValue()
                    if (changed3 || rememberedValue3 == com) {
                        // The email field gets its own pair of adapters around the same two
                        // callbacks, each in a separate remembered slot that follows the phone
                        // field's slots.
                        rememberedValue3 = FieldCallbackAdapter(2, callbackOne)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    val function3 = rememberedValue3 as Function1<Any?, Unit>
                    val changed4 = composer.changed(callbackTwo)
                    var rememberedValue4 = composer.rememberedValue()
                    if (changed4 || rememberedValue4 == com) {
                        rememberedValue4 = FieldCallbackAdapter(3, callbackTwo)
                        composer.updateRememberedValue(rememberedValue4)
                    }
                    ContactFormKt.EmailInputField(null, emailInputFieldModel, null, function3, rememberedValue4 as Function1<Any?, Unit>, keyboardActions, composer, i1, 5)
                }
                // Closes the column node opened by startReusableNode, so every field above must be
                // emitted before this call.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            else composer.skipToGroupEnd()
            Unit
        }

        1 -> {
            // Case 1 renders one payment method item from the order payment state. dataHolder is
            // the payment method callback, and both stored callbacks are forwarded as they are.
            val orderPaymentUiState = stateHolder as OrderPaymentUiState
            val onPaymentMethod = dataHolder as Function1<Any?, Unit>
            val callbackOne = this.callbackOne as Function2<Any?, Any?, Unit>
            val callbackTwo = this.callbackTwo as Function0<Unit>
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val intValue = p3 as Int
            // Unlike case 0, no argument flags are filled in here, so the incoming integer is
            // tested directly. With 16, 16 and 17 gives 16 and the body may be skipped; with 0, 0
            // and 17 gives 0 and the body runs.
            if (composer.shouldExecute(16 != (17 and intValue), 1 and intValue)) {
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-799717413, intValue, -1, "com.raldano.client.mobile.ui.payment.compose.OrderPaymentContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderPaymentScreen.kt:155)")
                // The same 8f sets the top padding and the shadow's corner radius, so changing it
                // moves both.
                val f1 = 8f
                val modifier = Modifier.Companion.padding(top = f1.dp)
                // PaymentMethod gets the option models and the error from the state, plus a second
                // modifier: a 2dp shadow on an 8dp rounded shape.
                PaymentMethodKt.PaymentMethod(
                    modifier, orderPaymentUiState.paymentOptionModels, orderPaymentUiState.paymentMethodsError, onPaymentMethod, callbackOne, callbackTwo,
                    Modifier.Companion.shadow(2.dp, RoundedCornerShapeKt.RoundedCornerShape(f1.dp)), composer, 6, 0
                )
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            else composer.skipToGroupEnd()
            Unit
        }

        2 -> {
            // Case 2 shows the language selection bottom sheet item. dataHolder is the settings
            // option callback, and it is wrapped twice below.
            val settingsScreenUiState = stateHolder as SettingsScreenUiState
            val onSettingsOption = dataHolder as Function1<Any?, Unit>
            val callbackOne = this.callbackOne as Function0<Unit>
            val callbackTwo = this.callbackTwo as Function0<Unit>
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute(16 != (17 and intValue), 1 and intValue)) {
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-141151940, intValue, -1, "com.raldano.client.mobile.ui.settings.SettingsSelectableOptions.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:280)")
                val languageSelectionBottomSheetModel = settingsScreenUiState.languageSelectionBottomSheetModel
                // Two ClickCallbackInvoker instances around the same onSettingsOption are
                // remembered in separate slots with different integers. Each one is rebuilt only
                // when onSettingsOption changes or its slot is Empty.
                val changed = composer.changed(onSettingsOption)
                var rememberedValue = composer.rememberedValue()
                val com = Composer.Companion.Empty
                if (changed || rememberedValue == com) {
                    rememberedValue = ClickCallbackInvoker(3, onSettingsOption)
                    composer.updateRememberedValue(rememberedValue)
                }
                val function1 = rememberedValue as Function0<Unit>
                val changed2 = composer.changed(onSettingsOption)
                var rememberedValue2 = composer.rememberedValue()
                if (changed2 || rememberedValue2 == com) {
                    rememberedValue2 = ClickCallbackInvoker(4, onSettingsOption)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val function2 = rememberedValue2 as Function0<Unit>
                // callbackOne goes through a remembered CallbackAdapter, while callbackTwo is
                // passed on unwrapped.
                val changed3 = composer.changed(callbackOne)
                var function3 = composer.rememberedValue()
                if (changed3 || function3 == com) {
                    function3 = CallbackAdapter(callbackOne, 8)
                    composer.updateRememberedValue(function3)
                }
                // LanguageSelectionBottomSheet gets a null modifier, the model from the settings
                // state, the three remembered wrappers and callbackTwo.
                LanguageSelectionBottomSheetKt.LanguageSelectionBottomSheet(null, languageSelectionBottomSheetModel, function1, function2, function3 as Function1<Any?, Unit>, callbackTwo, composer, 0, 1)
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            else composer.skipToGroupEnd()
            Unit
        }

        3 -> {
            // Case 3 chooses between the empty-state content and a plain gap. Its three callbacks
            // come from dataHolder, callbackOne and callbackTwo, in that order.
            val homepageUiState = stateHolder as HomepageUiState
            val callbackOne = dataHolder as Function0<Unit>
            val callbackTwo = this.callbackOne as Function0<Unit>
            val callbackThree = this.callbackTwo as Function0<Unit>
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute(16 != (17 and intValue), 1 and intValue)) {
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-671501311, intValue, -1, "com.raldano.client.mobile.ui.home.Content.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomepageScreen.kt:517)")
                // Each branch opens and closes a replace group with its own key. Switching between
                // a null and a non-null homepageEmptyState therefore replaces the other branch's
                // content instead of reusing it.
                if (homepageUiState.homepageEmptyState != null) {
                    composer.startReplaceGroup(1262179170)
                    val modifier = Modifier.Companion.padding(top = 32.dp)
                    // The empty state gets a 32dp top padding and the three callbacks in their
                    // fixed order.
                    HomepageScreenKt.ContentEmptyState(homepageUiState.homepageEmptyState, modifier, callbackOne, callbackTwo, callbackThree, composer, 48)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1262586448)
                    // Without an empty state, only a 40dp tall spacer is emitted.
                    SpacerKt.Spacer(SizeKt.height(Modifier.Companion, 40.dp), composer, 6)
                    composer.endReplaceGroup()
                }
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            else composer.skipToGroupEnd()
            Unit
        }

        else -> {
            // The default case lays out a header text and a horizontally scrolling row with up to
            // three action cards, one for each item the state reports as missing.
            val homepageEmptyState = stateHolder as HomepageEmptyState
            val onAddAddress = dataHolder as Function0<Unit>
            // The else branch expects a HomepageEmptyState and three click callbacks: add address,
            // add cysafen, and add card.
            val onAddCysafen = callbackOne as Function0<Unit>
            val onAddCard = callbackTwo as Function0<Unit>
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val intValue = p3 as Int
            if (composer.shouldExecute(16 != (17 and intValue), 1 and intValue)) {
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-2002803086, intValue, -1, "com.raldano.client.mobile.ui.home.ContentEmptyState.<anonymous>.<anonymous> (HomepageScreen.kt:709)")
                val company = Modifier.Companion
                // The column fills the width, takes the modifier that
                // CommonHelpers.whiteBackgroundOn returns for the current theme, and then adds
                // 16dp of vertical padding.
                val modifier2 = SizeKt.fillMaxWidth(company)
                // The theme is read from LocalTheme here, and again for the header style and for
                // the cysafen description colour.
                val theme = composer.consume(LocalCompositionProvidersKt.LocalTheme)
                val companion = Modifier.Companion
                val whiteBackgroundOn = CommonHelpers.whiteBackgroundOn(theme, modifier2, null, 2, null)
                // f1 (16) is reused for the vertical padding, the header's horizontal padding and
                // the row spacing, so changing it changes all three.
                val f1 = 16f
                val modifier4 = whiteBackgroundOn.padding(vertical = f1.dp)
                val arrangement = Arrangement
                val top = arrangement.Top
                val alignment = Alignment.Companion
                val policy = ColumnKt.columnMeasurePolicy(top, alignment.Start, composer, 0)
                val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4)
                val companion2 = ComposeUiNode.Companion
                val constructor = companion2.constructor
                composer.apply {
                    apply {
                        if (applier == null) {
                            ComposablesKt.invalidApplier()
                        }
                        // The column node is created or reused as in case 0, and it stays open
                        // until the final endNode of this branch.
                        startReusableNode()
                        if (inserting) createNode(constructor)
                        else useNode()
                        val constructorImpl = Updater.constructor_impl(composer)
                        val function4 = ComposeSupport.applyMeasurePolicy(companion2, constructorImpl, policy, constructorImpl, currentCompositionLocalMap)
                        if (inserting || rememberedValue() != hashCode) ComposeNodeHelper.updateCompositeKeyHash(hashCode, composer, hashCode, function4)
                    }
                    Updater.set_impl(composer, modifier5, companion2.setModifier)
                    val modifier6 = Modifier.Companion.padding(horizontal = f1.dp)
                    // The header is tagged with HOME_SCREEN_EMPTY_STATE_CARD_SECTION_HEADER and
                    // styled with the theme's bold16spBlack.
                    val homepageEmptyStateCardSectionHeader = TestingTag.HOME_SCREEN_EMPTY_STATE_CARD_SECTION_HEADER
                    val modifier7 = ComposeUtilsKt.testTag(modifier6, homepageEmptyStateCardSectionHeader)
                    val stringResource = StringResources_androidKt.stringResource(R.string.dashboardEmpty_activities, composer, 0)
                    val theme2 = composer.consume(LocalCompositionProvidersKt.LocalTheme)
                    // Most Text parameters keep their defaults; only the text, the modifier and
                    // the style are set.
                    TextKt.Text(stringResource, modifier7, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme2.textStyles.bold16spBlack, composer, 0, 0, 65532)
                    // addSpacer with 10 puts a gap between the header and the row.
                    CommonHelpers.addSpacer(10, companion, composer, 6)
                    val modifier8 = Modifier.Companion
                    val max = IntrinsicSize.Max
                    // The scroll state starts at offset 0 and is remembered, so the row keeps its
                    // scroll position across recompositions.
                    val scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1)
                    // The row scrolls horizontally, and its height is set to the largest intrinsic
                    // height among its children, so it is as tall as its tallest card.
                    val modifier9 = IntrinsicKt.height(ScrollKt.horizontalScroll(modifier8, scrollState), max)
                    // spacedBy(16dp) places 16dp between each pair of neighbouring children.
                    val spacedBy = arrangement.spacedBy(f1.dp)
                    val top2 = alignment.Top
                    val policy2 = RowKt.rowMeasurePolicy(spacedBy, top2, composer, 6)
                    val hashCode2 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                    val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier10 = ComposedModifierKt.materializeModifier(composer, modifier9)
                    val constructor2 = companion2.constructor
                    // The row is a second node nested inside the column. It is opened here and
                    // must be closed before the column.
                    composer.apply {
                        apply {
                            if (applier == null) {
                                ComposablesKt.invalidApplier()
                            }
                            startReusableNode()
                            if (inserting) createNode(constructor2)
                            else useNode()
                            val constructorImpl2 = Updater.constructor_impl(composer)
                            val function5 = ComposeSupport.applyMeasurePolicy(companion2, constructorImpl2, policy2, constructorImpl2, currentCompositionLocalMap2)
                            if (inserting || rememberedValue() != hashCode2) ComposeNodeHelper.updateCompositeKeyHash(hashCode2, composer, hashCode2, function5)
                        }
                        Updater.set_impl(composer, modifier10, companion2.setModifier)
                        val f2 = 0f
                        // These zero-width spacers at both ends still count for spacedBy, so there
                        // is a 16dp gap before the first card and after the last.
                        SpacerKt.Spacer(SizeKt.width(company, f2.dp), composer, 6)
                        // A card appears only for an item the state reports as missing. Both
                        // branches open exactly one replace group: the card branch with its own
                        // key, the other with a key shared by all three checks. The
                        // endReplaceGroup after the if closes whichever group was opened.
                        if (!homepageEmptyState.haveDeliveryAddress) {
                            composer.startReplaceGroup(-1733358732)
                            val iconId = R.drawable.ic_add_address
                            val stringResource2 = StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_addressTitle, composer, 0)
                            val addAddressesTitle = TestingTag.ADD_ADDRESSES_TITLE
                            val annotatedString = AnnotatedString(StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_addressDescription, composer, 0), null, 2, null)
                            val addAddressesDescription = TestingTag.ADD_ADDRESSES_DESCRIPTION
                            val stringResource3 = StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_addressButton, composer, 0)
                            // ActionItem receives the icon, the title and its tag, the description
                            // and its tag, the button label and its tag, a null, and the click
                            // callback.
                            ActionItemLayoutKt.ActionItem(iconId, stringResource2, addAddressesTitle, annotatedString, addAddressesDescription, stringResource3, TestingTag.ADD_ADDRESSES_BUTTON, null, onAddAddress, composer, 1597824, 128)
                        } else composer.startReplaceGroup(-1767143338)
                        composer.endReplaceGroup()
                        // For example, with haveDeliveryAddress true and the other two flags
                        // false, the row holds the cysafen and card items between the two spacers.
                        // With all three true, it holds only the spacers.
                        if (!homepageEmptyState.haveFavoriteCysafen) {
                            composer.startReplaceGroup(-1732172827)
                            val stringResource4 = StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_cysafenDescription, composer, 0)
                            val theme3 = composer.consume(LocalCompositionProvidersKt.LocalTheme)
                            // Unlike the other two descriptions, this one comes from
                            // ExtensionFunctionsKt.buildAnnotatedString, given the text "ECO", the
                            // theme's green2 colour and bold weight, rather than from a plain
                            // AnnotatedString.
                            val buildAnnotatedString = ExtensionFunctionsKt.buildAnnotatedString(stringResource4, "ECO", theme3.colors.green2, FontWeight.Companion.Bold)
                            val stringResource5 = StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_cysafenTitle, composer, 0)
                            val addFavoriteCysafenTitle = TestingTag.ADD_FAVORITE_CYSAFEN_TITLE
                            val addFavoriteCysafenDescription = TestingTag.ADD_FAVORITE_CYSAFEN_DESCRIPTION
                            val stringResource6 = StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_cysafenButton, composer, 0)
                            ActionItemLayoutKt.ActionItem(R.drawable.ic_add_favorite_cysafen, stringResource5, addFavoriteCysafenTitle, buildAnnotatedString, addFavoriteCysafenDescription, stringResource6, TestingTag.ADD_FAVORITE_CYSAFEN_BUTTON, null, onAddCysafen, composer, 1597824, 128)
                        } else composer.startReplaceGroup(-1767143338)
                        composer.endReplaceGroup()
                        if (!homepageEmptyState.haveCreditCards) {
                            composer.startReplaceGroup(-1730798597)
                            val iconId2 = R.drawable.ic_add_card
                            val stringResource7 = StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_cardTitle, composer, 0)
                            val addPaymentCardTitle = TestingTag.ADD_PAYMENT_CARD_TITLE
                            val annotatedString2 = AnnotatedString(StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_cardDescription, composer, 0), null, 2, null)
                            val addPaymentCardDescription = TestingTag.ADD_PAYMENT_CARD_DESCRIPTION
                            val stringResource8 = StringResources_androidKt.stringResource(R.string.dashboardEmpty_add_cardButton, composer, 0)
                            ActionItemLayoutKt.ActionItem(iconId2, stringResource7, addPaymentCardTitle, annotatedString2, addPaymentCardDescription, stringResource8, TestingTag.ADD_PAYMENT_CARD_BUTTON, null, onAddCard, composer, 1597824, 128)
                        } else composer.startReplaceGroup(-1767143338)
                        composer.endReplaceGroup()
                        SpacerKt.Spacer(SizeKt.width(company, f2.dp), composer, 6)
                    }
                    // Closes the row node first; the next endNode closes the column, and swapping
                    // the two would unbalance the nodes.
                    composer.endNode()
                }
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            else composer.skipToGroupEnd()
            Unit
        }
    }
}
