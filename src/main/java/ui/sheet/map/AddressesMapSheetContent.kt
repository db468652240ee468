/*
 * A composable for a map's addresses sheet. It draws a full-width, themed column holding a drag
 * handle above caller-supplied content, and gives that content the anchored drag state. The
 * column's size changes go to a remembered handler built from the selected index, the drag state,
 * the maximum offset and the shared drag-offset state.
 */
package ui.sheet.map

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import app.helpers.whiteBackgroundOn
import com.raldano.client.mobile.tools.CustomDragHandle
import com.raldano.client.mobile.ui.c2c.common.LocalTheme

class AddressesMapSheetContent(val selectedIndex: Int,
                               val dragOffset: MutableFloatState,
                               val maxOffset: Float,
                               val draggableState: AnchoredDraggableState<States>,
                               val content: @Composable (AnchoredDraggableState<States>) -> Unit) {

    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxWidth()

        // Rebuilt only when one of these four inputs changes; content is not a key, so a new
        // content lambda alone does not create a new handler.
        val handler = remember(selectedIndex, dragOffset, maxOffset, draggableState) {
            SizeChangedHandler(selectedIndex, draggableState, maxOffset, dragOffset)
        }

        // The size-change callback is attached before the theme's white background is applied to
        // the modifier.
        Column(modifier = LocalTheme.current.whiteBackgroundOn(modifier.onSizeChanged(handler)),
               verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

            CustomDragHandle()
            // Receives the same draggableState that the handler was built with.
            content(draggableState)
        }
    }
}
