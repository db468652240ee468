/*
 * Room entity storing an OohLocationsCollection in one row whose key defaults to 1; Room can store
 * that object only through a type converter.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raldano.client.mobile.datasource.models.local.cysafen.OohLocationsCollection

@Entity
data class CysafenCollectionEntity(
    @PrimaryKey val entityId: Int = 1,
    val oohLocationsCollection: OohLocationsCollection,
)
