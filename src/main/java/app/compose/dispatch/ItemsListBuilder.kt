/*
 * Supplies the items of a lazy list. Invoking it with a LazyListScope adds one indexed item per
 * element of items. Each item is drawn by the row composable that variant selects, and that row
 * receives its index, the element, the whole list, itemContent and spacing.
 */
package app.compose.dispatch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.unit.Dp
import com.raldano.client.mobile.ui.oohes.AddressesListItemContent
import com.raldano.client.mobile.ui.oohes.OohListItemContent

// LazyColumn content shared by the addresses list (variant 0) and the OOH list (any other variant).
class ItemsListBuilder(
    val items: List<Any?>,
    val itemContent: (Any?) -> Unit,
    val spacing: Dp,
    val variant: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(receiver: LazyListScope) {
        val list = items
        // Only 0 selects address rows, and every other value, negative ones included, falls
        // through to OOH rows.
        when (variant) {
            0 -> {
                receiver.itemsIndexed(list) { index, item ->
                    AddressesListItemContent(index, item, list, itemContent, spacing)
                }
            }

            else -> {
                receiver.itemsIndexed(list) { index, item ->
                    OohListItemContent(index, item, list, itemContent, spacing)
                }
            }
        }
    }
}
