/*
 * Names the error context, and each value selects its own unavailable title and description
 * strings.
 */
package com.raldano.client.mobile.ui.common.compose.paymentmethod

enum class PaymentMethodsError {
  C2C,
  CYSAFEN_EXTEND,
  ORDER,
}
