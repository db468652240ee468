/*
 * Room DAO for campaign rows, all suspend functions: a batch insert that replaces conflicting
 * rows, a read of every row, and a delete that empties the table.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CampaignDetailsEntity

@Dao
interface CampaignDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCampaigns(campaigns: List<CampaignDetailsEntity>)

    /**
     * Room returns an empty list for an empty table, so null does not signal missing data here.
     */
    @Query("SELECT * FROM CampaignDetailsEntity")
    suspend fun getCampaigns(): List<CampaignDetailsEntity>?

    @Query("DELETE FROM CampaignDetailsEntity")
    suspend fun deleteCampaigns()
}
