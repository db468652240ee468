/*
 * Declares access to the fcmToken table, where every read takes only the first row: a blocking
 * upsert, a suspend read and an observable read, a full delete, and a registration-flag update.
 */
package com.raldano.client.mobile.datasource.database.main.dao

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

    @Query("SELECT * FROM fcmToken LIMIT 1")
    suspend fun getToken(): FcmToken?

    @Query("SELECT * FROM fcmToken LIMIT 1")
    fun loadToken(): Flow<FcmToken?>

    @Query("DELETE FROM fcmToken")
    suspend fun deleteToken()

    /**
     * No WHERE clause, so the flag changes on every stored row.
     */
    @Query("UPDATE fcmToken SET isRemoteRegistered = :isRegistered")
    suspend fun updateTokenState(isRegistered: Boolean)
}
