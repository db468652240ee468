/*
 * Emits a navigation side effect to open url in a browser, leaving state unchanged.
 */
package com.raldano.client.mobile.ui.drawer

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DrawerUiState, DrawerSideEffects>.displayBrowserContent(url: String) = postSideEffect(
    DrawerSideEffects.Navigation.ToBrowser(url = url)
)
