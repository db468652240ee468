/*
 * Gson reads a card's id, last four digits, expiry and scheme from JSON into this model, and
 * parcelizing lets it pass between Android components.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardDetailsResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("cardLastFourDigits")
    val cardLastFourDigits: String?,
    @SerializedName("cardExpirationDate")
    val cardExpirationDate: String?,
    @SerializedName("cardSchemeType")
    val cardType: CardType?,
) : Parcelable
