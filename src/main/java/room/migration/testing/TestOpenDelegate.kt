/*
 * Base open delegate for migration tests, built from a schema bundle. Its version and identity
 * hash come from the bundle, and the identity hash is passed twice. Its create and migrate hooks
 * do nothing and cannot be overridden, so onOpen is the only hook subclasses can change.
 */
package room.migration.testing

import androidx.room.RoomOpenDelegate
import androidx.room.migration.bundle.DatabaseBundle
import androidx.sqlite.SQLiteConnection

/** An open delegate whose callbacks do nothing. */
abstract class TestOpenDelegate(
    databaseBundle: DatabaseBundle,
) : RoomOpenDelegate(databaseBundle.version, databaseBundle.identityHash, databaseBundle.identityHash) {
    final override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {}

    /**
     * error throws IllegalStateException, so any path that tries to drop all tables stops the
     * test.
     */
    final override fun dropAllTables(connection: SQLiteConnection) {
        error("Can't drop all tables during a test.")
    }

    final override fun onPreMigrate(connection: SQLiteConnection) {}

    final override fun onPostMigrate(connection: SQLiteConnection) {}
}
