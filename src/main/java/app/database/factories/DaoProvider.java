/*
 * Maps an index to one of eight DAO implementations, each built on the database instance given to
 * the constructor. The index and database are fixed once the provider exists. Each call to invoke
 * creates a new DAO object and keeps no cached copy, so a caller that needs one shared instance
 * must store the result itself.
 */
package app.database.factories;

import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase_Impl;
import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao_Impl;
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao_Impl;
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao_Impl;
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao_Impl;
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao_Impl;
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao_Impl;
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao_Impl;
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao_Impl;

import kotlin.jvm.functions.Function0;

/** Lazily creates the DAO selected by daoIndex for the given database. */
public final class DaoProvider implements Function0 {
    /**
     * Indices 0 through 6 choose specific DAOs. Any other value, including negatives or numbers
     * above 6, reaches the default branch.
     */
    public final int daoIndex;
    public final DestructiveOnMigrationDatabase_Impl database;

    public DaoProvider(DestructiveOnMigrationDatabase_Impl database, int daoIndex) {
        this.daoIndex = daoIndex;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        // For example, daoIndex 4 returns the max-days-for-postpone DAO, while daoIndex 9 or -1
        // falls through to default and returns the last-used payment method DAO.
        switch (daoIndex) {
            case 0: {
                int stable = DestructiveOnMigrationDatabase_Impl.$stable;
                return new RateCourierFormDao_Impl(database);
            }
            case 1: {
                int stable = DestructiveOnMigrationDatabase_Impl.$stable;
                return new GarbeFenDao_Impl(database);
            }
            case 2: {
                int stable = DestructiveOnMigrationDatabase_Impl.$stable;
                return new LegaDaysOffDao_Impl(database);
            }
            case 3: {
                int stable = DestructiveOnMigrationDatabase_Impl.$stable;
                return new CysafenDao_Impl(database);
            }
            case 4: {
                int stable = DestructiveOnMigrationDatabase_Impl.$stable;
                return new MaxNumbOfDaysForPostponeDao_Impl(database);
            }
            case 5: {
                int stable = DestructiveOnMigrationDatabase_Impl.$stable;
                return new CampaignDetailsDao_Impl(database);
            }
            case 6: {
                int stable = DestructiveOnMigrationDatabase_Impl.$stable;
                return new ActivePaymentMethodsDao_Impl(database);
            }
            // Catches every index not matched above, so an out-of-range index does not throw and
            // still yields a DAO.
            default: {
                int stable = DestructiveOnMigrationDatabase_Impl.$stable;
                return new LastUsedPaymentMethodDao_Impl(database);
            }
        }
    }
}
