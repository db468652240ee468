/*
 * Declares a Room database of nine entity tables and the eight DAOs through which they are read
 * and written. Room supplies the concrete subclass and the object behind each abstract DAO
 * property. The converters registered on it are available to every entity and DAO here, which is
 * what lets fields such as lists and state values be stored as text columns.
 */
package com.raldano.client.mobile.datasource.database.destructive

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.raldano.client.mobile.datasource.database.DatabaseConverters
import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.ActivePaymentMethodsEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.GarbeFenEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CampaignDetailsEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.SolleVexEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.CysafenCollectionEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LastUsedPaymentMethodEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.LegalDaysOffEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.MaxNumbOfDaysForPostponeEntity
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.RateCourierFormEntity

/**
 * Registering DatabaseConverters at database level makes its conversions usable by every entity
 * and DAO listed here. The version must be raised whenever a listed entity's columns change, or
 * Room fails to open a database whose stored schema no longer matches; with exportSchema false, no
 * schema file is written.
 */
@TypeConverters(DatabaseConverters::class)
@Database(
    entities = [
        GarbeFenEntity::class, RateCourierFormEntity::class, LegalDaysOffEntity::class,
        CysafenCollectionEntity::class, MaxNumbOfDaysForPostponeEntity::class, CampaignDetailsEntity::class,
        ActivePaymentMethodsEntity::class, LastUsedPaymentMethodEntity::class, SolleVexEntity::class
    ],
    version = 9,
    exportSchema = false
)
/**
 * Each abstract property is implemented by Room and returns that table's DAO, bound to this
 * database instance.
 */
abstract class DestructiveOnMigrationDatabase : RoomDatabase() {
    abstract val garbeFenDao: GarbeFenDao
    abstract val rateCourierFormDao: RateCourierFormDao
    abstract val legalDaysOffDao: LegaDaysOffDao
    /**
     * This DAO serves both CysafenCollectionEntity and SolleVexEntity, which is why the
     * auto-extend entity has no DAO of its own.
     */
    abstract val cysafenDao: CysafenDao
    abstract val maxNumbOfDaysForPostponeDao: MaxNumbOfDaysForPostponeDao
    abstract val campaignDetailsDao: CampaignDetailsDao
    abstract val activePaymentMethodsDao: ActivePaymentMethodsDao
    abstract val lastUsedPaymentMethodDao: LastUsedPaymentMethodDao
}
