/*
 * Item content that ignores its argument and always yields null.
 */
package com.raldano.client.mobile.ui.location

internal object NullItemContent : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
