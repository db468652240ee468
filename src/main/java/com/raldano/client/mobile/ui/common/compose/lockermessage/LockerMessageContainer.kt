/*
 * Shows a shadowed white card with a caller-supplied message next to an image, with a text button
 * below that calls onSeeEasyboxesClick. The preview fills the message from a string resource
 * formatted with a sample time.
 */
package com.raldano.client.mobile.ui.common.compose.lockermessage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton

@Composable
fun LockerMessageContainer(
    onSeeEasyboxesClick: () -> Unit,
    message: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies first, then shadow and background, and the 16 dp padding comes
    // last so it insets the content inside the white area.
    Column(
        modifier = modifier
            .shadow(
                elevation = 3.dp,
                shape = RoundedCornerShape(size = 8.dp)
            )
            .background(color = LocalTheme.current.colors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) measures the text last, giving it only the width left after the 16 dp
            // spacer and the image. A long message wraps onto more lines instead of pushing the
            // image out of the row.
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                style = LocalTheme.current.textStyles.normal13spBlack
            )
            Spacer(modifier = Modifier.width(16.dp))
            Image(
                painter = painterResource(R.drawable.ic_dropoff_to_cysafen),
                contentDescription = null
            )
        }
        // The label goes in as the first positional argument, and onSeeEasyboxesClick is passed
        // through unchanged as the click handler.
        BasicTextButton(
            stringResource(R.string.c2c_finish_nearestCysafen),
            onClick = onSeeEasyboxesClick,
            textStyle = LocalTheme.current.textStyles.medium14spBlack
        )
    }
}

@Preview
@Composable
fun LockerMessageContainerPreview() {
    LockerMessageContainer(
        onSeeEasyboxesClick = {},
        message = stringResource(
            id = R.string.c2c_finish_cysafenDeliveryDateEstimationTemplate,
            "12:00"
        )
    )
}
