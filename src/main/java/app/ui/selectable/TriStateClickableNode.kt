/*
 * A clickable modifier node that adds an on, off or indeterminate toggle state to the
 * accessibility semantics ClickableNode already provides, taking it from the toggleableState
 * field.
 */
package app.ui.selectable

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

internal class TriStateClickableNode(
    interactionSource: MutableInteractionSource,
    indicationNodeFactory: IndicationNodeFactory?,
    enabled: Boolean,
    isImportantForAccessibility: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit
) : ClickableNode(
    interactionSource,
    indicationNodeFactory,
    enabled,
    isImportantForAccessibility,
    onClickLabel,
    role,
    onClick
) {

    /**
     * Being lateinit, reading this before its first assignment throws, so callers must set it
     * before semantics are first applied.
     */
    lateinit var toggleableState: ToggleableState

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        // The qualified this selects the node's field over the semantics property of the same
        // name.
        toggleableState = this@TriStateClickableNode.toggleableState
    }
}
