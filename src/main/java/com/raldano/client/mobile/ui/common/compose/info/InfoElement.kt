/*
 * Draws a rounded, tinted info box whose icon, icon color and background are picked from the
 * model's type, with an optional title, text and button. The two public overloads take
 * AnnotatedString or String content, wrap each value in a test-tagged Text and pass these to the
 * private Content layout. Content puts the optional icon beside the stacked title and text, with
 * the button below that row.
 */
package com.raldano.client.mobile.ui.common.compose.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.tags.TestingTag
import androidx.compose.ui.platform.testTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@Composable
fun InfoElement(
    model: InfoElementModel,
    modifier: Modifier = Modifier,
    text: AnnotatedString? = null,
    stringResTitle: AnnotatedString? = null,
    titleTag: TestingTag? = TestingTag.NO_TAG,
    subtitleTag: TestingTag? = TestingTag.NO_TAG,
    button: @Composable (() -> Unit)? = null
) {
    // Both wrappers are always passed, even for null strings, which then just draw nothing. This
    // overload has no style parameter, so title and text both use normal13spBlack, and a null tag
    // becomes an empty test tag via orEmpty().
    Content(
        model = model,
        modifier = modifier,
        text = { text?.let { Text(text = it, style = LocalTheme.current.textStyles.normal13spBlack, modifier = Modifier.testTag(subtitleTag?.tagName.orEmpty())) } },
        title = { stringResTitle?.let { Text(text = it, style = LocalTheme.current.textStyles.normal13spBlack, modifier = Modifier.testTag(titleTag?.tagName.orEmpty())) } },
        button = button
    )
}

@Composable
fun InfoElement(
    model: InfoElementModel,
    modifier: Modifier = Modifier,
    text: String? = null,
    stringResTitle: String? = null,
    textStyle: TextStyle = LocalTheme.current.textStyles.normal13spBlack,
    titleTag: TestingTag? = TestingTag.NO_TAG,
    subtitleTag: TestingTag? = TestingTag.NO_TAG,
    button: @Composable (() -> Unit)? = null
) {
    // Only the text uses textStyle; the title stays normal13spBlack whatever style the caller
    // passes.
    Content(
        model = model,
        modifier = modifier,
        text = { text?.let { Text(text = text, style = textStyle, modifier = Modifier.testTag(subtitleTag?.tagName.orEmpty())) } },
        title = { stringResTitle?.let { Text(text = stringResTitle, style = LocalTheme.current.textStyles.normal13spBlack, modifier = Modifier.testTag(titleTag?.tagName.orEmpty())) } },
        button = button
    )
}

@Composable
private fun Content(
    model: InfoElementModel,
    modifier: Modifier,
    text: @Composable (() -> Unit)?,
    title: @Composable (() -> Unit)?,
    button: @Composable (() -> Unit)?
) {

    // These when expressions must each cover every InfoElementType, so a new type needs an entry
    // in all three to compile; ERROR, for example, gives ic_info_error tinted red2 on red9.
    val iconDrawable: Int = when (model.type) {
        InfoElementType.ERROR -> R.drawable.ic_info_error
        InfoElementType.ALERT -> R.drawable.ic_info_alert
        InfoElementType.NEUTRAL -> R.drawable.ic_info_neutral
    }
    val iconTint: Color = when (model.type) {
        InfoElementType.ERROR -> LocalTheme.current.colors.red2
        InfoElementType.ALERT -> LocalTheme.current.colors.orange
        InfoElementType.NEUTRAL -> LocalTheme.current.colors.blue2
    }
    val backgroundTint: Color = when (model.type) {
        InfoElementType.ERROR -> LocalTheme.current.colors.red9
        InfoElementType.ALERT -> LocalTheme.current.colors.orange2
        InfoElementType.NEUTRAL -> LocalTheme.current.colors.blue3
    }

    // Background comes before padding, so the 4dp rounded fill also covers the 8dp inner padding.
    Column(
        modifier = modifier
            .background(
                color = backgroundTint,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            if (model.hasIcon) {
                // Padding precedes size, so the icon takes 32dp of width, a 24dp image plus an 8dp
                // gap; a null contentDescription keeps it out of accessibility.
                Icon(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    painter = painterResource(id = iconDrawable),
                    contentDescription = null,
                    tint = iconTint
                )
            }
            // The 24dp minimum matches the icon, and the inner CenterStart alignment overrides
            // TopStart, so one short line sits centered beside the icon while taller content grows
            // the Box.
            Box(
                modifier = Modifier.heightIn(min = 24.dp), // minimum for the text height
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.align(alignment = Alignment.CenterStart),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    title?.let {
                        title()
                    }
                    text?.let {
                        text()
                    }
                }
            }
        }
        // The button sits in the outer Column, under the whole icon-and-text row rather than
        // beside the text.
        button?.let {
            button()
        }
    }
}

// Holds the capture-free composable lambda of the info element so it is created only once
object `ComposableSingletons$InfoElementKt` {
    @JvmField
    val infoElementLambda: ComposableLambda = composableLambdaInstance(1706844023, false) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The getter casts the same instance to a plain Function2 without a check; no new object is
     * made.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1706844023`: Function2<Composer, Int, Unit>
        get() = infoElementLambda as Function2<Composer, Int, Unit>
}
