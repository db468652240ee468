/*
 * Draws a county or city selector as a bordered row sized like an outlined text field, holding the
 * model's text and a right arrow, with an error line beneath when needed. Every visual state is
 * read from CountyAndCityBtnModel: hasSelection and isEnabled pick the border, text style, tint
 * and masking, and errorMessage decides the error line. The caller supplies onClick and the test
 * tags for the text and the error.
 */
package com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.countyandcitybtn

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.microsoft.clarity.modifiers.clarityUnmask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.formerrormessage.FormErrorMessage
import com.raldano.client.mobile.ui.c2c.common.formerrormessage.FormErrorMessageModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * A field-like button that shows model.text with an arrow. Border, text style and tint darken once
 * hasSelection is true, unless isEnabled is false: then it looks like a disabled input field and
 * ignores clicks.
 */
@Composable
fun CountyAndCityBtn(
    model: CountyAndCityBtnModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textTag: TestingTag = TestingTag.NO_TAG,
    errorTag: TestingTag = TestingTag.NO_TAG
) {
    Column(
        modifier = modifier
    ) {
        // Border comes before padding, so the 1 dp outline encloses the 16 dp inset, and the click
        // modifier comes after padding, so it covers the padded content area. The row stays
        // clickable while disabled, but isEnabled is checked inside the handler, so onClick is not
        // called then.
        Row(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = OutlinedTextFieldDefaults.MinWidth,
                    minHeight = OutlinedTextFieldDefaults.MinHeight
                )
                .border(
                    width = 1.dp,
                    color = if (model.hasSelection && model.isEnabled) LocalTheme.current.colors.black else LocalTheme.current.colors.grey6,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 16.dp)
                .clickableWithDebounce { if (model.isEnabled) onClick.invoke() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left after the 13 dp icon, which keeps the
            // arrow at the end. Masking follows hasSelection alone, so a chosen value stays masked
            // even when disabled. The style checks isEnabled first, so a disabled row with a
            // selection still gets the grey semi-bold style.
            Text(
                text = model.text,
                modifier = Modifier
                    .testTag(textTag)
                    .weight(1f)
                    .fillMaxWidth()
                    .then(
                        if (model.hasSelection) Modifier.clarityMask() else Modifier.clarityUnmask()
                    ),
                style = if (!model.isEnabled) LocalTheme.current.textStyles.semiBold14spGrey5 else if (model.hasSelection) LocalTheme.current.textStyles.boldInter14spBlack else LocalTheme.current.textStyles.medium14spGrey5
            )
            // The arrow is decorative, so it has no content description. When unselected or
            // disabled, the arrow uses grey5 while the border uses grey6.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = if (model.hasSelection && model.isEnabled) LocalTheme.current.colors.black else LocalTheme.current.colors.grey5
            )
        }

        // An empty errorMessage adds nothing below the row. Any other text shows FormErrorMessage
        // 4 dp under the row, tagged with errorTag.
        if (model.errorMessage.isNotEmpty()) {
            FormErrorMessage(
                FormErrorMessageModel(model.errorMessage),
                modifier = Modifier
                    .testTag(errorTag)
                    .padding(top = 4.dp)
            )
        }
    }
}
