/*
 * Supplies Room with everything it needs to open this database. createOpenDelegate returns the
 * hooks Room calls while opening. A new file gets the three tables from createAllTables. An older
 * file is first brought forward by the steps from createAutoMigrations, with onPreMigrate called
 * before them, and is then checked by onValidateSchema. onOpen starts the invalidation tracker.
 * The same three table names appear in the create, drop, validate, tracker and clear code, so a
 * table added to the schema has to be added in each of those places.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao_Impl
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao_Impl
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao_Impl
import kotlin.reflect.KClass

/**
 * Implements the version-12 schema: user_token, County and FcmToken. GarbeFen is not part of it,
 * since the 11→12 spec deletes that table.
 */
@Suppress("ktlint:standard:property-naming")
@StabilityInferred(parameters = 0)
class Database_Impl : Database() {
    /**
     * lazy builds the DAO only on the first call to its accessor and then reuses it. The Kotlin
     * default lazy mode is synchronized, so concurrent first calls still share one instance. The
     * DAO receives this database object to run its queries.
     */
    private val _tokenDao: Lazy<UserTokenDao> = lazy { UserTokenDao_Impl(this) }

    private val _countyDao: Lazy<CountyDao> = lazy { CountyDao_Impl(this) }

    private val _fcmTokenDao: Lazy<FcmTokenDao> = lazy { FcmTokenDao_Impl(this) }

