/*
 * Hosts composable content in a view. After the normal handling, it calls the optional
 * onInvalidated callback each time a descendant view is invalidated, so callers can observe every
 * invalidation.
 */
package app.map.cluster

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

class InvalidatingComposeView(
    context: Context,
    val content: @Composable () -> Unit,
) : AbstractComposeView(context) {
    var onInvalidated: (() -> Unit)? = null

    @Composable
    override fun Content() {
        content()
    }

    override fun onDescendantInvalidated(child: View, target: View) {
        super.onDescendantInvalidated(child, target)
        onInvalidated?.invoke()
    }
}
