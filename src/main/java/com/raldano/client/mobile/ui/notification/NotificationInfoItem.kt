/*
 * Draws one notification as a tappable column, with the title beside the timestamp on top and the
 * description below. All three texts share one color, which is chosen from the model's read flag.
 * A debounced tap passes the whole model back to the caller.
 */
package com.raldano.client.mobile.ui.notification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.clickableWithDebounce
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun NotificationInfoItem(
    modifier: Modifier = Modifier,
    model: NotificationInfoModel,
    onNotificationClick: (NotificationInfoModel) -> Unit
) {
    // Read notifications are shown in grey4 and unread ones in black. The color argument given to
    // each Text below takes precedence over its style's own color.
    val textColor =
        if (model.isRead)
            LocalTheme.current.colors.grey4
        else
            LocalTheme.current.colors.black

    // The debounced click covers the whole column, so a tap anywhere on the item reports this
    // model.
    Column(
        modifier = modifier.clickableWithDebounce(onClick = { onNotificationClick(model) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 9.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the timestamp leaves free, so a long title
            // wraps instead of pushing the timestamp out of the row.
            Text(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(end = 10.dp)
                    .weight(1f),
                text = model.title,
                textAlign = TextAlign.Start,
                style = LocalTheme.current.textStyles.medium16spBlack,
                color = textColor

            )
            Text(
                modifier = Modifier,
                text = model.timeStamp,
                style = LocalTheme.current.textStyles.medium14spBlack,
                color = textColor
            )
        }

        Text(
            modifier = Modifier,
            text = model.description,
            style = LocalTheme.current.textStyles.normal14spBlack,
            color = textColor
        )
    }
}
