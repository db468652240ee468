/*
 * Holds a single time-of-day string as a compile-time constant.
 */
package com.raldano.client.mobile.tools

object GeneralStrings {
    const val CYSAFEN_DELIVERY_TIME_ESTIMATION = "12:00"
}
