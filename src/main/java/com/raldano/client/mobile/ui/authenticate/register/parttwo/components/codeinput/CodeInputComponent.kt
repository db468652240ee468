/*
 * Renders a numeric code entry as a BasicTextField that never draws its own inner text field;
 * instead, its decoration shows six bordered slots, one per character of the model's code. The
 * model owns the text. Each edit is passed up through onValueChanged, and it appears on screen
 * only once the caller supplies an updated model. Local state keeps the latest TextFieldValue the
 * field reported. Edits longer than maxLength are not reported, and reaching exactly maxLength
 * hides the soft keyboard.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo.components.codeinput

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.utils.extension.applyBorder
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun CodeInputComponent(
    modifier: Modifier = Modifier,
    model: CodeInputModel,
    onValueChanged: (String) -> Unit,
) {
    // Holds the last TextFieldValue from the field; because its text and selection are replaced
    // below, only its other properties carry into what is displayed.
    val selectionState = remember {
        mutableStateOf(
            TextFieldValue(
                text = model.code,
                selection = TextRange(0)
            )
        )
    }

    // The text always comes from the model and the cursor is pinned to the end, so a code of "123"
    // gets selection TextRange(3) whatever the user tapped.
    val value = selectionState.value.copy(
        text = model.code,
        selection = TextRange(model.code.length)
    )

    val keyboardController = LocalSoftwareKeyboardController.current

    val keyboardOptions = KeyboardOptions(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )
    // The callback is remembered per model, callback and keyboard controller, so a new model
    // rebuilds it and the maxLength check stays current. With maxLength 6, a seventh digit is not
    // reported upward, but the stored field value is still updated; the visible text stays the
    // model's six digits.
    BasicTextField(
        value = value,
        onValueChange = remember(model, onValueChanged, keyboardController) {
            { it: TextFieldValue ->
                if (it.text.length <= model.maxLength) {
                    onValueChanged.invoke(it.text)

                    // Only hitting the exact limit closes the keyboard, for example typing the
                    // sixth of six digits; shorter input leaves it open.
                    if (it.text.length == model.maxLength) {
                        keyboardController?.hide()
                    }
                }
                // Assign the selection position.
                selectionState.value = it
            }
        },
        modifier = modifier,
        enabled = true,
        readOnly = false,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        decorationBox = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
            ) {
                // There are always six slots, whatever maxLength is; getOrNull yields null for
                // positions past the end of the code, so with "123" the last three slots render
                // empty.
                CharView(
                    s = model.code.getOrNull(0)?.toString(),
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(0.8f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                CharView(
                    s = model.code.getOrNull(1)?.toString(),
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(0.8f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                CharView(
                    s = model.code.getOrNull(2)?.toString(),
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(0.8f),
                )
                Spacer(modifier = Modifier.width(8.dp))
                CharView(
                    s = model.code.getOrNull(3)?.toString(),
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(0.8f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                CharView(
                    s = model.code.getOrNull(4)?.toString(),
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(0.8f),
                )
                Spacer(modifier = Modifier.width(8.dp))
                CharView(
                    s = model.code.getOrNull(5)?.toString(),
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(0.8f),
                )
            }
        }
    )
}

/**
 * Draws one slot with a black border when it holds a character and a grey6 border otherwise,
 * showing that character upper-cased and centered; null and empty input both show blank text.
 */
@Composable
internal fun CharView(
    s: String?,
    modifier: Modifier,
) {
    Box(
        modifier = modifier.applyBorder(
            cornerSize = 4,
            color = if (s?.isNotEmpty() == true) LocalTheme.current.colors.black else LocalTheme.current.colors.grey6,
            width = 1.dp.value,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            (s ?: "").uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp, bottom = 15.dp),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.medium18spBlack,
        )
    }
}
