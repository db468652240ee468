/*
 * Auto-migration spec that makes Room drop the serviceName column from the GarbeFen table.
 */
package com.raldano.client.mobile.datasource.database

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

@DeleteColumn(tableName = "GarbeFen", columnName = "serviceName")
class MigrationFrom4To5 : AutoMigrationSpec
