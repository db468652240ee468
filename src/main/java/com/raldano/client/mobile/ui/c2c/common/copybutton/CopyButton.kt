/*
 * Draws a small black rounded pill with a white copy icon and a localized label, and passes taps
 * on to the caller's onClick; colours and text style come from the current LocalTheme, and the
 * label carries a test tag so UI tests can find the button.
 */
package com.raldano.client.mobile.ui.c2c.common.copybutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun CopyButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(LocalTheme.current.colors.black)
            .clickableWithoutRipple { onClick.invoke() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_copy_to_clipboard),
            contentDescription = null,
            modifier = Modifier
                .height(16.dp)
                .width(14.dp),
            tint = LocalTheme.current.colors.white
        )

        Text(
            text = stringResource(R.string.c2c_finish_copyAwb),
            modifier = Modifier
                .padding(start = 10.dp)
                .testTag(TestingTag.COPY_AWB_NUMBER_BUTTON),
            style = LocalTheme.current.textStyles.medium13spWhite,
        )
    }
}
