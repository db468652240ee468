/*
 * Installs one of three pointer gesture detectors on the given scope, chosen by type. Type 0
 * forwards taps through StateForwardingCallback, type 1 sets up a legacy drag-and-drop source, and
 * any type above 1 handles Ctrl plus mouse-wheel zoom. data and callback are cast per branch, so
 * they must match the type given at construction.
 */
package app.billing

import androidx.compose.foundation.draganddrop.LegacyDragAndDropSourceNode
import androidx.compose.foundation.draganddrop.`LegacyDragAndDropSourceNode$1$1`
import androidx.compose.foundation.gestures.ScrollConfig
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectZoomByCtrlMouseScroll
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import app.ui.callbacks.StateForwardingCallback
import gesture.OffsetFilter

class PointerGestureHandler(
    val type: Int,
    val data: Any?,
    val callback: Any?
) : PointerInputEventHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        when (type) {

            /** Tap gesture detection */
            0 -> {
                val state = data as MutableState<*>
                // Both the state and this setter go to StateForwardingCallback along with the
                // constant 3.
                val updateState = callback as (Any?) -> Unit

                pointerInputScope.detectTapGestures(
                    onTap = StateForwardingCallback(state, updateState, 3)
                )
            }

            /** Drag & drop source node */
            1 -> {
                // This cast smart-casts data, so it can serve both as the receiver and as the node
                // argument below.
                data as LegacyDragAndDropSourceNode
                data.dragAndDropSourceHandler(
                    `LegacyDragAndDropSourceNode$1$1`(
                        pointerInputScope,
                        callback as DragAndDropModifierNode,
                        data
                    )
                )
            }

            /** CTRL + MouseScroll (Zoom) */
            else -> {
                // Zoom events go into the OffsetFilter's zoomEvents, and ScrollConfig sets how
                // wheel input is interpreted.
                pointerInputScope.detectZoomByCtrlMouseScroll(
                    (data as OffsetFilter).zoomEvents,
                    callback as ScrollConfig
                )
            }
        }
    }
}
