/*
 * Sets whether the hosting activity's status bar draws dark or light icons while this composable
 * is shown, and re-applies the setting only when darkContent changes.
 */
package com.raldano.client.mobile.ui.common.compose.systembar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import com.raldano.client.mobile.tools.getActivity

@Composable
fun StatusBarAppearance(darkContent: Boolean)
{
    // Without an activity there is no window to change, so nothing is applied.
    val view = LocalContext.current.getActivity() ?: return

    DisposableEffect(darkContent) {
        // Dark status bar icons are requested through a light status bar appearance
        WindowCompat.getInsetsController(view.window, view.window.decorView).isAppearanceLightStatusBars = darkContent
        // Disposal is empty, so the last appearance stays after this leaves the composition.
        onDispose {}
    }
}
