/*
 * Declares raising a window's brightness to the maximum and later restoring it.
 */
package com.raldano.client.mobile.datasource.services.brightness

import android.view.Window

interface BrightnessControllerService {

    fun setBrightnessToMaximum(window: Window)

    fun restoreBrightness(window: Window)
}
