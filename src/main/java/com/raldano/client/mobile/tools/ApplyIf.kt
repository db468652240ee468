package com.raldano.client.mobile.tools

import androidx.compose.ui.Modifier

/** Chains [applyIfTrue] when [condition] holds, else [applyIfFalse]. */
inline fun Modifier.applyIf(
    condition: Boolean,
    applyIfTrue: Modifier.() -> Modifier,
    applyIfFalse: Modifier.() -> Modifier = { this },
): Modifier = if (condition) applyIfTrue() else applyIfFalse()
