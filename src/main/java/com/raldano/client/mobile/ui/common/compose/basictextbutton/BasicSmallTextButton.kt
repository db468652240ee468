/*
 * Draws a compact text-only button as a single centred Text. Its modifier chain supplies the
 * rounded border, the filled background, the inner padding, click handling and a testing tag. The
 * colours and text style default to values read from LocalTheme in composition, so those defaults
 * need a theme provided above the call.
 */
package com.raldano.client.mobile.ui.common.compose.basictextbutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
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
 * onClick is not the last parameter, because tag follows it. It therefore cannot be given as a
 * trailing lambda and must be passed by name or by position.
 */
@Composable
fun BasicSmallTextButton(
    text: String,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(8.dp),
    cornerRadius: Dp = 4.dp,
    backgroundColor: Color = LocalTheme.current.colors.white,
    borderColor: Color = LocalTheme.current.colors.black,
    textStyle: TextStyle = LocalTheme.current.textStyles.medium10spBlack,
    onClick: () -> Unit,
    tag: TestingTag = TestingTag.NO_TAG
) {
    // The border and background share one corner radius and come before padding, so both cover the
    // padded area and the text sits inset inside them. With the default 8 dp padding, each side
    // gains 8 dp around the text.
    Text(
        text = text,
        modifier = modifier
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
