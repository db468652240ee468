/*
 * Shows a form error as one full-width line of text in the theme's medium red error style, taking
 * the text from a FormErrorMessageModel.
 */
package com.raldano.client.mobile.ui.c2c.common.formerrormessage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun FormErrorMessage(
    model: FormErrorMessageModel,
    modifier: Modifier = Modifier,
) {
    // An empty message still produces a full-width Text element.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = model.errorMessage,
        style = LocalTheme.current.textStyles.medium14spRedErrorText
    )
}
