/*
 * Room entity pairing a nullable SolleVexState with nullable available options in one row whose
 * key defaults to 1.
 */
package com.raldano.client.mobile.datasource.models.local.entities.screendetails

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexAvailableOptionsResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState

/**
 * Either field may be null on its own, so a row can hold a state without options or options
 * without a state.
 */
@Entity
data class SolleVexEntity(
    @PrimaryKey val entityId: Int = 1,
    val state: SolleVexState?,
    val options: SolleVexAvailableOptionsResponse?,
)
