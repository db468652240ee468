/*
 * Declares Room access to the single legal-days-off row: replace-on-conflict insert, a read of
 * entityId 1 and deletion of every row.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LegalDaysOffEntity

@Dao
interface LegaDaysOffDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLegalDaysOff(entity: LegalDaysOffEntity)

    /**
     * The return type is non-null, so reading from an empty table throws instead of returning
     * null.
     */
    @Query("SELECT * FROM LegalDaysOffEntity WHERE entityId = 1")
    fun getLegalDaysOff(): LegalDaysOffEntity

    @Query("DELETE FROM LegalDaysOffEntity")
    fun deleteLegalDaysOff()

}
