/*
 * Declares Room access to the single rate-courier form row: replace-on-conflict insert, a non-null
 * read of entityId 1 and deletion of every row.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldano.client.mobile.datasource.models.local.entities.screendetails.RateCourierFormEntity

@Dao
interface RateCourierFormDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRateCourierForm(rateCourierFormEntity: RateCourierFormEntity)

    /**
     * The return type is non-null, so reading from an empty table throws.
     */
    @Query("SELECT * FROM RateCourierFormEntity WHERE entityId = 1")
    fun getRateCourierForm(): RateCourierFormEntity

    @Query("DELETE FROM RateCourierFormEntity")
    fun deleteRateCourierForm()

}
