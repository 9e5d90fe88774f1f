/*
 * Stores and reads location segments in the LocationSegmentSync table through Room. It supports a
 * bulk upsert, a wipe of the whole table, a lookup by idSeg, a full listing as SearchData, and a
 * substring search. Each method wraps its work in a Callable and passes it to
 * CoroutinesRoom.execute with the caller's Continuation, so every call runs as a suspend call.
 * Writes pass true for the in-transaction flag and bracket their work with begin,
 * setTransactionSuccessful and end. Reads pass false plus a cancellation signal. The insertion
 * adapter and the delete statement are built once in the constructor and shared by all calls,
 * while each read acquires its own query and releases it in finally.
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

import co.jaldenia.abako.abako.data.model.LocationSegmentSync;
import co.jaldenia.abako.abako.domain.model.SearchData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationSegmentDAO_Impl implements LocationSegmentDAO {
  private final RoomDatabase __db;

  // Reused for every bulk insert. Because of INSERT OR REPLACE, a row that hits a uniqueness
  // conflict replaces the stored one instead of failing the batch.
  private final EntityInsertionAdapter<LocationSegmentSync> __insertionAdapterOfLocationSegmentSync;

  // A single compiled DELETE shared across calls. Each user must acquire it and hand it back with
  // release, as deleteLocationSegment does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocationSegment;

  public LocationSegmentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationSegmentSync = new EntityInsertionAdapter<LocationSegmentSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LocationSegmentSync` (`idSeg`,`seg`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationSegmentSync value) {
        // Placeholders are 1-based and follow the column list in createQuery. A null seg is stored
        // as SQL NULL rather than a string.
        stmt.bindLong(1, value.getIdSeg());
        if (value.getSeg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeg());
        }
      }
    };
    this.__preparedStmtOfDeleteLocationSegment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LocationSegmentSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertLocationSegmentSyncs(final List<LocationSegmentSync> segments,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list, so the rows land together. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back. An empty
        // list commits with no change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocationSegmentSync.insert(segments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLocationSegment(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released in finally only
        // after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocationSegment.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLocationSegment.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getLocationSegmentSyncId(final int idSeg,
      Continuation<? super LocationSegmentSync> continuation) {
    // The id is bound as a parameter rather than pasted into the SQL.
    final String _sql = "Select * From LocationSegmentSync Where idSeg = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idSeg);
    // Lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocationSegmentSync>() {
      @Override
      public LocationSegmentSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because of SELECT *. A missing column throws instead of
          // returning -1.
          final int _cursorIndexOfIdSeg = CursorUtil.getColumnIndexOrThrow(_cursor, "idSeg");
          final int _cursorIndexOfSeg = CursorUtil.getColumnIndexOrThrow(_cursor, "seg");
          final LocationSegmentSync _result;
          // Only the first row is read. When no row has this idSeg, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdSeg;
            _tmpIdSeg = _cursor.getInt(_cursorIndexOfIdSeg);
            final String _tmpSeg;
            if (_cursor.isNull(_cursorIndexOfSeg)) {
              _tmpSeg = null;
            } else {
              _tmpSeg = _cursor.getString(_cursorIndexOfSeg);
            }
            _result = new LocationSegmentSync(_tmpIdSeg,_tmpSeg);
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
  public Object getLocationSegmentSync(Continuation<? super List<SearchData>> continuation) {
    // The aliases are cosmetic for the mapping below, which reads by position. Index 0 is idSeg
    // and index 1 is seg, so the SELECT column order must not change.
    final String _sql = "Select idSeg As id, seg as 'text' From LocationSegmentSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchData>>() {
      @Override
      public List<SearchData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count. No rows gives an empty list, never null.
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
            // The third SearchData argument is always null for segments.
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
  public Object getLocationSearchSegmentSync(final String search,
      Continuation<? super List<SearchData>> continuation) {
    // The bound value is wrapped in wildcards inside SQL. For example, "nor" becomes '%nor%' and
    // matches any seg containing it. A null search makes the pattern NULL, so no row matches and
    // the list is empty. No ORDER BY is applied.
    final String _sql = "SELECT idSeg As id, seg as 'text' From LocationSegmentSync WHERE seg LIKE '%'||?||'%'";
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

  // No type converters are needed, since both columns map to int and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
