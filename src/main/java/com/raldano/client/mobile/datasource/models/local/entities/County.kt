/*
 * Room entity row holding a county's numeric id and optional name.
 */
package com.raldano.client.mobile.datasource.models.local.entities

import androidx.room.Entity

@Entity
data class County(
    val countyId: Int,
    val name: String?
)
