/*
 * Room entity holding a single integer value in a row whose key defaults to 1.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MaxNumbOfDaysForPostponeEntity(
    @PrimaryKey val entityId: Int = 1,
    val value: Int,
)
