package com.raldano.client.mobile.ui.c2c.stepthree

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator

/**
 * Marks scrolling in C2C Step Three screen as user input whenever a pointer moves.
 */
internal class C2CStepThreeScrollPointerInputHandler(
    private val scrollCoordinator: C2CScrollCoordinator,
) {

    suspend fun AwaitPointerEventScope.awaitScroll() {
        // Never returns on its own. It runs until the enclosing pointer-input coroutine is
        // cancelled.
        while (true) {
            val event = awaitPointerEvent()
            // Only moves mark user input, so presses and releases leave the scroll cause
            // unchanged.
            if (event.type == PointerEventType.Move) {
                scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.USER_INPUT)
            }
        }
    }
}
