/*
 * Describes one shipping service as read by Gson. It is also Parcelable, so the same object can be
 * carried inside Android Bundles or Intents without re-parsing.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key awbServiceId feeds the property awbServiceType, so renaming only one of them breaks
 * the mapping.
 */
@Parcelize
data class C2CAwbService(
    @SerializedName("awbServiceId") val awbServiceType: LogisticServiceType,
    @SerializedName("hasLockerPaymentLogged") val hasLockerPaymentLogged: Boolean,
    @SerializedName("hasOnlineAppPaymentLogged") val hasOnlineAppPaymentLogged: Boolean,
    @SerializedName("isActiveForLogged") val isActiveForLogged: Boolean,
    @SerializedName("logisticServices") val logisticServices: List<LogisticService>?,
    @SerializedName("areVouchersAllowed") val areVouchersAllowed: Boolean,
) : Parcelable
