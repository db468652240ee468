/*
 * Describes one package option with its base and final prices and its maximum dimensions and
 * weight, and is Parcelable so it can be kept in a Bundle.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * selected is the only var, so an option can be marked or unmarked in place while the other values
 * stay fixed.
 */
@Parcelize
data class PackageDetails(
    val id: Int,
    val packageSize: PackageSize,
    val displayName: String,
    val price: Double,
    val finalPrice: Double,
    val maxLength: Double,
    val maxWidth: Double,
    val maxHeight: Double,
    val maxWeight: Double,
    var selected: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * An instance with id 0, the DEFAULT size, an empty name and all numbers zero; selected
         * keeps its false default.
         */
        fun default() = PackageDetails(
            id = 0,
            packageSize = PackageSize.DEFAULT,
            displayName = "",
            price = 0.0,
            finalPrice = 0.0,
            maxLength = 0.0,
            maxWidth = 0.0,
            maxHeight = 0.0,
            maxWeight = 0.0,
        )
    }
}
