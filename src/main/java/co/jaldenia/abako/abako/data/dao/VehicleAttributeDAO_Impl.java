/*
 * Stores and reads VehicleAttributeSync rows in a Room database, with every operation exposed as a
 * suspending call through CoroutinesRoom.execute and a Continuation. The constructor builds two
 * reusable statements: an insertion adapter that writes the five columns with INSERT OR REPLACE,
 * and a shared DELETE that empties the whole table. Writes run inside a database transaction, so a
 * bulk insert or the clear either commits fully or rolls back. Reads run a plain SELECT, look up
 * column positions by name and turn each cursor row into a VehicleAttributeSync, mapping SQL NULL
 * to null for the three text columns.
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

import co.jaldenia.abako.abako.data.model.VehicleAttributeSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleAttributeDAO_Impl implements VehicleAttributeDAO {
  private final RoomDatabase db;

  // Binds and executes one row per entity; every call to insertVehicleAttributesSync goes through
  // this one adapter.
  private final EntityInsertionAdapter<VehicleAttributeSync> insertionAdapterOfVehicleAttributeSync;

  // Reusable DELETE statement; each acquire must be matched by a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement preparedStmtOfDeleteVehicleAttribute;

  public VehicleAttributeDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfVehicleAttributeSync = new EntityInsertionAdapter<VehicleAttributeSync>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, an incoming row that clashes with a stored row on a primary or
        // unique key overwrites it instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `VehicleAttributeSync` (`idVhAtr`,`atr`,`mtdt`,`fn`,`ord`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleAttributeSync value) {
        // Parameter positions 1 to 5 follow the column order in the INSERT text; the String fields
        // are checked for null because bindString rejects null, while idVhAtr and ord are
        // primitives bound directly.
        stmt.bindLong(1, value.getIdVhAtr());
        if (value.getAtr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAtr());
        }
        if (value.getMtdt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMtdt());
        }
        if (value.getFn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFn());
        }
        stmt.bindLong(5, value.getOrd());
      }
    };
    this.preparedStmtOfDeleteVehicleAttribute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM VehicleAttributeSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertVehicleAttributesSync(final List<VehicleAttributeSync> attributes,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the whole list in one transaction means a failure on any element rolls back the
        // rows already written: for a list of 3 where the third throws, none of the 3 is kept.
        db.beginTransaction();
        try {
          insertionAdapterOfVehicleAttributeSync.insert(attributes);
          // Only reached when every insert succeeded; without this call endTransaction would roll
          // the inserts back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteVehicleAttribute(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in the finally only
        // after endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteVehicleAttribute.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfDeleteVehicleAttribute.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleAttributeSync(final Continuation<? super List<VehicleAttributeSync>> continuation) {
    final String _sql = "Select * From VehicleAttributeSync";
    // Zero bind arguments; the query object is released in the inner finally after the cursor
    // closes, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VehicleAttributeSync>>() {
      @Override
      public List<VehicleAttributeSync> call() throws Exception {
        // Column positions are looked up by name once per query, so a missing column throws before
        // any row is read.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVhAtr = CursorUtil.getColumnIndexOrThrow(_cursor, "idVhAtr");
          final int _cursorIndexOfAtr = CursorUtil.getColumnIndexOrThrow(_cursor, "atr");
          final int _cursorIndexOfMtdt = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdt");
          final int _cursorIndexOfFn = CursorUtil.getColumnIndexOrThrow(_cursor, "fn");
          final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
          // getCount presizes the list; an empty table yields an empty list, not null.
          final List<VehicleAttributeSync> _result = new ArrayList<VehicleAttributeSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleAttributeSync _item;
            final int _tmpIdVhAtr;
            _tmpIdVhAtr = _cursor.getInt(_cursorIndexOfIdVhAtr);
            final String _tmpAtr;
            // Each text column is checked with isNull first so a SQL NULL becomes a Java null.
            if (_cursor.isNull(_cursorIndexOfAtr)) {
              _tmpAtr = null;
            } else {
              _tmpAtr = _cursor.getString(_cursorIndexOfAtr);
            }
            final String _tmpMtdt;
            if (_cursor.isNull(_cursorIndexOfMtdt)) {
              _tmpMtdt = null;
            } else {
              _tmpMtdt = _cursor.getString(_cursorIndexOfMtdt);
            }
            final String _tmpFn;
            if (_cursor.isNull(_cursorIndexOfFn)) {
              _tmpFn = null;
            } else {
              _tmpFn = _cursor.getString(_cursorIndexOfFn);
            }
            final int _tmpOrd;
            _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
            _item = new VehicleAttributeSync(_tmpIdVhAtr,_tmpAtr,_tmpMtdt,_tmpFn,_tmpOrd);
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
  public Object getVehicleAttributeId(final int idVhAtr,
      final Continuation<? super VehicleAttributeSync> continuation) {
    // IdVhAtr matches the idVhAtr column because SQLite compares identifiers case-insensitively.
    final String _sql = "Select * From VehicleAttributeSync Where IdVhAtr = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long and bound at position 1, the only placeholder.
    _statement.bindLong(_argIndex, idVhAtr);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleAttributeSync>() {
      @Override
      public VehicleAttributeSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVhAtr = CursorUtil.getColumnIndexOrThrow(_cursor, "idVhAtr");
          final int _cursorIndexOfAtr = CursorUtil.getColumnIndexOrThrow(_cursor, "atr");
          final int _cursorIndexOfMtdt = CursorUtil.getColumnIndexOrThrow(_cursor, "mtdt");
          final int _cursorIndexOfFn = CursorUtil.getColumnIndexOrThrow(_cursor, "fn");
          final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
          final VehicleAttributeSync _result;
          // Only the first matching row is read; when no row matches, the continuation receives
          // null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdVhAtr;
            _tmpIdVhAtr = _cursor.getInt(_cursorIndexOfIdVhAtr);
            final String _tmpAtr;
            if (_cursor.isNull(_cursorIndexOfAtr)) {
              _tmpAtr = null;
            } else {
              _tmpAtr = _cursor.getString(_cursorIndexOfAtr);
            }
            final String _tmpMtdt;
            if (_cursor.isNull(_cursorIndexOfMtdt)) {
              _tmpMtdt = null;
            } else {
              _tmpMtdt = _cursor.getString(_cursorIndexOfMtdt);
            }
            final String _tmpFn;
            if (_cursor.isNull(_cursorIndexOfFn)) {
              _tmpFn = null;
            } else {
              _tmpFn = _cursor.getString(_cursorIndexOfFn);
            }
            final int _tmpOrd;
            _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
            _result = new VehicleAttributeSync(_tmpIdVhAtr,_tmpAtr,_tmpMtdt,_tmpFn,_tmpOrd);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because all mapped fields are int or String, which need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
