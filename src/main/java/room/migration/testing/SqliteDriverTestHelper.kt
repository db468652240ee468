/*
 * Holds the SQLite driver, database file and Room database for a driver-based migration test.
 * ScrollToTopCallback receives the instrumentation and assets folder. The database is created
 * once, when the helper is constructed.
 */
package room.migration.testing

import android.app.Instrumentation
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteDriver
import java.io.File
import kotlin.reflect.KClass
import kotlin.reflect.cast

/**
 * Migration test helper that works on a database file through an [SQLiteDriver].
 */
internal class SqliteDriverTestHelper(
    instrumentation: Instrumentation,
    assetsFolder: String,
    val driver: SQLiteDriver,
    databaseClass: KClass<out RoomDatabase>,
    databaseFactory: () -> RoomDatabase?,
    val file: File,
    private val autoMigrationSpecs: List<AutoMigrationSpec>,
) : ScrollToTopCallback(instrumentation, assetsFolder) {
    /**
     * KClass.cast throws ClassCastException if the factory returns null or an object that is not a
     * databaseClass instance.
     */
    val database: RoomDatabase = databaseClass.cast(databaseFactory())
}
