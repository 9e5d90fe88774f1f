/*
 * Stores and reads PriceListSync rows through Room, with each operation a suspending call that
 * CoroutinesRoom.execute runs and resumes through the passed Continuation. Writes (a batch
 * insert-or-replace and a delete of every row) run inside an explicit transaction, so a batch is
 * kept whole or not at all. Reads bind their arguments before execution, carry a cancellation
 * signal, and map the idLp and lp columns into new PriceListSync objects. One database handle,
 * insertion adapter and reusable delete statement are built in the constructor and shared by every
 * call.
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

import co.jaldenia.abako.abako.data.model.PriceListSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceListDAO_Impl implements PriceListDAO {
  // Every transaction, statement and query in this class goes through this one handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PriceListSync> __insertionAdapterOfPriceListSync;

  // Hands out one compiled DELETE at a time, so each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePriceList;

  public PriceListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceListSync = new EntityInsertionAdapter<PriceListSync>(__db) {
      @Override
      public String createQuery() {
        // When an incoming row hits a uniqueness constraint, OR REPLACE deletes the stored row and
        // inserts the new one, so resending the same list overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `PriceListSync` (`idLp`,`lp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceListSync value) {
        stmt.bindLong(1, value.getIdLp());
        // Null lp is bound as SQL NULL through bindNull instead of being passed to bindString.
        if (value.getLp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLp());
        }
      }
    };
    this.__preparedStmtOfDeletePriceList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PriceListSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertPriceListSync(final List<PriceListSync> prices,
      final Continuation<? super Unit> continuation) {
    // True marks the work as transactional for CoroutinesRoom, matching the explicit transaction
    // opened inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPriceListSync.insert(prices);
          // Only reached once every element is inserted. If the second of three rows throws,
          // endTransaction rolls back and none of the three is stored.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePriceList(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePriceList.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is not used. An empty table simply deletes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePriceList.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPriceListSyncId(final int idLp,
      final Continuation<? super PriceListSync> continuation) {
    final String _sql = "Select * From PriceListSync Where idLp = ?";
    // One placeholder slot is reserved. The statement is bound here on the calling thread and
    // released in the callable's finally, so each acquired query serves exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PriceListSync>() {
      @Override
      public PriceListSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result set lacks the column, which guards against the table shape
          // drifting from these mappings.
          final int _cursorIndexOfIdLp = CursorUtil.getColumnIndexOrThrow(_cursor, "idLp");
          final int _cursorIndexOfLp = CursorUtil.getColumnIndexOrThrow(_cursor, "lp");
          final PriceListSync _result;
          // Only the first matching row is mapped. If no row has that idLp, for example 7, the
          // call returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdLp;
            _tmpIdLp = _cursor.getInt(_cursorIndexOfIdLp);
            final String _tmpLp;
            if (_cursor.isNull(_cursorIndexOfLp)) {
              _tmpLp = null;
            } else {
              _tmpLp = _cursor.getString(_cursorIndexOfLp);
            }
            _result = new PriceListSync(_tmpIdLp,_tmpLp);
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
  public Object getPriceListSync(final Continuation<? super List<PriceListSync>> continuation) {
    final String _sql = "Select * From PriceListSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PriceListSync>>() {
      @Override
      public List<PriceListSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLp = CursorUtil.getColumnIndexOrThrow(_cursor, "idLp");
          final int _cursorIndexOfLp = CursorUtil.getColumnIndexOrThrow(_cursor, "lp");
          // Sized from the row count. An empty table yields an empty list, not null.
          final List<PriceListSync> _result = new ArrayList<PriceListSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceListSync _item;
            final int _tmpIdLp;
            _tmpIdLp = _cursor.getInt(_cursorIndexOfIdLp);
            final String _tmpLp;
            if (_cursor.isNull(_cursorIndexOfLp)) {
              _tmpLp = null;
            } else {
              _tmpLp = _cursor.getString(_cursorIndexOfLp);
            }
            _item = new PriceListSync(_tmpIdLp,_tmpLp);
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

  // The columns are an int and a String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
