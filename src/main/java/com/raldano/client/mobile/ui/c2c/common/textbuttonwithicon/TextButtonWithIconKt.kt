/*
 * Draws a rounded, bordered, clickable button with a one-line label and an optional drawable icon.
 * TextButtonWithIcon builds one Modifier chain for clicks, minimum width, border, background,
 * padding and test tag. It hands that chain to a centered Row and places ButtonIcon before or
 * after the Text according to IconPosition.
 */
package com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.utils.extension.applyBorder
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * Default colors and text style are read from LocalTheme when the function is called, so they
 * follow whichever theme provider encloses the caller.
 */
@Composable
fun TextButtonWithIcon(
    modifier : Modifier = Modifier,
    text : String,
    @DrawableRes iconRes : Int? = null,
    backgroundColor : Color = LocalTheme.current.colors.black,
    borderColor : Color = LocalTheme.current.colors.black,
    disabledColor : Color = Color.Unspecified,
    style : TextStyle = LocalTheme.current.textStyles.medium14spWhite,
    values : PaddingValues = PaddingValues(16.dp, 12.dp),
    onClick : () -> Unit,
    tag : TestingTag = TestingTag.NO_TAG,
    position: IconPosition = IconPosition.LEFT
) {
    // Order matters: the click area is outermost, so border and padding are clickable too. The
    // background uses the same 8.dp corner as the border, and padding comes after it so the fill
    // runs under the padding.
    modifier
        .clickableWithDebounce {
            onClick.invoke()
        }
        .defaultMinSize(
            minWidth = OutlinedTextFieldDefaults.MinWidth
        )
        .applyBorder(
            radius = 8.dp,
            color = borderColor,
            width = 1f
        )
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(8.dp)
        )
        .padding(values)
        .testTag(tag)
        .also {
            // The finished chain becomes the Row's modifier, so the caller's modifier is applied
            // ahead of the clicks and styling.
            Row(
                modifier = it,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At most one of the two branches places the icon; with iconRes null the row holds
                // only the text. Example: LEFT gives a 24.dp icon and an 8.dp gap, then the text.
                if (position == IconPosition.LEFT)
                    iconRes?.let { icon ->
                        ButtonIcon(
                            iconRes = icon,
                            disabledColor = disabledColor,
                            position = position
                        )
                    }
                // The label stays on one line and ends in an ellipsis when the row is too narrow.
                Text(
                    text = text,
                    style = style,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (position == IconPosition.RIGHT)
                    iconRes?.let { icon ->
                        ButtonIcon(
                            iconRes = icon,
                            disabledColor = disabledColor,
                            position = position
                        )
                    }
            }
        }
}

@Composable
fun ButtonIcon(@DrawableRes iconRes : Int, disabledColor : Color, position: IconPosition) {
    // The tint is disabledColor in every state; with the default Color.Unspecified, the Material3
    // Icon applies no tint and keeps the drawable's own colors.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier
            // Spacing goes on the side facing the text
            .padding(
                start = if (position == IconPosition.RIGHT) 8.dp else 0.dp,
                top = 0.dp,
                end = if (position == IconPosition.LEFT) 8.dp else 0.dp,
                bottom = 0.dp
            )
            .size(24.dp),
        tint = disabledColor
    )
}
