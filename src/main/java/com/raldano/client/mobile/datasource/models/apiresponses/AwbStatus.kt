/*
 * Maps the numeric AWB status codes from API responses onto named constants. Gson matches each
 * incoming code against the constants' serialized names. intValue keeps the same code as an Int
 * for numeric use, and Parcelable lets a status travel in Android bundles and intents.
 * isFinalStatus then sorts the decoded status into final or not.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * With Parcelize, a status passed through a Parcel is restored as the same enum constant.
 */
@Parcelize
enum class AwbStatus(
    val intValue: Int,
) : Parcelable {

    /**
     * The constants are declared from code 30 down to 1, so ordinal differs from the code:
     * PARCEL_CANNOT_BE_DELIVERED has ordinal 0 but intValue 30. Compare intValue, never ordinal.
     */
    @SerializedName("30") PARCEL_CANNOT_BE_DELIVERED(30),
    @SerializedName("29") PARCEL_UNAVAILABLE_FOR_DELIVERY(29),
    @SerializedName("27") PARCEL_REDIRECTED_TO_INITIAL_CYSAFEN(27),
    @SerializedName("26") PARCEL_REDIRECTED_TO_ANOTHER_OOH(26),

    @SerializedName("25") PARCEL_REDIRECTED_TO_ADDRESS(25),

    @SerializedName("24") PARCEL_REDIRECTED_TO_OOH(24),

    @SerializedName("23") INCOMPLETE_DELIVERY(23),

    @SerializedName("22") SAMEDAY_POINT_TEMPORARY_UNAVAILABLE(22),

    @SerializedName("21") PARCEL_KEPT_IN_CENTRAL_WAREHOUSE(21),

    @SerializedName("20") SAMEDAY_POINT_CROWDED(20),

    @SerializedName("19") IN_INTERNATIONAL_TRANSIT(19),

    @SerializedName("18") LOADED_IN_OOH(18),

    @SerializedName("17") ORDER_IN_CENTRAL_WAREHOUSE(17),

    @SerializedName("16") PICKUP_FAILED(16),

    @SerializedName("15") RETURN_IN_OOH(15),

    @SerializedName("14") ONGOING_RETURN(14),

    @SerializedName("13") PICKED_UP_RETURN(13),

    @SerializedName("12") DELIVERY_POSTPONED(12),

    @SerializedName("11") SENDER_CANCELLED(11),

    @SerializedName("10") DELIVERY_FAILED(10),

    @SerializedName("9") ORDER_REDIRECTED(9),

    @SerializedName("8") SUCCESSFULLY_RETURNED(8),

    @SerializedName("7") TRANSIT(7),

    @SerializedName("6") EXPIRED_CANCELLED(6),

    @SerializedName("5") PARCELS_DELIVERED(5),

    @SerializedName("4") DELIVERY_IN_PROGRESS(4),

    @SerializedName("3") IN_COURIER_WAREHOUSE(3),

    @SerializedName("2") AT_COURIER(2),

    @SerializedName("1") ORDER_OF_PARCELS_PLACED(1);

    /**
     * True for exactly six statuses (codes 30, 29, 11, 8, 6, 5); any other code, such as TRANSIT
     * with 7, gives false.
     */
    val isFinalStatus: Boolean
        get() = this == PARCEL_CANNOT_BE_DELIVERED ||
            this == PARCEL_UNAVAILABLE_FOR_DELIVERY ||
            this == PARCELS_DELIVERED ||
            this == EXPIRED_CANCELLED ||
            this == SUCCESSFULLY_RETURNED ||
            this == SENDER_CANCELLED
}
