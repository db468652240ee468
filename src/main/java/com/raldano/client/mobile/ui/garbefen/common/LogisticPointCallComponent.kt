/*
 * Renders a contact row: an image, a title and an optional name on the left, and on the right a
 * pill-shaped call button shown only when a phone string is given. The composable holds no state.
 * The caller supplies the strings and the click lambda, and colors and text styles come from
 * LocalTheme.current.
 */
package com.raldano.client.mobile.ui.garbefen.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

/**
 * The default title is resolved from a string resource during composition. Passing null gives an
 * empty Text, which still takes up space because of its 8dp bottom padding.
 */
@Composable
fun LogisticPointCallComponent(
    modifier: Modifier = Modifier,
    pointOfContactName: String,
    pointOfContactPhone: String,
    title: String? = stringResource(R.string.garbeFen_yourCourier),
    onCallClick: () -> Unit,
) {
    // SpaceBetween keeps the contact block at the start and pushes the call button to the end
    // edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Modifier order matters here. The grey circle is drawn across the full 48dp, and the
            // 8dp padding applied after it shrinks the drawable to the inner 32dp (48 - 2 × 8).
            Image(
                painter = painterResource(R.drawable.ic_courier_v2),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .background(LocalTheme.current.colors.grey20, CircleShape)
                    .padding(8.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title.orEmpty(),
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = LocalTheme.current.textStyles.normal13spGrey35,
                )

                // With an empty name, only the title line is shown under the image.
                if (pointOfContactName.isNotEmpty()) {
                    Text(
                        text = pointOfContactName,
                        style = LocalTheme.current.textStyles.medium14spGrey34.copy(
                            fontSize = 16.sp,
                        ),
                    )
                }
            }
        }

        // This 8dp gap is kept even when the call button is hidden.
        Spacer(modifier = Modifier.width(8.dp))

        // With an empty phone, the whole button is skipped, so onCallClick cannot fire. The lambda
        // takes no arguments, so it never receives the number.
        if (pointOfContactPhone.isNotEmpty()) {
            // The border and the click handler are on the whole pill, so both the icon and the
            // label trigger onCallClick.
            Row(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = LocalTheme.current.colors.black,
                        shape = RoundedCornerShape(24.dp),
                    )
                    .clickableWithDebounceWithoutRipple {
                        onCallClick()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // With 16dp padding on every side, the icon usually sets the pill's height. The
                // label uses only 12dp of vertical padding.
                Icon(
                    painter = painterResource(R.drawable.ic_call),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(16.dp),
                    tint = LocalTheme.current.colors.black,
                )

                Text(
                    text = stringResource(R.string.orderLiveTrack_call),
                    modifier = Modifier
                        .padding(
                            top = 12.dp,
                            end = 24.dp,
                            bottom = 12.dp,
                        ),
                    style = LocalTheme.current.textStyles.medium16spBlack,
                )
            }
        }
    }
}
