/*
 * Shows a blocking loading overlay. While state is true, a dialog is composed whose body, Content,
 * plays a looping Lottie animation from a raw resource. When state becomes false, the dialog
 * leaves composition and closes.
 */
package com.raldano.client.mobile.ui.common.compose.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.raldano.client.mobile.R

@Composable
fun LoadingComponent(modifier: Modifier = Modifier, state: Boolean) {
    if (state) {
        // Back press and outside taps are disabled, and onDismissRequest does nothing, so only the
        // caller setting state to false removes the overlay.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            content = {
                Content(modifier)
            }
        )
    }
}

@Composable
fun Content(modifier: Modifier) {
    // The delegated composition stays null until the raw resource has loaded, and the animation
    // shows nothing before then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading)
    )

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(90.dp)
                .align(Alignment.Center),
            iterations = LottieConstants.IterateForever,
        )
    }
}
