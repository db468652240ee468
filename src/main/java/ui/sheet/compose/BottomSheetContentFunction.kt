/*
 * A composable function object that, invoked as a ColumnScope extension, renders the shared titled
 * bottom-sheet dialog content. Each call builds a hide action from the coroutine scope, sheet
 * state and dismiss callback. It passes that action to Content with the title, subtitle, both
 * button texts, tags and click handlers, and the inner content.
 */
package ui.sheet.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.BottomSheetDialogHideAction
import com.raldano.client.mobile.ui.common.compose.bottomsheetdialogwithtitleandsubtitle.Content
import kotlinx.coroutines.CoroutineScope

class BottomSheetContentFunction(val title: String,
                                 val subtitle: String,
                                 val showButton: Boolean?,
                                 val buttonText: String,
                                 val buttonTag: TestingTag,
                                 val onButtonClick: () -> Unit,
                                 val secondaryButtonText: String,
                                 val secondaryButtonTag: TestingTag,
                                 val onSecondaryButtonClick: () -> Unit,
                                 val scope: CoroutineScope,
                                 val sheetState: SheetState,
                                 val onDismiss: () -> Unit,
                                 val content: @Composable () -> Unit) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Keyed on the three inputs the action is built from, so the same action is reused across
        // recompositions and rebuilt only when the scope, the sheet state or the dismiss callback
        // changes.
        val bottomSheetDialogHideAction = remember(scope, sheetState, onDismiss) {
            BottomSheetDialogHideAction(sheetState, onDismiss, scope)
        }

        // The leading null is passed as Content's first argument; the remaining arguments follow
        // the constructor fields in order, with the remembered hide action placed just before
        // content.
        Content(
            null, title, subtitle, showButton, buttonText, buttonTag, onButtonClick,
            secondaryButtonText, secondaryButtonTag, onSecondaryButtonClick, bottomSheetDialogHideAction, content
        )
    }
}
