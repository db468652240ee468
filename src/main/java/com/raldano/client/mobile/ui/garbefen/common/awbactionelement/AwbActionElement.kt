/*
 * Renders a callout bubble: a small triangle pointer above a rounded grey panel that holds an info
 * text and a filled action button. When animated is true, a looping pulsing-dot Lottie animation
 * sits to the left of the text; otherwise the text stands alone. Clicks go straight to
 * onButtonClick. The testing tag is passed on to the button and falls back to TestingTag.NO_TAG
 * when it is null. Colours and text styles come from LocalTheme.
 */
package com.raldano.client.mobile.ui.garbefen.common.awbactionelement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.common.compose.shape.TriangleShape

/**
 * modifier has no default, so every caller must supply one; tag is nullable even though it
 * defaults to NO_TAG.
 */
@Composable
fun AwbActionElement(
    modifier: Modifier,
    infoText: String,
    buttonText: String,
    animated: Boolean,
    onButtonClick: () -> Unit,
    tag: TestingTag? = TestingTag.NO_TAG
) {
    // The same colour is used for the button's border and its background, so the outline blends
    // into the fill.
    val buttonBackgroundColor = LocalTheme.current.colors.black
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The Spacer acts as the bubble's pointer, painted with TriangleShape in the same grey11
        // as the panel below so the two read as one shape. Because the padding comes before the
        // size, the total box is 56 by 20dp, while only the inner 24 by 16dp area is painted.
        Spacer(
            modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                    .size(width = 24.dp, height = 16.dp)
                    .background(
                        color = LocalTheme.current.colors.grey11,
                        shape = TriangleShape()
                    )
        )

        Column(
            modifier =
                Modifier
                    .background(
                        color = LocalTheme.current.colors.grey11,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            if (animated) {
                // rememberLottieComposition loads the raw resource asynchronously and caches it
                // across recompositions; until loading finishes the value is null and the
                // animation draws nothing.
                val lottieComposition by
                rememberLottieComposition(
                    spec = LottieCompositionSpec.RawRes(R.raw.pulsing_dot)
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // IterateForever keeps the dot pulsing for as long as the element stays in
                    // composition. The padding comes before the size, so an 8dp gap separates the
                    // 14 by 16dp frame from the text.
                    LottieAnimation(
                        composition = lottieComposition,
                        modifier = Modifier.padding(end = 8.dp).size(width = 14.dp, height = 16.dp),
                        iterations = LottieConstants.IterateForever
                    )

                    // Inside the Row, fillMaxWidth takes only the width left after the animation,
                    // so the text is centred within that remaining space.
                    Text(
                        text = infoText,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = LocalTheme.current.textStyles.medium14spBlack2
                    )
                }
            } else {
                // Without the animation, the text spans the whole panel width, so it is centred
                // across the full panel.
                Text(
                    text = infoText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = LocalTheme.current.textStyles.medium14spBlack2
                )
            }

            // The button always appears below the text, 8dp lower. The null check turns an
            // explicitly passed null tag into NO_TAG.
            BasicTextButton(
                text = buttonText,
                onClick = onButtonClick,
                modifier = Modifier.padding(top = 8.dp),
                textStyle = LocalTheme.current.textStyles.medium16spWhite,
                borderColor = buttonBackgroundColor,
                backgroundColor = buttonBackgroundColor,
                tag = tag ?: TestingTag.NO_TAG,
            )
        }
    }
}
