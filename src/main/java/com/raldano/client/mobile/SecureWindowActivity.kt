/*
 * In production builds, sets FLAG_SECURE on the window while it lacks focus and clears it when
 * focus returns; other builds leave the flag untouched.
 */
package com.raldano.client.mobile

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

open class SecureWindowActivity : AppCompatActivity() {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (BuildConfig.IS_PROD) {
            if (hasFocus) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            else {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }
}
