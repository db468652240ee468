@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import androidx.compose.foundation.text.selection.SelectionManager

/**
 * An item of the selection's context menu (StateLambda's last kind): [kind] 4 copies the
 * selection, 5 selects all. Written from that caller, which is all that uses it.
 */
internal class SelectionAction(private val manager: SelectionManager, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        4 -> manager.copy()
        else -> manager.selectAll()
    }
}
