/*
 * Stores and reads location zones in the LocationZoneSync table through Room. It supports a bulk
 * upsert, a full delete, a lookup by idZn, an ordered listing as SearchData, and an ordered
 * substring search. Every method submits a Callable to CoroutinesRoom.execute with the caller's
 * Continuation. Writes run with the in-transaction flag set and explicit begin, success and end
 * steps. Reads run outside a transaction with a cancellation signal. The insert adapter and the
 * delete statement are created once and shared, while each read acquires a fresh query and
 * releases it in finally after closing the cursor.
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

import co.jaldenia.abako.abako.data.model.LocationZoneSync;
import co.jaldenia.abako.abako.domain.model.SearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationZoneDAO_Impl implements LocationZoneDAO {
  private final RoomDatabase __db;

  // Shared by every insertLocationZoneSyncs call. With OR REPLACE, a conflicting row is
  // overwritten rather than aborting the batch.
  private final EntityInsertionAdapter<LocationZoneSync> __insertionAdapterOfLocationZoneSync;

  // A compiled DELETE reused across calls through the acquire and release pair.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationZone;

  public LocationZoneDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationZoneSync = new EntityInsertionAdapter<LocationZoneSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationZoneSync` (`idZn`,`zn`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationZoneSync value) {
        // idZn goes to placeholder 1 and zn to placeholder 2. A null zn becomes SQL NULL.
        stmt.bindLong(1, value.getIdZn());
        if (value.getZn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZn());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationZone = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationZoneSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertLocationZoneSyncs(final List<LocationZoneSync> zones,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All zones are written in one transaction. A failure on any element skips
        // setTransactionSuccessful, so endTransaction discards the earlier rows too.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationZoneSync.insert(zones);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLocationZone(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in finally after endTransaction, so the
        // shared statement is returned whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationZone.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLocationZone.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocationZoneSyncId(final int idZn,
      Continuation<? super LocationZoneSync> continuation) {
    final String _sql = "Select * From LocationZoneSync Where idZn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idZn);
    // Cancelling the coroutine signals the running query to stop.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationZoneSync>() {
      @Override
      public LocationZoneSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * forces a lookup by name. An absent column throws here.
          final int _cursorIndexOfIdZn = CursorUtil.getColumnIndexOrThrow(_cursor, "idZn");
          final int _cursorIndexOfZn = CursorUtil.getColumnIndexOrThrow(_cursor, "zn");
          final LocationZoneSync _result;
          // Only the first matching row becomes the result. No match yields null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdZn;
            _tmpIdZn = _cursor.getInt(_cursorIndexOfIdZn);
            final String _tmpZn;
            if (_cursor.isNull(_cursorIndexOfZn)) {
              _tmpZn = null;
            } else {
              _tmpZn = _cursor.getString(_cursorIndexOfZn);
            }
            _result = new LocationZoneSync(_tmpIdZn,_tmpZn);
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

  @Override
  public Object getLocationZoneSync(Continuation<? super List<SearchData>> continuation) {
    // SQLite identifiers ignore case, so Zn and zn name the same column. The mapping reads
    // position 0 as idZn and position 1 as zn, and rows come back sorted by zn.
    final String _sql = "SELECT idZn As id, Zn as 'text' From LocationZoneSync ORDER BY zn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Zero rows produce an empty list rather than null.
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
            // Zones carry no third value, so it is always null.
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
  public Object getLocationSearchZoneSync(final String search,
      Continuation<? super List<SearchData>> continuation) {
    // The search is matched anywhere in zn. For example, "sur" becomes '%sur%'. A null search
    // turns the whole pattern into NULL, so nothing matches and an empty list comes back. Matches
    // are sorted by zn.
    final String _sql = "SELECT idZn As id, Zn as 'text' From LocationZoneSync WHERE zn LIKE '%'||?||'%' ORDER BY zn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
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

  // No type converters are needed, as all fields are int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
