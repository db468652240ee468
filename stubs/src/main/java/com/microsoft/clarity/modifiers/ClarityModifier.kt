// Stand-in for the Compose modifiers of the Microsoft Clarity SDK (clarity-compose, not served by
// any registry here). They mark content to hide from (or show in) a session recording. The
// stand-in records nothing, so there is nothing to hide: the modifier chain is returned as it is
// and layout and drawing stay unchanged.
package com.microsoft.clarity.modifiers

import androidx.compose.ui.Modifier

fun Modifier.clarityMask(): Modifier = this

fun Modifier.clarityUnmask(): Modifier = this
