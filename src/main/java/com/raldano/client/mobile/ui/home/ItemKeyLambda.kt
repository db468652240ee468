package com.raldano.client.mobile.ui.home

/**
 * Key of the item at the given index.
 */
class ItemKeyLambda(private val key: (Int, Any) -> Any,
                    private val items: List<Any>) : (Int) -> Any {
    /**
     * Throws if index is outside items. The key function gets both index and item.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
