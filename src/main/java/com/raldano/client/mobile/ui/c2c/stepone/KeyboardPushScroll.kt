/*
 * While the keyboard is visible, records it on the shared coordinator as the cause of the current
 * scroll; otherwise does nothing.
 */
package com.raldano.client.mobile.ui.c2c.stepone

import androidx.compose.runtime.State
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator

internal suspend fun keyboardPushScroll(
    scrollCoordinator: C2CScrollCoordinator,
    keyboardVisible: State<Boolean>
) {
    if (keyboardVisible.value)
        scrollCoordinator.updateScrollCause(C2CScrollCoordinator.ScrollCause.KEYBOARD_PUSH)
}
