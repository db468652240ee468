package app.ui.lambdas

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Material's Surface with its defaults, for Java callers: Surface's own JVM name is mangled for its
 * Color and Dp parameters.
 */
@Composable
fun DefaultSurface(modifier: Modifier, content: @Composable () -> Unit) = Surface(modifier = modifier, content = content)
