/*
 * Draws the shrinking bar of a feedback snackbar. AnimatedProgressIndicator maps the feedback type
 * to a bar colour and a track colour from LocalTheme, animates a fraction from 1 to 0 over five
 * seconds whenever progressKey changes, and calls onProgressCompleted at 0.
 * CustomLinearProgressIndicator draws that fraction as a coloured bar over the track.
 */
package com.raldano.client.mobile.ui.common.customsnackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

@Composable
fun AnimatedProgressIndicator(
    modifier: Modifier = Modifier,
    feedbackType: CustomisedSnackbarContent.FeedbackType,
    onProgressCompleted: () -> Unit,
    progressKey: Long,
) {
    // Remembered without a key, so the effect below resets this instance instead of a new one
    // being made.
    val progress = remember { Animatable(1f) } // Start at 1 (full width)

    val backgroundColor: Color = when (feedbackType) {
        CustomisedSnackbarContent.FeedbackType.SUCCESS -> LocalTheme.current.colors.green
        CustomisedSnackbarContent.FeedbackType.WARNING -> LocalTheme.current.colors.orange
        CustomisedSnackbarContent.FeedbackType.ERROR -> LocalTheme.current.colors.red2
    }

    val progressBarBackgroundColor: Color = when (feedbackType) {
        CustomisedSnackbarContent.FeedbackType.SUCCESS -> LocalTheme.current.colors.green3
        CustomisedSnackbarContent.FeedbackType.WARNING -> LocalTheme.current.colors.orange2
        CustomisedSnackbarContent.FeedbackType.ERROR -> LocalTheme.current.colors.red10
    }

    // A new progressKey cancels the running animation and starts a fresh one; with linear easing
    // the value is 0.5 after 2.5 seconds.
    LaunchedEffect(progressKey) {
        progress.snapTo(1f)
        progress.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 5000, easing = LinearEasing)
        ) {
            // This block runs every frame, and the value equals 0 only on the final frame, so a
            // run cut short by a new key never reports completion.
            if (value == 0f) onProgressCompleted()
        }
    }

    CustomLinearProgressIndicator(
        modifier = modifier,
        progress = progress.value,
        color = backgroundColor,
        backgroundColor = progressBarBackgroundColor
    )
}

/**
 * The bar width is progress times the width left after 2 dp of padding on each side, so a 204 dp
 * box at progress 0.5 shows a 100 dp bar.
 */
@Composable
fun CustomLinearProgressIndicator(
    modifier: Modifier,
    progress: Float,
    color: Color,
    backgroundColor: Color,
    shape: androidx.compose.ui.graphics.Shape = CircleShape
) {
    // Layers draw in order: the track, then the coloured bar, then a white layer that covers all
    // but about the bottom 3 dp, leaving a thin strip where the track and bar show.
    Box(
        modifier = modifier
            .clip(shape)
            .background(backgroundColor),
        contentAlignment = Alignment.CenterStart
    ) {
        // Foreground progress
        Spacer(
            modifier = Modifier
                .padding(start = 2.dp, end = 2.dp, top = 5.dp)
                .fillMaxHeight()
                .background(color)
                .fillMaxWidth(fraction = progress)
        )

        Spacer(
            Modifier
                .padding(bottom = 3.dp)
                .clip(shape)
                .fillMaxHeight()
                .fillMaxWidth()
                .background(LocalTheme.current.colors.white)
                .align(Alignment.TopCenter)
        )
    }
}
