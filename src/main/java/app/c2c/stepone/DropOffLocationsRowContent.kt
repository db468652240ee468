/*
 * Fills a lazy list: variant 0 emits one drop-off location row per item, each passing its point to
 * onDestinationSelect when selected; other variants hand the same list and callback to
 * addCountryItems as countries.
 */
package app.c2c.stepone

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.Country
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.addCountryItems

class DropOffLocationsRowContent(
    val items: List<ParcelDropOffPoint>,
    // Selects which of the two list contents this instance builds
    val variant: Int,
    val onDestinationSelect: (ParcelDropOffPoint) -> Unit
) : (LazyListScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The casts in the other branch are unchecked, so the list and callback must really carry
        // Country values, or a ClassCastException surfaces where an element is later used.
        when (variant) {
            0 -> scope.items(items) { item ->
                DropOffLocationItem(destination = item, onSelect = {
                    onDestinationSelect(item)
                })
            }
            else -> addCountryItems(items as List<Country>, onDestinationSelect as (Country) -> Unit, scope)
        }
    }
}
