/*
 * Room entity grouping optional AWB detail responses under one id: a locker pick-up AWB, a PUDO
 * pick-up AWB, an active AWB and a C2C AWB. Any of them may be null.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import com.raldano.client.mobile.datasource.models.apiresponses.AwbActiveDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbC2CDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbResponse

@Entity
data class GarbeFenEntity(
    val entityId: Int,
    val cysafenAwbsResponse: AwbResponse.ToPickUpAwb.LockerAwb?,
    val pudoAwbsResponse: AwbResponse.ToPickUpAwb.PudoAwb?,
    val activeAwbResponse: AwbActiveDetailsResponse?,
    val c2cAwbResponse: AwbC2CDetailsResponse?
)
