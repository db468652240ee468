/*
 * Draws a pill-shaped on/off switch whose white knob is simply the padded inner area of the track,
 * painted as a shadowed circle. The model's two flags choose the track colour and whether taps and
 * horizontal drags report a new value through onCheckedChange. No checked state is kept here, so
 * the caller must pass the new value back in the model before the knob moves. Animated start and
 * end padding slide the knob between the two ends.
 */
package com.raldano.client.mobile.ui.c2c.common.togglebutton

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.tools.clickableWithDebounceWithoutRipple
import com.raldano.client.mobile.tools.testTag
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

val TOGGLE_BUTTON_WIDTH = 50.dp
val TOGGLE_BUTTON_HEIGHT = 30.dp
val TOGGLE_BUTTON_SELECTOR_SIZE = 24.dp

@Composable
fun ToggleButton(
    model: ToggleButtonModel,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    // When selected, the knob has 24.dp of start padding and 2.dp of end padding, which leaves 50
    // - 26 = 24.dp of width; the 3.dp top and bottom padding leave 30 - 6 = 24.dp of height, so
    // the knob stays round at either end.
    val startPadding by animateDpAsState(
        targetValue = if (model.isSelected) TOGGLE_BUTTON_SELECTOR_SIZE else 2.dp,
        label = "toggle selector animation"
    )
    val endPadding by animateDpAsState(
        targetValue = if (model.isSelected) 2.dp else TOGGLE_BUTTON_SELECTOR_SIZE,
        label = "toggle selector animation"
    )

    // A selected but non-clickable toggle gets its own green shade, so the colour depends on both
    // flags.
    val backgroundColor by animateColorAsState(
        targetValue = if (model.isSelected && model.isClickable) {
            LocalTheme.current.colors.green2
        } else if (model.isSelected) {
            LocalTheme.current.colors.green3
        } else if (model.isClickable) {
            LocalTheme.current.colors.grey7
        } else {
            LocalTheme.current.colors.grey14
        },
        label = "toggle background animation"
    )

    // Adds up the horizontal drag deltas, in pixels, over one gesture and is reset when the drag
    // stops.
    var accumulatedDrag by remember {
        mutableFloatStateOf(0f)
    }

    val dragModifier = modifier
        .draggable(
            orientation = Orientation.Horizontal,
            state = rememberDraggableState { delta ->
                accumulatedDrag += delta
            },
            onDragStopped = {
                if (accumulatedDrag > 10f && !model.isSelected) {
                    // A drag of more than 10 pixels to the right switches an unselected toggle on;
                    // shorter drags, or drags toward the side the knob is already on, change
                    // nothing.
                    onCheckedChange(true)
                } else if (accumulatedDrag < -10f && model.isSelected) {
                    onCheckedChange(false)
                }
                accumulatedDrag = 0f
            },
        )

    // Dragging and clicking are only enabled for clickable toggles
    val interactionModifier = if (model.isClickable) {
        // A tap always reports the opposite of the current value.
        dragModifier.clickableWithDebounceWithoutRipple {
            onCheckedChange(!model.isSelected)
        }
    } else {
        modifier
    }

    // The first background fills the whole track; the padding after it shrinks the area, so the
    // shadow and white background that follow paint only the knob.
    Spacer(
        modifier = interactionModifier
            .width(TOGGLE_BUTTON_WIDTH)
            .height(TOGGLE_BUTTON_HEIGHT)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(30)
            )
            .padding(
                start = startPadding,
                top = 3.dp,
                bottom = 3.dp,
                end = endPadding
            )
            .shadow(
                elevation = 1.dp,
                shape = CircleShape,
            )
            .background(
                color = LocalTheme.current.colors.white,
                shape = CircleShape
            )
            .testTag(TestingTag.ON_OFF_SLIDER)
    )
}
