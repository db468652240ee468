/*
 * Handles clicks on the suffix link, calling onSeeMore only when canExpand is true; otherwise
 * clicks do nothing.
 */
package app.notifications.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class SeeMoreClickListener(
    private val canExpand: Boolean,
    private val onSeeMore: () -> Unit,
) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        if (canExpand) onSeeMore()
    }
}
