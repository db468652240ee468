package com.raldano.client.mobile.ui.home

class ItemContentTypeLambda(
    private val items: List<Any>,
) : (Int) -> Any? {
    // The item is still looked up, but no content type is given.
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, even though null is returned.
        items[index]
        return null
    }
}
