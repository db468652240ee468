/*
 * Dispatches one two-argument function object across five unrelated jobs chosen by branch.
 * Branches 0 and 1 run composable bodies (a home map marker, or an optional go-back button) with
 * the composer and change flags passed as the two arguments. Branches 2 and 3 search a character
 * sequence from a start index for a char or string delimiter. Any other branch folds one coroutine
 * context element into an accumulated context. What delimiters, ignoreCase and both invoke
 * arguments hold depends entirely on branch, and each branch casts them, so a value of the wrong
 * type fails at the cast.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.common.compose.basictextbutton.BasicTextButton
import com.raldano.client.mobile.ui.oohes.map.OohMapMarker
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlin.text.findAnyOf
import kotlin.text.indexOfAny

class BranchLambda(
    val delimiters: Any?,
    val ignoreCase: Boolean,
    val branch: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds the same object with the first two arguments given in the other order.
     */
    constructor(ignoreCase: Boolean, delimiters: Any?, branch: Int) : this(delimiters, ignoreCase, branch)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        source: Any?,
        startIndex: Any?
    ): Any? = when (branch) {
        0 -> {
            // Here delimiters carries the marker model and ignoreCase decides whether the marker
            // is drawn as focused; the marker is always drawn as the home marker.
            val marker = delimiters as OohMapMarkerModel
            val content: @Composable () -> Unit = {
                OohMapMarker(
                    isHomeMarker = true,
                    isFocusedMarker = ignoreCase,
                    oohType = marker.details.type
                )
            }
            // Runs the composable body with the composer and change flags received here
            (content as Function2<Composer, Int, Unit>)(source as Composer, startIndex as Int)
        }
        1 -> {
            val onClick = delimiters as () -> Unit
            val content: @Composable () -> Unit = {
                if (ignoreCase) {
                    // remember keyed on onClick keeps one wrapper lambda across recompositions and
                    // builds a new one only when onClick changes.
                    BasicTextButton(
                        onClick = remember(onClick) { { onClick() } },
                        textStyle = LocalTheme.current.textStyles.semiBold14spWhite,
                        buttonColor = LocalTheme.current.colors.black,
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(R.string.payOrder_goBack),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                        cornerRadius = 4.dp,
                        textColor = LocalTheme.current.colors.white
                    )
                }
            }
            // Runs the composable body with the composer and change flags received here
            (content as Function2<Composer, Int, Unit>)(source as Composer, startIndex as Int)
        }
        2 -> {
            val delimiter: CharArray = delimiters as CharArray
            val index = (source as CharSequence).indexOfAny(delimiter, startIndex as Int, ignoreCase)
            // A hit is reported as its position paired with the match length, which for a single
            // char is always 1; e.g. source "a,b", delimiter ',' and start 0 give 1 to 1, while no
            // hit gives null.
            if (index < 0) null else index to 1
        }
        3 -> {
            val delimitersList = delimiters as List<String>
            val result =
                (source as CharSequence).findAnyOf(delimitersList, startIndex as Int, ignoreCase)

            // No match makes invoke return null; a match gives its index and the matched string's
            // length, e.g. "a::b" with delimiters ["::"] from 0 gives 1 to 2.
            with(result ?: return null) {
                first to second.length
            }
        }
        else -> {
            // Works as a fold step: source is the context built so far, startIndex is the element
            // being added, and delimiters is a shared reference to a leftover context that this
            // step may shrink.
            val leftoverContext = delimiters as Ref.ObjectRef<CoroutineContext>
            val result = source as CoroutineContext
            val element = startIndex as CoroutineContext.Element
            if (element !is CopyableThreadContextElement<*>) {
                result + element
            } else {
                val newElement = leftoverContext.element[element.key]
                // With no leftover element under this key, ignoreCase picks between a child copy
                // and the element itself.
                if (newElement == null) {
                    result + if (ignoreCase) element.copyForChild() else element
                } else {
                    // The matched key is removed before merging, so each leftover element is
                    // merged at most once and the leftover ends up holding only keys that found no
                    // match.
                    leftoverContext.element = leftoverContext.element.minusKey(element.key)
                    result + element.mergeForChild(newElement)
                }
            }
        }
    }
}
