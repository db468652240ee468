/*
 * Shows a centred pickup-deadline message built from the model's minutesLeft, isReturn and
 * formatted date. minutesLeft sets the colour and picks one of three texts: a countdown within a
 * day, an expired notice, or the pickup date when further out. isReturn swaps in return wording
 * for the countdown and date texts.
 */
package com.raldano.client.mobile.ui.garbefen.common.pickuptimermessage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.utils.extension.parseSecondsToHoursAndMinutesText
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun PickupTimerMessage(
    model: PickupTimerMessageModel,
    modifier: Modifier = Modifier,
) {
    // Red at 240 minutes (four hours) or less, which includes zero and negative values. Green
    // above that.
    val style: TextStyle = if (model.minutesLeft <= 240) {
        LocalTheme.current.textStyles.bold16SpRed6
    } else {
        LocalTheme.current.textStyles.bold16SpGreen
    }

    val context = LocalContext.current

    val message =
        if (model.minutesLeft in 1..1440) {
            // The formatter takes seconds, so 90 minutes is passed as 5400.
            val timeLeft = (model.minutesLeft * 60).parseSecondsToHoursAndMinutesText(context)
            val messageRes = if (model.isReturn) {
                R.string.cysafenDetails_termDateIn24Load
            } else {
                R.string.cysafenDetails_termDateIn24
            }

            stringResource(messageRes, timeLeft)
        } else if (model.minutesLeft <= 0) {
            stringResource(R.string.cysafenDetails_termDateExpired)
        } else {
            val messageRes = if (model.isReturn) {
                R.string.cysafenDetails_termDateBefore24LoadReturn
            } else {
                R.string.cysafenDetails_termDateBefore24
            }

            stringResource(
                messageRes,
                model.pickupFormattedDate,
            )
        }

    Text(
        text = message,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = style,
    )
}
