/*
 * Reshapes the map screen's layout when the soft keyboard appears or disappears, by toggling three
 * overlay containers and moving a guideline.
 */
package com.raldano.client.mobile.ui.easyboxesmap

import com.raldano.client.mobile.ui.utils.extension.hide
import com.raldano.client.mobile.ui.utils.extension.show

// Listener for keyboard visibility changes to adjust UI layout
internal class KeyboardVisibilityListener(
    private val fragment: EasyboxesMapFragment
) : (Boolean) -> Unit {

    override fun invoke(isVisible: Boolean) {
        val binding = fragment.binding
        val guideline = if (isVisible) {
            binding.run {
                flBack.hide()
                flLocationName.hide()
                flTarget.hide()
            }
            0.0f
        } else {
            binding.run {
                flBack.show()
                flLocationName.show()
                flTarget.show()
            }
            0.5f
        }
        // 0.0 places the guideline at the top edge while typing; 0.5 returns it to mid-height.
        binding.horizontalGuidelineMid.setGuidelinePercent(guideline)
    }
}
