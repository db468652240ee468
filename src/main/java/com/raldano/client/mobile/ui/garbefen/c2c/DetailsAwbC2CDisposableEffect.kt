/*
 * Wraps a callback as a Compose DisposableEffectResult that runs it on dispose.
 */
package com.raldano.client.mobile.ui.garbefen.c2c

import androidx.compose.runtime.DisposableEffectResult

class DetailsAwbC2CDisposableEffect(val onDispose: () -> Unit) : DisposableEffectResult {
    override fun dispose() = onDispose()
}
