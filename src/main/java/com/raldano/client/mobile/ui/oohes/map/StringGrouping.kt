/*
 * Groups strings by identity. keyOf returns each element as its own key, and the elements are
 * iterated straight from source.
 */
package com.raldano.client.mobile.ui.oohes.map

import kotlin.collections.Grouping

class StringGrouping(
    private val source: Iterable<String>,
) : Grouping<String, String> {
    override fun keyOf(element: String): String = element

    override fun sourceIterator(): Iterator<String> = source.iterator()
}
