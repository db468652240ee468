/*
 * Returns the value produced by applying transform to the item at the given index, used as a
 * lazy-list key.
 */
package com.raldano.client.mobile.ui.c2c.stepone

internal class DropOffLocationKeyMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
