/*
 * Maps numeric card-scheme codes in JSON to a Parcelable enum.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CardType : Parcelable {
    /**
     * Gson reads both "1" and "2" as VISA but writes VISA as "1".
     */
    @SerializedName(value = "1", alternate = ["2"])
    VISA,
    @SerializedName(value = "3")
    MASTERCARD,
}
