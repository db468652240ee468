package com.raldano.client.mobile.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Key for an AWB card entry in a lazy list.
 * [indexInAwbList] is the entry's position in its AWB list,
 * [stateId] identifies the current state of that entry.
 */
@Parcelize
data class AwbCardKeyForLazyList(
    val awbType: Type,
    val indexInAwbList: Int,
    val stateId: String,
) : Parcelable {

    /**
     * The nested enum is Parcelable too, so the awbType field can be written to a Parcel with the
     * key.
     */
    @Parcelize
    enum class Type : Parcelable {
        InPickUpPoint,
        InDelivery,
        C2C,
        Active
    }
}
