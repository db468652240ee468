/*
 * Makes the back button close an open sliding pane, keeping the callback enabled only while the
 * pane is open.
 */
package app.ui.backnav

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.slidingpanelayout.widget.SlidingPaneLayout

class SlidingPaneBackCallback(
    val slidingPaneLayout: SlidingPaneLayout
) : OnBackPressedCallback(true),
    SlidingPaneLayout.PanelSlideListener {

    /**
     * Registering here means open and close events toggle isEnabled from construction on; before
     * the first event the callback stays enabled, as passed to the superclass.
     */
    init {
        slidingPaneLayout.addPanelSlideListener(this)
    }

    override fun handleOnBackPressed() {
        slidingPaneLayout.closePane()
    }

    override fun onPanelSlide(panel: View, slideOffset: Float) {}

    override fun onPanelOpened(panel: View) {
        // While enabled, back presses reach handleOnBackPressed and close the pane.
        isEnabled = true
    }

    override fun onPanelClosed(panel: View) {
        // Once disabled, back presses pass on to other callbacks or the default handling.
        isEnabled = false
    }
}
