/*
 * Pairs an item with an optional distance; null hides the list's distance label.
 */
package com.raldano.client.mobile.ui.oohes

data class OohItemWithDistance(
    val details: OohItemModel,
    val distanceInMeters: Int?
)
