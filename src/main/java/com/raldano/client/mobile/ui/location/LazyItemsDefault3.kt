/*
 * Turns an index into itemContent of the element at that index.
 */
package com.raldano.client.mobile.ui.location

internal class LazyItemsDefault3(
    private val itemContent: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemContent(items[index])
}
