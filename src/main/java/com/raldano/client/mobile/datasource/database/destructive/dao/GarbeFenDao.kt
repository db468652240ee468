/*
 * Room DAO for the single GarbeFenEntity row: insert replaces a conflicting row, the read returns
 * the row with entityId 1 or null, and the delete clears the table.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldano.client.mobile.datasource.models.local.entities.screendetails.GarbeFenEntity

@Dao
interface GarbeFenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGarbeFen(garbeFenEntity: GarbeFenEntity)

    @Query("SELECT * FROM GarbeFenEntity WHERE entityId = 1")
    fun getGarbeFen(): GarbeFenEntity?

    @Query("DELETE FROM GarbeFenEntity")
    fun deleteGarbeFen()
}
