/*
 * Packs many unrelated callbacks into one Function1 class, so each callback is a StateLambda built
 * from an integer kind and two captured values. The callbacks cover Compose text link styling and
 * clipping, keyboard and selection handlers, Orbit state reducers for the address, registration
 * and courier rating screens, font resolution and caching, text field editing, and Room DAO
 * inserts. Every call goes through invoke, which casts first, second and the argument o to the
 * types that kind expects and runs one branch. A kind paired with the wrong value types fails with
 * ClassCastException at the first cast. The file-level suppressions let the branches reach
 * internal members of the Compose libraries, and two private reflection helpers at the end read
 * members that are not reachable even then.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing

import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.close
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.sqlite.SQLiteConnection

import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao_Impl
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao_Impl
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.ActivePaymentMethodsEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.GarbeFenEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.SolleVexEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CysafenCollectionEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LastUsedPaymentMethodEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LegalDaysOffEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.MaxNumbOfDaysForPostponeEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.RateCourierFormEntity
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationComponent
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionUiState
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsUiState
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel
import com.raldano.client.mobile.ui.addresses.details.model.AddressFieldType
import com.raldano.client.mobile.ui.addresses.details.model.ContactFieldType
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneUiState
import com.raldano.client.mobile.ui.c2c.common.basicinputfield.BasicInputFieldModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPickerModel
import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateAddressAlias
import com.raldano.client.mobile.ui.common.validation.validateAddressNumber
import com.raldano.client.mobile.ui.common.validation.validateBuildingDetails
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import com.raldano.client.mobile.ui.common.validation.validatePostalCode
import com.raldano.client.mobile.ui.common.validation.validateStreet
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierUiState
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainFormModel
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.model.ComplainReason
import com.raldano.client.mobile.ui.redirect.toooh.OohRedirectItem
import com.raldano.client.mobile.ui.settings.SettingsScreenUiState
import com.raldano.client.mobile.ui.settings.bottomsheetdialogwithbuttonicons.DismissMethod

import app.dispatch2.SelectionAction

import kotlin.jvm.internal.Ref

import org.orbitmvi.orbit.syntax.IntentContext

/**
 * A callback whose behaviour is chosen by kind; first and second hold the captured values that
 * branch needs, and the invoke argument supplies the call-time value, such as a scope, a
 * connection or a state context.
 */
class StateLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind 1 link-styling callback, storing the link range as first and the interaction
     * observer as second so that invoke can read them back under those casts.
     */
    internal constructor(
        scope: TextLinkScope,
        link: AnnotatedString.Range<*>,
        observer: LinkStateInteractionSourceObserver,
    ) : this(1, link, observer)

    /**
     * Dispatches on kind; any value outside 0 to 28 falls through to the context menu branch at
     * the end, so a new kind needs its own case above else. Branches that only cause side effects
     * return Unit to satisfy the Any return type.
     */
    override fun invoke(o: Any?): Any {
        when (kind) {
            // DisposableEffect body: its onDispose cleanup ends any press still in progress when
            // the effect leaves composition.
            0 -> {
                // Holds the press currently in progress, or null when none is active; this branch
                // reads it and clears it.
                val pressInteraction = first as MutableState<PressInteraction.Press?>
                val interactionSource = second as MutableInteractionSource?
                val scope = o as DisposableEffectScope
                // The returned DisposableEffectResult is what the effect stores; the cleanup runs
                // once, when the effect is disposed.
                return scope.onDispose {
                    // Only an open press is cancelled; with no stored press, nothing is emitted.
                    pressInteraction.value?.let { press ->
                        interactionSource?.tryEmit(PressInteraction.Cancel(press))
                        // Clearing the state stops a later disposal from cancelling the same press
                        // a second time.
                        pressInteraction.value = null
                    }
                }
            }
            // Recomputes the span style of one link from its focus, hover and press states and
            // writes it into the builder's styled text.
            1 -> {
                val value = first as AnnotatedString.Range<*>
                val content = second as LinkStateInteractionSourceObserver
                // The builder comes in at call time; first holds the link's own annotation range
                // and second holds its live interaction flags.
                val builder = o as AnnotatedTextBuilder
                val link = value.item as LinkAnnotation

                // Base style applied whatever the state; it is folded into each later layer, so
                // the layers build on it in turn.
                val common = link.styles?.style
                // Example: base S set, link not focused, hovered, not pressed. Focused becomes
                // S.merge(null) = S, hovered becomes S.merge(H), pressed stays null, and merged
                // ends up as S plus H.
                var focused: SpanStyle? = if (content.isFocused) link.styles?.focusedStyle else null
                if (common != null) {
                    focused = common.merge(focused)
                }

                // When both the base and the focused style are null, hovered is left as the bare
                // hovered style or null, without a merge.
                var hovered: SpanStyle? = if (content.isHovered) link.styles?.hoveredStyle else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }

                val pressed: SpanStyle? = if (content.isPressed) link.styles?.pressedStyle else null

                // each active state is layered over the styles of the states before it
                val merged = hovered?.merge(pressed) ?: pressed

                // Records whether the range just visited was the link itself. It is shared across
                // the mapping lambda's calls, so it carries state from one range to the next.
                val linkFound = Ref.BooleanRef()
                // The span style that directly follows the link's own range over the same bounds
                // takes the merged style.
                builder.styledText = builder.text.mapAnnotations { range ->
                    val restyle = linkFound.element && range.item is SpanStyle &&
                        range.start == value.start && range.end == value.end
                    // Updated after restyle is computed, so only the range right after the link
                    // can match, and a later span with the same bounds is left alone.
                    linkFound.element = value == range
                    // With no active style at all, the span is replaced by an empty SpanStyle,
                    // which wipes out any earlier state style rather than leaving it in place.
                    if (restyle) AnnotatedString.Range(merged ?: SpanStyle(), range.start, range.end) else range
                }
                return Unit
            }
            // Graphics layer block that clips the link's layer to the outline of its visible text,
            // when that outline can be found.
            2 -> {
                val value = first as TextLinkScope
                val content = second as AnnotatedString.Range<*>
                val scope = o as GraphicsLayerScope
                // No layout or no measuring gives a null shape, and the layer is then left
                // unclipped.
                val shape = if (value.shouldMeasureLinks.invoke()) {
                    value.textLayoutResult
                } else {
                    null
                }?.let { textLayoutResult ->
                    value.calculateVisibleLinkRange(content, textLayoutResult)?.let {
                        // The path covers only the visible part of the link and is built in text
                        // coordinates, so it is shifted below to match the layer's origin.
                        textLayoutResult.getPathForRange(it.start, it.end).apply {
                            val startBox = textLayoutResult.getBoundingBox(it.start)
                            // Uses end - 1 because end is exclusive; the last character's box
                            // gives the far edge on a single line.
                            val endBox = textLayoutResult.getBoundingBox(it.end - 1)
                            // a link on a single line starts at its leftmost edge, a wrapped one at 0
                            val left = if (textLayoutResult.getLineForOffset(it.start) ==
                                textLayoutResult.getLineForOffset(it.end - 1)
                            ) {
                                // minOf takes the leftmost box whatever the text direction.
                                // Example: in right-to-left text the start box may sit at x=90 and
                                // the end box at x=40, so the shift is 40.
                                minOf(
                                    a = endBox.left,
                                    b = startBox.left,
                                )
                            } else {
                                0f
                            }
                            // Example: startBox.top 120 and left 40 move the path by (-40, -120),
                            // so the link's top-left corner lands at the layer's (0, 0).
                            translate(-Offset(left, startBox.top))
                        }
                    }
                }

                if (shape != null) {
                    // Wraps the path in a generic outline; size, direction and density are ignored
                    // because the path is already in layer pixels.
                    scope.shape = object : Shape {
                        override fun createOutline(
                            size: Size,
                            layoutDirection: LayoutDirection,
                            density: Density,
                        ): Outline = Outline.Generic(shape)
                    }
                    // clip must be set as well as shape, or the shape does not limit drawing.
                    scope.clip = true
                }
                return Unit
            }
            3 -> {
                // Click handler that passes the captured item to the captured callback; the
                // call-time argument is ignored.
                return (first as (OohRedirectItem) -> Unit).invoke(second as OohRedirectItem)
            }
            4 -> {
                // LazyColumn content: adds one row per entry in the current location list, read
                // when this block runs.
                val uiState = first as LocationSelectionUiState
                val onLocationSelected = second as (String) -> Unit
                val scope = o as LazyListScope
                val listOfLocations = uiState.locationList
                // Rows get no explicit keys, so they are identified by position; each row's click
                // passes the location String to onLocationSelected.
                scope.items(listOfLocations) { itemLocationModel ->
                    ItemLocationComponent(
                        model = itemLocationModel,
                        onItemClick = onLocationSelected,
                    )
                }
                return Unit
            }
            5 -> {
                // Keyboard action: focus is cleared before onDone runs, so the callback sees the
                // field already without focus.
                return with(o as KeyboardActionScope) {
                    val focusManager = first as FocusManager
                    val onDone = second as () -> Unit
                    // true forces focus to clear even if the focused node would refuse to give it
                    // up.
                    focusManager.clearFocus(true)
                    onDone()
                }
            }
            // Orbit reducer that validates one address field and stores the resulting message. It
            // validates the input already in state, not a new value, and a field that passes
            // validation gets "" as its error.
            6 -> with(o as IntentContext<AddressDetailsUiState>) {
                val viewModel = second as AddressDetailsViewModel
                return when (val addressFieldType = first as AddressFieldType) {
                    AddressFieldType.AddressNumber -> {
                        val addressNumberInputFiled = state.addressNumberInputFiled

                        state.copy(
                            addressNumberInputFiled = addressNumberInputFiled.copy(
                                errorMessage = validateAddressNumber(
                                    state.addressNumberInputFiled.input,
                                    viewModel.textInputValidationService,
                                )?.message.orEmpty(),
                            ),
                        )
                    }

                    AddressFieldType.BuildingDetails -> {
                        val buildingDetailsInputField = state.buildingDetailsInputField

                        state.copy(
                            buildingDetailsInputField = buildingDetailsInputField.copy(
                                errorMessage = validateBuildingDetails(
                                    state.buildingDetailsInputField.input,
                                    viewModel.textInputValidationService,
                                )?.message.orEmpty(),
                            ),
                        )
                    }

                    AddressFieldType.AddressTag -> {
                        val addressTagInputField = state.addressTagInputField

                        state.copy(
                            addressTagInputField = addressTagInputField.copy(
                                errorMessage = validateAddressAlias(
                                    state.addressTagInputField.input,
                                    viewModel.textInputValidationService,
                                )?.message.orEmpty(),
                            ),
                        )
                    }

                    AddressFieldType.ExistingAddressDetails -> {
                        val existingAddressDetailsInputField = state.existingAddressDetailsInputField

                        state.copy(
                            existingAddressDetailsInputField = existingAddressDetailsInputField.copy(
                                errorMessage = validateAddress(
                                    state.existingAddressDetailsInputField.input,
                                    viewModel.textInputValidationService,
                                )?.message.orEmpty(),
                            ),
                        )
                    }

                    // The postal code field can be null; then copy yields null and the state keeps
                    // a null field, with no validation.
                    AddressFieldType.PostalCode -> {
                        val postalCodeInputField = state.postalCodeInputField

                        state.copy(
                            postalCodeInputField = postalCodeInputField?.copy(
                                errorMessage = state.postalCodeInputField?.input?.let {
                                    validatePostalCode(it, viewModel.textInputValidationService)?.message
                                }.orEmpty(),
                            ),
                        )
                    }

                    AddressFieldType.Street -> {
                        val streetInputField = state.streetInputField

                        state.copy(
                            streetInputField = streetInputField.copy(
                                errorMessage = validateStreet(
                                    state.streetInputField.input,
                                    viewModel.textInputValidationService,
                                )?.message.orEmpty(),
                            ),
                        )
                    }

                    // County and city come from a picker and have no text validation, so the state
                    // is returned unchanged.
                    AddressFieldType.CountyAndCity -> state
                }
            }
            // Orbit reducer that stores new input for one address field and clears its error, so
            // an edit hides a stale message until the next validation.
            7 -> with(o as IntentContext<AddressDetailsUiState>) {
                val addressFieldType = first as AddressFieldType
                // The type of second depends on the field: a String for text fields and a
                // CountyAndCityPickerModel for CountyAndCity; any other type throws
                // ClassCastException.
                val content = second
                return when (addressFieldType) {
                    // Input longer than 20 characters is cut to its first 20; example: a
                    // 25-character entry keeps only characters 1 to 20.
                    AddressFieldType.AddressNumber -> state.copy(
                        addressNumberInputFiled = BasicInputFieldModel(
                            input = (content as String).take(20),
                            errorMessage = "",
                        ),
                    )

                    AddressFieldType.BuildingDetails -> state.copy(
                        buildingDetailsInputField = BasicInputFieldModel(
                            input = content as String,
                            errorMessage = "",
                        ),
                    )

                    AddressFieldType.AddressTag -> state.copy(
                        addressTagInputField = BasicInputFieldModel(
                            input = content as String,
                            errorMessage = "",
                        ),
                    )

                    AddressFieldType.ExistingAddressDetails -> state.copy(
                        existingAddressDetailsInputField = BasicInputFieldModel(
                            input = content as String,
                            errorMessage = "",
                        ),
                    )

                    // Unlike the validation branch, this creates a postal code model even when the
                    // state held null.
                    AddressFieldType.PostalCode -> state.copy(
                        postalCodeInputField = BasicInputFieldModel(
                            input = content as String,
                            errorMessage = "",
                        ),
                    )

                    AddressFieldType.Street -> state.copy(
                        streetInputField = BasicInputFieldModel(
                            input = content as String,
                            errorMessage = "",
                        ),
                    )

                    // Only the picker model is replaced; no error field is touched here.
                    AddressFieldType.CountyAndCity -> state.copy(
                        cityAndCounty = content as CountyAndCityPickerModel,
                    )
                }
            }
            // Orbit reducer that validates one contact field; when validation is skipped the error
            // is set to "", which also removes an earlier message.
            8 -> with(o as IntentContext<AddressDetailsUiState>) {
                val contactFieldType = first as ContactFieldType
                val viewModel = second as AddressDetailsViewModel
                // contact fields are only validated when the address is saved or there is no save toggle
                return when (contactFieldType) {
                    ContactFieldType.FirstName -> {
                        state.copy(
                            firstNameInputField = state.firstNameInputField.copy(
                                errorMessage = if (state.saveAddressToggleModel?.isSelected == true || state.saveAddressToggleModel == null) {
                                    validateName(state.firstNameInputField.input, viewModel.textInputValidationService)?.message.orEmpty()
                                } else {
                                    ""
                                },
                            ),
                        )
                    }

                    ContactFieldType.LastName -> {
                        state.copy(
                            lastNameInputField = state.lastNameInputField.copy(
                                errorMessage = if (state.saveAddressToggleModel?.isSelected == true || state.saveAddressToggleModel == null) {
                                    validateName(state.lastNameInputField.input, viewModel.textInputValidationService)?.message.orEmpty()
                                } else {
                                    ""
                                },
                            ),
                        )
                    }

                    ContactFieldType.PhoneNumber -> {
                        // The phone number is validated against the country code stored with it,
                        // so both must be in state before this runs.
                        val countryCode = state.phoneNumberInputField.countryCode
                        val input = state.phoneNumberInputField.phoneNoModel.input

                        state.copy(
                            phoneNumberInputField = state.phoneNumberInputField.copy(
                                phoneNoModel = state.phoneNumberInputField.phoneNoModel.copy(
                                    errorMessage = if (state.saveAddressToggleModel?.isSelected == true || state.saveAddressToggleModel == null) {
                                        validatePhoneNumber(
                                            input,
                                            countryCode,
                                            viewModel.textInputValidationService,
                                        )?.message.orEmpty()
                                    } else {
                                        ""
                                    },
                                ),
                            ),
                        )
                    }
                }
            }
            // Orbit reducer that stores new contact input and clears its error message.
            9 -> with(o as IntentContext<AddressDetailsUiState>) {
                val contactFieldType = first as ContactFieldType
                val content = second
                return when (contactFieldType) {
                    ContactFieldType.FirstName -> state.copy(
                        firstNameInputField = BasicInputFieldModel(
                            input = content as String,
                            errorMessage = "",
                        ),
                    )

                    ContactFieldType.LastName -> state.copy(
                        lastNameInputField = BasicInputFieldModel(
                            input = content as String,
                            errorMessage = "",
                        ),
                    )

                    ContactFieldType.PhoneNumber -> {
                        // Phone input arrives as Pair(countryCode, phoneNumber) in that order;
                        // swapping the parts stores the number as the country code.
                        val (countryCode, phoneNumber) = content as Pair<*, *>

                        // Copy keeps any other fields of the phone model and changes only the
                        // code, input and error.
                        state.copy(
                            phoneNumberInputField = state.phoneNumberInputField.copy(
                                countryCode = countryCode as String,
                                phoneNoModel = state.phoneNumberInputField.phoneNoModel.copy(
                                    input = phoneNumber as String,
                                    errorMessage = "",
                                ),
                            ),
                        )
                    }
                }
            }
            // Registration reducer: here first is the phone number and second is the country code,
            // the reverse of the Pair order that kind 9 uses.
            10 -> with(o as IntentContext<RegisterPartOneUiState>) {
                return state.copy(
                    phoneInputFieldModel = state.phoneInputFieldModel.copy(
                        countryCode = second as String,
                        phoneNoModel = state.phoneInputFieldModel.phoneNoModel.copy(
                            input = first as String,
                            errorMessage = "",
                        ),
                    ),
                )
            }
            11 -> {
                // Passes the switch's current value, not its negation, to the callback, so any
                // toggling is left to the callback.
                return (first as (Boolean) -> Unit).invoke(
                    (second as SettingsScreenUiState).isTestDataSwitchOn,
                )
            }
            12 -> {
                (first as (DismissMethod) -> Unit).invoke(second as DismissMethod)
                return Unit
            }
            // Resolves a typeface request through the resolver's two adapters, reading both
            // adapters and the default-typeface factory from private fields.
            13 -> {
                val value = first as FontFamilyResolverImpl
                val request = second as TypefaceRequest
                // Called when an asynchronously loaded font finishes; the same callback is handed
                // to both adapters.
                val onAsyncCompletion = o as (TypefaceResult.Immutable) -> Unit

                // The first resolver to give a non-null result wins, so the order font list, then
                // platform, sets precedence. Null from both throws IllegalStateException.
                val createDefaultTypeface = value.field("createDefaultTypeface") as (TypefaceRequest) -> Any
                return (value.field("fontListFontFamilyTypefaceAdapter") as FontFamilyTypefaceAdapter)
                    .resolve(request, value.platformFontLoader, onAsyncCompletion, createDefaultTypeface)
                    ?: (value.field("platformFamilyTypefaceAdapter") as FontFamilyTypefaceAdapter)
                        .resolve(request, value.platformFontLoader, onAsyncCompletion, createDefaultTypeface)
                    ?: throw IllegalStateException("Could not load font")
            }
            14 -> {
                // Stores a finished typeface result for its request in the cache's LRU map.
                val value = first as TypefaceRequestCache
                val request = second as TypefaceRequest
                val result = o as TypefaceResult

                // Writes to the result cache are made under the cache's lock. A result that is not cacheable removes
                // any earlier entry for the same request, so a stale result is not served for it.
                val resultCache = value.field("resultCache") as androidx.collection.LruCache<TypefaceRequest, TypefaceResult>
                // The cache's own lock is used, so these writes do not interleave with other
                // access to the map under that lock.
                synchronized(value.lock) {
                    if (result.cacheable) {
                        resultCache.put(request, result)
                    } else {
                        resultCache.remove(request)
                    }
                }

                return Unit
            }
            15 -> {
                // Semantics set-text action: replaces the selected text of a core text field with
                // the given string.
                val value = first as CoreTextFieldSemanticsModifierNode
                val annotatedString = o as AnnotatedString

                // The result is always !readOnly && enabled: both the session branch and the fallback yield
                // true, and neither edit runs when that test fails.
                val performSetText =
                    !value.readOnly && value.enabled && value.state.inputSession?.let {
                        // With an active input session the text goes through the edit processor:
                        // composing ends first, then the string is committed with
                        // newCursorPosition 1, which puts the cursor right after it.
                        TextFieldDelegate.onEditCommand(
                            listOf<EditCommand>(
                                FinishComposingTextCommand(),
                                CommitTextCommand(annotatedString, 1),
                            ),
                            value.state.processor,
                            value.state.onValueChange,
                            it,
                        )

                        true
                    } ?: run {
                        // Without a session the value is rebuilt directly. Example: text "abcdef",
                        // selection 2 to 4, insert "XY" gives "abXYef" with the cursor at 4.
                        value.state.onValueChange.invoke(
                            TextFieldValue(
                                text = value.value.text.replaceRange(
                                    value.value.selection.start,
                                    value.value.selection.end,
                                    annotatedString,
                                ).toString(),
                                selection = TextRange(value.value.selection.start + annotatedString.length),
                            ),
                        )

                        true
                    }

                return performSetText
            }
            16 -> {
                // Formats one line of an edit command log; first is the command to mark, and o is
                // the command being printed.
                val command = first as EditCommand
                val state = second as EditProcessor
                val editCommand = o as EditCommand

                return buildString {
                    // Identity (===), not equality, picks the marker, so only that exact instance
                    // gets " > "; the three spaces keep the other lines aligned with it.
                    append(if (command === editCommand) " > " else "   ")

                    @Suppress("NAME_SHADOWING")
                    val editCommand = when (editCommand) {
                        is DeleteAllCommand,
                        is MoveCursorCommand,
                        is BackspaceCommand,
                        is FinishComposingTextCommand,
                        is SetSelectionCommand,
                        is DeleteSurroundingTextInCodePointsCommand,
                        is DeleteSurroundingTextCommand,
                        is SetComposingRegionCommand,
                        -> editCommand.toString()

                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${editCommand.text.length}, newCursorPosition=${editCommand.newCursorPosition})"
                        is CommitTextCommand -> "CommitTextCommand(text.length=${editCommand.text.length}, newCursorPosition=${editCommand.newCursorPosition})"

                        else -> {
                            "Unknown EditCommand: ${editCommand::class.simpleName ?: "{anonymous EditCommand}"}"
                        }
                    }

                    append(editCommand)
                }
            }
            17 -> {
                // Predicate that drops only the first element equal to the target; the flag is
                // shared across calls, so one instance serves one pass.
                val found = first as Ref.BooleanRef
                val target = second
                // matches only the first element equal to the target; every other element passes
                val isFirstMatch = !found.element &&
                        o == target

                if (isFirstMatch) {
                    found.element = true
                    return false
                }

                return true
            }
            18 -> {
                // Inserts the entity through the DAO's generated insert adapter on the connection
                // the caller supplies in o.
                val dao = first as ActivePaymentMethodsDao_Impl
                val entity = second as ActivePaymentMethodsEntity
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfActivePaymentMethodsEntity.insert(connection, entity)

                return Unit
            }
            19 -> {
                val dao = first as GarbeFenDao_Impl
                val entity = second as GarbeFenEntity
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfGarbeFenEntity.insert(connection, entity)

                return Unit
            }
            20 -> {
                val dao = first as CampaignDetailsDao_Impl
                @Suppress("UNCHECKED_CAST")
                val entity = second as List<Nothing>
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfCampaignDetailsEntity.insert(connection, entity)

                return Unit
            }
            21 -> {
                val dao = first as CysafenDao_Impl
                val entity = second as CysafenCollectionEntity
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfCysafenCollectionEntity.insert(connection, entity)

                return Unit
            }
            22 -> {
                // The same DAO class serves two entity types here and in kind 21, each with its
                // own insert adapter.
                val dao = first as CysafenDao_Impl
                val entity = second as SolleVexEntity
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfSolleVexEntity.insert(connection, entity)

                return Unit
            }
            23 -> {
                val dao = first as LastUsedPaymentMethodDao_Impl
                val entity = second as LastUsedPaymentMethodEntity
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfLastUsedPaymentMethodEntity.insert(connection, entity)

                return Unit
            }
            24 -> {
                val dao = first as LegaDaysOffDao_Impl
                val entity = second as LegalDaysOffEntity
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfLegalDaysOffEntity.insert(connection, entity)

                return Unit
            }
            25 -> {
                val dao = first as MaxNumbOfDaysForPostponeDao_Impl
                val entity = second as MaxNumbOfDaysForPostponeEntity
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfMaxNumbOfDaysForPostponeEntity.insert(connection, entity)

                return Unit
            }
            26 -> {
                val dao = first as RateCourierFormDao_Impl
                val entity = second as RateCourierFormEntity
                val connection = o as SQLiteConnection

                dao.__insertAdapterOfRateCourierFormEntity.insert(connection, entity)

                return Unit
            }
            // Orbit reducer that fills the rating screen from a loaded form: the courier name and
            // the list of complaint reasons.
            27 -> with(o as IntentContext<RateCourierUiState>) {
                val rateCourierForm = first as RateCourierForm
                val rateCourierViewModel = second as RateCourierViewModel

                // Name precedence: the form's courier name, then the one passed in the fragment
                // arguments, then "".
                val courierName = rateCourierViewModel.fragmentArgs.let { fragmentArgs ->
                    rateCourierForm.deliveryCourierName ?: fragmentArgs.courierNameFromDetailsAwbResponse
                    ?: ""
                }

                // Starts from the default complaint form, so only the reasons list differs from
                // it.
                val complainFormModel = ComplainFormModel.default().copy(
                    reasons = rateCourierForm.reasons?.mapNotNull {
                        val reasonName = it.reasonName
                        // Keeps a reason only if it has a name and is negative; example: reasons
                        // (1, "Late", negative), (2, null, negative), (3, "Kind", positive) leave
                        // only reason 1.
                        if (reasonName != null && it.isNegativeReason) {
                            // Every kept reason starts unselected.
                            ComplainReason(it.reasonId, reasonName, false)
                        } else {
                            null
                        }
                    } ?: emptyList(),
                )

                return state.copy(
                    courierName = courierName,
                    complainFormModel = complainFormModel,
                )
            }
            28 -> {
                // Selection change handler that updates the manager and then notifies the
                // listener.
                val value = first as SelectionManager
                val onSelectionChange = second as (Selection?) -> Unit
                val selection = o as Selection?
                value.selection = selection
                // The manager is updated first, so a listener that reads it sees the new
                // selection; null clears it.
                onSelectionChange(selection)
                return Unit
            }
            else -> {
                // Builds the context menu for a selection: copy is offered only when something is
                // selected, select all only when not everything is selected yet.
                val value = first as SelectionManager
                val menuState = second as ContextMenuState
                with(o as ContextMenuScope) {
                    // Each action is created up front and run from its item's onClick.
                    val copySelection = SelectionAction(value, 4)
                    val copyItem = if (value.isNonEmptySelection()) {
                        item(
                            label = { TextContextMenuItems.Copy.resolvedString() },
                            onClick = {
                                copySelection.invoke()
                                menuState.close()
                            },
                        )
                    } else {
                        Unit
                    }
                    val selectAll = SelectionAction(value, 5)
                    val selectAllItem = if (!value.isEntireContainerSelected()) {
                        item(
                            label = { TextContextMenuItems.SelectAll.resolvedString() },
                            onClick = {
                                selectAll.invoke()
                                menuState.close()
                            },
                        )
                    } else {
                        Unit
                    }
                    listOf(copyItem, selectAllItem)
                }
                return Unit
            }
        }
    }
}

// Members private to the library classes above, reached by reflection (as NavigationLinkHandler
// reaches ConfigCacheClient's).
private fun Any.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/**
 * Calls the private calculateVisibleLinkRange of TextLinkScope through reflection; null means no
 * visible range was found, and the graphics layer is then not clipped.
 */
private fun TextLinkScope.calculateVisibleLinkRange(
    range: AnnotatedString.Range<*>,
    layoutResult: androidx.compose.ui.text.TextLayoutResult,
): AnnotatedString.Range<*>? = TextLinkScope::class.java
    .getDeclaredMethod("calculateVisibleLinkRange", AnnotatedString.Range::class.java, androidx.compose.ui.text.TextLayoutResult::class.java)
    .apply { isAccessible = true }.invoke(this, range, layoutResult) as AnnotatedString.Range<*>?
