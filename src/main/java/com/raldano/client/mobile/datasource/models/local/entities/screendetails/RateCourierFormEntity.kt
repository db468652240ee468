/*
 * Room entity storing a RateCourierForm under a key the caller must supply, so there can be one
 * row for each distinct key.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm

@Entity
data class RateCourierFormEntity(
    @PrimaryKey val entityId: Int,
    val data: RateCourierForm,
)
