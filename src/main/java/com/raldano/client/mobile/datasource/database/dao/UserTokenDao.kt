/*
 * Room access to the stored user token: insert-or-replace, live or one-shot reads of the first
 * row, and deletion of all rows.
 */
package com.raldano.client.mobile.datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import kotlinx.coroutines.flow.Flow

@Dao
interface UserTokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: UserToken)

    /**
     * Returns the new row ID of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(item: UserToken): Long

    /**
     * Emits again whenever user_token changes, and emits null if the table is empty.
     */
    @Query("SELECT * FROM user_token LIMIT 1")
    fun loadToken(): Flow<UserToken?>

    @Query("SELECT * FROM user_token LIMIT 1")
    suspend fun getToken(): UserToken?

    @Query("SELECT * FROM user_token LIMIT 1")
    fun getTokenSync(): UserToken?

    @Query("DELETE FROM user_token")
    suspend fun deleteAll()
}
