/*
 * Holds the currency label shown to users as a compile-time constant.
 */
package com.raldano.client.mobile.tools

/**
 * Currency constants.
 */
object Currency {
    const val CURRENCY = "Lei"
}
