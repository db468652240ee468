/*
 * Renders one composable preview inside a padded box, choosing which of several parameter values
 * to pass by a shared, mutable index.
 */
package app.reducers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.ComposableInvoker

class PreviewParameterContent(
    private val previewClass: String,
    private val previewMethod: String,
    private val parameterValues: Array<Any?>,
    private val parameterIndex: MutableIntState
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier.padding(padding),
            contentAlignment = Alignment.TopStart
        ) {
            val arrayOfNulls = arrayOfNulls<Any>(1)
            // Reading intValue during composition subscribes this box to the index, so changing it
            // recomposes with the new value; an index outside parameterValues throws.
            arrayOfNulls[0] = this@PreviewParameterContent.parameterValues[this@PreviewParameterContent.parameterIndex.intValue]
            // Looks up the composable by class and method name and calls it with the current
            // composer and the single selected argument.
            ComposableInvoker.invokeComposable(
                this@PreviewParameterContent.previewClass,
                this@PreviewParameterContent.previewMethod,
                currentComposer,
                *arrayOfNulls
            )
        }
    }
}
