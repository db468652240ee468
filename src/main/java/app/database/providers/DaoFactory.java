/*
 * Supplies DAO objects on demand. The constructor keeps a database and an id, and each invoke
 * builds a new DAO bound to that same database, with the id choosing its kind.
 */
package app.database.providers;

import com.raldano.client.mobile.datasource.database.main.Database_Impl;
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao_Impl;
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao_Impl;
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final int classId;
    public final Database_Impl database;

    public DaoFactory(Database_Impl database_Impl, int n) {
        this.classId = n;
        this.database = database_Impl;
    }

    @Override
    public final Object invoke() {
        int n = this.classId;
        Database_Impl database_Impl = this.database;
        // Id 0 gives a UserTokenDao_Impl and 1 a CountyDao_Impl. Any other value, negatives
        // included, gives an FcmTokenDao_Impl.
        switch (n) {
            default: {
                n = Database_Impl.$stable;
                return new FcmTokenDao_Impl(database_Impl);
            }
            case 1: {
                n = Database_Impl.$stable;
                return new CountyDao_Impl(database_Impl);
            }
            case 0: {
                n = Database_Impl.$stable;
                return new UserTokenDao_Impl(database_Impl);
            }
        }
    }
}
