/*
 * Builds the draggable address sheet. Two anchors are measured in pixels from the top of the
 * screen, and a remembered AnchoredDraggableState moves between them. A full-size Box is shifted
 * down by the state's offset and takes the vertical drags. The same state goes to content, so
 * content can read or animate the sheet.
 */
package com.raldano.client.mobile.ui.location.sheet

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import kotlin.math.roundToInt

/**
 * The address sheet over the map: it rests 280 dp above the bottom of [screenHeightPx] and is
 * dragged up to 48 dp from the top; [content] gets its drag state.
 */
@Composable
internal fun BottomSheetAnchoredDraggable(
    screenHeightPx: Float,
    initialValue: AddressesMapBottomSheetAnchors,
    content: @Composable (AnchoredDraggableState<AddressesMapBottomSheetAnchors>) -> Unit,
) {
    val density = LocalDensity.current
    val anchors = DraggableAnchors {
        // Offsets count down from the top: with a 2400 px screen at density 3, PartiallyExpanded
        // sits at 2400 - 840 = 1560 px and Expanded at 144 px.
        AddressesMapBottomSheetAnchors.PartiallyExpanded at screenHeightPx - density.run { 280.dp.toPx() }
        AddressesMapBottomSheetAnchors.Expanded at density.run { 48.dp.toPx() }
    }
    // Remembered without keys, so a later initialValue or anchor set does not reach the state
    // here. A release past half the distance between anchors, or a fling faster than 125 dp per
    // second, moves the sheet on to the next anchor.
    val anchoredState = remember {
        AnchoredDraggableState(
            initialValue,
            anchors,
            positionalThreshold = { distance -> distance / 2 },
            velocityThreshold = { density.run { 125.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
        )
    }
    // Pushes the newly built anchors into the state whenever the screen height changes.
    LaunchedEffect(screenHeightPx) { anchoredState.updateAnchors(anchors) }
    // The offset is NaN until the anchors are set; in that case the sheet starts at the bottom
    // edge, off screen.
    val sheetOffset = anchoredState.offset.takeUnless { it.isNaN() } ?: screenHeightPx
    Box(
        modifier = Modifier
            .offset { IntOffset(0, sheetOffset.roundToInt()) }
            .anchoredDraggable(anchoredState, Orientation.Vertical)
            .fillMaxSize()
            .background(LocalTheme.current.colors.white, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(top = 16.dp)
    ) {
        content(anchoredState)
    }
}
