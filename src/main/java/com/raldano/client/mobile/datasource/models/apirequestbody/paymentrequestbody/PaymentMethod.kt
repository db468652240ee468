/*
 * Closed set of payment choices, so a when over PaymentMethod can be exhaustive; each variant
 * carries only the data its kind needs.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

import com.raldano.client.mobile.datasource.models.apirequestbody.DeviceCapabilitiesRequestBody

sealed interface PaymentMethod {

    data object EmagPay : PaymentMethod

    data object Cysafen : PaymentMethod

    /**
     * Holds only whether to save the card; no card data is part of this variant.
     */
    data class PayUNewCard(
        val saveCard: Boolean
    ) : PaymentMethod

    /**
     * Unlike PayUNewCard, this variant and GooglePay also carry the device capabilities body.
     */
    data class PayUSavedCard(
        val cardId: Int,
        val deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody
    ) : PaymentMethod

    data class GooglePay(
        val token: String,
        val deviceCapabilitiesRequestBody: DeviceCapabilitiesRequestBody
    ) : PaymentMethod
}
