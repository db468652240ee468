/*
 * Shows an existing billing entry as a row, with the name and details stacked on the left and a
 * change button on the right that calls onChangeBillingData. Each text is cut to one line with an
 * ellipsis. The enabled flag only decides whether the row gets its white rounded card styling; the
 * texts and the button are built the same either way. Null test tags fall back to
 * TestingTag.NO_TAG, just like the defaults.
 */
package com.raldano.client.mobile.ui.common.compose.invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicSmallTextButton

@Composable
fun ExistingBillingDataContent(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    model: ExistingBillingDataModel,
    onChangeBillingData: () -> Unit,
    buttonTag: TestingTag? = TestingTag.NO_TAG,
    nameTag: TestingTag? = TestingTag.NO_TAG,
    detailsTag: TestingTag? = TestingTag.NO_TAG,
) {
    // When disabled, this is an empty Modifier, so no background, full-width fill or 16dp inset is
    // added. Padding comes after background and fillMaxWidth, so the white card spans the full
    // width while the content sits 16dp inside it.
    val contentModifier = if (enabled) {
        Modifier
            .background(
                color = LocalTheme.current.colors.white,
                shape = RoundedCornerShape(8.dp),
            )
            .fillMaxWidth()
            .padding(16.dp)
    } else Modifier

    // The caller's modifier is applied before the card styling, so any outer padding it carries
    // stays outside the white background. clarityMask covers the whole row, including both texts.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .then(contentModifier)
            .clarityMask(),
    ) {
        // Weight 1f gives the text column all the width left after the button, so a long name is
        // ellipsized instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.name,
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                    )
                    .testTag(nameTag ?: TestingTag.NO_TAG),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocalTheme.current.textStyles.medium16spBlack,
            )
            Text(
                text = model.additionalDetails,
                modifier = Modifier
                    .padding(
                        top = 4.dp,
                    )
                    .testTag(detailsTag ?: TestingTag.NO_TAG),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocalTheme.current.textStyles.normal14spBlack,
            )
        }
        BasicSmallTextButton(
            text = stringResource(id = R.string.c2c_billingAndPayment_change),
            modifier = Modifier
                .padding(start = 14.dp),
            onClick = onChangeBillingData,
            tag = buttonTag ?: TestingTag.NO_TAG,
        )
    }
}
