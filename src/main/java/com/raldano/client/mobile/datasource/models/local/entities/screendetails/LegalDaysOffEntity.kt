/*
 * Room entity storing the whole legal days-off list in one row keyed 1 by default; the list is
 * stored through a type converter.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse

@Entity
data class LegalDaysOffEntity(
    @PrimaryKey val entityId: Int = 1,
    val legalDaysOffList: List<LegalDayOffResponse>,
)
