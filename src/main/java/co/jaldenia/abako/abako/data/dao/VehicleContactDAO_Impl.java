/*
 * Stores and reads employee-keyed contact rows through Room, with each operation taking a
 * Continuation and handing a Callable to CoroutinesRoom.execute. Writes go through one insertion
 * adapter, built in the constructor, that binds six fields per object into an INSERT OR REPLACE
 * statement inside a transaction. Reads bind their arguments into a pooled RoomSQLiteQuery on the
 * caller's side, then run it inside the Callable. They map columns by name into VehicleContactSync
 * objects, and close the cursor and release the statement in a finally block. The RoomDatabase
 * handle is the state that the adapter and all three DAO methods share.
 */
package co.jaldenia.abako.abako.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.data.model.VehicleContactSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleContactDAO_Impl implements VehicleContactDAO {
  // Every transaction, query and insertion in this class runs against this one database handle.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insert, so its SQL is prepared from
  // createQuery rather than rebuilt per call.
  private final EntityInsertionAdapter<VehicleContactSync> __insertionAdapterOfVehicleContactSync;

  public VehicleContactDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleContactSync = new EntityInsertionAdapter<VehicleContactSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // failing. The column order here fixes the bind indices below: idEmp is 1, idPna 2, ctt 3,
        // tel 4, crr 5, dir 6.
        return "INSERT OR REPLACE INTO `VehicleContactSync` (`idEmp`,`idPna`,`ctt`,`tel`,`crr`,`dir`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleContactSync value) {
        // Indices are 1-based and must match the column list; the two int ids widen to long for
        // bindLong.
        stmt.bindLong(1, value.getIdEmp());
        stmt.bindLong(2, value.getIdPna());
        // Android's bindString does not accept null, so each nullable string field is bound as SQL
        // NULL instead.
        if (value.getCtt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCtt());
        }
        if (value.getTel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTel());
        }
        if (value.getCrr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCrr());
        }
        if (value.getDir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDir());
        }
      }
    };
  }

  @Override
  public Object insertVehicleContactsSync(final List<VehicleContactSync> contacts,
      final Continuation<? super Unit> continuation) {
    // The returned Object is either the result or the coroutine suspension marker; passing true
    // runs the Callable as a write inside a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the whole list in one transaction makes it all-or-nothing: if the second of
        // three rows throws, setTransactionSuccessful is skipped and endTransaction rolls back the
        // first one too.
        __db.beginTransaction();
        try {
          // An empty list inserts nothing and the transaction still commits.
          __insertionAdapterOfVehicleContactSync.insert(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleContactSyncId(final int idEmp,
      final Continuation<? super VehicleContactSync> continuation) {
    final String _sql = "Select * From VehicleContactSync Where idEmp  = ?";
    // The 1 is the number of bind arguments; the statement comes from a shared pool and must be
    // released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEmp);
    // Lets the running query be aborted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleContactSync>() {
      @Override
      public VehicleContactSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so table column order does not matter, but a missing column
          // throws here before any row is read.
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfIdPna = CursorUtil.getColumnIndexOrThrow(_cursor, "idPna");
          final int _cursorIndexOfCtt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctt");
          final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfCrr = CursorUtil.getColumnIndexOrThrow(_cursor, "crr");
          final int _cursorIndexOfDir = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
          final VehicleContactSync _result;
          // No matching row yields null; if several rows share the idEmp, only the first one the
          // cursor returns is used.
          if(_cursor.moveToFirst()) {
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            final int _tmpIdPna;
            _tmpIdPna = _cursor.getInt(_cursorIndexOfIdPna);
            final String _tmpCtt;
            // A NULL column becomes a null field, mirroring how bind writes null fields as NULL.
            if (_cursor.isNull(_cursorIndexOfCtt)) {
              _tmpCtt = null;
            } else {
              _tmpCtt = _cursor.getString(_cursorIndexOfCtt);
            }
            final String _tmpTel;
            if (_cursor.isNull(_cursorIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = _cursor.getString(_cursorIndexOfTel);
            }
            final String _tmpCrr;
            if (_cursor.isNull(_cursorIndexOfCrr)) {
              _tmpCrr = null;
            } else {
              _tmpCrr = _cursor.getString(_cursorIndexOfCrr);
            }
            final String _tmpDir;
            if (_cursor.isNull(_cursorIndexOfDir)) {
              _tmpDir = null;
            } else {
              _tmpDir = _cursor.getString(_cursorIndexOfDir);
            }
            _result = new VehicleContactSync(_tmpIdEmp,_tmpIdPna,_tmpCtt,_tmpTel,_tmpCrr,_tmpDir);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on exception, so the cursor never leaks and the pooled statement
          // is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleContactSync(final Continuation<? super List<VehicleContactSync>> continuation) {
    // No WHERE and no ORDER BY: every row comes back, in whatever order SQLite produces.
    final String _sql = "Select * From VehicleContactSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleContactSync>>() {
      @Override
      public List<VehicleContactSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfIdPna = CursorUtil.getColumnIndexOrThrow(_cursor, "idPna");
          final int _cursorIndexOfCtt = CursorUtil.getColumnIndexOrThrow(_cursor, "ctt");
          final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfCrr = CursorUtil.getColumnIndexOrThrow(_cursor, "crr");
          final int _cursorIndexOfDir = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
          // Pre-sized to the cursor's row count; an empty table yields an empty list, never null.
          final List<VehicleContactSync> _result = new ArrayList<VehicleContactSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleContactSync _item;
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            final int _tmpIdPna;
            _tmpIdPna = _cursor.getInt(_cursorIndexOfIdPna);
            final String _tmpCtt;
            if (_cursor.isNull(_cursorIndexOfCtt)) {
              _tmpCtt = null;
            } else {
              _tmpCtt = _cursor.getString(_cursorIndexOfCtt);
            }
            final String _tmpTel;
            if (_cursor.isNull(_cursorIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = _cursor.getString(_cursorIndexOfTel);
            }
            final String _tmpCrr;
            if (_cursor.isNull(_cursorIndexOfCrr)) {
              _tmpCrr = null;
            } else {
              _tmpCrr = _cursor.getString(_cursorIndexOfCrr);
            }
            final String _tmpDir;
            if (_cursor.isNull(_cursorIndexOfDir)) {
              _tmpDir = null;
            } else {
              _tmpDir = _cursor.getString(_cursorIndexOfDir);
            }
            _item = new VehicleContactSync(_tmpIdEmp,_tmpIdPna,_tmpCtt,_tmpTel,_tmpCrr,_tmpDir);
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

  // Empty because every column maps directly to an int or String, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
