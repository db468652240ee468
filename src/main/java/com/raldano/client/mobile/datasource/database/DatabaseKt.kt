/*
 * Defines a Room migration from schema 5 to 6 that adds a nullable integer column,
 * isToBeUpdatedAddressL2HD, to GarbeFen.
 */
@file:JvmName("DatabaseKt")

package com.raldano.client.mobile.datasource.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migrationFrom5To6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE GarbeFen ADD COLUMN isToBeUpdatedAddressL2HD INTEGER")
    }
}
