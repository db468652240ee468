/*
 * Wraps a two-argument callback and adapts it to the call shape chosen by kind. The shapes are a
 * composable body with skip and trace handling, form-field handlers that prefix a field type or
 * map an input type, and save helpers for list and map state. Arguments are cast without checks,
 * so a kind that does not match its arguments throws ClassCastException. Most branches return Unit
 * whatever the callback returns.
 */
package app.extraservices.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.util2.ThemeLocalHolder
import com.raldano.client.mobile.tools.mapToRecipientAddressModel
import com.raldano.client.mobile.ui.addresses.details.model.ContactFieldType
import com.raldano.client.mobile.ui.c2c.common.contactForm.CompanyFormModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.myaccount.MyAccountFieldType
import com.raldano.client.mobile.ui.redirect.toneighbour.NeighbourFormModel

class ComposeCallbackAdapter(
    private val kind: Int,
    private val callback: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low two bits of changed equal to 2 are passed as "no parameter changed".
                // When shouldExecute then returns false, skipToGroupEnd steps past the group
                // without calling callback.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1505545404,
                            changed,
                            -1,
                            "com.raldano.client.mobile.tools.setComposableContent.<anonymous>.<anonymous> (ComposeUtils.kt:60)"
                        )
                    }
                    // The trace end is emitted only when this call returns true.
                    if (ThemeLocalHolder.CommonUtils.invokeComposable(composer, 0, callback)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                callback(NeighbourFormModel.InputType.Phone, Pair(p1 as String, p2 as String))
                Unit
            }
            2 -> {
                callback(ContactFieldType.PhoneNumber, Pair(p1 as String, p2 as String))
                Unit
            }
            3 -> {
                // The callback's result is dropped, and p2 itself is returned.
                callback(p1 as Int, p2)
                p2
            }
            4 -> {
                callback((p1 as ContactFormModel.InputType).mapToRecipientAddressModel(), p2)
                Unit
            }
            5 -> {
                // p2 must be a Boolean; null or any other type fails the cast.
                callback((p1 as ContactFormModel.InputType).mapToRecipientAddressModel(), p2 as Boolean)
                Unit
            }
            6 -> {
                callback((p1 as CompanyFormModel.InputType).mapToRecipientAddressModel(), p2)
                Unit
            }
            7 -> {
                callback((p1 as CompanyFormModel.InputType).mapToRecipientAddressModel(), p2 as Boolean)
                Unit
            }
            8 -> {
                // Each non-null item must pass canBeSaved on the given SaverScope, or require
                // throws IllegalArgumentException naming its index. An empty list yields null.
                val result = callback(p1 as SaverScope, p2) as List<*>
                result.forEachIndexed { index, item ->
                    require(item == null || p1.canBeSaved(item)) {
                        "item at index $index can't be saved: $item"
                    }
                }
                if (result.isNotEmpty()) {
                    ArrayList(result)
                } else {
                    null
                }
            }
            9 -> {
                // Flattens the entries into alternating keys and values in the map's iteration
                // order, e.g. {a=1, b=2} becomes [a, 1, b, 2]. An empty map gives an empty list,
                // not null.
                val map = callback(p1 as SaverScope, p2) as Map<*, *>
                val result = ArrayList<Any?>()
                for ((key, value) in map) {
                    result.add(key)
                    result.add(value)
                }
                result
            }
            else -> {
                callback(MyAccountFieldType.PhoneNumber, Pair(p1 as String, p2 as String))
                Unit
            }
        }
    }
}
