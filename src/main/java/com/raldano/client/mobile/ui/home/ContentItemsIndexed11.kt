/*
 * Reads items at index, which throws when out of range, then returns null.
 */
package com.raldano.client.mobile.ui.home

class ContentItemsIndexed11(
  val items: List<Any?>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
