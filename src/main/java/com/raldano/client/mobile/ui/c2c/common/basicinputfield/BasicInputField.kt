/*
 * Draws a bordered text input with a floating hint, an optional label shown only while the field
 * is empty, a trailing error or clear icon and an error message beneath. BasicInputField owns the
 * focus flag and the focus requester. InputFieldWithLabel reports focus changes from its
 * BasicTextField back up, and that flag then drives the border colour, the hint style and
 * position, and which trailing icon shows. Text is never kept locally: every change, including the
 * clear icon's empty string, goes out through onInputChange, and the field shows whatever
 * model.input holds on the next composition.
 */
package com.raldano.client.mobile.ui.c2c.common.basicinputfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.usingSamsungKeyboard
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.formerrormessage.FormErrorMessage
import com.raldano.client.mobile.ui.c2c.common.formerrormessage.FormErrorMessageModel
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The text comes from model.input and edits go to onInputChange, so the caller must write them
 * back into the model or typing has no visible effect. The caller's isFocused only affects the
 * hint style and position, while the border and trailing icon follow focus reported by the text
 * field itself.
 */
@Composable
fun BasicInputField(
    modifier: Modifier = Modifier,
    model: BasicInputFieldModel,
    fieldWidth: Dp = 17.dp,
    alignment: Alignment = Alignment.TopStart,
    hint: String,
    clarityMask: Boolean? = true,
    label: String = "",
    leadingContent: (@Composable () -> Unit)? = null,
    onInputChange: (String) -> Unit,
    onFocusChange: ((Boolean) -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions? = null,
    focusRequester: FocusRequester? = null,
    isFocused: Boolean = false,
    testTag: TestingTag = TestingTag.NO_TAG,
    clearValueTestTag: TestingTag = TestingTag.REMOVE_VALUE,
    errorLabelTestTag: TestingTag = TestingTag.NO_TAG,
    horizontalScroll: Boolean = false,
    isMandatory: Boolean = false,
) {
    // Tracks the text field's real focus. It is seeded from model.isFocused only on first
    // composition, where only true starts focused, and afterwards changes only through the
    // onFocusChange callback below, not when the model changes.
    var backgroundState by remember {
        mutableStateOf(model.isFocused == true)
    }

    // remember has no key, so the requester chosen on first composition is kept; passing a
    // different focusRequester later has no effect.
    val localFocusRequester = remember {
        focusRequester ?: FocusRequester()
    }

    val bringIntoViewRequester = remember {
        BringIntoViewRequester()
    }
    val scope = rememberCoroutineScope()

    // With no caller actions, the Next key calls freeFocus on this field's requester;
    // caller-supplied actions replace that default entirely.
    val prevActionRunnable = keyboardActions ?: KeyboardActions(
        onNext = { localFocusRequester.freeFocus() }
    )

    // The border is grey when the field is disabled, or when it is empty and unfocused, and black
    // otherwise. For example, an enabled, unfocused field holding "5" stays black, while the same
    // field emptied turns grey until it gains focus.
    val boxBorderColor =
        if (model.isEnabled.not() || (model.input.isEmpty() && backgroundState.not())) {
            LocalTheme.current.colors.grey6
        } else {
            LocalTheme.current.colors.black
        }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        val inputFieldRowModifier =
            Modifier
                .defaultMinSize(
                    minWidth = OutlinedTextFieldDefaults.MinWidth,
                    minHeight = OutlinedTextFieldDefaults.MinHeight
                )
                .border(
                    width = 1.dp,
                    color = boxBorderColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 16.dp)
        Row(
            modifier = inputFieldRowModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading content sits before the input, which takes the remaining width through
            // weight(1f), so the trailing icon stays at the end of the row.
            leadingContent?.invoke()
            InputFieldWithLabel(
                model = model,
                fieldWidth = fieldWidth,
                alignment = alignment,
                hint = hint,
                label = label,
                clarityMask = clarityMask,
                onValueChange = { onInputChange(it) },
                onFocusChange = { focused ->
                    backgroundState = focused
                    onFocusChange?.invoke(focused)
                },
                value = model.input,
                focusRequester = localFocusRequester,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = prevActionRunnable,
                hasFocus = backgroundState,
                isFocused = isFocused,
                testTag = testTag,
                modifier = Modifier
                    .weight(1f)
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusEvent { focusState ->
                        // scroll the field into view when it gains focus
                        if (focusState.isFocused) {
                            // bringIntoView suspends, so it runs in the remembered scope, which is
                            // cancelled when this composable leaves the composition.
                            scope.launch { bringIntoViewRequester.bringIntoView() }
                        }
                    },
                isMandatory = isMandatory,
                horizontalScroll = horizontalScroll
            )
            // Receives the tracked focus flag rather than the caller's isFocused, so the clear
            // icon appears only while the text field really has focus.
            TrailingIcon(
                model = model,
                onClear = { onInputChange("") },
                clearValueTestTag,
                isFocused = backgroundState
            )
        }
        // The error line is composed only when there is message text, so an empty message takes no
        // space below the border.
        if (model.errorMessage.isNotEmpty()) {
            FormErrorMessage(
                FormErrorMessageModel(model.errorMessage),
                Modifier
                    .testTag(errorLabelTestTag)
                    .padding(
                        top = 4.dp
                    )
            )
        }
    }
}

