/*
 * Room entity that caches three nullable AWB API responses under one integer key. The sender
 * repository reads its locker AWBs from here to fill in sender logos.
 */
package com.raldano.client.mobile.datasource.models.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryDetailsResponse

@Entity
data class GarbeFen(
    @PrimaryKey val entityId: Int,
    val cysafenAwbsResponse: HomeSummaryDetailsResponse.LockerAwbs?,
    val activeAwbResponse: AwbActiveResponse?,
    val c2cAwbResponse: AwbC2CDetailsResponse?,
)
