/*
 * Room entity storing a campaign label and URL under an integer id that defaults to 0.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CampaignDetailsEntity(
    @PrimaryKey val id: Int = 0,
    val campaignLabel: String,
    val campaignUrl: String,
)
