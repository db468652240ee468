/*
 * Room entity for a cached sender details response. The repository always saves it with entityId
 * 1, so every save uses the same key.
 */
package com.raldano.client.mobile.datasource.models.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raldano.client.mobile.datasource.models.apiresponses.SenderDetailsResponse

@Entity
data class SenderDetails(
    @PrimaryKey val entityId: Int,
    val senderInformationResponse: SenderDetailsResponse?
)
