/*
 * Stores LocationAddressTypeSync records, each an integer idTpDr and a text type, in a Room table
 * and reads them back. Inserts replace conflicting rows and run as one transaction per list, and a
 * shared DELETE empties the whole table. One read returns every row as a list in whatever order
 * SQLite yields it; the other returns the row whose idTpDr equals a given int, or null. Each
 * suspending method hands its work to CoroutinesRoom and frees its statement, cursor or pooled
 * query in a finally block.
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

import co.jaldenia.abako.abako.data.model.LocationAddressTypeSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationAddressTypeDAO_Impl implements LocationAddressTypeDAO {
  private final RoomDatabase __db;

  // Reusable insert whose bind step puts idTpDr at placeholder 1 and type at placeholder 2.
  private final EntityInsertionAdapter<LocationAddressTypeSync> __insertionAdapterOfLocationAddressTypeSync;

  // Shared DELETE statement, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationAddress;

  public LocationAddressTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationAddressTypeSync = new EntityInsertionAdapter<LocationAddressTypeSync>(__db) {
      // INSERT OR REPLACE overwrites a row that conflicts on a primary or unique key instead of
      // failing the insert.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationAddressTypeSync` (`idTpDr`,`type`) VALUES (?,?)";
      }

      // idTpDr is an int, so bindLong widens it with no null check; only type can become SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocationAddressTypeSync value) {
        stmt.bindLong(1, value.getIdTpDr());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationAddressTypeSync";
        return _query;
      }
    };
  }

  // All rows are written in one transaction, so a failure partway through rolls back the whole
  // list; an empty list commits nothing.
  @Override
  public Object insertLocationAddressTypeSyncs(final List<LocationAddressTypeSync> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationAddressTypeSync.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears every LocationAddressTypeSync row and discards the row count; releasing after
  // endTransaction in finally frees the shared statement on both success and failure.
  @Override
  public Object deleteLocationAddress(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationAddress.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLocationAddress.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns all rows with no ORDER BY, so their order is not fixed; an empty table yields an empty
  // list, never null.
  @Override
  public Object getLocationAddressTypeSync(final Continuation<? super List<LocationAddressTypeSync>> continuation) {
    final String _sql = "Select * From LocationAddressTypeSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationAddressTypeSync>>() {
      @Override
      public List<LocationAddressTypeSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTpDr = CursorUtil.getColumnIndexOrThrow(_cursor, "idTpDr");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Capacity comes from getCount, so the list doesn't need to grow while rows are copied.
          final List<LocationAddressTypeSync> _result = new ArrayList<LocationAddressTypeSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationAddressTypeSync _item;
            final int _tmpIdTpDr;
            // idTpDr is read directly as an int; only type goes through the NULL check.
            _tmpIdTpDr = _cursor.getInt(_cursorIndexOfIdTpDr);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new LocationAddressTypeSync(_tmpIdTpDr,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are freed in finally, even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Binds the int id as a long at placeholder 1 and maps the first matching row. For example,
  // asking for 3 when no row has idTpDr 3 yields null.
  @Override
  public Object getLocationAddressTypeSyncId(final int idTpDr,
      final Continuation<? super LocationAddressTypeSync> continuation) {
    final String _sql = "Select * From LocationAddressTypeSync Where idTpDr = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTpDr);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationAddressTypeSync>() {
      @Override
      public LocationAddressTypeSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTpDr = CursorUtil.getColumnIndexOrThrow(_cursor, "idTpDr");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final LocationAddressTypeSync _result;
          // Zero rows gives null; extra matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpIdTpDr;
            _tmpIdTpDr = _cursor.getInt(_cursorIndexOfIdTpDr);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result = new LocationAddressTypeSync(_tmpIdTpDr,_tmpType);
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

  // Empty because the only column types here are int and String, which need no converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
