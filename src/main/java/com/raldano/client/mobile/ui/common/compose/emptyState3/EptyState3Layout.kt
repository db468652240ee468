/*
 * Draws a full-width empty-state card: a grey rounded box with a dotted outline, a fixed icon, a
 * centred title, then the description followed by the phone number in its own span. Every colour
 * and text style is read from LocalTheme.current, so the caller must provide that theme. The title
 * and description take separate test tags, and the description text is masked with clarityMask.
 */
package com.raldano.client.mobile.ui.common.compose.emptyState3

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
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.dottedBorder
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun EmptyState3Component(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    phoneNumber: String,
    tag: TestingTag = TestingTag.NO_TAG,
    descriptionTag: TestingTag = TestingTag.NO_TAG,
) {
    // The background is applied before dottedBorder and padding, so the fill and the outline cover
    // the whole card, including its 16 dp and 24 dp padding. Both use an 8 dp radius, so their
    // corners line up. dottedBorder takes plain floats, so 1.dp is passed as 1f.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = LocalTheme.current.colors.grey20,
                shape = RoundedCornerShape(8.dp),
            )
            .dottedBorder(
                strokeWidth = 1.dp.value,
                color = LocalTheme.current.colors.grey32,
                cornerRadiusDp = 8.dp.value,
            )
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_no_parcels_disabled),
            contentDescription = "Package Icon",
        )
        // This spacer gives the 16 dp gap between the icon and the title.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            modifier = Modifier.testTag(tag),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.semiBold14spGrey27,
        )
        // The description and the phone number form one annotated string, so both wrap and centre
        // as a single paragraph.
        Text(
            text = buildAnnotatedString {
                append(description)
                // Without this space the number would run straight into the description, so "Call
                // us" and "123" would become "Call us123".
                append(" ")
                // The number's span keeps the other attributes of semiBold12spBlack but replaces
                // its colour with grey27.
                withStyle(
                    style = LocalTheme.current.textStyles.semiBold12spBlack.toSpanStyle()
                        .copy(color = LocalTheme.current.colors.grey27)
                ) {
                    append(phoneNumber)
                }
            },
            modifier = Modifier
                .padding(top = 10.dp)
                .padding(horizontal = 50.dp)
                .testTag(descriptionTag)
                .clarityMask(),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.normal12spGrey27,
        )
    }
}
