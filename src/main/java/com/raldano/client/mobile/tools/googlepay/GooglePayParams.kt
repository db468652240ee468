/*
 * Fixed values GooglePayUtil puts into requests: API version 2.0, card payments through a gateway,
 * and final prices in RON for country RO.
 */
package com.raldano.client.mobile.tools.googlepay

object GooglePayParams {
  const val PAYMENT_GATEWAY = "PAYMENT_GATEWAY"
  const val PRICE_STATUS_FINAL = "FINAL"
  const val CARD = "CARD"
  const val API_VERSION = 2
  const val API_VERSION_MINOR = 0
  const val COUNTRY_CODE = "RO"
  const val CURRENCY_CODE = "RON"
  const val SAMEDAY_MERCHANT_NAME = "acmecourier"

  val SUPPORTED_NETWORKS = listOf("MASTERCARD", "VISA")
  val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
}
