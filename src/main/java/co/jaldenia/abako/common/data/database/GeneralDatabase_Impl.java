/*
 * Builds and opens the SQLite file behind GeneralDatabase with two tables, gps and notification,
 * and hands out one DAO object of each kind. createOpenHelper wraps a RoomOpenHelper delegate
 * whose hooks create, drop, validate and open the schema. The helper factory from the
 * configuration then drives those hooks when the file is first opened. The open hook stores the
 * live connection and starts the invalidation tracker, which watches both tables for observed
 * queries. clearAllTables empties both tables in one transaction, and the DAO getters build their
 * objects lazily against this same database.
 */
package co.jaldenia.abako.common.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.jaldenia.abako.common.data.dao.GpsDAO;
import co.jaldenia.abako.common.data.dao.GpsDAO_Impl;
import co.jaldenia.abako.common.data.dao.NotificationDAO;
import co.jaldenia.abako.common.data.dao.NotificationDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralDatabase_Impl extends GeneralDatabase {
  // Created on the first call to gpsDAO and then reused. It is volatile so that a thread seeing a
  // non-null value also sees the fully built object.
  private volatile GpsDAO _gpsDAO;

  private volatile NotificationDAO _notificationDAO;

  // The configuration supplies the context, the file name and the helper factory. The callback
  // built here is what that helper calls on create, open, upgrade and downgrade.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the delegate hooks below run inside the helper's open sequence.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // creationDate and stateDocument are INTEGER columns, the shapes GeneralConverters
        // produces for Date (epoch millis) and StateDocument (ordinal). gpsId autoincrements, so a
        // new row never reuses the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gps` (`gpsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `creationDate` INTEGER NOT NULL, `type` TEXT NOT NULL, `stateDocument` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`movementId` INTEGER NOT NULL, `notificationTitle` TEXT NOT NULL, `notificationBody` TEXT NOT NULL, `notificationProcess` TEXT NOT NULL, `notificationProcessId` TEXT NOT NULL, PRIMARY KEY(`movementId`))");
        // Records the schema identity. The value written here is the same string passed to
        // RoomOpenHelper below, which compares the stored value with its expected one on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb054514a319c8acc08c800f9aae1030')");
      }

      // Runs when Room rebuilds the file instead of migrating. Registered callbacks are told only
      // after both tables are dropped, so they can react to the lost data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `gps`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set and the tracker initialised before user callbacks run, so that a
      // callback which queries or observes sees a working database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text-search sync triggers before any migration steps run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the opened file against the expected schema. For each table it builds the expected
      // columns, reads the actual table info and stops at the first difference, with a message
      // showing both. The column arguments are name, SQL type, not-null flag, primary-key position
      // (1 for the key, 0 otherwise) and default value.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsGps = new HashMap<String, TableInfo.Column>(8);
        _columnsGps.put("gpsId", new TableInfo.Column("gpsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGps.put("stateDocument", new TableInfo.Column("stateDocument", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGps = new TableInfo("gps", _columnsGps, _foreignKeysGps, _indicesGps);
        final TableInfo _existingGps = TableInfo.read(_db, "gps");
        // Any difference in a column's type, nullability or key position, or a column that is
        // extra or missing, makes this fail, and the open is refused.
        if (! _infoGps.equals(_existingGps)) {
          return new RoomOpenHelper.ValidationResult(false, "gps(co.jaldenia.abako.common.data.model.GpsEntity).\n"
                  + " Expected:\n" + _infoGps + "\n"
                  + " Found:\n" + _existingGps);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsNotification.put("movementId", new TableInfo.Column("movementId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationTitle", new TableInfo.Column("notificationTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationBody", new TableInfo.Column("notificationBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationProcess", new TableInfo.Column("notificationProcess", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("notificationProcessId", new TableInfo.Column("notificationProcessId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(co.jaldenia.abako.common.data.model.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Both tables match, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "cb054514a319c8acc08c800f9aae1030", "cb054514a319c8acc08c800f9aae1030");
    // The file name comes from the configuration; a null name gives an in-memory database under
    // the SupportSQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes invalidate observed queries; there are no shadow tables or views
  // to map.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "gps","notification");
  }

  // Empties both tables and refuses to run on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `gps`");
      _db.execSQL("DELETE FROM `notification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the deletes fail. It checkpoints the write-ahead log so that the freed
      // pages can be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When this call was made within an outer
      // transaction, the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters each DAO needs, so it can check they were supplied when the
  // database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GpsDAO.class, GpsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDAO.class, NotificationDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No automatic migrations exist at version 1, so the set here and the list below are empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked locking: the unsynchronised read serves the common case. The second check
  // inside the lock stops two threads that both saw null from building two instances.
  @Override
  public GpsDAO gpsDAO() {
    if (_gpsDAO != null) {
      return _gpsDAO;
    } else {
      synchronized(this) {
        if(_gpsDAO == null) {
          _gpsDAO = new GpsDAO_Impl(this);
        }
        return _gpsDAO;
      }
    }
  }

  // Same lazy, once-only construction as gpsDAO, guarded by the same lock on this database.
  @Override
  public NotificationDAO notificationDAO() {
    if (_notificationDAO != null) {
      return _notificationDAO;
    } else {
      synchronized(this) {
        if(_notificationDAO == null) {
          _notificationDAO = new NotificationDAO_Impl(this);
        }
        return _notificationDAO;
      }
    }
  }
}
