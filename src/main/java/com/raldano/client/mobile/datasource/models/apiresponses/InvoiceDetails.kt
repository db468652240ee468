/*
 * Gson model telling whether an invoice has been generated.
 */
package com.raldano.client.mobile.datasource.models.apiresponses

import com.google.gson.annotations.SerializedName

data class InvoiceDetails(
    @SerializedName("invoiceGenerated")
    val invoiceGenerated: Boolean
)
