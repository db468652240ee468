package com.raldano.client.mobile.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** Receiver form of [setComposableContent], as most screens call it: `composeView.setComposableContent { ... }`. */
fun ComposeView.setComposableContent(content: @Composable () -> Unit) {
    setComposableContent(this, content)
}
