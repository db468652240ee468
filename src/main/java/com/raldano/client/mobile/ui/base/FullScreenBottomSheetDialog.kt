/*
 * A bottom sheet base class that opens expanded to the full screen height. The style is set in
 * onCreate, and onStart then stretches the sheet container and expands it without a collapsed
 * step.
 */
package com.raldano.client.mobile.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raldano.client.mobile.R

/**
 * A [BaseBottomSheetDialog] that opens expanded over the whole screen height, in the
 * FullScreenBottomSheetDialog style (no collapsed state, resizes for the keyboard).
 */
abstract class FullScreenBottomSheetDialog<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseBottomSheetDialog<VB>(inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why this is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.let {
            // By onStart the sheet view exists, so its height can be forced to fill the screen
            // instead of wrapping content.
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            // Dragging down hides the sheet rather than stopping at a peek height.
            it.behavior.skipCollapsed = true
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
