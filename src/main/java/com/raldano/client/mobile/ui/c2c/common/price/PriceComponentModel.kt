/*
 * Holds an original and a reduced price plus a layout orientation. reducedPrice defaults to price,
 * so isReduced stays false unless a different value is passed.
 */
package com.raldano.client.mobile.ui.c2c.common.price

data class PriceComponentModel(
    val price: Double,
    val reducedPrice: Double = price,
    val orientation: Orientation
) {
    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    val isFree: Boolean get() = reducedPrice == 0.0

    val isReduced: Boolean get() = price != reducedPrice
}
