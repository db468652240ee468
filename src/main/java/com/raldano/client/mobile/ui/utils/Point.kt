/*
 * Immutable pair of Double coordinates used by the angle computation.
 */
package com.raldano.client.mobile.ui.utils

data class Point(
    val x: Double,
    val y: Double
)
