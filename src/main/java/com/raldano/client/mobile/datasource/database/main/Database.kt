/*
 * Declares a Room database over three tables (UserToken, County and FcmToken) and exposes one DAO
 * accessor per table; Room supplies the implementations of these abstract accessors.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.room.RoomDatabase
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao
import com.raldano.client.mobile.datasource.models.local.entities.County
import com.raldano.client.mobile.datasource.models.local.entities.FcmToken
import com.raldano.client.mobile.datasource.models.local.entities.UserToken

/**
 * The main encrypted database at schema version 12; Database_Impl holds the generated part.
 */
@androidx.room.Database(entities = [UserToken::class, County::class, FcmToken::class], version = 12)
abstract class Database : RoomDatabase() {
    /**
     * Adding or changing an entity's schema requires raising version 12, so that Room can validate
     * or migrate existing databases.
     */
    abstract fun tokenDao(): UserTokenDao
    abstract fun countyDao(): CountyDao
    /**
     * Distinct from tokenDao, which returns UserTokenDao despite its generic name.
     */
    abstract fun fcmTokenDao(): FcmTokenDao
}