/**
 * Draws at most one icon, and the error check is tried first. Error "Required" with input "abc" on
 * an enabled, focused field shows the clear icon so the text can still be wiped, but the same
 * state unfocused shows the red exclamation mark. With no error, and with empty input, no focus or
 * a disabled field, nothing is drawn.
 */
@Composable
private fun TrailingIcon(
    model: BasicInputFieldModel,
    onClear: () -> Unit,
    clearValueTestTag: TestingTag,
    isFocused: Boolean
) {
    when {
        model.errorMessage.isNotEmpty() && (model.input.isEmpty() || !isFocused) -> {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_exclamation_mark
                ),
                contentDescription = "Error Icon",
                tint = LocalTheme.current.colors.white,
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        color = LocalTheme.current.colors.red,
                        shape = CircleShape
                    )
                    .padding(5.dp)
            )
        }

        model.input.isNotEmpty() && model.isEnabled && isFocused -> {
            // The padding comes after the background, so the grey circle fills the full 20dp while
            // the glyph is inset by 2dp.
            val noRippleModifier = Modifier
                .testTag(clearValueTestTag)
                .size(20.dp)

            Icon(
                painter = painterResource(
                    id = R.drawable.ic_close
                ),
                contentDescription = "Clear content",
                tint = LocalTheme.current.colors.white,
                modifier = noRippleModifier
                    .clickableWithDebounceWithoutRipple(onClear)
                    .background(color = LocalTheme.current.colors.grey5, shape = CircleShape)
                    .padding(2.dp)
            )
        }
    }
}

/**
 * Single-line text used for the label, placed inside the field below the hint.
 */
@Composable
private fun Placeholder(hintText: String, modifier: Modifier) {
    Text(
        text = hintText,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTheme.current.textStyles.medium14spGrey30
    )
}

/**
 * Floating hint: with focus, with input or with the caller's isFocused it uses the normal12spGrey5
 * style, otherwise semiBold14spGrey5. This lets it act as a prompt in an empty field and as a
 * caption above typed text.
 */
