/*
 * Draws a 63 dp top bar: a row with an optional start icon, a centered title that takes the
 * remaining width and an optional end icon, then an optional 1 dp divider. Icon taps go through
 * debounced handlers with no ripple, and the whole bar swallows taps so they do not reach content
 * beneath it. Colors and text style default to black theme values from LocalTheme. If null is
 * passed instead, the white theme variants are used.
 */
package com.raldano.client.mobile.ui.common.compose.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * Passing null for tint or textStyle is not the same as leaving the default: the default is the
 * black theme value, while an explicit null falls back to colors.white or medium18spWhite.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun AppToolbar(
    modifier: Modifier = Modifier,
    @StringRes title: Int? = null,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    startIconSize: Dp? = null,
    endIconSize: Dp? = null,
    tint: Color? = LocalTheme.current.colors.black,
    unspecifiedEndTint: Boolean = false,
    textStyle: TextStyle? = LocalTheme.current.textStyles.medium18spBlack,
    showDivider: Boolean = true,
    onStartClick: (() -> Unit)? = null,
    onEndClick: (() -> Unit)? = null,
    startIconTag: TestingTag = TestingTag.NO_TAG,
    endIconTag: TestingTag = TestingTag.NO_TAG,
    titleTag: TestingTag = TestingTag.NO_TAG
) {
    // With only a start icon, a 32 dp icon puts the text area's center 16 dp right of the row's
    // center, and 16 dp end padding moves it back by 8 dp. The case with only an end icon mirrors
    // this, and with both icons or neither no padding is added.
    val modifierTitle = when {
        startIcon != null && endIcon != null -> Modifier
        startIcon != null -> Modifier.padding(end = 16.dp)
        endIcon != null -> Modifier.padding(start = 16.dp)
        else -> Modifier
    }
    Column(
        modifier = modifier
            .height(63.dp)
            .fillMaxWidth()
            // consumes clicks on the toolbar area
            .clickableWithoutRipple {},
        verticalArrangement = Arrangement.Top
    ) {
        // The row's weight fills the height the divider leaves: 62 dp with the divider, 63 dp
        // without it.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (startIcon != null) {
                // Size is set before padding, so a default 32 dp icon draws a 20 dp glyph. When
                // onStartClick is null, the tap still lands here but does nothing.
                Icon(
                    painter = painterResource(id = startIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(startIconTag)
                        .size(startIconSize ?: 32.dp)
                        .padding(6.dp)
                        .clickableWithDebounceWithoutRipple { onStartClick?.invoke() },
                    tint = tint ?: LocalTheme.current.colors.white
                )
            }
            // A missing title becomes an empty string, so the weighted Text still fills the middle
            // and keeps the end icon at the far end.
            Text(
                text = title?.let { stringResource(id = it) } ?: "",
                modifier = modifierTitle
                    .testTag(titleTag)
                    .weight(1f),
                textAlign = TextAlign.Center,
                style = textStyle ?: LocalTheme.current.textStyles.medium18spWhite
            )
            if (endIcon != null) {
                Icon(
                    painter = painterResource(endIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(endIconTag)
                        .size(endIconSize ?: 32.dp)
                        .padding(6.dp)
                        .clickableWithDebounceWithoutRipple { onEndClick?.invoke() },
                    tint = when {
                        // Color.Unspecified takes precedence over tint and leaves the drawable's
                        // own colors untinted.
                        unspecifiedEndTint -> Color.Unspecified
                        else -> tint ?: LocalTheme.current.colors.white
                    }
                )
            }
        }
        // The divider is the Column's only other child, drawn below the row.
        if (showDivider) {
            Spacer(
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(LocalTheme.current.colors.blackAlpha10)
            )
        }
    }
}
