/*
 * Wraps a click handler so that taps arriving within defaultInterval milliseconds of the last
 * accepted tap are dropped.
 */
package com.raldano.client.mobile.ui.utils

import android.os.SystemClock
import android.view.View

class SpamProtectionClickListener(
    private val defaultInterval: Int = 700,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View) {
        // Rejected clicks leave lastClickTime unchanged, so the window always counts from the last
        // accepted click.
        if (SystemClock.elapsedRealtime() - lastClickTime < defaultInterval) return
        lastClickTime = SystemClock.elapsedRealtime()

        onSafeCLick(v)
    }

}
