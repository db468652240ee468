/*
 * Pairs a voucher code with a LogisticServiceType in one Parcelable value, made by @Parcelize, so
 * both travel together.
 */
package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import com.raldano.client.mobile.datasource.models.apiresponses.LogisticServiceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidatedVoucherWithService(
    val voucherCode: String,
    val serviceType: LogisticServiceType
) : Parcelable
