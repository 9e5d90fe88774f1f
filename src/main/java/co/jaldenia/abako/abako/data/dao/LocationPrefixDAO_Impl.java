/*
 * Stores and reads LocationPrefixSync rows in a Room database, with a bulk insert-or-replace, a
 * delete of every row and four read queries. Each method hands its work to CoroutinesRoom.execute,
 * so the caller suspends until the database work finishes. The two writes pass true for the
 * transaction flag and wrap their statement in begin, set-successful and end calls, so a failure
 * partway through rolls back. Each read binds its arguments into a RoomSQLiteQuery before
 * dispatch, then closes the cursor and releases the query in a finally block. The two search reads
 * build SearchData items, and the others rebuild LocationPrefixSync objects.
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

import co.jaldenia.abako.abako.data.model.LocationPrefixSync;
import co.jaldenia.abako.abako.domain.model.SearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationPrefixDAO_Impl implements LocationPrefixDAO {
  // The database that every query and transaction here runs against; the adapter and the shared
  // statement are built on it too.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every bulk insert; because of OR REPLACE, a row
  // that hits a constraint conflict, such as a repeated key, replaces the stored row instead of
  // failing the insert.
  private final EntityInsertionAdapter<LocationPrefixSync> __insertionAdapterOfLocationPrefixSync;

  // Compiled once and then acquired and released on each call, so repeated deletes reuse the same
  // DELETE statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationPrefix;

  public LocationPrefixDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationPrefixSync = new EntityInsertionAdapter<LocationPrefixSync>(__db) {
      @Override
      public String createQuery() {
        // The column order idPref then prefix must match the bind indexes 1 and 2 used in bind
        // below.
        return "INSERT OR REPLACE INTO `LocationPrefixSync` (`idPref`,`prefix`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationPrefixSync value) {
        stmt.bindLong(1, value.getIdPref());
        // A null prefix is bound explicitly as SQL NULL instead of being passed to bindString.
        if (value.getPrefix() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrefix());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationPrefix = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so each call empties the whole table.
        final String _query = "DELETE FROM LocationPrefixSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertLocationPrefixSyncs(final List<LocationPrefixSync> list,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable as a write transaction in Room's coroutine support.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction: if the second of three rows throws,
        // endTransaction runs without the success mark and none of the three rows are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationPrefixSync.insert(list);
          // Must run before endTransaction in the finally block; without it, even a fully
          // successful insert is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLocationPrefix(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released only after endTransaction, so the
        // shared statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationPrefix.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLocationPrefix.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocationPrefixSyncSearch(final Continuation<? super List<SearchData>> continuation) {
    // Aliases the columns to id and text; the loop below reads them by position 0 and 1, so the
    // select order must stay as written. Rows come back sorted by ascending idPref.
    final String _sql = "Select idPref As id, prefix as 'text' From LocationPrefixSync Order By idPref";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Gives Room a way to cancel the running query when the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized with the row count; an empty table yields an empty list, never null.
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpText;
            if (_cursor.isNull(1)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(1);
            }
            // The third SearchData argument is always null for rows from this query.
            _item = new SearchData(_tmpId,_tmpText,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object to Room's pool, so it must not be touched after this call.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocationPrefixSyncSearch(final String search,
      final Continuation<? super List<SearchData>> continuation) {
    // Matches rows whose prefix contains the search text anywhere: searching "BO" matches both
    // "BOG" and "ABO". Percent or underscore characters inside search act as wildcards. There is
    // no ORDER BY, so the order of the rows is not fixed.
    final String _sql = "SELECT idPref As id, prefix as 'text' From LocationPrefixSync WHERE prefix LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // With a null search, the pattern '%'||NULL||'%' evaluates to NULL, LIKE matches nothing and
    // the result is an empty list.
    if (search == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, search);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchData> _result = new ArrayList<SearchData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpText;
            if (_cursor.isNull(1)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(1);
            }
            _item = new SearchData(_tmpId,_tmpText,null);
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
  public Object getLocationPrefixSync(final Continuation<? super List<LocationPrefixSync>> continuation) {
    // Selects every column and finds each one by name below, so the table's column order does not
    // matter; getColumnIndexOrThrow throws if idPref or prefix is missing.
    final String _sql = "Select * From LocationPrefixSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocationPrefixSync>>() {
      @Override
      public List<LocationPrefixSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPref = CursorUtil.getColumnIndexOrThrow(_cursor, "idPref");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final List<LocationPrefixSync> _result = new ArrayList<LocationPrefixSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationPrefixSync _item;
            final int _tmpIdPref;
            _tmpIdPref = _cursor.getInt(_cursorIndexOfIdPref);
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            _item = new LocationPrefixSync(_tmpIdPref,_tmpPrefix);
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
  public Object getLocationPrefixSyncId(final int idPref,
      final Continuation<? super LocationPrefixSync> continuation) {
    final String _sql = "Select * From LocationPrefixSync Where idPref = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound before dispatch, so the callable only runs an already complete query.
    _statement.bindLong(_argIndex, idPref);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationPrefixSync>() {
      @Override
      public LocationPrefixSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdPref = CursorUtil.getColumnIndexOrThrow(_cursor, "idPref");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final LocationPrefixSync _result;
          // Only the first matching row is read; when no row has this idPref, null is returned to
          // the caller.
          if(_cursor.moveToFirst()) {
            final int _tmpIdPref;
            _tmpIdPref = _cursor.getInt(_cursorIndexOfIdPref);
            final String _tmpPrefix;
            if (_cursor.isNull(_cursorIndexOfPrefix)) {
              _tmpPrefix = null;
            } else {
              _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
            }
            _result = new LocationPrefixSync(_tmpIdPref,_tmpPrefix);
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

  // The queries here need no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
