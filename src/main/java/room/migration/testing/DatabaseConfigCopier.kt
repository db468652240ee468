package room.migration.testing

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenDelegate

/**
 * Returns a factory that opens a copy of the given configuration renamed to [dbName].
 */
internal fun copyDatabaseConfig(dbName: String): (DatabaseConfiguration, RoomOpenDelegate) -> TestDatabaseConnectionManager = { config, openDelegate ->
    TestDatabaseConnectionManager(
        config.copy(name = dbName),
        openDelegate,
    )
}
