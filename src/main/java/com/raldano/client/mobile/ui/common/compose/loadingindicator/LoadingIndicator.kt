/*
 * Draws a full-screen white overlay at 35% opacity with a looping Lottie animation centered in a
 * 100 dp box, to sit above other content while something loads. Its no-op click handler consumes
 * taps so controls beneath it cannot be pressed, and the preview renders it with no parameters.
 */
package com.raldano.client.mobile.ui.common.compose.loadingindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.clickableWithoutRipple
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun LoadingIndicator() {
    // The composition loads asynchronously from the raw resource, so the delegated value is null
    // at first and LottieAnimation draws nothing until it is ready; the dimmed overlay can appear
    // before the animation does.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading),
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        LocalTheme.current.colors.white,
                        LocalTheme.current.colors.white
                    )
                ),
                alpha = .35f
            )
            // Swallows touches so the content underneath is not clickable while loading
            .clickableWithoutRipple {},
        contentAlignment = Alignment.Center
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(size = 100.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}

@Preview
@Composable
fun LoadingIndicatorPreview() {
    LoadingIndicator()
}
