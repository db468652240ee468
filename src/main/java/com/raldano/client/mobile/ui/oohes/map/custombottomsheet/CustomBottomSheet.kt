/*
 * Hosts bottom sheet content and creates the anchored draggable state that the content drives
 * through its gestures and nested scrolling.
 */
package com.raldano.client.mobile.ui.oohes.map.custombottomsheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomBottomSheet(
    initialAnchor: CustomBottomSheetAnchor,
    content: @Composable (anchoredDraggableState: AnchoredDraggableState<CustomBottomSheetAnchor>) -> Unit
) {
    BoxWithConstraints {
        // remember has no keys, so the state is built once; later changes to initialAnchor do not
        // reset it.
        content(remember { AnchoredDraggableState(initialValue = initialAnchor, anchors = BottomSheetAnchors()) })
    }
}
