/*
 * Renders a circular user-location button whose icon switches between filled and empty drawables
 * according to isSelected, and forwards debounced, ripple-free clicks to the caller's callback.
 */
package com.raldano.client.mobile.ui.common.compose.locationbutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun UserLocationButton(
    onUserLocationBtnClick: () -> Unit,
    isSelected: Boolean,
    modifier: Modifier
) {
    val userLocationButtonIcon = painterResource(
        if (isSelected) R.drawable.ic_user_location_fill else R.drawable.ic_user_location_empty
    )

    Image(
        painter = userLocationButtonIcon,
        contentDescription = null,
        modifier = modifier
            .padding(15.dp)
            .size(size = 44.dp)
            .clickableWithDebounceWithoutRipple { onUserLocationBtnClick() }
            .shadow(elevation = 2.dp, shape = CircleShape)
            .background(color = LocalTheme.current.colors.white, shape = CircleShape)
            .padding(10.dp)
    )
}
