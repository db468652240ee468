/*
 * Shows a small themed circular spinner, centred in a full-width box with 16 dp padding on every
 * side.
 */
package com.raldano.client.mobile.ui.oohes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun ContentLoadingIndicator() = Box(
    modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
    contentAlignment = Alignment.Center
) {
    // No progress value is passed, so the spinner runs without end. The theme's red3 arc turns
    // over a white track at 24 dp with a 2 dp stroke.
    CircularProgressIndicator(
        modifier = Modifier.size(24.dp),
        color = LocalTheme.current.colors.red3,
        strokeWidth = 2.dp,
        trackColor = LocalTheme.current.colors.white
    )
}
