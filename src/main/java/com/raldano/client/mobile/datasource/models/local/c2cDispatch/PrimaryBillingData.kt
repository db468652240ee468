/*
 * Holds billing details for a person or a business. Every field is mutable and has a default, so
 * an empty instance can be created and filled in later.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrimaryBillingData(
    var isBusiness: Boolean = false,
    var firstName: String? = null,
    var lastName: String? = null,
    var address: String? = null,
    var countyName: String? = null,
    var countyId: Int? = null,
    var cityName: String? = null,
    var cityId: Int? = null,
    var businessName: String? = null,
    var businessRegistrationNumber: String? = null,
    var businessVAT: String? = null
) : Parcelable
