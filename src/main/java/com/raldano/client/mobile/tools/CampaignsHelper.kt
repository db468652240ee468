/*
 * Reports whether a timestamp, by default the current time, falls within the campaign window,
 * counting both the start and end millisecond as inside.
 */
package com.raldano.client.mobile.tools

import java.util.Date

fun isUntoldCampaignActive(time: Long = currentTimeInMillis()): Boolean {
    val backendStartDate = Date(1718571600000)
    val backendEndDate = Date(1719867599000)

    val backendStartTime = backendStartDate.time
    val backendEndTime = backendEndDate.time
    return (time in backendStartTime..backendEndTime)
}
