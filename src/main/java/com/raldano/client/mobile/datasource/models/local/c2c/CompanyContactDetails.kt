package com.raldano.client.mobile.datasource.models.local.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model containing multiple details useful for company contact.
 */
@Parcelize
data class CompanyContactDetails(
    val companyName: String = "",
    val phoneNumber: String = "",
    val phoneCountryCode: String = "",
    val phoneNumberInternationalFormat: String = "",
    val email: String = "",
) : Parcelable
