/*
 * Describes a package option: id, texts, nullable size and weight limits, and its pricing. Every
 * field has a default, so an empty instance can be built, and @Parcelize makes it and PriceDetails
 * Parcelable.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageDetails(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val maxWidth: Double? = null,
    val maxHeight: Double? = null,
    val maxLength: Double? = null,
    val maxWeight: Double? = null,
    val priceDetails: PriceDetails = PriceDetails.default()
) : Parcelable {
    /**
     * @param price represents the original price
     * @param reducedPrice represents the current price associated with the service
     */
    @Parcelize
    data class PriceDetails(
        val price: Double,
        val reducedPrice: Double,
        val hasGenius: Boolean
    ) : Parcelable {

        /**
         * Compares only reducedPrice, and exactly, so price 5.0 with reducedPrice 0.0 counts as
         * free.
         */
        val isFree: Boolean
            get() = reducedPrice == 0.0

        companion object {
            /**
             * Both prices are zero and hasGenius is false, so isFree is true for this value.
             */
            fun default(): PriceDetails {
                return PriceDetails(0.0, 0.0, hasGenius = false)
            }
        }
    }
}
