/*
 * Room DAO for two single-row tables, CysafenCollectionEntity and SolleVexEntity, each with the
 * same blocking trio: an insert that replaces a conflicting row, a read of the row whose entityId
 * is 1 returning null when absent, and a delete of every row.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldano.client.mobile.datasource.models.local.entities.screendetails.SolleVexEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CysafenCollectionEntity

@Dao
interface CysafenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCysafenCollectionEntity(cysafenCollectionEntity: CysafenCollectionEntity)

    /**
     * Reads only entityId 1, so a row stored under another id is never returned here but is still
     * removed by the delete.
     */
    @Query("SELECT * FROM CysafenCollectionEntity WHERE entityId = 1")
    fun getCysafenCollectionEntity(): CysafenCollectionEntity?

    @Query("DELETE FROM CysafenCollectionEntity")
    fun deleteCysafenCollectionEntity()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSolleVexEntity(autoExtendEntity: SolleVexEntity)

    @Query("SELECT * FROM SolleVexEntity WHERE entityId = 1")
    fun getSolleVexEntity(): SolleVexEntity?

    @Query("DELETE FROM SolleVexEntity")
    fun deleteSolleVexEntity()
}
