/*
 * Reports whether the soft keyboard is open as Compose state by watching layout passes of the
 * current view. A global layout listener compares the visible window frame with the root view
 * height and writes the result into remembered state.
 */
package com.raldano.client.mobile.ui.c2c.common

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardVisibilityAsState(): State<Boolean> {
    val isImeVisible = remember { mutableStateOf(false) }
    val view = LocalView.current
    val iView = view.viewTreeObserver
    // Keyed on the observer, so a new observer gets a fresh listener and the old one is removed.
    DisposableEffect(iView) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // The keyboard counts as visible when it hides a large part of the root view
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // Example: a 2000 px root with the visible frame ending at 1200 gives a gap of 800,
            // above the 300 px threshold, so the keyboard counts as visible.
            isImeVisible.value = keypadHeight > screenHeight * 0.15
        }
        iView.addOnGlobalLayoutListener(listener)
        onDispose {
            iView.removeOnGlobalLayoutListener(listener)
        }
    }
    return rememberUpdatedState(isImeVisible.value)
}
