/*
 * Shows a small themed spinner centred in a full-width, padded box, for inline use while content
 * loads. It takes no parameters, so its size and colours are fixed.
 */
package com.raldano.client.mobile.ui.common.compose.loading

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
fun ContentLoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The spinner and track colours are read from LocalTheme.current, so they follow whatever
        // theme that local supplies where this is called.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = LocalTheme.current.colors.red3,
            trackColor = LocalTheme.current.colors.white,
            strokeWidth = 2.dp,
        )
    }
}
