/*
 * Renders one tappable location row, showing the county, an optional city and a trailing icon,
 * followed by a thin divider. Tapping the row passes the model's county string, not its id or
 * city, to onItemClick.
 */
package com.raldano.client.mobile.ui.addresses.common.components.itemlocation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun ItemLocationComponent(
    modifier: Modifier = Modifier,
    model: ItemLocationModel,
    onItemClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 19.dp)
                .clarityMask()
                .clickableWithDebounceWithoutRipple {
                    onItemClick(model.county)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = model.county,
                style = LocalTheme.current.textStyles.medium14spBlack
            )
            // An empty city renders nothing. Otherwise the city goes through the format resource
            // only when a county comes before it. For example, county Cuied with city Buteni shows
            // Cuied and then the formatted Buteni, while an empty county shows plain Buteni.
            if (model.city.isNotEmpty()) {
                Text(
                    text = if (model.county.isNotEmpty())
                        stringResource(R.string.label_with_parenthesis_format, model.city)
                    else
                        model.city,
                    modifier = Modifier
                        .padding(start = 3.dp),
                    style = LocalTheme.current.textStyles.medium14spBlack
                )
            }
            // Takes all leftover width, which pushes the icon to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_trail),
                contentDescription = null,
                tint = LocalTheme.current.colors.grey15
            )
        }
        // Padding is applied before background, so the 1dp divider is inset 16dp on each side.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(LocalTheme.current.colors.grey7)
                .height(1.dp)
                .fillMaxWidth()
        )
    }
}
