/*
 * Closed set of account types, each fixed to an integer code: COD is 1, Other is 2.
 */
package com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody

sealed class PaymentAccountType(
    val accountType: Int
) {
    data object COD : PaymentAccountType(1)

    data object Other : PaymentAccountType(2)
}
