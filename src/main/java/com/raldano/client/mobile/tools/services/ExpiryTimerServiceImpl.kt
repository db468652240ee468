/*
 * Compares the current clock with expiryDate on every call; the only state kept is that date and
 * the alert window in hours.
 */
package com.raldano.client.mobile.tools.services

import com.raldano.client.mobile.ui.utils.extension.toSeconds
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class ExpiryTimerServiceImpl @Inject constructor() : ExpiryTimerService {
    /**
     * Must be assigned before any check runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var expiryDate: Date

    private var expiryAlertDuration: Int = 0

    override fun didEnterAlertExpiryTime(): Boolean {
        val calendar = Calendar.getInstance()
        // Moves now forward by the alert hours, so with 2 hours and expiry at 15:00 this becomes
        // true from 13:00.
        calendar.add(Calendar.HOUR_OF_DAY, expiryAlertDuration)
        return calendar.timeInMillis >= expiryDate.time
    }

    /**
     * The millisecond difference is negative once expiryDate has passed.
     */
    override fun getRemainingSeconds(): Int =
        ((expiryDate.time - Calendar.getInstance().timeInMillis).toSeconds())

    override fun hasExpired(): Boolean {
        return Calendar.getInstance().timeInMillis >= expiryDate.time
    }

    override fun setExpiryAlertDuration(hours: Int) {
        expiryAlertDuration = hours
    }
}
