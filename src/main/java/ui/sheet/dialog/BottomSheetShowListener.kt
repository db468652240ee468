/*
 * Configures a material bottom-sheet dialog when it is shown. It opens the sheet fully expanded,
 * skips the collapsed state and sets whether it can be dragged. It calls onExpand whenever the
 * sheet enters the expanded state. It stretches the sheet to its parent's height and gives the
 * sheet's behavior to the hosting fragment.
 */
package ui.sheet.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R as AppResources
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment

class BottomSheetShowListener(val fragment: BaseComposeHostBottomSheetDialogFragment,
                              val draggable: Boolean,
                              val onExpand: () -> Unit) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // The cast throws ClassCastException if this listener is attached to any dialog other than
        // a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                AppResources.id.design_bottom_sheet)

        // If the dialog has no view with the design_bottom_sheet id, nothing is configured and the
        // fragment's behavior is left unset.
        bottomSheet?.let {
            // from throws IllegalArgumentException unless the view is a CoordinatorLayout child
            // whose behavior is a BottomSheetBehavior.
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.isDraggable = draggable
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Fires on every change into the expanded state, not only the first one; other
                    // states are ignored.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) onExpand()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            }
            bottomSheetBehavior.addBottomSheetCallback(callback)
            // The layout params must be reassigned and a layout requested for the new MATCH_PARENT
            // height to take effect.
            val lp = it.layoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = lp
            it.requestLayout()

            // Looks up the same id again as a plain View, so the fragment receives the behavior
            // typed as BottomSheetBehavior<View>.
            bottomSheetDialog.findViewById<View>(AppResources.id.design_bottom_sheet)
                    ?.let { view ->
                        val bottomSheetBehavior: BottomSheetBehavior<View> =
                            BottomSheetBehavior.from(view)
                        fragment.bottomSheetBehavior = bottomSheetBehavior
                    }
        }
    }
}
