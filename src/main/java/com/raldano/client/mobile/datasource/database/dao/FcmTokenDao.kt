/*
 * Stores the FCM token, which can be read live as a Flow or once, with replace, delete and
 * registration-flag updates.
 */
package com.raldano.client.mobile.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import kotlinx.coroutines.flow.Flow

@Dao
interface FcmTokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: FcmToken)

    /**
     * Emits the first row, or null if the table is empty, and emits again each time the fcmToken
     * table changes.
     */
    @Query("SELECT * FROM fcmToken LIMIT 1")
    fun loadToken(): Flow<FcmToken?>

    @Query("SELECT * FROM fcmToken LIMIT 1")
    suspend fun getToken(): FcmToken?

    @Query("DELETE FROM fcmToken")
    suspend fun deleteToken()

    /**
     * Updates the flag on every row at once.
     */
    @Query("UPDATE fcmToken SET isRemoteRegistered = :isRegistered")
    suspend fun updateTokenState(isRegistered: Boolean)
}
