package com.raldano.client.mobile.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldano.client.mobile.datasource.models.local.entities.GarbeFen

@Dao
interface GarbeFenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGarbeFen(garbeFen: GarbeFen)

    /**
     * Only the row with entityId 1 is read. Other rows are ignored; with no such row it is null.
     */
    @Query("SELECT * FROM GarbeFen WHERE entityId = 1")
    fun getAwbActiveDetails(): GarbeFen?

    @Query("DELETE FROM GarbeFen")
    fun deleteGarbeFen()
}
