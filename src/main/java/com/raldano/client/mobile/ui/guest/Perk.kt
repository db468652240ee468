/*
 * Wraps a string resource id for a perk title and makes it Parcelable by writing that single int.
 * The secondary constructor reads the int back in the same position through CREATOR. Any added
 * field must be written and read in matching order.
 */
package com.raldano.client.mobile.ui.guest

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class Perk(
    @StringRes val perkTitle: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(perkTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Perk> {
        override fun createFromParcel(parcel: Parcel): Perk {
            return Perk(parcel)
        }

        /**
         * Allocates an array of nulls of the requested size for the parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<Perk?> {
            return arrayOfNulls(size)
        }
    }
}
