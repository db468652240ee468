/*
 * Watches pointer events in a gesture scope and, on each pointer move, records user input on the
 * coordinator as the scroll cause.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator

internal suspend fun AwaitPointerEventScope.trackUserScroll(
    scrollCoordinator: C2CScrollCoordinator
) {
    // Never returns by itself; it stops only when the enclosing pointer-input coroutine is
    // cancelled.
    while (true) {
        val event = awaitPointerEvent()
        if (event.type == PointerEventType.Move)
            scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.USER_INPUT)
    }
}
