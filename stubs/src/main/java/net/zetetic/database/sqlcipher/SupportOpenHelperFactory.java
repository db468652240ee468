// Stand-in for net.zetetic.database.sqlcipher.SupportOpenHelperFactory of SQLCipher for Android
// (net.zetetic:sqlcipher-android), whose classes need its native library. It hands every database
// on to the framework SQLite (androidx.sqlite's FrameworkSQLiteOpenHelperFactory): the passphrase is
// accepted but not used, so the files are NOT encrypted.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] password) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
