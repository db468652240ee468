/*
 * Declares Room access to a single-row setting: replace-on-conflict insert, a nullable read of
 * entityId 1 and deletion of every row.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldano.client.mobile.datasource.models.local.entities.screendetails.MaxNumbOfDaysForPostponeEntity

@Dao
interface MaxNumbOfDaysForPostponeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMaxNumbOfDaysForPostpone(entity: MaxNumbOfDaysForPostponeEntity)

    /**
     * The return type is nullable, so an empty table yields null rather than an exception.
     */
    @Query("SELECT * FROM MaxNumbOfDaysForPostponeEntity WHERE entityId = 1")
    fun getMaxNumbOfDaysForPostpone(): MaxNumbOfDaysForPostponeEntity?

    @Query("DELETE FROM MaxNumbOfDaysForPOstponeEntity")
    fun deleteMaxNumbOfDaysForPostpone()

}
