/*
 * Draws a full-width card with an icon, a centered title and a centered description. Colors and
 * text styles are read from LocalTheme, and each text can carry its own testing tag.
 */
package com.raldano.client.mobile.ui.common.compose.emptystate2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.tools.dottedBorder
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * A null tag falls back to TestingTag.NO_TAG at the Text calls, so callers may pass null or leave
 * the tag out with the same result.
 */
@Composable
fun EmptyState2Component(
    @DrawableRes iconRes: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    titleTag: TestingTag? = TestingTag.NO_TAG,
    descriptionTag: TestingTag? = TestingTag.NO_TAG
) {
    // Modifier order matters here: the background and dotted border come before padding, so both
    // cover the whole card while the 16dp and 24dp padding insets only the content. dottedBorder
    // takes plain floats, hence the .value on the dp sizes. Both corner radii are 8, so the border
    // follows the background's rounded corners.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(color = LocalTheme.current.colors.grey20, shape = RoundedCornerShape(8.dp))
            .dottedBorder(
                strokeWidth = 1.dp.value,
                color = LocalTheme.current.colors.grey32,
                cornerRadiusDp = 8.dp.value
            )
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is this same fixed string for any iconRes passed in.
        Image(
            painterResource(iconRes),
            contentDescription = "Package Icon"
        )

        // Only the icon gets a gap below it; the title and description sit directly one under the
        // other.
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = title,
            modifier = Modifier.testTag(titleTag ?: TestingTag.NO_TAG),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.medium18spBlack
        )

        Text(
            text = description,
            modifier = Modifier.testTag(descriptionTag ?: TestingTag.NO_TAG),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.normal14spGrey3
        )
    }
}
