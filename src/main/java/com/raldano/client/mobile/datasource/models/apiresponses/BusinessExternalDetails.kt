/*
 * Each found or notFound entry of BusinessExternalResponse parses into this pair of general and
 * VAT detail objects.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class BusinessExternalDetails(
    @SerializedName("date_generale") val generalDetails: BusinessExternalGeneralDetails,
    @SerializedName("inregistrare_scop_Tva") val vatDetails: BusinessExternalVATDetails
)
