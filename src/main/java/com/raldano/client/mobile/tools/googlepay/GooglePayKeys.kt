/*
 * Holds the JSON field names that GooglePayUtil writes into its Google Pay request objects, so
 * every builder step spells each field the same way; the constants carry no logic.
 */
package com.raldano.client.mobile.tools.googlepay

object GooglePayKeys {
  const val API_VERSION = "apiVersion"
  const val API_VERSION_MINOR = "apiVersionMinor"
  const val TYPE = "type"
  const val GATEWAY = "gateway"
  const val GATEWAY_MERCHANT_ID = "gatewayMerchantId"
  const val MERCHANT_NAME = "merchantName"
  const val MERCHANT_INFO = "merchantInfo"
  const val ALLOWED_AUTH_METHODS = "allowedAuthMethods"
  const val ALLOWED_CARD_NETWORKS = "allowedCardNetworks"
  /**
   * Written inside the card method's parameters object, while SHIPPING_ADDRESS_REQUIRED below sits
   * at the top level of the payment data request.
   */
  const val BILLING_ADDRESS_REQUIRED = "billingAddressRequired"

  const val PARAMETERS = "parameters"
  const val TOKENIZATION_SPECIFICATION = "tokenizationSpecification"
  const val SHIPPING_ADDRESS_REQUIRED = "shippingAddressRequired"
  const val TOTAL_PRICE_STATUS = "totalPriceStatus"
  const val COUNTRY_CODE = "countryCode"
  const val CURRENCY_CODE = "currencyCode"
  const val ALLOWED_PAYMENT_METHODS = "allowedPaymentMethods"
  const val TRANSACTION_INFO = "transactionInfo"
  const val TOTAL_PRICE = "totalPrice"
}
