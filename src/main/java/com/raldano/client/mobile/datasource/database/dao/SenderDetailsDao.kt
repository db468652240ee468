/*
 * Room access to sender details: insert-or-replace, read the row with entityId 1, or delete all
 * rows.
 */
package com.raldano.client.mobile.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldano.client.mobile.datasource.models.local.entities.SenderDetails

@Dao
interface SenderDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSenderDetails(senderDetails: SenderDetails)

    /**
     * Returns null when no row has entityId 1, and other rows are never read.
     */
    @Query("SELECT * FROM SenderDetails WHERE entityId = 1")
    fun getSenderDetails(): SenderDetails?

    @Query("DELETE FROM SenderDetails")
    fun deleteSenderDetails()
}
