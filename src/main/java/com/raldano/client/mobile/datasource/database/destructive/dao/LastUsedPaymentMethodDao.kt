/*
 * Room DAO keeping the last-used payment method as one row: insert replaces a conflicting row, the
 * read looks only at entityId 1 and returns null if it is missing, and delete removes all rows,
 * all as blocking calls.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LastUsedPaymentMethodEntity

@Dao
interface LastUsedPaymentMethodDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLastUsedPaymentMethod(lastUsedPaymentMethodEntity: LastUsedPaymentMethodEntity)

    @Query("SELECT * FROM LastUsedPaymentMethodEntity WHERE entityId = 1")
    fun getLastUsedPaymentMethod(): LastUsedPaymentMethodEntity?

    @Query("DELETE FROM LastUsedPaymentMethodEntity")
    fun deleteLastUsedPaymentMethod()
}
