/*
 * Payment body for awbId and amount with a saveCard flag; it has no SerializedName annotations.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody

data class PayByNewCardBody(
    val awbId: Long,
    val amount: Double,
    val saveCard: Boolean,
)
