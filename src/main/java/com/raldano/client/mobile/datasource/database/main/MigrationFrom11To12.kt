package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.DeleteTable
import androidx.room.migration.AutoMigrationSpec

/**
 * Makes the 11→12 auto-migration drop GarbeFen along with all of its rows.
 */
@DeleteTable.Entries(value = [DeleteTable(tableName = "GarbeFen")])
@StabilityInferred(parameters = 1)
class MigrationFrom11To12 : AutoMigrationSpec
