/*
 * Draws a full-size text button as a single centred Text. It has the same bordered, rounded and
 * filled styling as BasicSmallTextButton, but uses larger default padding and radius and a
 * semi-bold theme text style. It also stretches to the available width, with a minimum width taken
 * from the outlined text field defaults. The colour and style defaults come from LocalTheme during
 * composition.
 */
package com.raldano.client.mobile.ui.common.compose.basictextbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * onClick is second and required, so it can be passed by position right after text. All the
 * remaining styling parameters have defaults.
 */
@Composable
fun BasicTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
    cornerRadius: Dp = 8.dp,
    textStyle: TextStyle = LocalTheme.current.textStyles.semiBold20spBlack,
    backgroundColor: Color = LocalTheme.current.colors.white,
    borderColor: Color = LocalTheme.current.colors.black,
    tag: TestingTag = TestingTag.NO_TAG
) {
    // When the parent bounds the width, fillMaxWidth sets the minimum width equal to the maximum,
    // so defaultMinSize changes nothing. defaultMinSize only takes effect when the incoming width
    // is unbounded, for example inside a horizontally scrolling row. There fillMaxWidth cannot
    // fill, and without the minimum the text would shrink to its own width.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minWidth = OutlinedTextFieldDefaults.MinWidth)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(cornerRadius)
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(cornerRadius)
            )
            .padding(values)
            .wrapContentHeight()
            .clickableWithDebounceWithoutRipple { onClick() }
            .testTag(tag),
        textAlign = TextAlign.Center,
        style = textStyle
    )
}
