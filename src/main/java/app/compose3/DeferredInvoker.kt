/*
 * Runs one of three deferred actions chosen by kind, each casting target to the type that kind
 * expects; a wrong target type throws ClassCastException.
 */
package app.compose3

import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt

class DeferredInvoker(
    val target: Any,
    val index: Int,
    val kind: Int,
) : Function0<Any> {

  @Override
  override fun invoke(): Any {
    when (kind) {
        0 -> {
            val block = target as kotlin.jvm.functions.Function1<Int, kotlin.Unit>
            block.invoke(index)
            return kotlin.Unit
        }
        1 -> {
            val selectableInfo = target as SelectableInfo
            val start = index

            return selectableInfo.textLayoutResult.getLineForOffset(start)
        }
        else -> {
            val word = target as kotlin.jvm.internal.Ref.IntRef
            // The counter is read and then bumped, so with index 2 the counts 0, 1, 2 pick entries
            // 0, 1, 0; an index of 0 throws ArithmeticException.
            return LoremIpsum_androidKt.a[word.element++ % index]
        }
    }
  }
}
