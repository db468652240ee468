/*
 * A clickable modifier node that keeps ClickableNode's click handling and indication and also
 * reports a selected flag in its accessibility semantics. The flag is read from the mutable
 * selected field each time semantics are applied.
 */
package app.ui.selectable

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

class SelectableClickableNode(
    interactionSource: MutableInteractionSource,
    indicationNodeFactory: IndicationNodeFactory?,
    enabled: Boolean,
    isImportantForAccessibility: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) : ClickableNode(
    interactionSource,
    indicationNodeFactory,
    enabled,
    isImportantForAccessibility,
    onClickLabel,
    role,
    onClick,
) {
    var selected: Boolean = false

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        // The qualified this is needed because inside this receiver block the bare name selected
        // means the semantics property, not the node's field.
        selected = this@SelectableClickableNode.selected
    }
}
