/*
 * Declares suspend access to the county table: a bulk upsert, a read of all rows, a lookup by name
 * and an emptiness check.
 */
package com.raldano.client.mobile.datasource.database.main.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldano.client.mobile.datasource.models.local.entities.County

@Dao
interface CountyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCounties(counties: Array<County>)

    @Query("SELECT *FROM county")
    suspend fun getAll(): List<County>

    /**
     * Yields true only when the table has no rows.
     */
    @Query("SELECT (SELECT count(*) FROM county) == 0")
    suspend fun isEmpty(): Boolean

    @Query("SELECT *FROM county WHERE name = :name")
    suspend fun getCountyByName(name: String?): County?
}
