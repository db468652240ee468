/*
 * Room entity for a push token value, defaulting to row id 1, with a flag for whether it has been
 * registered remotely.
 */
package com.raldano.client.mobile.datasource.models.local.entities

import androidx.room.Entity

@Entity
data class FcmToken(
    val id: Long = 1L,
    val value: String,
    var isRemoteRegistered: Boolean
)
