/*
 * Stores and reads PriceMetricUnitSync rows, pairs of the text columns um and dum, through Room
 * suspending calls run by CoroutinesRoom.execute. Writes open their own transaction: one replaces
 * or adds a whole batch, the other clears the table. Reads bind any argument up front, map each
 * cursor row into a new PriceMetricUnitSync, and release the query in a finally block. The
 * database handle, insertion adapter and shared delete statement are created once in the
 * constructor and used by all methods.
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

import co.jaldenia.abako.abako.data.model.PriceMetricUnitSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceMetricUnitDAO_Impl implements PriceMetricUnitDAO {
  private final RoomDatabase __db;

  // Reused for every batch. Its bind step maps each object onto the two placeholders of the
  // INSERT.
  private final EntityInsertionAdapter<PriceMetricUnitSync> __insertionAdapterOfPriceMetricUnitSync;

  private final SharedSQLiteStatement __preparedStmtOfDeletePriceMetricUnit;

  public PriceMetricUnitDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceMetricUnitSync = new EntityInsertionAdapter<PriceMetricUnitSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a re-sync overwrite a row that collides on a uniqueness constraint
        // instead of aborting the whole batch.
        return "INSERT OR REPLACE INTO `PriceMetricUnitSync` (`um`,`dum`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceMetricUnitSync value) {
        // Each column is checked separately, so um and dum can independently be stored as NULL.
        if (value.getUm() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUm());
        }
        if (value.getDum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDum());
        }
      }
    };
    this.__preparedStmtOfDeletePriceMetricUnit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PriceMetricUnitSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertPriceMetricUnitsSync(final List<PriceMetricUnitSync> prices,
      final Continuation<? super Unit> continuation) {
    // Marked transactional because the callable wraps its insert in an explicit transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPriceMetricUnitSync.insert(prices);
          // Committed only after the whole list is written. An exception on any element rolls back
          // the batch in the finally.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePriceMetricUnit(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before the transaction and returned after it ends. Skipping the release would stop
        // the shared statement from being handed out cleanly later.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePriceMetricUnit.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePriceMetricUnit.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPriceMetricUnitSyncId(final String um,
      final Continuation<? super PriceMetricUnitSync> continuation) {
    // SQLite matches column names without regard to case, so Um here refers to the um column.
    final String _sql = "Select * From PriceMetricUnitSync Where Um = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null um binds NULL, and since `um = NULL` is never true in SQL, the lookup then finds no
    // row and returns null.
    if (um == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, um);
    }
    // Lets cancelling the calling coroutine be forwarded to the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PriceMetricUnitSync>() {
      @Override
      public PriceMetricUnitSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfDum = CursorUtil.getColumnIndexOrThrow(_cursor, "dum");
          final PriceMetricUnitSync _result;
          // Only the first row is read. For an um with no stored row the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpUm;
            if (_cursor.isNull(_cursorIndexOfUm)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(_cursorIndexOfUm);
            }
            final String _tmpDum;
            if (_cursor.isNull(_cursorIndexOfDum)) {
              _tmpDum = null;
            } else {
              _tmpDum = _cursor.getString(_cursorIndexOfDum);
            }
            _result = new PriceMetricUnitSync(_tmpUm,_tmpDum);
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
  public Object getPriceMetricUnitSync(final Continuation<? super List<PriceMetricUnitSync>> continuation) {
    final String _sql = "Select * From PriceMetricUnitSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PriceMetricUnitSync>>() {
      @Override
      public List<PriceMetricUnitSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfDum = CursorUtil.getColumnIndexOrThrow(_cursor, "dum");
          // Capacity comes from the cursor's row count. Zero rows give an empty list.
          final List<PriceMetricUnitSync> _result = new ArrayList<PriceMetricUnitSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceMetricUnitSync _item;
            final String _tmpUm;
            if (_cursor.isNull(_cursorIndexOfUm)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(_cursorIndexOfUm);
            }
            final String _tmpDum;
            if (_cursor.isNull(_cursorIndexOfDum)) {
              _tmpDum = null;
            } else {
              _tmpDum = _cursor.getString(_cursorIndexOfDum);
            }
            _item = new PriceMetricUnitSync(_tmpUm,_tmpDum);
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

  // Both columns are plain strings, so no converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
