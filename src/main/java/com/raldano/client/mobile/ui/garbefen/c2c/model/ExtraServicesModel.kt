/*
 * Holds an insured value, an open-box-at-delivery flag and a cash-on-delivery amount.
 */
package com.raldano.client.mobile.ui.garbefen.c2c.model

data class ExtraServicesModel(
    val insuredValue: Double,
    val openBoxAtDelivery: Boolean,
    val cashOnDelivery: Double
) {
    companion object {
        /**
         * The default turns every extra off: both amounts are 0.0 and the flag is false.
         */
        fun default(): ExtraServicesModel {
            return ExtraServicesModel(
                insuredValue = 0.0,
                openBoxAtDelivery = false,
                cashOnDelivery = 0.0
            )
        }
    }
}
