/*
 * Stores and reads rows of the LocationChannelSync table through Room on coroutines: a batch
 * insert that overwrites clashing rows, a delete of every row, a full list and a substring search
 * both shaped as SearchData, and a lookup by idCnl. Each method binds its arguments first, then
 * hands a Callable to CoroutinesRoom.execute, which runs it on Room's transaction executor for
 * writes or its query executor for reads and resumes the given Continuation with the result. Both
 * statement objects are built once in the constructor and shared by every call on this instance.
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

import co.jaldenia.abako.abako.data.model.LocationChannelSync;
import co.jaldenia.abako.abako.domain.model.SearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationChannelDAO_Impl implements LocationChannelDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationChannelSync> __insertionAdapterOfLocationChannelSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationChannel;

  public LocationChannelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes with a stored key or unique value is removed and
    // the new one takes its place, so re-syncing the same idCnl overwrites instead of failing.
    this.__insertionAdapterOfLocationChannelSync = new EntityInsertionAdapter<LocationChannelSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationChannelSync` (`idCnl`,`cnl`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationChannelSync value) {
        // Placeholders are 1-based in column-list order, 1 for idCnl and 2 for cnl; a null cnl
        // goes through bindNull so SQL NULL is stored.
        stmt.bindLong(1, value.getIdCnl());
        if (value.getCnl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCnl());
        }
      }
    };
    // Compiled once and reused: acquire hands out the cached statement, and release must follow so
    // the next caller can have it.
    this.__preparedStmtOfDeleteLocationChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationChannelSync";
        return _query;
      }
    };
  }

  // Returns Unit or the coroutine-suspended marker, as a Kotlin suspend function does when seen
  // from Java.
  @Override
  public Object insertLocationChannelSyncs(final List<LocationChannelSync> channels,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every channel back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationChannelSync.insert(channels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLocationChannel(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Released only in the finally after endTransaction, so the shared statement comes back
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationChannel.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLocationChannel.release(_stmt);
        }
      }
    }, continuation);
  }

  // The CancellationSignal lets Room abort the SQLite query if the waiting coroutine is cancelled.
  @Override
  public Object getLocationChannelSync(final Continuation<? super List<SearchData>> continuation) {
    // The aliases shape each row as the (id, text) pair SearchData takes; columns are then read by
    // position, 0 for id and 1 for text.
    final String _sql = "Select idCnl As id, cnl as 'text' From LocationChannelSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
            // The third SearchData field has no column here, so it is always null.
            _item = new SearchData(_tmpId,_tmpText,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query comes from a shared pool; after release in the finally it must not be
          // touched again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocationChannelSyncSearch(final String search,
      final Continuation<? super List<SearchData>> continuation) {
    // Matches cnl containing search anywhere, ignoring ASCII case, so 'nor' finds 'North'; a % or
    // _ in search acts as a wildcard, and a null search makes the pattern NULL, which gives an
    // empty list.
    final String _sql = "SELECT idCnl As id, cnl as 'text' From LocationChannelSync WHERE cnl LIKE '%'||?||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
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
  public Object getLocationChannelSyncId(final int idCnl,
      final Continuation<? super LocationChannelSync> continuation) {
    final String _sql = "Select * From LocationChannelSync Where idCnl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCnl);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationChannelSync>() {
      @Override
      public LocationChannelSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCnl = CursorUtil.getColumnIndexOrThrow(_cursor, "idCnl");
          final int _cursorIndexOfCnl = CursorUtil.getColumnIndexOrThrow(_cursor, "cnl");
          final LocationChannelSync _result;
          // Only the first row is read; when no row has that idCnl the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdCnl;
            _tmpIdCnl = _cursor.getInt(_cursorIndexOfIdCnl);
            final String _tmpCnl;
            if (_cursor.isNull(_cursorIndexOfCnl)) {
              _tmpCnl = null;
            } else {
              _tmpCnl = _cursor.getString(_cursorIndexOfCnl);
            }
            _result = new LocationChannelSync(_tmpIdCnl,_tmpCnl);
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

  // Empty because every column maps to an int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
