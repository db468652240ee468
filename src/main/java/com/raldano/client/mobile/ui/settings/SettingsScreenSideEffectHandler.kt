/*
 * Routes each settings side effect to the matching callback from the caller. The language change
 * is applied here directly, without a callback, and errors are ignored. The function is marked
 * suspend but does not suspend in any branch shown, so it returns as soon as the callback or
 * locale update is done.
 */
package com.raldano.client.mobile.ui.settings

import com.raldano.client.mobile.tools.updateAppLanguage
import java.util.Locale

suspend fun handleSideEffect(
    sideEffect: SettingsScreenSideEffects,
    onLoading: (Boolean) -> Unit,
    onRestartApp: () -> Unit,
    onNavigation: (SettingsScreenSideEffects.Navigation) -> Unit,
    onCopyUserId: (String) -> Unit,
    onCopyAccessToken: (String?) -> Unit
) {
    when (sideEffect) {
        is SettingsScreenSideEffects.Loading -> onLoading(sideEffect.isVisible)
        is SettingsScreenSideEffects.RestartApp -> {
            onRestartApp()
        }

        is SettingsScreenSideEffects.Navigation -> {
            onNavigation(sideEffect)
        }

        is SettingsScreenSideEffects.UpdateLanguage -> {
            // The locale is built from the language code alone, so it carries no country or
            // region.
            Locale(sideEffect.languageCode).updateAppLanguage()
        }

        is SettingsScreenSideEffects.CopyUserIdToClipboard -> onCopyUserId(sideEffect.userId)
        is SettingsScreenSideEffects.CopyAccessTokenToClipboard -> onCopyAccessToken(sideEffect.accessToken)
        // Errors are not posted on this screen.
        is SettingsScreenSideEffects.Error -> Unit
    }
}
