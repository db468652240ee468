package com.raldano.client.mobile.ui.autoextend

import androidx.compose.runtime.State

// Notifies the caller only while the saving-card animation is still shown.
fun handleSavingCardAnimationFinished(onFinished: () -> Unit, visibilityState: State<Boolean>) {
    // Read at call time, so an earlier hide suppresses the callback.
    if (visibilityState.value) {
        onFinished()
    }
}