    /**
     * The version given here, 12, must equal the last target version in createAutoMigrations,
     * because Room chains migration steps up to it. The first hash string is the same value that
     * createAllTables writes into room_master_table.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        val openDelegate =
            object : RoomOpenDelegate(
                12,
                "b312afa250a8002471589e34c2b84d25",
                "b9b52da477b84db4b5fcbe873fb1f40d",
            ) {
                // Nothing extra runs for a freshly created file; createAllTables already builds
                // the complete version-12 schema.
                override fun onCreate(connection: SQLiteConnection) {
                }

                override fun onPreMigrate(connection: SQLiteConnection) {
                    // This runs once before the migration chain starts. It removes
                    // full-text-search sync triggers so that they are not left pointing at tables
                    // the steps rebuild or delete.
                    dropFtsSyncTriggers(connection)
                }

                // Nothing runs after the whole chain. Hooks for a single step, such as
                // MigrationFrom7To8's onPostMigrate, are called by that step's own migrate.
                override fun onPostMigrate(connection: SQLiteConnection) {
                }

                override fun onOpen(connection: SQLiteConnection) {
                    // This must run on each open. Without it, observers of user_token, County and
                    // FcmToken would not be told when those tables change.
                    internalInitInvalidationTracker(connection)
                }

                // A new install goes straight to the version-12 layout, without replaying any
                // migration. IF NOT EXISTS means an existing table is left untouched instead of
                // making the call fail.
                override fun createAllTables(connection: SQLiteConnection) {
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `user_token` (`id` INTEGER NOT NULL, " +
                                "`token` TEXT NOT NULL, " +
                                "`refreshToken` TEXT NOT NULL, " +
                                "`idToken` TEXT, " +
                                "`expireAt` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`id`))",
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `County` (`countyId` INTEGER NOT NULL, " +
                                "`name` TEXT, " +
                                "PRIMARY KEY(`countyId`))",
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS `FcmToken` (`id` INTEGER NOT NULL, " +
                                "`value` TEXT NOT NULL, " +
                                "`isRemoteRegistered` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`id`))",
                    )
                    connection.execSQL(
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                                "identity_hash TEXT)",
                    )
                    // INSERT OR REPLACE keeps a single row at the fixed id and overwrites any
                    // earlier hash. Room compares this stored value with the delegate's identity
                    // hash when it opens the file later.
                    connection.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) " +
                                "VALUES(42, 'b312afa250a8002471589e34c2b84d25')",
                    )
                }

                // Only the three current tables are dropped here. IF EXISTS lets the call succeed
                // even when a table is already gone.
                override fun dropAllTables(connection: SQLiteConnection) {
                    connection.execSQL("DROP TABLE IF EXISTS `user_token`")
                    connection.execSQL("DROP TABLE IF EXISTS `County`")
                    connection.execSQL("DROP TABLE IF EXISTS `FcmToken`")
                }

                // For each table, the method builds the expected TableInfo, reads the real one
                // from the file and compares the two. It returns at the first table that differs,
                // so later tables are not checked. For example, if County's name column were
                // declared NOT NULL in the file, County would fail and FcmToken would never be
                // read. The comparison covers column names, types, nullability and primary-key
                // position. Because the columns are kept in a map by name, their order does not
                // matter.
                override fun onValidateSchema(
                    connection: SQLiteConnection,
                ): RoomOpenDelegate.ValidationResult {
                    val columnsUserToken =
                        mutableMapOf<String, TableInfo.Column>()
                    // primaryKeyPosition 1 marks id as the first and only key column, matching
                    // PRIMARY KEY(`id`) in createAllTables. The 0 used for the other columns means
                    // they are not part of the key.
                    columnsUserToken.put(
                        "id",
                        TableInfo.Column(
                            name = "id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    columnsUserToken.put(
                        "token",
                        TableInfo.Column(
                            name = "token",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    columnsUserToken.put(
                        "refreshToken",
                        TableInfo.Column(
                            name = "refreshToken",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    // notNull is false here only, matching the one column in user_token that was
                    // created without NOT NULL.
                    columnsUserToken.put(
                        "idToken",
                        TableInfo.Column(
                            name = "idToken",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    columnsUserToken.put(
                        "expireAt",
                        TableInfo.Column(
                            name = "expireAt",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    val foreignKeysUserToken = mutableSetOf<TableInfo.ForeignKey>()
                    val indicesUserToken = mutableSetOf<TableInfo.Index>()
                    val infoUserToken =
                        TableInfo("user_token", columnsUserToken, foreignKeysUserToken, indicesUserToken)
                    // read returns the table as it actually exists in the file. The equals check
                    // below compares that against the expected layout built above.
                    val existingUserToken = read(connection, "user_token")
                    if (!infoUserToken.equals(existingUserToken)) {
                        // A false result makes Room treat the open as failed. The message includes
                        // both the expected and the found layouts, so the differing column can be
                        // seen side by side.
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "user_token(com.raldano.client.mobile.datasource.models.local.entities." +
                                    "UserToken).\n" +
                                    " Expected:\n" +
                                    infoUserToken +
                                    "\n" +
                                    " Found:\n" +
                                    existingUserToken,
                        )
                    }
                    val columnsCounty = mutableMapOf<String, TableInfo.Column>()
                    columnsCounty.put(
                        "countyId",
                        TableInfo.Column(
                            name = "countyId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    columnsCounty.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    val foreignKeysCounty = mutableSetOf<TableInfo.ForeignKey>()
                    val indicesCounty = mutableSetOf<TableInfo.Index>()
                    val infoCounty =
                        TableInfo("County", columnsCounty, foreignKeysCounty, indicesCounty)
                    val existingCounty = read(connection, "County")
                    if (!infoCounty.equals(existingCounty)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "County(com.raldano.client.mobile.datasource.models." +
                                    "local.entities.County).\n" +
                                    " Expected:\n" +
                                    infoCounty +
                                    "\n" +
                                    " Found:\n" +
                                    existingCounty,
                        )
                    }
                    val columnsFcmToken = mutableMapOf<String, TableInfo.Column>()
                    columnsFcmToken.put(
                        "id",
                        TableInfo.Column(
                            name = "id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    columnsFcmToken.put(
                        "value",
                        TableInfo.Column(
                            name = "value",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    columnsFcmToken.put(
                        "isRemoteRegistered",
                        TableInfo.Column(
                            name = "isRemoteRegistered",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY,
                        ),
                    )
                    val foreignKeysFcmToken = mutableSetOf<TableInfo.ForeignKey>()
                    val indicesFcmToken = mutableSetOf<TableInfo.Index>()
                    val infoFcmToken =
                        TableInfo("FcmToken", columnsFcmToken, foreignKeysFcmToken, indicesFcmToken)
                    val existingFcmToken = read(connection, "FcmToken")
                    if (!infoFcmToken.equals(existingFcmToken)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "FcmToken(com.raldano.client.mobile.datasource.models." +
                                    "local.entities.FcmToken).\n" +
                                    " Expected:\n" +
                                    infoFcmToken +
                                    "\n" +
                                    " Found:\n" +
                                    existingFcmToken,
                        )
                    }
                    // This is reached only when all three tables matched their expected layouts.
                    return RoomOpenDelegate.ValidationResult(true, null)
                }
            }
        return openDelegate
    }

    /**
     * Both maps are empty because the schema has no full-text-search shadow tables and no views.
     * The tracker therefore watches exactly the three named tables, and the names must match the
     * created tables character for character.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "user_token", "County", "FcmToken")
    }

    public override fun clearAllTables() {
        // The false argument tells Room that none of these tables uses foreign keys, which matches
        // the empty foreign-key sets in onValidateSchema. The rows are deleted, but the tables
        // themselves stay.
        performClear(false, "user_token", "County", "FcmToken")
    }

    /**
     * Each DAO implementation reports the type converters it needs, and Room checks at build time
     * that those converters are provided.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        buildMap {
            put(UserTokenDao::class, UserTokenDao_Impl.getRequiredConverters())
            put(CountyDao::class, CountyDao_Impl.getRequiredConverters())
            put(FcmTokenDao::class, FcmTokenDao_Impl.getRequiredConverters())
        }

    /**
     * An empty set means Room requires no spec instances from the database builder.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Room picks steps from this list by their from and to versions and runs them in a chain from
     * the stored version up to 12. For example, a version-8 file runs 8→9, 9→10, 10→11 and 11→12
     * in that order. A new instance of each step is created on every call.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        val migrations = mutableListOf<Migration>()
        migrations.add(Database_AutoMigration_1_2_Impl())
        migrations.add(Database_AutoMigration_2_3_Impl())
        migrations.add(Database_AutoMigration_3_4_Impl())
        migrations.add(Database_AutoMigration_4_5_Impl())
        migrations.add(Database_AutoMigration_6_7_Impl())
        migrations.add(Database_AutoMigration_7_8_Impl())
        migrations.add(Database_AutoMigration_8_9_Impl())
        migrations.add(Database_AutoMigration_9_10_Impl())
        migrations.add(Database_AutoMigration_10_11_Impl())
        migrations.add(Database_AutoMigration_11_12_Impl())
        return migrations
    }

    /**
     * Each accessor returns the single instance built lazily by its field, so repeated calls get
     * the same DAO.
     */
    override fun tokenDao(): UserTokenDao = _tokenDao.value

    override fun countyDao(): CountyDao = _countyDao.value

    override fun fcmTokenDao(): FcmTokenDao = _fcmTokenDao.value
}
