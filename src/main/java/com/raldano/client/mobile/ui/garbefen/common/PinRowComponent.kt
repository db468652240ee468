/*
 * Draws a bordered, full-width row that pairs a two-line caption with a highlighted pin code, so
 * the pin is shown next to text explaining it. The caption column takes whatever width is left
 * through its weight, while the pin keeps its natural size on the right. All colours and text
 * styles are read from LocalTheme during composition.
 */
package com.raldano.client.mobile.ui.garbefen.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * title and subtitle default to string resources resolved at composition time, and callers can
 * replace them; awbPin is shown exactly as given, with no formatting.
 */
@Composable
fun PinRowComponent(
    modifier: Modifier = Modifier,
    awbPin: String,
    title: String = stringResource(id = R.string.orderLiveTrack_givePinCode),
    subtitle: String = stringResource(id = R.string.orderLiveTrack_whenRecevingParcel)
) {
    // The caller's modifier is applied first, then fill, border and the 14dp padding; because the
    // padding comes after the border, the content sits inside the outline.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = LocalTheme.current.colors.grey7,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) lets the caption shrink and wrap, so a long title or subtitle cannot push the
        // pin box out of the row.
        Column(
            modifier =
                Modifier
                    .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(end = 8.dp),
                style = LocalTheme.current.textStyles.medium14spGrey34
            )

            Text(
                text = subtitle,
                style = LocalTheme.current.textStyles.normal13spGrey35
            )
        }

        // The fixed 8dp gap keeps the caption and the pin apart even when the weighted column uses
        // all of its width.
        Spacer(modifier = Modifier.width(8.dp))
        // The background is drawn before the padding, so the 8dp-rounded fill covers the 16dp by
        // 8dp inset around the pin text as well as the text itself.
        Text(
            text = awbPin,
            modifier =
                Modifier
                    .background(
                        color = LocalTheme.current.colors.grey36,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            style = LocalTheme.current.textStyles.boldInter24spBlue4
        )
    }
}
