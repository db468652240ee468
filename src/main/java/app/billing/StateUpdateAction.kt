/*
 * Writes a callback argument into a Compose MutableState, with selector choosing how p1 is cast
 * and what is stored. Many selectors store p1 as it is. Others derive a Boolean from focus or
 * image-load results, choose between substituted and original text, or rebuild a checkbox model.
 * Selectors 13 and 14 return the result of country-picker extensions, and every other path returns
 * Unit.
 */
package app.billing

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString

import coil.compose.AsyncImagePainter

import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.Country
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.onPreviewCountryChanged
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.updateSearchText
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel

/**
 * Only selector 0 tolerates a null state, through safe calls; the other branches cast to a
 * non-null type or use !! and throw when it is null.
 */
class StateUpdateAction(
    val state: MutableState<*>?,
    val selector: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (selector) {

            0 -> {
                // A null list is stored as it is, which clears the value.
                val list = p1 as List<Any>?
                (state as MutableState<List<Any>?>?)?.value = list
            }

            1 -> {
                val substitution = p1 as TextAnnotatedStringNode.TextSubstitutionValue
                // The stored text follows the toggle: the substitution while isShowingSubstitution
                // is true, the original otherwise.
                val value = if (substitution.isShowingSubstitution) substitution.substitution else substitution.original

                (state as MutableState<AnnotatedString?>).value = value
            }

            2 -> {
                val focus = p1 as FocusState
                (state as MutableState<Boolean>).value = focus.isFocused || focus.hasFocus
            }

            3 -> {
                // Stores the latest layout coordinates
                (state as MutableState<LayoutCoordinates?>).value = p1 as LayoutCoordinates
            }

            4 -> {
                // Stores the latest layout coordinates
                (state as MutableState<LayoutCoordinates?>).value = p1 as LayoutCoordinates
            }

            5,6,7,8,9,10 -> {
                // Shared by six selectors; a null p1 fails this cast even though the state type
                // allows null.
                val value = p1 as String
                (state as MutableState<String?>).value = value
            }

            // Stores the latest layout coordinates
            11 -> (state as MutableState<LayoutCoordinates?>).value = p1 as LayoutCoordinates

            12 -> {
                (state as MutableState<Selection?>).value = p1 as Selection?
            }

            13 -> {
                // Returns the extension's result instead of Unit.
                return state!!.updateSearchText(p1 as String)
            }

            14 -> {
                return state!!.onPreviewCountryChanged(p1 as Country)
            }

            15 -> {
                // The cast only checks that the load succeeded; nothing in the result is read.
                p1 as AsyncImagePainter.State.Success
                (state as MutableState<Boolean>).value = false
            }

            16 -> {
                p1 as AsyncImagePainter.State.Error
                (state as MutableState<Boolean>).value = true
            }

            // Unlike 15 and 16, this pair stores true on success and false on error, as 19 and 20
            // do.
            17 -> {
                p1 as AsyncImagePainter.State.Success
                (state as MutableState<Boolean>).value = true
            }

            18 -> {
                p1 as AsyncImagePainter.State.Error
                (state as MutableState<Boolean>).value = false
            }

            19 -> {
                p1 as AsyncImagePainter.State.Success
                (state as MutableState<Boolean>).value = true
            }

            20 -> {
                p1 as AsyncImagePainter.State.Error
                (state as MutableState<Boolean>).value = false
            }

            21 ->{
                (state as MutableState<DropOffLocationType>).value = p1 as DropOffLocationType
            }

            22 ->{
                val boolean = p1 as Boolean
                val model = state as MutableState<BusinessInvoiceCheckboxModel>
                // Stores the negation, so p1 true leaves checked false; copying both levels gives
                // the state a new instance, so readers see the change.
                model.value = model.value.copy(checkboxModel = model.value.checkboxModel.copy(checked = !boolean))
            }
            else ->{
                // Every selector above 22 lands here and stores p1 without negating it.
                val boolean = p1 as Boolean
                val model = state as MutableState<BusinessInvoiceCheckboxModel>
                model.value = model.value.copy(checkboxModel = model.value.checkboxModel.copy(checked = boolean))
            }
        }
        return Unit
    }
}
