/*
 * Converts whole-number time amounts between seconds, minutes, hours and milliseconds, formats a
 * seconds count as localized text, and turns a map LatLng into a Point. The formatter picks one of
 * four ranges by the seconds value and, for the two larger ranges, builds on secondsToMinutes and
 * minutesToHours. Every division is integer division, so leftover units are dropped rather than
 * rounded.
 */
package com.raldano.client.mobile.ui.utils.extension

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.ui.utils.Point


/**
 * Truncates, so 119 gives 1 hour.
 */
fun Int.minutesToHours(): Int {
    return this / 60
}
fun Int.parseSecondsToHoursAndMinutesText(
    context: Context,
    isAbbreviatedRequired: Boolean = false
): String {
    // Zero and negative values fail the first check and take the under-60 branch.
    val remainingSeconds = this
    //one second
    if (remainingSeconds == 1) {
        // In the full form, a value of 1 returns only the plural text, with no number in front of
        // it.
        return if (isAbbreviatedRequired) "${remainingSeconds}${context.resources.getString(AppResources.string.seconds_suffix)}"
        else context.resources.getQuantityText(AppResources.plurals.timer_seconds, remainingSeconds).toString()
    }
    //seconds
    else if (remainingSeconds < 60) {
        return if (isAbbreviatedRequired) "${remainingSeconds}${context.resources.getString(AppResources.string.seconds_suffix)}"
        else "${remainingSeconds} ${context.resources.getQuantityText(AppResources.plurals.timer_seconds, remainingSeconds)}"
    }
    //minutes
    else if (remainingSeconds < 3600) {
        // Leftover seconds are dropped, so 119 shows as 1 minute.
        val minutes: Int = remainingSeconds.secondsToMinutes()
        return if (isAbbreviatedRequired) "${minutes}${
            context.resources.getString(AppResources.string.general_minutesShort)
        }"
        else "${minutes} ${context.resources.getQuantityText(AppResources.plurals.timer_minutes, minutes)}"
    }
    //hours
    else {
        // For example, 3725 seconds gives 62 minutes, which is 1 hour and 2 minutes, shown as "01"
        // and "02" with the short names. The full form puts a colon between the hour and minute
        // parts.
        val totalMinutes: Int = remainingSeconds.secondsToMinutes()
        val hours: Int = totalMinutes.minutesToHours()
        val minutes: Int = totalMinutes - hours * 60
        // Only values under 10 are padded, so 125 hours stays "125".
        val hoursString = if (hours < 10) "0${hours}" else hours.toString()
        val minutesString = if (minutes < 10) "0${minutes}" else minutes.toString()
        val hoursShortName: String = context.resources.getString(AppResources.string.general_hoursShort)
        val minutesShortName: String = context.resources.getString(AppResources.string.general_minutesShort)
        return if (isAbbreviatedRequired)
            "$hoursString$hoursShortName$minutesString$minutesShortName"
        else "$hoursString$hoursShortName:$minutesString$minutesShortName"
    }
}
fun Int.secondsToMinutes(): Int {
    return this / 60
}

fun Long.toSeconds(): Int {
    // Truncates, so 1999 ms gives 1; a quotient beyond the Int range keeps only its low 32 bits.
    return (this / 1000).toInt()
}

fun Long.toMilliseconds(): Long {
    return this * 1000
}

/**
 * Longitude becomes x and latitude becomes y.
 */
fun LatLng.toPoint() = Point(x = longitude, y = latitude)
