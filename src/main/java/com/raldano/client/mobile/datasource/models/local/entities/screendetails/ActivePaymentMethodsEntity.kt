/*
 * Room entity keeping the details of five payment methods in a single row, whose id defaults to 1.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentMethodDetails

@Entity
data class ActivePaymentMethodsEntity(
    val entityId: Int = 1,
    val newCardDetails: PaymentMethodDetails,
    val saveCardDetails: PaymentMethodDetails,
    val existingCardDetails: PaymentMethodDetails,
    val googlePayDetails: PaymentMethodDetails,
    val emagPayDetails: PaymentMethodDetails,
)
