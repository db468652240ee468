/*
 * Room entity keeping the last used payment method type, card id and card-expired flag, each of
 * which may be null, in a row whose key defaults to 1.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raldano.client.mobile.datasource.models.apiresponses.PaymentMethodType

@Entity
data class LastUsedPaymentMethodEntity(
    @PrimaryKey val entityId: Int = 1,
    val methodType: PaymentMethodType?,
    val cardId: Int?,
    val isCardExpired: Boolean?,
)
