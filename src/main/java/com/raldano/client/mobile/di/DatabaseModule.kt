/*
 * Builds the two SQLCipher-encrypted Room databases and exposes their DAOs to the app-wide graph.
 * Each database provider reads a passphrase from DatabaseEncryptionService and lets
 * DatabaseClearService remove old files. It then builds the database and checks the connection
 * before handing it out. A bad connection is cleared by name and the provider starts over.
 * DatabaseEncryptionService wraps the singleton KeyValueEncryptionService, and each DAO provider
 * pulls its DAO from one of the two singleton databases.
 */
package com.raldano.client.mobile.di

import android.content.Context
import androidx.room.Room
import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase
import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao
import com.raldano.client.mobile.datasource.database.main.Database
import com.raldano.client.mobile.datasource.database.main.migrationFrom5To6
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao
import com.raldano.client.mobile.datasource.services.databaseencryption.DatabaseEncryptionService
import com.raldano.client.mobile.datasource.services.databaseencryption.DatabaseEncryptionServiceImpl
import com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionService
import com.raldano.client.mobile.datasource.services.olddatabasesclearseervice.DatabaseClearService
import com.raldano.client.mobile.datasource.services.olddatabasesclearseervice.DatabaseClearServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * Loads the SQLCipher native library when Hilt creates this module, so it is in memory before
     * any provider here hands a passphrase factory to Room.
     */
    init {
        System.loadLibrary("sqlcipher")
    }

    /**
     * Returns the main database, which keeps data across schema upgrades where a migration exists:
     * version 5 moves to 6 through migrationFrom5To6, while any step without a registered
     * migration drops and recreates all tables. Its single instance backs the county, user token
     * and FCM token DAOs.
     */
    @Provides
    @Singleton
    fun provideMainDatabase(
        @ApplicationContext context: Context,
        databaseEncryptionService: DatabaseEncryptionService,
        databaseClearService: DatabaseClearService
    ): Database {
        // Room opens every connection through this factory, so the file is encrypted with the
        // passphrase read here.
        val passphrase = databaseEncryptionService.passphrase
        val factory = SupportOpenHelperFactory(passphrase)

        // Runs before the builder, so whatever clearOld removes is gone before Room first opens
        // this database; both providers call it on every build attempt.
        databaseClearService.clearOld()

        // The file name given here must match the one passed to isValidConnection and clearByName
        // below, or the check and the cleanup would look at a different file than the one Room
        // opened.
        val database = Room.databaseBuilder(
            context,
            Database::class.java,
            "encrypted-database-parcels"
        ).addMigrations(migrationFrom5To6)
            .openHelperFactory(factory)
            .fallbackToDestructiveMigration()
            .build()

        // The check runs on the instance just built; on success that instance becomes the
        // singleton.
        if (databaseClearService.isValidConnection(database, "encrypted-database-parcels")) {
            return database
        } else {
            // Connection unusable: clear this database and build it again
            databaseClearService.clearByName("encrypted-database-parcels")
            // The retry is a plain recursive call with the same services, so passphrase reading,
            // clearOld, building and checking all repeat until isValidConnection returns true.
            return provideMainDatabase(
                context,
                databaseEncryptionService,
                databaseClearService
            )
        }
    }

    /**
     * Returns the second database, which is built with no migrations at all, so any data kept here
     * is dropped and the tables recreated on every schema version change.
     */
    @Provides
    @Singleton
    fun provideNavigationDatabase(
        @ApplicationContext context: Context,
        databaseEncryptionService: DatabaseEncryptionService,
        databaseClearService: DatabaseClearService
    ): DestructiveOnMigrationDatabase {
        val passphrase = databaseEncryptionService.passphrase
        val factory = SupportOpenHelperFactory(passphrase)

        databaseClearService.clearOld()

        val database = Room.databaseBuilder(
            context,
            DestructiveOnMigrationDatabase::class.java,
            "encrypted-destructive-on-migration-database-parcels",
        )
            .fallbackToDestructiveMigration()
            .openHelperFactory(factory)
            .build()

        if (databaseClearService.isValidConnection(
                database,
                "encrypted-destructive-on-migration-database-parcels"
            )
        ) {
            return database
        } else {
            // Connection unusable: clear this database and build it again
            databaseClearService.clearByName("encrypted-destructive-on-migration-database-parcels")
            return provideNavigationDatabase(
                context,
                databaseEncryptionService,
                databaseClearService
            )
        }
    }

    /**
     * Wraps the singleton KeyValueEncryptionService; both database providers read their passphrase
     * from the one instance built here.
     */
    @Singleton
    @Provides
    fun provideEncryptionService(
        keyValueEncryptionService: KeyValueEncryptionService
    ): DatabaseEncryptionService = DatabaseEncryptionServiceImpl(keyValueEncryptionService)

    /**
     * Built with the application context, so the single instance can outlive any activity while it
     * clears and checks databases.
     */
    @Provides
    @Singleton
    fun provideDatabasesClearService(
        @ApplicationContext context: Context
    ): DatabaseClearService = DatabaseClearServiceImpl(context)

    /**
     * These three DAOs come from the main database's DAO methods; as singletons, each is fetched
     * once and shared.
     */
    @Provides
    @Singleton
    fun provideCountyDao(
        database: Database
    ): CountyDao = database.countyDao()

    @Provides
    @Singleton
    fun provideUserTokenDao(
        database: Database
    ): UserTokenDao = database.tokenDao()

    @Provides
    @Singleton
    fun provideFcmTokenDao(
        database: Database
    ): FcmTokenDao = database.fcmTokenDao()

    /**
     * The remaining DAOs come from DestructiveOnMigrationDatabase properties, so everything they
     * store is subject to that database's drop-and-recreate upgrades.
     */
    @Provides
    @Singleton
    fun providActivePaymentMethodsDao(
        destructiveOnMigrationDatabase: DestructiveOnMigrationDatabase
    ): ActivePaymentMethodsDao = destructiveOnMigrationDatabase.activePaymentMethodsDao

    @Provides
    @Singleton
    fun provideGarbeFenDao(
        destructiveOnMigrationDatabase: DestructiveOnMigrationDatabase
    ): GarbeFenDao = destructiveOnMigrationDatabase.garbeFenDao

    @Provides
    @Singleton
    fun provideCampaignDetailsDao(
        destructiveOnMigrationDatabase: DestructiveOnMigrationDatabase
    ): CampaignDetailsDao = destructiveOnMigrationDatabase.campaignDetailsDao

    @Provides
    @Singleton
    fun provideCysafenDao(
        destructiveOnMigrationDatabase: DestructiveOnMigrationDatabase
    ): CysafenDao = destructiveOnMigrationDatabase.cysafenDao

    @Provides
    @Singleton
    fun provideLastUsedPaymentMethodDao(
        destructiveOnMigrationDatabase: DestructiveOnMigrationDatabase
    ): LastUsedPaymentMethodDao = destructiveOnMigrationDatabase.lastUsedPaymentMethodDao

    @Provides
    @Singleton
    fun provideMaxNumbOfDaysForPostponeDao(
        destructiveOnMigrationDatabase: DestructiveOnMigrationDatabase
    ): MaxNumbOfDaysForPostponeDao = destructiveOnMigrationDatabase.maxNumbOfDaysForPostponeDao

    @Provides
    @Singleton
    fun provideRateCourierFormDao(
        destructiveOnMigrationDatabase: DestructiveOnMigrationDatabase
    ): RateCourierFormDao = destructiveOnMigrationDatabase.rateCourierFormDao

    @Provides
    @Singleton
    fun provideLegalDaysOffDao(
        destructiveOnMigrationDatabase: DestructiveOnMigrationDatabase
    ): LegaDaysOffDao = destructiveOnMigrationDatabase.legalDaysOffDao
}
