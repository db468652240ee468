package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import com.raldano.client.mobile.ui.drawer.SocialItems

import kotlin.coroutines.CoroutineContext

/**
 * Lazy list item showing the social entries.
 */
internal fun socialItemsItem(
    onClick: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    SocialItems(null, onClick)
}

/**
 * Adapts a one-argument cancellation callback to the three-argument form,
 * ignoring the value and the context.
 */
internal fun cancellationHandler(
    onCancellation: (Throwable) -> Unit
): (Throwable, Any?, CoroutineContext) -> Unit = { cause, _, _ ->
    onCancellation(cause)
}

/**
 * Adapts an offset callback to the three-argument drag start form, passing the
 * position of the change that crossed the touch slop.
 */
internal fun dragStartHandler(
    onDragStart: (Offset) -> Unit
): (PointerInputChange, PointerInputChange, Offset) -> Unit = { _, slopTriggerChange, _ ->
    onDragStart(slopTriggerChange.position)
}
