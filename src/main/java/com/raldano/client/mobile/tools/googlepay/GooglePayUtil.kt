/*
 * Builds Google Pay request JSON from GooglePayKeys names and GooglePayParams values. Both
 * requests start from a copy of one shared version object, and both use the same card method. The
 * payment request adds a caller-built method array, transaction info and merchant info.
 */
package com.raldano.client.mobile.tools.googlepay

import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject

object GooglePayUtil {

  // Shared base request; later calls add their fields to a fresh copy of it.
  private val baseRequest: JSONObject = JSONObject()
    .put(GooglePayKeys.API_VERSION, GooglePayParams.API_VERSION)
    .put(GooglePayKeys.API_VERSION_MINOR, GooglePayParams.API_VERSION_MINOR)

  /**
   * The card method both requests use: it lists the accepted auth methods and networks and asks
   * for no billing address, but carries no tokenization spec.
   */
  private fun createCardPaymentMethod(): JSONObject {
    return JSONObject()
      .put(GooglePayKeys.TYPE, GooglePayParams.CARD)
      .put(
        GooglePayKeys.PARAMETERS,
        JSONObject()
          .put(GooglePayKeys.ALLOWED_AUTH_METHODS, JSONArray(GooglePayParams.SUPPORTED_METHODS))
          .put(GooglePayKeys.ALLOWED_CARD_NETWORKS, JSONArray(GooglePayParams.SUPPORTED_NETWORKS))
          .put(GooglePayKeys.BILLING_ADDRESS_REQUIRED, false),
      )
  }

  /**
   * Adds a gateway tokenization spec with the caller's merchant code to a fresh card method and
   * wraps it in a one-element array, which can be passed as allowedPaymentMethods to
   * getPaymentDataRequest.
   */
  fun getAllowedPaymentMethods(payUMerchantCode: String): JSONArray {
    return JSONArray()
      .put(
        createCardPaymentMethod()
          .put(
            GooglePayKeys.TOKENIZATION_SPECIFICATION,
            JSONObject()
              .put(GooglePayKeys.TYPE, GooglePayParams.PAYMENT_GATEWAY)
              .put(
                GooglePayKeys.PARAMETERS,
                JSONObject(
                  mapOf(
                    "gateway" to "payuro",
                    GooglePayKeys.GATEWAY_MERCHANT_ID to payUMerchantCode,
                  ),
                ),
              ),
          ),
      )
  }

  fun getPaymentDataRequest(amount: Double, allowedPaymentMethods: JSONArray): JSONObject {
    // BigDecimal(Double) keeps the double's exact binary value before rounding to cents: 12.5
    // gives "12.50", and the exact tie 0.125 rounds to even as "0.12".
    val formattedAmount = BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN).toString()
    // JSONObject.put changes the object in place, so building on baseRequest directly would carry
    // these fields into every later request.
    return JSONObject(baseRequest.toString())
      .put(GooglePayKeys.ALLOWED_PAYMENT_METHODS, allowedPaymentMethods)
      .put(
        GooglePayKeys.TRANSACTION_INFO,
        JSONObject()
          .put(GooglePayKeys.TOTAL_PRICE, formattedAmount)
          .put(GooglePayKeys.TOTAL_PRICE_STATUS, GooglePayParams.PRICE_STATUS_FINAL)
          .put(GooglePayKeys.COUNTRY_CODE, GooglePayParams.COUNTRY_CODE)
          .put(GooglePayKeys.CURRENCY_CODE, GooglePayParams.CURRENCY_CODE),
      )
      .put(
        GooglePayKeys.MERCHANT_INFO,
        JSONObject()
          .put(GooglePayKeys.MERCHANT_NAME, GooglePayParams.SAMEDAY_MERCHANT_NAME),
      )
      .put(GooglePayKeys.SHIPPING_ADDRESS_REQUIRED, false)
  }

  /**
   * Uses the card method without any tokenization spec and adds nothing else to the base version
   * fields.
   */
  fun isReadyToPayRequest(): JSONObject {
    return JSONObject(baseRequest.toString())
      .put(GooglePayKeys.ALLOWED_PAYMENT_METHODS, JSONArray().put(createCardPaymentMethod()))
  }

  /** The client for the production Google Pay environment, the one a released app pays in. */
  fun createPaymentsClient(context: Context): PaymentsClient =
    Wallet.getPaymentsClient(context, Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build())
}
