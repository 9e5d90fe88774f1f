/*
 * Replaces and clears the stored geofence zones in the Geozone table. insert writes a whole list
 * in one transaction, and deleteAll empties the table. Both use the RoomDatabase given to the
 * constructor.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.GeoZoneEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoZoneDao_Impl implements GeoZoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GeoZoneEntity> __insertionAdapterOfGeoZoneEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GeoZoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoZoneEntity = new EntityInsertionAdapter<GeoZoneEntity>(__db) {
      @Override
      public String createQuery() {
        // An idGeozone of 0 becomes NULL through nullif, and OR REPLACE overwrites a conflicting
        // row instead of failing.
        return "INSERT OR REPLACE INTO `Geozone` (`idGeozone`,`id`,`zona`,`geoCerca`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoZoneEntity value) {
        stmt.bindLong(1, value.getIdGeozone());
        stmt.bindLong(2, value.getId());
        if (value.getZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZone());
        }
        if (value.getGeofencing() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGeofencing());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so "geozone" here names the same table as "Geozone" in
        // the insert.
        final String _query = "DELETE FROM geozone";
        return _query;
      }
    };
  }

  // The whole list is inserted in one transaction. If any element throws, none of the rows are
  // committed.
  @Override
  public void insert(final List<GeoZoneEntity> moveDetailInventoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeoZoneEntity.insert(moveDetailInventoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The reusable statement is released after the transaction ends, so the next deleteAll can
      // reuse it.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
