/*
 * Migration test helper that opens databases through a SupportSQLiteOpenHelper.Factory. It keeps
 * the target context and builds the Room database instance at construction.
 */
package room.migration.testing

import android.app.Instrumentation
import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.testing.`SupportSQLiteMigrationTestHelper$databaseInstance$1`
import androidx.room.util.findAndInstantiateDatabaseImpl
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Migration test helper backed by a support library open helper factory.
 */
internal class SupportMigrationTestHelper(
    instrumentation: Instrumentation,
    assetsFolder: String,
    databaseClass: Class<out RoomDatabase>?,
    private val openFactory: SupportSQLiteOpenHelper.Factory,
    private val autoMigrationSpecs: List<AutoMigrationSpec>,
) : ScrollToTopCallback(instrumentation, assetsFolder) {
    /**
     * This is the app under test's context, not the test package's context.
     */
    val context: Context = instrumentation.targetContext
    /**
     * A null databaseClass falls back to the library's own instance. Otherwise
     * findAndInstantiateDatabaseImpl locates and creates the implementation of the given class,
     * and it fails at construction if none is found.
     */
    val database: RoomDatabase = if (databaseClass == null) {
        `SupportSQLiteMigrationTestHelper$databaseInstance$1`()
    } else {
        findAndInstantiateDatabaseImpl(databaseClass)
    }
}
