/*
 * Shows a short message in a popup below an anchor view. The message goes in a padded white text
 * view built from the fragment's context, which a content-sized popup window wraps and drops below
 * the anchor.
 */
package com.raldano.client.mobile.tools

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Shows [message] in a small popup under [anchorView]; a touch outside it closes it.
 */
fun Fragment.showSimplePopupInfo(message: String, anchorView: View) {
    val textView = TextView(requireContext()).apply {
        text = message
        // Converts 12dp to pixels; at density 2.0 the padding is 24 px on every side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(android.graphics.Color.WHITE)
    }
    // The last argument makes the popup focusable, so it takes input and closes on a touch outside
    // it.
    PopupWindow(
        textView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    ).apply {
        isOutsideTouchable = true
        // Elevation is 8dp in pixels, for example 24f at density 3.0.
        elevation = 8 * anchorView.resources.displayMetrics.density
    }.showAsDropDown(anchorView)
}
