// Reaches internal Compose and stdlib declarations.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambda

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.j
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.CustomDragHandle
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSection
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSectionModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElement
import com.raldano.client.mobile.ui.common.compose.info.InfoElementModel
import com.raldano.client.mobile.ui.common.compose.info.InfoElementType
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryPreviewData
import com.raldano.client.mobile.ui.postponedeivery.postponeDeliveryContent

import app.compose.callbacks.ArgumentCallback
import app.compose.callbacks.NoArgumentCallback

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Acts as one two-argument function whose behaviour is chosen by moduleID when it is invoked. Each
 * id casts p1 and _p2 to the types that case expects, so a mismatched argument throws
 * ClassCastException. Depending on the id, it runs a composable with a Composer and change mask,
 * returns Unit after the casts, combines coroutine context elements, or turns a text-styling value
 * into saveable parts. Cases 3 and 5 create further instances of this class (ids 6 and 4) as
 * callbacks, held by remember, and those ids only check their Date and Locale arguments.
 */
class ExtendCysafenTimeViewModelLambda(@JvmField val moduleID: Int) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, _p2: Any?): Any? {
        return when (moduleID) {
            // Renders nothing, but the Composer and mask are still cast, so other argument types
            // fail here too.
            0 -> runComposable(p1 as Composer, _p2 as Int) { }
            // Cases 1 and 2 draw the same drag handle.
            1 -> runComposable(p1 as Composer, _p2 as Int) {
                    CustomDragHandle() }
            2 -> runComposable(p1 as Composer, _p2 as Int) {
                    CustomDragHandle() }
            3 -> runComposable(p1 as Composer, _p2 as Int) {
                    // Shows the postponed-delivery content with preview data that has no
                    // selection. Each callback is created inside remember, so the same instance is
                    // reused across recompositions rather than rebuilt each time.
                    postponeDeliveryContent(
                        PostponeDeliveryPreviewData.withNoSelection,
                        remember { ArgumentCallback(18) },
                        remember { NoArgumentCallback(4) },
                        remember { NoArgumentCallback(5) },
                        remember { ExtendCysafenTimeViewModelLambda(6) },
                        remember { NoArgumentCallback(6) }
                    ) }
            // Cases 4 and 6 accept a Date and a Locale and return Unit. As callbacks in cases 3
            // and 5, they do nothing beyond these type checks.
            4 -> {
                p1 as Date
                _p2 as Locale
                Unit
            }
            5 -> runComposable(p1 as Composer, _p2 as Int) {
                    // Same call as case 3, but with the preview data that has a selection and a
                    // different set of callback ids.
                    postponeDeliveryContent(
                        PostponeDeliveryPreviewData.withSelection,
                        remember { ArgumentCallback(19) },
                        remember { NoArgumentCallback(7) },
                        remember { NoArgumentCallback(8) },
                        remember { ExtendCysafenTimeViewModelLambda(4) },
                        remember { NoArgumentCallback(3) }
                    ) }
            6 -> {
                p1 as Date
                _p2 as Locale
                Unit
            }
            7 -> {
                // Builds comma-separated text one element at a time. Starting from an empty
                // accumulator with elements X then Y gives "X" and then "X, Y", because the
                // separator is skipped only while the accumulator is empty.
                val acc = p1 as String
                val element = _p2 as CoroutineContext.Element
                val separator = if (acc.isEmpty()) "" else ", "
                val formattedElement = element.toString()
                acc + separator + formattedElement
            }
            8 -> {
                // Adds one element to an accumulated context, first removing any element that has
                // the same key.
                val accumulator = p1 as CoroutineContext
                val element = _p2 as CoroutineContext.Element
                val removed = accumulator.minusKey(element.key)
                // If nothing else remains after the removal, the element alone is the result.
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    // Keep the continuation interceptor as the last element
                    val interceptor = removed[ContinuationInterceptor]
                    // With no interceptor left, the element is appended on the right. This also
                    // covers an element that is itself an interceptor: minusKey already dropped
                    // the old one, so the new one ends up last.
                    if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // When the interceptor was the only other element, the result is just
                            // the element followed by the interceptor.
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
            9 -> {
                // Cases 9, 10, 12, 13, 16 and 17 only check for a String and an Int, then return
                // Unit.
                p1 as String
                _p2 as Int
                Unit
            }
            10 -> {
                p1 as String
                _p2 as Int
                Unit
            }
            11 -> runComposable(p1 as Composer, _p2 as Int) {
                    // Neutral info banner, full width, with 16dp side padding and 20dp top
                    // padding. Its text comes from a string resource; case 14 differs only in
                    // which resource it uses.
                    InfoElement(
                        InfoElementModel.default().copy(InfoElementType.NEUTRAL, true),
                        Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp),
                        stringResource(R.string.alert_infoText)
                    ) }
            12 -> {
                p1 as String
                _p2 as Int
                Unit
            }
            13 -> {
                p1 as String
                _p2 as Int
                Unit
            }
            14 -> runComposable(p1 as Composer, _p2 as Int) {
                InfoElement(
                    InfoElementModel.default().copy(InfoElementType.NEUTRAL, true),
                    Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp),
                    stringResource(R.string.alert_neighborDelivery)
                ) }
            15 -> {
                // p1 is not used. The result is a two-item list: the scroll offset, then whether
                // the orientation is vertical.
                val scrollState = _p2 as TextFieldScrollerPosition
                listOf(scrollState.offset, scrollState.orientation == Orientation.Vertical)
            }
            16 -> {
                p1 as String
                _p2 as Int
                Unit
            }
            17 -> {
                p1 as String
                _p2 as Int
                Unit
            }
            18 -> runComposable(p1 as Composer, _p2 as Int) {
                    // Extra price section built from the default model, with its first copy
                    // parameter set to 30.0.
                    ExtraPriceSection(ExtraPriceSectionModel.default().copy(30.0)) }
            19 -> {
                // Cases 19 to 28 and the default case each turn one text value into a saveable
                // form, either a list of parts in a fixed order or a single value. Changing that
                // order changes the saved layout.
                val saverScope = p1 as SaverScope
                val annotatedString = _p2 as AnnotatedString
                arrayListOf<Any?>(
                    save(annotatedString.text),
                    save(annotatedString.annotations, b, saverScope)
                )
            }
            20 -> {
                val a = _p2 as TextDecoration
                a.mask
            }
            21 -> {
                val a = _p2 as TextGeometricTransform
                arrayListOf(a.scaleX, a.skewX)
            }
            22 -> {
                // First-line and rest-line indents are each saved through the TextUnit saver, in
                // that order.
                val saverScope = p1 as SaverScope
                val textIndent = _p2 as TextIndent
                arrayListOf<Any?>(
                    save(textIndent.firstLine, TextUnit.Saver, saverScope),
                    save(textIndent.restLine, TextUnit.Saver, saverScope)
                )
            }
            23 -> {
                val a = _p2 as FontWeight
                a.weight
            }
            24 -> {
                // The URL is saved as a plain value and its styles through a separate saver.
                val saverScope = p1 as SaverScope
                val a = _p2 as LinkAnnotation.Url
                arrayListOf<Any?>(
                    save(a.url),
                    save(a.styles, j, saverScope)
                )
            }
            25 -> {
                val a = _p2 as BaselineShift
                a.multiplier
            }
            26 -> {
                val saverScope = p1 as SaverScope
                val ranges = _p2 as List<*>
                // Presizing to ranges.size avoids regrowth. Each range is saved in list order, so
                // an empty list gives an empty result.
                val saved = ArrayList<Any?>(ranges.size)
                for (index in 0 until ranges.size) {
                    saved.add(save(ranges[index] as AnnotatedString.Range<*>, c, saverScope))
                }
                saved
            }
            27 -> {
                val textRange = _p2 as TextRange
                // Start and end are saved as two plain values; p1 is not used.
                arrayListOf(
                    save(textRange.start),
                    save(textRange.end)
                )
            }
            28 -> {
                val saverScope = p1 as SaverScope
                val shadow = _p2 as Shadow
                // Color and offset go through their own savers, while the blur radius is saved
                // directly.
                arrayListOf<Any?>(
                    save(shadow.color, Color.Saver, saverScope),
                    save(shadow.offset, Offset.Saver, saverScope),
                    save(shadow.blurRadius)
                )
            }
            else -> {
                // Reached by any moduleID not matched above, including negative ids and ids above
                // 28.
                val textUnit = _p2 as TextUnit
                // Unspecified is stored as the single value false instead of a list. Any other
                // unit is stored as its value followed by its type.
                if (textUnit == TextUnit.Unspecified) {
                    false
                } else {
                    arrayListOf<Any?>(
                        save(textUnit.value),
                        save(textUnit.type)
                    )
                }
            }
        }
    }

    // Invokes a composable lambda with the given composer and change flags.
    private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        // A composable lambda is called at runtime with a Composer and an Int change mask. This
        // cast exposes that shape, so the lambda can be run from invoke, which is not itself
        // composable.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
