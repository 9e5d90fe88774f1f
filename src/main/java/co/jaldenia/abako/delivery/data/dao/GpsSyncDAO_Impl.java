/*
 * Stores and reads GpsSync rows, each holding a company id, a type string and a date string.
 * insert writes one row in a suspending write transaction. getEmp reads every row for one company
 * and type off the calling thread, using a cancellable query.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.GpsSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the GpsSync table: the check-in and check-out of service visits, by company.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsSyncDAO_Impl implements GpsSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsSync> __insertionAdapterOfGpsSync;

  public GpsSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsSync = new EntityInsertionAdapter<GpsSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GpsSync` (`id`,`idEmpresa`,`tipo`,`fecha`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsSync value) {
        // An id of 0 is bound as NULL, which lets SQLite choose the key for a new row. A non-zero
        // id, combined with OR REPLACE, overwrites the row that holds that id.
        if (value.getId() == 0) stmt.bindNull(1); else stmt.bindLong(1, value.getId());
        // The company id is stored as a floating-point number.
        stmt.bindDouble(2, value.getIdEmpresa());
        stmt.bindString(3, value.getTipo());
        // The date is stored as text exactly as given, so ordering or comparing dates depends on
        // the string's format.
        stmt.bindString(4, value.getFecha());
      }
    };
  }

  // idEmpresa is matched by exact floating-point equality and tipo by exact text. So 12.0 finds
  // rows stored as 12.0, but a slightly different value finds nothing.
  @Override
  public Object getEmp(final double idEmpresa, final String tipo, final Continuation<? super List<GpsSync>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GpsSync WHERE idEmpresa = ? AND tipo = ?", 2);
    _statement.bindDouble(1, idEmpresa);
    _statement.bindString(2, tipo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GpsSync>>() {
      @Override
      public List<GpsSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized from the row count; no match gives an empty list, never null.
          final List<GpsSync> _result = new ArrayList<GpsSync>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Columns are looked up by name, so a missing column throws IllegalArgumentException
            // rather than reading the wrong field.
            _result.add(new GpsSync(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")), _cursor.getDouble(_cursor.getColumnIndexOrThrow("idEmpresa")), _cursor.getString(_cursor.getColumnIndexOrThrow("tipo")), _cursor.getString(_cursor.getColumnIndexOrThrow("fecha"))));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final GpsSync gpsSync, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGpsSync.insert(gpsSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
