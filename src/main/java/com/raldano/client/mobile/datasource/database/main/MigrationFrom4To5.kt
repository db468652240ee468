package com.raldano.client.mobile.datasource.database.main

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

/**
 * Delete the column from the table.
 */
@DeleteColumn.Entries(value = [DeleteColumn(tableName = "GarbeFen", columnName = "serviceName")])
@StabilityInferred(parameters = 1)
class MigrationFrom4To5 : AutoMigrationSpec
