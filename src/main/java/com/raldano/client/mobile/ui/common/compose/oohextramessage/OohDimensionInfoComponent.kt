/*
 * Draws a grey card with rounded corners, with a title and description on the left and the
 * fixed-size ic_package_dimension image on the right. Its colors and text styles come from
 * LocalTheme.current, so the card follows the theme provided higher up. The caller's modifier sets
 * the outer size and spacing.
 */
package com.raldano.client.mobile.ui.common.compose.oohextramessage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun OohDimensionInfoComponent(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    // The background is applied before the Row's padding, so the grey rounded fill covers the
    // padding as well as the content.
    val finalModifier = modifier.background(
        color = LocalTheme.current.colors.grey21,
        shape = RoundedCornerShape(4.dp)
    )
    Row(
        modifier = finalModifier.padding(
            start = 12.dp,
            end = 8.dp,
            top = 20.dp,
            bottom = 20.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1F) gives the text column whatever width remains after the 82 dp image and the
        // Row padding, so a long description wraps instead of pushing the image out. The 10 dp end
        // padding keeps a gap before the image.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                style = LocalTheme.current.textStyles.medium14spBlack
            )
            Text(
                text = description,
                style = LocalTheme.current.textStyles.normal13spGrey1
            )
        }
        // With contentDescription set to null, accessibility services treat the image as
        // decorative and skip it.
        Image(
            modifier = Modifier
                .height(86.dp)
                .width(82.dp),
            painter = painterResource(R.drawable.ic_package_dimension),
            contentDescription = null
        )
    }
}
