/*
 * Holds the values shown for an auto-extension setup: extension count and hours, cost, masked
 * card, billing text and card error flag.
 */
package com.raldano.client.mobile.ui.autoextend.models

data class SolleVexConfigurationDetailsModel(
    val consecutiveExtensionsCount: Int,
    val extensionTimeAmountHours: Int,
    val cost: Double,
    val cardLastFourDigitsAndMask: String,
    val billingData: String,
    val hasErrorOnCard: Boolean
) {
    companion object {
        /**
         * Initial value: -1 count and hours, zero cost, empty strings, no card error.
         */
        fun default() = SolleVexConfigurationDetailsModel(
            -1, -1, 0.0, "", "", false
        )
    }
}
