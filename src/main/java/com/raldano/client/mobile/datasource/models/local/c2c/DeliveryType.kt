/*
 * Enumerates the four locker and home origin-to-destination combinations, parcelable so it can be
 * passed in a Bundle.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DeliveryType : Parcelable {
    LockerToLocker,
    LockerToHome,
    HomeToHome,
    HomeToLocker;

    companion object {
        /**
         * Returns null for an out-of-range value such as 4 or -1, and reordering the constants
         * changes the mapping of stored ordinals.
         */
        fun fromOrdinal(ordinal: Int): DeliveryType? =
            entries.find { it.ordinal == ordinal }
    }
}
