/*
 * Raises a window's screen brightness to full and later puts back the earlier value. It keeps the
 * window's layout params and the earlier brightness as state between the two calls.
 * setBrightnessToMaximum must run before restoreBrightness; until then savedAttributes is null and
 * restoreBrightness does nothing.
 */
package com.raldano.client.mobile.datasource.services.brightness

import android.view.Window
import android.view.WindowManager
import javax.inject.Inject

class BrightnessControllerServiceImpl @Inject constructor() : BrightnessControllerService{

    private var savedBrightness: Float = 0f
    private var savedAttributes: WindowManager.LayoutParams? = null
    private val maxBrightness: Float = 1f


    override fun setBrightnessToMaximum(window: Window) {
        savedAttributes = window.attributes
        savedAttributes?.let { attributes ->
            savedBrightness = attributes.screenBrightness
            // A value already at 1 is left as it is. The default override value of -1 is below 1,
            // so it is raised here and later restored as -1.
            if (savedBrightness < maxBrightness) {
                attributes.screenBrightness = maxBrightness
                // Assigning the params back to the window is what applies the changed brightness.
                window.attributes = attributes
            }
        }

    }

    override fun restoreBrightness(window: Window) {
        savedAttributes?.let {
            // Brightness is only ever lowered here. For example, with a saved value of 0.3 and a
            // current value of 1, it is set back to 0.3.
            if (it.screenBrightness > savedBrightness) {
                it.screenBrightness = savedBrightness
                window.attributes = it
            }
        }
    }
}
