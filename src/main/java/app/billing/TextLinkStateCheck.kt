/*
 * Lambda over a TextLinkScope. Types 0 and 1 return the result of shouldMeasureLinks, or false
 * when the scope or callback is null. Other types compare c with the text of the latest layout
 * result.
 */
package app.billing

import androidx.compose.foundation.text.TextLinkScope

class TextLinkStateCheck(
    val scope: TextLinkScope?,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {

            0, 1 -> scope?.shouldMeasureLinks?.invoke() ?: false

            else -> {
                val currentText = scope!!.c
                val layoutText = scope.textLayoutResult
                    ?.layoutInput
                    ?.text

                currentText == layoutText
            }
        }
    }
}
