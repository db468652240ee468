/*
 * Reports after every global layout pass whether the soft keyboard counts as visible, calling the
 * callback each time even when the result has not changed.
 */
package com.raldano.client.mobile.tools

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardGlobalLayoutListener(
  private val rootView: View,
  private val keyboardVisibilityListener: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    val rect = Rect()
    rootView.getWindowVisibleDisplayFrame(rect)

    val screenHeight = rootView.rootView.height
    val keypadHeight = screenHeight - rect.bottom
    // For example, with a root height of 2000 and a frame bottom of 1400, the gap is 600, which
    // exceeds 300, so the keyboard counts as visible.
    val isKeyboardVisible = keypadHeight > screenHeight * 0.15

    keyboardVisibilityListener(isKeyboardVisible)
  }
}
