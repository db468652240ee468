/*
 * Opens test databases by adapting a SupportSQLiteOpenHelper to an SQLiteDriver. The constructor
 * builds the open helper from the configuration's factory and name, with a callback tied to this
 * manager and the delegate version. It then wraps the helper in a DriverWrapper. openConnection
 * works out a file path or an in-memory target and opens it through that wrapper.
 */
package room.migration.testing

import androidx.room.BaseRoomConnectionManager
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenDelegate
import androidx.room.driver.SupportSQLiteDriver
import androidx.room.testing.SupportSQLiteMigrationTestHelper.SupportTestConnectionManager.SupportOpenHelperCallback
import androidx.room.testing.TestConnectionManager
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** Helper class to open the databases. */
class TestDatabaseConnectionManager(
    override val configuration: DatabaseConfiguration,
    override val openDelegate: RoomOpenDelegate,
) : TestConnectionManager() {
    private val driverWrapper: BaseRoomConnectionManager.DriverWrapper

    init {
        // checkNotNull throws IllegalStateException when the configuration has no open helper
        // factory, so construction fails before any connection is attempted.
        val factory = checkNotNull(configuration.sqliteOpenHelperFactory)
        // The name may be null, which matches the in-memory case handled in openConnection.
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(SupportOpenHelperCallback(this, openDelegate.version))
            .build()
        driverWrapper = DriverWrapper(SupportSQLiteDriver(factory.create(sqliteConfig)))
    }

    override fun openConnection(): SQLiteConnection {
        // For example, a configuration named "app.db" opens
        // context.getDatabasePath("app.db").absolutePath.
        configuration.run {
            // Unnamed configurations open an in-memory database.
            val path = name?.let { context.getDatabasePath(it).absolutePath } ?: ":memory:"
            return driverWrapper.open(path)
        }
    }

    private companion object {
        const val DEFAULT_VERSION = 0
    }
}
