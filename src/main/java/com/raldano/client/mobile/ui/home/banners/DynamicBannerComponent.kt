/*
 * Draws one banner as a Material 3 Card with a 1 dp white theme border and 4 dp elevation, leaving
 * the banner's content and click handling to DynamicBannerContent.
 */
package com.raldano.client.mobile.ui.home.banners

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun DynamicBannerComponent(
    model: DynamicBannerModel,
    onBannerClick: (DynamicBannerModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Card styling
    val border = BorderStroke(
        width = 1.dp,
        color = LocalTheme.current.colors.white
    )

    val cardElevation = CardDefaults.cardElevation(defaultElevation = 4.dp)

    Card(
        modifier = modifier,
        elevation = cardElevation,
        border = border
    ) {
        // Passes the same model and click callback on unchanged; this Card call is given no click
        // handler of its own.
        DynamicBannerContent(model = model, onBannerClick = onBannerClick)
    }
}
