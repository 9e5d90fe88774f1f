/*
 * Stores LocationPhoneTypeSync records, each an integer idTpTl and a text tipo, in a Room table
 * and reads them back. Inserts replace conflicting rows and run as one transaction per list, and a
 * shared DELETE empties LocationPhoneTypeSync. One read returns every row in unspecified order;
 * the other returns the row with a given idTpTl, or null. Each suspending method runs through
 * CoroutinesRoom and frees its statement, cursor or pooled query in a finally block.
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

import co.jaldenia.abako.abako.data.model.LocationPhoneTypeSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationPhoneTypeDAO_Impl implements LocationPhoneTypeDAO {
  private final RoomDatabase __db;

  // Reusable insert whose bind step puts idTpTl at placeholder 1 and tipo at placeholder 2.
  private final EntityInsertionAdapter<LocationPhoneTypeSync> __insertionAdapterOfLocationPhoneTypeSync;

  // Shared DELETE statement, acquired and released on each delete call; its query clears
  // LocationPhoneTypeSync.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationAddress;

  public LocationPhoneTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationPhoneTypeSync = new EntityInsertionAdapter<LocationPhoneTypeSync>(__db) {
      // INSERT OR REPLACE overwrites a row that clashes on a primary or unique key instead of
      // failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationPhoneTypeSync` (`idTpTl`,`tipo`) VALUES (?,?)";
      }

      // idTpTl is an int widened by bindLong; a null tipo is stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPhoneTypeSync value) {
        stmt.bindLong(1, value.getIdTpTl());
        if (value.getTipo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTipo());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationPhoneTypeSync";
        return _query;
      }
    };
  }

  // All rows go in within one transaction, so a failure on any row rolls back the whole list; an
  // empty list changes nothing.
  @Override
  public Object insertLocationPhoneTypeSyncs(final List<LocationPhoneTypeSync> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationPhoneTypeSync.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every LocationPhoneTypeSync row and discards the count; release after endTransaction
  // in finally frees the shared statement whether the delete commits or throws.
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

  // No ORDER BY, so row order is whatever SQLite returns; an empty table yields an empty list,
  // never null.
  @Override
  public Object getLocationPhoneTypeSync(final Continuation<? super List<LocationPhoneTypeSync>> continuation) {
    final String _sql = "Select * From LocationPhoneTypeSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationPhoneTypeSync>>() {
      @Override
      public List<LocationPhoneTypeSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTpTl = CursorUtil.getColumnIndexOrThrow(_cursor, "idTpTl");
          final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          // Capacity from getCount, so the list doesn't need to grow while rows are copied.
          final List<LocationPhoneTypeSync> _result = new ArrayList<LocationPhoneTypeSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationPhoneTypeSync _item;
            final int _tmpIdTpTl;
            // idTpTl is read directly as an int; only tipo passes through the NULL check.
            _tmpIdTpTl = _cursor.getInt(_cursorIndexOfIdTpTl);
            final String _tmpTipo;
            if (_cursor.isNull(_cursorIndexOfTipo)) {
              _tmpTipo = null;
            } else {
              _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
            }
            _item = new LocationPhoneTypeSync(_tmpIdTpTl,_tmpTipo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are freed in finally even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Binds the int id as a long at placeholder 1 and maps the first matching row; with no row for
  // that idTpTl the result is null.
  @Override
  public Object getLocationPhoneTypeSyncId(final int idTpTl,
      final Continuation<? super LocationPhoneTypeSync> continuation) {
    final String _sql = "Select * From LocationPhoneTypeSync Where idTpTl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTpTl);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationPhoneTypeSync>() {
      @Override
      public LocationPhoneTypeSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTpTl = CursorUtil.getColumnIndexOrThrow(_cursor, "idTpTl");
          final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          final LocationPhoneTypeSync _result;
          // Zero rows yields null; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpIdTpTl;
            _tmpIdTpTl = _cursor.getInt(_cursorIndexOfIdTpTl);
            final String _tmpTipo;
            if (_cursor.isNull(_cursorIndexOfTipo)) {
              _tmpTipo = null;
            } else {
              _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
            }
            _result = new LocationPhoneTypeSync(_tmpIdTpTl,_tmpTipo);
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

  // Empty because int and String columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
