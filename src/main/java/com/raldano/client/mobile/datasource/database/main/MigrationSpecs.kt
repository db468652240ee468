/*
 * Adds a nullable integer column isToBeUpdatedAddressL2HD to GarbeFen when a database moves from
 * version 5 to 6, so existing rows hold NULL there.
 */
package com.raldano.client.mobile.datasource.database.main

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migrationFrom5To6: Migration =
    object : Migration(5, 6) {
      override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE GarbeFen ADD COLUMN isToBeUpdatedAddressL2HD INTEGER")
      }
    }
