/*
 * Shows the result of a payment: the isCompleted flag picks the heading, the description and, in
 * previews, the placeholder image, and a second flag adds a button that calls onBackClick. A
 * confetti Lottie animation is set up and played in both states. When its progress reaches the
 * end, a keyed effect calls onAnimationAboveThreshold. Inspection mode swaps the animation for a
 * static image and adds fixed spacers.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton

@Composable
fun PaymentSuccessComponent(
    modifier: Modifier = Modifier,
    model: PaymentSuccessModel,
    onAnimationAboveThreshold: () -> Unit,
    onBackClick: () -> Unit
) {
    // Title and description are resource ids chosen only by isCompleted. They are resolved with
    // stringResource further down, so a new model recomposes to the other pair.
    val title = if (model.isCompleted) {
        R.string.extend_thank_you
    } else {
        R.string.extend_payment_processing
    }
    val description = if (model.isCompleted) {
        R.string.extend_locker_extension_success
    } else {
        R.string.extend_please_wait
    }

    // animationComp.value stays null until the raw resource is loaded. The animation state then
    // plays the composition with the library's default settings.
    val animationComp = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ic_checkmark_confetti))
    val animationState = animateLottieCompositionAsState(animationComp.value)
    // derivedStateOf turns per-frame progress into a boolean that changes only at the end, so
    // reading isFinished does not recompose on every frame.
    val isFinished by remember { derivedStateOf { animationState.isAtEnd } }
    val isInPreview = LocalInspectionMode.current
    // The effect restarts whenever isFinished flips, and it calls the callback only on the flip to
    // true. This happens whatever isCompleted is, and also in previews, because the animation
    // state is created there too.
    LaunchedEffect(isFinished) {
        if (isFinished) {
            onAnimationAboveThreshold()
        }
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The Lottie animation is not rendered in inspection mode, so a static placeholder is shown instead
        if (isInPreview) {
            val placeholder = if (model.isCompleted) {
                R.drawable.ic_payment_success_placeholder
            } else {
                R.drawable.ic_payment_pending_placeholder
            }
            Spacer(modifier = Modifier.height(65.dp))
            Image(
                painter = painterResource(placeholder),
                contentDescription = null
            )
        } else {
            LottieAnimation(
                composition = animationComp.value,
                modifier = Modifier.size(250.dp)
            )
        }
        if (isInPreview) {
            Spacer(modifier = Modifier.height(40.dp))
        }
        Text(
            text = stringResource(title),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.semiBold20spBlack
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = stringResource(description),
            textAlign = TextAlign.Center,
            style = LocalTheme.current.textStyles.normal14spGrey1
        )
        // Both flags are required, so the default model, or any model with isCompleted false,
        // never shows the button.
        if (model.isCompleted && model.isBackToHomeBtnVisible) {
            // The weighted spacer takes the Column's leftover height, which pushes the button to
            // the bottom when the caller gives the Column a bounded height.
            Spacer(modifier = Modifier.weight(1f))
            BasicTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                text = stringResource(R.string.extend_back_to_main_screen),
                onClick = onBackClick,
                backgroundColor = LocalTheme.current.colors.red2,
                borderColor = LocalTheme.current.colors.red2,
                textStyle = LocalTheme.current.textStyles.semiBold16spWhite,
            )
        }
    }
}
