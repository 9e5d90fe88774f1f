/*
 * Stores LocationMailTypeSync records, each an integer idTpMl and a text type, in a Room table and
 * reads them back. Inserts replace conflicting rows and run as one transaction per list, and a
 * shared DELETE empties the table. The list read is sorted by idTpMl; the single read returns the
 * row with a given idTpMl, or null. Each suspending method runs through CoroutinesRoom and frees
 * its statement, cursor or pooled query in a finally block.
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

import co.jaldenia.abako.abako.data.model.LocationMailTypeSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationMailTypeDAO_Impl implements LocationMailTypeDAO {
  private final RoomDatabase __db;

  // Reusable insert whose bind step puts idTpMl at placeholder 1 and type at placeholder 2.
  private final EntityInsertionAdapter<LocationMailTypeSync> __insertionAdapterOfLocationMailTypeSync;

  // Shared DELETE statement, handed out by acquire and returned by release on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationMailType;

  public LocationMailTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationMailTypeSync = new EntityInsertionAdapter<LocationMailTypeSync>(__db) {
      // INSERT OR REPLACE swaps in the new row when one with the same primary or unique key
      // exists, instead of raising a conflict.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationMailTypeSync` (`idTpMl`,`type`) VALUES (?,?)";
      }

      // idTpMl is an int widened by bindLong; a null type is stored as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocationMailTypeSync value) {
        stmt.bindLong(1, value.getIdTpMl());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationMailType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationMailTypeSync";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction, so one failing row rolls back all of them; an empty
  // list leaves the table unchanged.
  @Override
  public Object insertLocationMailTypeSyncs(final List<LocationMailTypeSync> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationMailTypeSync.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties LocationMailTypeSync and ignores the deleted-row count; the shared statement is
  // released in finally after endTransaction, whether or not the delete succeeded.
  @Override
  public Object deleteLocationMailType(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationMailType.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLocationMailType.release(_stmt);
        }
      }
    }, continuation);
  }

  // Unlike a bare SELECT *, this orders by idTpMl ascending. For example, stored ids 3, 1, 2 come
  // back as 1, 2, 3. An empty table gives an empty list.
  @Override
  public Object getLocationMailTypeSync(final Continuation<? super List<LocationMailTypeSync>> continuation) {
    final String _sql = "Select * From LocationMailTypeSync Order By idTpMl";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationMailTypeSync>>() {
      @Override
      public List<LocationMailTypeSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTpMl = CursorUtil.getColumnIndexOrThrow(_cursor, "idTpMl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized from getCount so copying rows doesn't resize the list.
          final List<LocationMailTypeSync> _result = new ArrayList<LocationMailTypeSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationMailTypeSync _item;
            final int _tmpIdTpMl;
            // idTpMl is read straight as an int; only type is checked for NULL.
            _tmpIdTpMl = _cursor.getInt(_cursorIndexOfIdTpMl);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item = new LocationMailTypeSync(_tmpIdTpMl,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are freed in finally even if a row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Binds the int id as a long and maps the first matching row, or returns null when no row has
  // that idTpMl.
  @Override
  public Object getLocationMailTypeSyncId(final int idTpMl,
      final Continuation<? super LocationMailTypeSync> continuation) {
    final String _sql = "Select * From LocationMailTypeSync Where idTpMl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idTpMl);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationMailTypeSync>() {
      @Override
      public LocationMailTypeSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTpMl = CursorUtil.getColumnIndexOrThrow(_cursor, "idTpMl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final LocationMailTypeSync _result;
          // moveToFirst fails only on an empty result, which yields null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdTpMl;
            _tmpIdTpMl = _cursor.getInt(_cursorIndexOfIdTpMl);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result = new LocationMailTypeSync(_tmpIdTpMl,_tmpType);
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
