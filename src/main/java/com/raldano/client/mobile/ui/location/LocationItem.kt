/*
 * Renders one address suggestion as a tappable row, with a pin icon on the left and, to its right,
 * the street-with-number line stacked above the city line, both styled from the theme supplied
 * through LocalTheme. The whole row is the tap target and passes taps to onClick through a
 * debounced, ripple-free clickable modifier, and the row keeps no state of its own.
 */
package com.raldano.client.mobile.ui.location

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun LocationItem(modifier: Modifier = Modifier, address: LocationDetails, onClick: () -> Unit) {
    // Because the padding comes before the click handler in the chain, the 16 dp above and below
    // the row lies outside the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clickableWithDebounceWithoutRipple { onClick() },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The size is set before the padding, so the 36 dp box includes 8 dp on each side and 10
        // dp at the bottom, which leaves the pin drawn at 20 dp wide by 26 dp tall.
        Image(
            painter = painterResource(R.drawable.ic_address_pin),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .padding(start = 8.dp, end = 8.dp, bottom = 10.dp)
                .align(Alignment.Top)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = address.streetWithNumber,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = LocalTheme.current.textStyles.semiBold16spBlack2,
            )
            Text(
                text = address.city,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = LocalTheme.current.textStyles.normal14spBlack,
            )
        }
    }
}