@Composable
private fun Hint(
    model: BasicInputFieldModel,
    hintText: String,
    modifier: Modifier,
    hasFocus: Boolean,
    isFocused: Boolean,
    isMandatory: Boolean,
) {
    val textStyle = if (hasFocus || model.input.isNotEmpty() || isFocused) {
        LocalTheme.current.textStyles.normal12spGrey5
    } else {
        LocalTheme.current.textStyles.semiBold14spGrey5
    }

    val color = if (model.isEnabled.not()) {
        LocalTheme.current.colors.grey6
    } else {
        LocalTheme.current.colors.grey5
    }

    // Only the colour is animated; the style switch above is immediate. The empty label is only
    // the animation's tooling name.
    val hintColor by animateColorAsState(label = "", targetValue = color)

    // With isMandatory, the hint is passed as the argument of the label_mandatory_format string
    // resource.
    val mandatoryText = if (isMandatory) {
        stringResource(
            id = R.string.label_mandatory_format,
            hintText
        )
    } else {
        hintText
    }

    Text(
        text = mandatoryText,
        modifier = modifier,
        color = hintColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}

@Suppress("LongParameterList", "CyclomaticComplexMethod")
@Composable
private fun InputFieldWithLabel(
    model: BasicInputFieldModel,
    fieldWidth: Dp,
    alignment: Alignment,
    hint: String,
    label: String,
    clarityMask: Boolean?,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    value: String,
    focusRequester: FocusRequester,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    modifier: Modifier,
    hasFocus: Boolean,
    isFocused: Boolean,
    testTag: TestingTag,
    isMandatory: Boolean,
    horizontalScroll: Boolean
) {
    var inputFocused by remember {
        mutableStateOf(false)
    }
    LaunchedEffect(Unit) { inputFocused = true }

    // The hint sits 9dp down while idle (no focus, no input and the caller's isFocused false) and
    // at 0 otherwise, animating between the two so it slides up on focus. The typed text itself
    // sits lower, at the fieldWidth top padding, which defaults to 17dp.
    val animatedLabelPadding by animateIntAsState(
        targetValue = if (!hasFocus && model.input.isEmpty() && !isFocused) 9
        else 0,
        label = ""
    )

    val textStyle =
        if (model.isEnabled) {
            LocalTheme.current.textStyles.semiBold14spGrey1
        } else {
            LocalTheme.current.textStyles.semiBold14spGrey5
        }
    // The separator comes from the locale service when one is provided, else from the device
    // default locale; a German locale, for example, gives ','.
    val locale = LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
    val decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator
    // This applies only to Decimal keyboards: when the separator is ',' and usingSamsungKeyboard
    // reports true, the keyboard type becomes Phone. Every other case keeps the caller's options
    // unchanged, and copy keeps the rest of the options, such as the IME action.
    val correctedKeyboardOptions =
        if (keyboardOptions.keyboardType == KeyboardType.Decimal) {
            val usingSamsungKeyboard = usingSamsungKeyboard(LocalContext.current)
            if (decimalSeparator == ',' && usingSamsungKeyboard) {
                keyboardOptions.copy(
                    keyboardType = KeyboardType.Phone
                )
            } else {
                keyboardOptions
            }
        }
        else {
            keyboardOptions
        }

    // true masks the field in Clarity recordings, false explicitly unmasks it, and null adds no
    // modifier.
    val clarityModifier =
        when (clarityMask) {
            true -> Modifier.clarityMask()
            false -> Modifier.clarityUnmask()
            null -> Modifier
        }

    Box(
        modifier = modifier
            .defaultMinSize(minHeight = OutlinedTextFieldDefaults.MinHeight)
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Hint and label are both optional and stack in the same Box at TopStart, under the text
        // row declared after them.
        if (hint.isNotEmpty()) {
            Hint(
                model = model,
                hintText = hint,
                modifier = Modifier.padding(top = animatedLabelPadding.dp),
                hasFocus = hasFocus,
                isFocused = isFocused,
                isMandatory = isMandatory
            )
        }
        if (label.isNotEmpty()) {
            // Hiding through alpha rather than removal keeps the label's space in the layout, so
            // the Box size does not change when the first character is typed.
            Placeholder(
                hintText = label,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .alpha(
                        if (model.input.isNotEmpty()) 0f
                        else 1f
                    )
            )
        }
        // Horizontal scroll and singleLine share one flag: without it the text wraps onto further
        // lines instead of scrolling.
        var rowModifier: Modifier = Modifier.fillMaxWidth()
        if (horizontalScroll) {
            rowModifier = rowModifier.horizontalScroll(rememberScrollState())
        }
        Row(
            modifier = rowModifier.align(alignment),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BasicTextField(
                value = value,
                onValueChange = { newValue ->
                    // decimal fields accept only digits and separators
                    if (keyboardOptions.keyboardType == KeyboardType.Decimal) {
                        // The check reads the caller's keyboardOptions, so the filter still
                        // applies after the switch to a Phone keyboard, which could otherwise type
                        // other characters. For example, "1a2,3" is passed on as "12,3"; the
                        // number of separators is not limited.
                        onValueChange(newValue.filter { it.isDigit() || it == '.' || it == ',' })
                    } else {
                        onValueChange(newValue)
                    }
                },
                enabled = model.isEnabled,
                textStyle = textStyle,
                visualTransformation = visualTransformation,
                keyboardOptions = correctedKeyboardOptions,
                keyboardActions = keyboardActions,
                modifier = Modifier
                    .testTag(testTag)
                    .fillMaxWidth()
                    .padding(top = fieldWidth)
                    .then(clarityModifier)
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        inputFocused = focusState.isFocused
                        // state for parent container to use
                        onFocusChange(focusState.isFocused)
                    },
                singleLine = horizontalScroll
            )
        }
    }
}
