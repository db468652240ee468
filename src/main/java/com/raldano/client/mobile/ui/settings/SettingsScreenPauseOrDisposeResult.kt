/*
 * Saves the settings view model's state whenever the resume/pause effect ends, on pause or on
 * disposal. The scope argument is not kept.
 */
package com.raldano.client.mobile.ui.settings

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class SettingsScreenPauseOrDisposeResult(
    scope: LifecycleResumePauseEffectScope,
    private val viewModel: SettingsScreenViewModel
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.saveState()
    }
}
