/*
 * Implements the Room database over five tables (user_token, County, FcmToken, GarbeFen and
 * SenderDetails). createOpenHelper builds the SQLite helper, wrapping a DatabaseOpenCallback that
 * receives this instance in a RoomOpenHelper. createInvalidationTracker registers the tables so
 * that observing queries rerun when a table changes. clearAllTables empties every table in one
 * transaction and then compacts the file. Each DAO accessor builds its DAO on first use under the
 * lock on this instance, caches it in a volatile field and returns that same object on every later
 * call.
 */
package com.raldano.client.mobile.datasource.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import b4.SchemaMigration;
import b4.VersionMigration;

import com.raldano.client.mobile.datasource.database.dao.GarbeFenDao;
import com.raldano.client.mobile.datasource.database.dao.GarbeFenDao_Impl;
import com.raldano.client.mobile.datasource.database.dao.CountyDao;
import com.raldano.client.mobile.datasource.database.dao.CountyDao_Impl;
import com.raldano.client.mobile.datasource.database.dao.FcmTokenDao;
import com.raldano.client.mobile.datasource.database.dao.FcmTokenDao_Impl;
import com.raldano.client.mobile.datasource.database.dao.SenderDetailsDao;
import com.raldano.client.mobile.datasource.database.dao.SenderDetailsDao_Impl;
import com.raldano.client.mobile.datasource.database.dao.UserTokenDao;
import com.raldano.client.mobile.datasource.database.dao.UserTokenDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vc.DatabaseOpenCallback;

public final class Database_Impl extends Database {
  /**
   * Each DAO field starts null, and its accessor writes it only while it is still null, inside
   * synchronized(this). Because the field is volatile, the accessor's unlocked first read sees a
   * fully constructed DAO once another thread has published one.
   */
  public volatile UserTokenDao_Impl _userTokenDao;

  public volatile CountyDao_Impl _countyDao;

  public volatile FcmTokenDao_Impl _fcmTokenDao;

  public volatile GarbeFenDao_Impl _garbeFenDao;

  public volatile SenderDetailsDao_Impl _senderDetailsDao;

  // Static accessors for the protected RoomDatabase state.
  public static List getMigrationCallbacks(Database_Impl impl) {
    // All three list getters return the same mCallbacks list, so a change made through one of them
    // is visible through the other two.
    return impl.mCallbacks;
  }

  public static List getCreateCallbacks(Database_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setOpenedDatabase(Database_Impl impl, SupportSQLiteDatabase database) {
    // Replaces the database handle that RoomDatabase keeps for its own calls, so later work
    // through this instance uses the given handle.
    impl.mDatabase = database;
  }

  public static List getOpenCallbacks(Database_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The two fixed strings are the schema identity values RoomOpenHelper compares with those
    // stored in the database file when it opens, so they are tied to the table layout that the
    // DAOs expect.
    final SupportSQLiteOpenHelper.Callback _openCallback =
        new RoomOpenHelper(configuration, new DatabaseOpenCallback(this), "9837ffff624a965baf11c86ca413fe8d", "19b1de1c7ea0efcc5b0eb3b8ab594ccb");
    // The file name comes from the configuration, and the helper reports open, create and upgrade
    // events to the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The concrete helper comes from the factory in the configuration, so the SQLite
    // implementation is chosen where the database is built, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and the tracker watches only
    // the five tables named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names are what Flow queries observe, e.g. UserTokenDao_Impl.loadToken watches
    // user_token. A query on a table left out of this list would never be re-emitted when that
    // table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_token","County","FcmToken","GarbeFen","SenderDetails");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming is blocking work, so this throws if it is called on the
    // main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_token`");
      _db.execSQL("DELETE FROM `County`");
      _db.execSQL("DELETE FROM `FcmToken`");
      _db.execSQL("DELETE FROM `GarbeFen`");
      _db.execSQL("DELETE FROM `SenderDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends, even if a delete failed. A full WAL checkpoint first
      // moves logged pages into the main file. VACUUM cannot run inside a transaction, so it is
      // skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so Room needs no auto-migration spec instances from the builder.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room picks migrations by each Migration's start and end versions, not by list position. If
    // two entries cover the same version pair, the later one replaces the earlier.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new VersionMigration(1));
    _autoMigrations.add(new VersionMigration(2));
    _autoMigrations.add(new VersionMigration(3));
    _autoMigrations.add(new SchemaMigration(1));
    return _autoMigrations;
  }

  @Override
  public UserTokenDao tokenDao() {
    // This is double-checked creation. After the first call, the unlocked read returns at once. If
    // two threads both see null, the second check inside the lock lets only the first of them
    // construct the DAO, and the other returns that same instance.
    if (_userTokenDao != null) {
      return _userTokenDao;
    } else {
      synchronized(this) {
        if(_userTokenDao == null) {
          _userTokenDao = new UserTokenDao_Impl(this);
        }
        return _userTokenDao;
      }
    }
  }

  @Override
  public CountyDao countyDao() {
    // This follows the same double-checked pattern as tokenDao, with CountyDao_Impl cached in
    // _countyDao.
    if (_countyDao != null) {
      return _countyDao;
    } else {
      synchronized(this) {
        if(_countyDao == null) {
          _countyDao = new CountyDao_Impl(this);
        }
        return _countyDao;
      }
    }
  }

  @Override
  public FcmTokenDao fcmTokenDao() {
    // This follows the same double-checked pattern as tokenDao, with FcmTokenDao_Impl cached in
    // _fcmTokenDao.
    if (_fcmTokenDao != null) {
      return _fcmTokenDao;
    } else {
      synchronized(this) {
        if(_fcmTokenDao == null) {
          _fcmTokenDao = new FcmTokenDao_Impl(this);
        }
        return _fcmTokenDao;
      }
    }
  }

  @Override
  public GarbeFenDao garbeFenDao() {
    // This follows the same double-checked pattern as tokenDao, with GarbeFenDao_Impl cached in
    // _garbeFenDao.
    if (_garbeFenDao != null) {
      return _garbeFenDao;
    } else {
      synchronized(this) {
        if(_garbeFenDao == null) {
          _garbeFenDao = new GarbeFenDao_Impl(this);
        }
        return _garbeFenDao;
      }
    }
  }

  @Override
  public SenderDetailsDao senderDetailsDao() {
    // This follows the same double-checked pattern as tokenDao, with SenderDetailsDao_Impl cached
    // in _senderDetailsDao.
    if (_senderDetailsDao != null) {
      return _senderDetailsDao;
    } else {
      synchronized(this) {
        if(_senderDetailsDao == null) {
          _senderDetailsDao = new SenderDetailsDao_Impl(this);
        }
        return _senderDetailsDao;
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes that its implementation reports.
    // CountyDao_Impl, FcmTokenDao_Impl, SenderDetailsDao_Impl and UserTokenDao_Impl each report an
    // empty list.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserTokenDao.class, UserTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountyDao.class, CountyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FcmTokenDao.class, FcmTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GarbeFenDao.class, GarbeFenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SenderDetailsDao.class, SenderDetailsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
