/*
 * Draws one address row: a pin icon with an optional caption under it on the left, the address
 * text filling the middle, and a right arrow at the end. Children are centred vertically, and
 * colours and text styles are read from LocalTheme.current.
 */
package com.raldano.client.mobile.ui.oohes

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun AddressItem(
    modifier: Modifier = Modifier,
    address: String,
    label: String? = null
) {
    // Padding is appended after the caller's modifier, so the caller's modifiers wrap outside it.
    Row(
        modifier = modifier.padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The border comes before the 8 dp padding, so the ring sits on the 36 dp edge and the
            // drawable shrinks to 20 dp.
            Image(
                painter = painterResource(R.drawable.ic_address_pin_new),
                contentDescription = null,
                modifier = Modifier.size(36.dp)
                    .border(
                        width = 1.dp,
                        color = LocalTheme.current.colors.grey7,
                        shape = CircleShape
                    )
                    .padding(8.dp)
            )
            // A null label drops the caption; an empty string still adds a Text with 4 dp top
            // spacing.
            label?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 4.dp),
                    style = LocalTheme.current.textStyles.medium10spBlack
                )
            }
        }


        // Weight 1 gives the address all width left after the icon column and arrow, pushing the
        // arrow to the row's end.
        Text(
            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
            text = address,
            style = LocalTheme.current.textStyles.normal13spBlack3,
        )
        // Decorative chevron; a null contentDescription keeps it silent for accessibility
        // services.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_rounded_corners_right),
            contentDescription = null,
            modifier = Modifier.size(width = 7.dp, height = 12.dp),
            tint = LocalTheme.current.colors.grey15
        )
    }
}
