/*
 * Declares access to user_token, where every read takes only the first row. It offers two
 * replacing inserts, one of which returns the row id, suspend, observable and blocking reads, and
 * a full clear.
 */
package com.raldano.client.mobile.datasource.database.main.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.raldano.client.mobile.datasource.models.local.entities.UserToken
import kotlinx.coroutines.flow.Flow

@Dao
interface UserTokenDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE) suspend fun insert(item: UserToken)

  @Query("SELECT * FROM user_token LIMIT 1") suspend fun getToken(): UserToken?

  @Query("SELECT * FROM user_token LIMIT 1") fun loadToken(): Flow<UserToken?>

  @Query("DELETE FROM user_token") suspend fun deleteAll()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertItem(item: UserToken): Long

  /**
   * This is not a suspend function, so the calling thread waits for the read.
   */
  @Query("SELECT * FROM user_token LIMIT 1")
  fun getTokenSync(): UserToken?
}
