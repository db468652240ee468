/*
 * Looks up the item at index in items and returns itemContent applied to that index and item.
 */
package com.raldano.client.mobile.ui.home

class ContentItemsIndexed4(
  val itemContent: (Int, Any?) -> Any?,
  val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    val item = items[index]
    return itemContent(index, item)
  }
}
