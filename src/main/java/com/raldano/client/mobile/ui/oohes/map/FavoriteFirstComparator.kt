/*
 * Sorts items so those with favorite details come first.
 */
package com.raldano.client.mobile.ui.oohes.map

import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import java.util.Comparator

class FavoriteFirstComparator<T> : Comparator<T> {
    /**
     * Arguments are swapped, so true sorts before false.
     */
    override fun compare(o1: T, o2: T) = compareValues(
        (o2 as OohItemWithDistance).details.isFavorite,
        (o1 as OohItemWithDistance).details.isFavorite
    )
}
