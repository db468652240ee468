/*
 * Enumerates the five places from which billing can be reached.
 */
package com.raldano.client.mobile.ui.billing

enum class ToBillingNavigatedFrom {
    DRAWER,
    C2C_BILLING,
    EXTEND_CYSAFEN_TERM,
    AUTO_EXTEND_CONFIGURATION,
    C2C_SPLIT_BILLING
}
