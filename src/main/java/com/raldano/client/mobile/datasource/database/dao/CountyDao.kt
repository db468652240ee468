/*
 * Room queries for county rows: list all, test for emptiness, bulk insert-or-replace and lookup by
 * name.
 */
package com.raldano.client.mobile.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldano.client.mobile.datasource.models.local.entities.County

@Dao
interface CountyDao {
    @Query("SELECT *FROM county")
    suspend fun getAll(): List<County>

    /**
     * Counts rows in a subquery and compares the count to zero, so SQLite yields 1 on an empty
     * table, which is read as true.
     */
    @Query("SELECT (SELECT count(*) FROM county) == 0")
    suspend fun isEmpty(): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCounties(counties: Array<County>)

    @Query("SELECT *FROM county WHERE name = :name")
    suspend fun getCountyByName(name: String?) : County
}
