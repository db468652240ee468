/*
 * Supplies Lottie's network cache directory and opens SQLite helpers built from a fresh
 * configuration that keeps only the requested name and callback.
 */
package app.cache

import android.content.Context

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.airbnb.lottie.network.LottieNetworkCacheProvider

import java.io.File

class LottieCacheFactory(val context: Context): LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Adds noBackupDirectory and allowDataLossOnRecovery, and drops any other setting on the
        // incoming configuration.
        val b = SupportSQLiteOpenHelper.Configuration.builder(context)
        b.name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
        return FrameworkSQLiteOpenHelperFactory().create(b.build())
    }

    override fun getCacheDir(): File {
        return File(context.cacheDir, "lottie_network_cache")
    }
}
