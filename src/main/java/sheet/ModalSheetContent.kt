/*
 * Supplies the body of a modal bottom sheet as a ColumnScope extension. It passes the dismiss
 * action, badge, tint and four paddings straight to Content, but swaps the raw item handler for a
 * BottomSheetDismissCallback built from the coroutine scope, sheet state and that handler.
 */
package sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.raldano.client.mobile.ui.drawer.components.BottomSheetDismissCallback
import com.raldano.client.mobile.ui.drawer.components.Content
import kotlinx.coroutines.CoroutineScope

class ModalSheetContent(
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onItemSelected: (Int) -> Unit,
    private val badgeCount: Int?,
    private val tint: Color?,
    private val paddingStart: Int,
    private val paddingTop: Int,
    private val paddingEnd: Int,
    private val paddingBottom: Int
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Keyed on these three inputs, so one callback instance survives recompositions and is
        // rebuilt only when one of them changes; the other fields never affect it.
        val callback = remember(
            scope,
            sheetState,
            onItemSelected
        ) {
            BottomSheetDismissCallback(
                scope,
                sheetState,
                onItemSelected
            )
        }

        // Content gets the wrapped callback as onItemSelected, never the raw handler.
        Content(
            null,
            onDismiss = onDismiss,
            onItemSelected = callback,
            badgeCount = badgeCount,
            tint = tint,
            paddingStart = paddingStart,
            paddingTop = paddingTop,
            paddingEnd = paddingEnd,
            paddingBottom = paddingBottom
        )
    }
}
