/*
 * Room DAO for the single payment-method row, all blocking calls: insert replaces any conflicting
 * row, the read returns only the row with entityId 1 or null, and delete clears the table.
 */
package com.raldano.client.mobile.datasource.database.destructive.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.raldano.client.mobile.datasource.models.local.entities.screendetails.ActivePaymentMethodsEntity

@Dao
interface ActivePaymentMethodsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertActivePaymentMethods(activePaymentMethodsEntity: ActivePaymentMethodsEntity)

    @Query("SELECT * FROM ActivePaymentMethodsEntity WHERE entityId = 1")
    fun getActivePaymentMethods(): ActivePaymentMethodsEntity?

    @Query("DELETE FROM ActivePaymentMethodsEntity")
    fun deleteActivePaymentMethods()
}
