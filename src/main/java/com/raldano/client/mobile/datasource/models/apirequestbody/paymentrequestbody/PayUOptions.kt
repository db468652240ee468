/*
 * Gson request model for the PayU options: new-card and existing-card options are separate
 * nullable fields, both null unless the caller sets them.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.google.gson.annotations.SerializedName

data class PayUOptions(
    @SerializedName("payuNewCardOptions")
    val payUNewCardOptions: PayUNewCardOptions? = null,
    @SerializedName("payuExistingCardOptions")
    val payUExistingCardOptions: PayUExistingCardOptions? = null,
)
