/*
 * Declares a countdown toward a settable expiry date, with an early alert window measured in
 * hours.
 */
package com.raldano.client.mobile.tools.services

import java.util.Date

interface ExpiryTimerService {

    fun didEnterAlertExpiryTime(): Boolean

    fun getRemainingSeconds(): Int

    fun hasExpired(): Boolean

    fun setExpiryAlertDuration(hours: Int)

    var expiryDate: Date
}
