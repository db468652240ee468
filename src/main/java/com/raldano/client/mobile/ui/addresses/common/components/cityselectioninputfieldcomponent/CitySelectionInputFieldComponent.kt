/*
 * Draws a rounded, themed text field for typing a location, showing the model's input text with
 * its hint as placeholder. The field keeps no text state of its own: each edit goes out through
 * onTextChange, and the shown text changes only once the caller passes in a new model with the
 * updated inputValue. Two previews render it with a filled and an empty sample model.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun CitySelectionInputFieldComponent(
    modifier: Modifier = Modifier,
    model: LocationSelectionInputModel,
    onTextChange: (String) -> Unit,
) {
    // The 45dp height fixes the slot, and wrapContentHeight with unbounded set lets the field
    // measure at its own preferred height, centered on that slot, instead of being forced down to
    // 45dp. The same grey container in every state and transparent indicators make it look the
    // same whether focused or not, with no underline.
    TextField(
        modifier = modifier
            .height(45.dp)
            .wrapContentHeight(unbounded = true),
        value = model.inputValue,
        onValueChange = { onTextChange(it) },
        enabled = true,
        placeholder = {
            Text(text = model.hint)
        },
        textStyle = LocalTheme.current.textStyles.medium14spBlack,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = LocalTheme.current.colors.grey33,
            unfocusedContainerColor = LocalTheme.current.colors.grey33,
            disabledContainerColor = LocalTheme.current.colors.grey33,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
        shape = RoundedCornerShape(25.dp),
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CitySelectionInputFieldComponentWithInputPreview() {
    CitySelectionInputFieldComponent(
        modifier = Modifier.fillMaxWidth(),
        model = CitySelectionInputPreviewData.textFieldDataWithInput,
        onTextChange = {},
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun CitySelectionInputFieldComponentWithoutInputPreview() {
    CitySelectionInputFieldComponent(
        modifier = Modifier.fillMaxWidth(),
        model = CitySelectionInputPreviewData.textFieldDataWithoutInput,
        onTextChange = {},
    )
}
