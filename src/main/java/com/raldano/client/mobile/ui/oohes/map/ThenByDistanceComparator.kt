/*
 * Wraps another comparator and breaks its ties by ascending distance in meters.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import java.util.Comparator

class ThenByDistanceComparator<T>(private val primaryComparator: Comparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val primaryResult = primaryComparator.compare(o1, o2)
        // For example, with two favorites at 300 m and 120 m, the 120 m one sorts first.
        return if (primaryResult != 0) primaryResult
        else compareValues(
            (o1 as OohItemWithDistance).distanceInMeters,
            (o2 as OohItemWithDistance).distanceInMeters
        )
    }
}
