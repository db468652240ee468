/*
 * Runs a callback at most once per debounceInterval milliseconds and silently drops clicks that
 * come sooner.
 */
package com.raldano.client.mobile.tools

class DebouncedClicker(private val debounceInterval: Long = 1000L) {
    private var lastClickTime = 0L
    fun click(onClick: () -> Unit) {
        val currentTime = System.currentTimeMillis()
        // The first click always passes because lastClickTime starts at 0. With the default 1000,
        // a click 600 ms after an accepted one is dropped.
        if (currentTime - lastClickTime < debounceInterval) {
            return
        }
        lastClickTime = currentTime
        onClick()
    }
}
