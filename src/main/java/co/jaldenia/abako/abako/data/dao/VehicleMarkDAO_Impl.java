/*
 * Keeps a local table of id-to-name mark rows through Room, with a batch upsert, a wipe of the
 * whole table, a full read and a lookup by id. The constructor prepares two reusable statements,
 * an INSERT OR REPLACE adapter for the two columns and a shared DELETE that clears every row. Each
 * public method is suspending: it passes a Callable to CoroutinesRoom.execute, with writes run in
 * a transaction and reads given a cancellation signal. A full refresh would call deleteVehicleMark
 * before insertVehicleMarkSync, since the delete removes marks absent from the new list while the
 * insert only adds or overwrites.
 */
package co.jaldenia.abako.abako.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.data.model.VehicleMarkSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleMarkDAO_Impl implements VehicleMarkDAO {
  private final RoomDatabase __db;

  // Prepared once here and reused by every insert call.
  private final EntityInsertionAdapter<VehicleMarkSync> __insertionAdapterOfVehicleMarkSync;

  // A single DELETE statement that Room hands out through acquire and takes back through release;
  // the two calls must always be paired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleMark;

  public VehicleMarkDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleMarkSync = new EntityInsertionAdapter<VehicleMarkSync>(__db) {
      @Override
      public String createQuery() {
        // Upsert on the key: re-sending a mark whose key already exists replaces it. idMc binds at
        // 1 and mc at 2.
        return "INSERT OR REPLACE INTO `VehicleMarkSync` (`idMc`,`mc`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleMarkSync value) {
        stmt.bindLong(1, value.getIdMc());
        // Null names are bound as SQL NULL, since the Android binding API rejects a null String in
        // bindString.
        if (value.getMc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMc());
        }
      }
    };
    this.__preparedStmtOfDeleteVehicleMark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VehicleMarkSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertVehicleMarkSync(final List<VehicleMarkSync> marks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the batch atomic: a failure on any mark rolls back all earlier
        // marks from the same call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleMarkSync.insert(marks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteVehicleMark(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction in finally, so the
        // shared statement returns to Room even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleMark.acquire();
        __db.beginTransaction();
        try {
          // Removes every row in the table; the affected-row count this returns is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVehicleMark.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleMarkSync(final Continuation<? super List<VehicleMarkSync>> continuation) {
    // No filter and no ORDER BY, so all marks come back in SQLite's own order.
    final String _sql = "Select * From VehicleMarkSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleMarkSync>>() {
      @Override
      public List<VehicleMarkSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdMc = CursorUtil.getColumnIndexOrThrow(_cursor, "idMc");
          final int _cursorIndexOfMc = CursorUtil.getColumnIndexOrThrow(_cursor, "mc");
          // Starts sized to the row count; with no rows the method returns an empty list.
          final List<VehicleMarkSync> _result = new ArrayList<VehicleMarkSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleMarkSync _item;
            final int _tmpIdMc;
            _tmpIdMc = _cursor.getInt(_cursorIndexOfIdMc);
            final String _tmpMc;
            // NULL in the name column maps to a null name, matching how inserts store a null name.
            if (_cursor.isNull(_cursorIndexOfMc)) {
              _tmpMc = null;
            } else {
              _tmpMc = _cursor.getString(_cursorIndexOfMc);
            }
            _item = new VehicleMarkSync(_tmpIdMc,_tmpMc);
            _result.add(_item);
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
  public Object getVehicleMarkSyncId(final int idMc, final Continuation<? super VehicleMarkSync> continuation) {
    // SQLite column names ignore case, so IdMc matches the idMc column used by the insert.
    final String _sql = "Select * From VehicleMarkSync Where IdMc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMc);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleMarkSync>() {
      @Override
      public VehicleMarkSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdMc = CursorUtil.getColumnIndexOrThrow(_cursor, "idMc");
          final int _cursorIndexOfMc = CursorUtil.getColumnIndexOrThrow(_cursor, "mc");
          final VehicleMarkSync _result;
          // No matching id gives null; if more than one row matched, only the first the cursor
          // returns is mapped.
          if(_cursor.moveToFirst()) {
            final int _tmpIdMc;
            _tmpIdMc = _cursor.getInt(_cursorIndexOfIdMc);
            final String _tmpMc;
            if (_cursor.isNull(_cursorIndexOfMc)) {
              _tmpMc = null;
            } else {
              _tmpMc = _cursor.getString(_cursorIndexOfMc);
            }
            _result = new VehicleMarkSync(_tmpIdMc,_tmpMc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup in finally closes the cursor and releases the pooled query whether mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because both columns map straight to int and String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
