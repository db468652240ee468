/*
 * Holds numeric defaults and limits: a fallback map coordinate, the postal code length, a maximum
 * count of postponement days and amount caps.
 */
package com.raldano.client.mobile.tools

object GeneralNumbers {
    //location
    const val DEFAULT_LATITUDE = 44.42759591889855
    const val DEFAULT_LONGITUDE = 26.10645916267817

    const val POSTAL_CODE_LENGTH = 4

    const val POSTPONEMENT_DEFAULT_MAX_DAYS_COUNT = 5
    const val MAXIMUM_CASH_ON_DELIVERY_AMOUNT = 5000
    const val MAXIMUM_INSURED_AMOUNT = 1000
}
