/*
 * Keeps ConsecutiveSync rows, each pairing a string tp with an int consecutive value, in a Room
 * database. Each public method wraps its work in a Callable that CoroutinesRoom.execute runs for
 * the caller's Continuation. The methods insert-or-replace a single entity, delete every row, look
 * up one row by tp, or list all rows. The insertion adapter and the delete statement are built
 * once in the constructor and shared by every call, while each read acquires its own pooled query
 * and releases it after closing the cursor.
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

import co.jaldenia.abako.abako.data.model.ConsecutiveSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsecutiveDAO_Impl implements ConsecutiveDAO {
  // Every statement, query and transaction in this class runs against this one handle.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConsecutiveSync> __insertionAdapterOfConsecutiveSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConsecutive;

  public ConsecutiveDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsecutiveSync = new EntityInsertionAdapter<ConsecutiveSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if the new row clashes with an existing one on a unique or primary key, the
        // old row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `ConsecutiveSync` (`tp`,`consecutive`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConsecutiveSync value) {
        // A null tp is stored as SQL NULL. Placeholder indexes start at 1.
        if (value.getTp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTp());
        }
        // The int counter widens to long, so no range is lost.
        stmt.bindLong(2, value.getConsecutive());
      }
    };
    this.__preparedStmtOfDeleteConsecutive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConsecutiveSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertConsecutiveSync(final ConsecutiveSync consecutive,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Even a single-row insert runs in a transaction, so a throw rolls it back through
          // endTransaction without setTransactionSuccessful.
          __insertionAdapterOfConsecutiveSync.insert(consecutive);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteConsecutive(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConsecutive.acquire();
        __db.beginTransaction();
        try {
          // The statement has no WHERE clause, so it clears the whole table.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteConsecutive.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getConsecutiveSyncId(final String tp, Continuation<? super ConsecutiveSync> continuation) {
    final String _sql = "Select * From ConsecutiveSync Where tp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, tp = NULL is never true. So a null argument always makes this method return null,
    // even when a row with a NULL tp exists.
    if (tp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tp);
    }
    // Lets cancelling the calling coroutine abort the running SELECT.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConsecutiveSync>() {
      @Override
      public ConsecutiveSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result set lacks this column.
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final ConsecutiveSync _result;
          // Only the first row is used. With no match, for example a tp that was never inserted,
          // the continuation resumes with null.
          if(_cursor.moveToFirst()) {
            final String _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getString(_cursorIndexOfTp);
            }
            final int _tmpConsecutive;
            // consecutive is read as a 32-bit int to match the constructor.
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            _result = new ConsecutiveSync(_tmpTp,_tmpConsecutive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes before the query goes back to the pool, whether mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getConsecutiveSync(Continuation<? super List<ConsecutiveSync>> continuation) {
    final String _sql = "Select * From ConsecutiveSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConsecutiveSync>>() {
      @Override
      public List<ConsecutiveSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          // The list is sized to the row count, and an empty table gives an empty list rather than
          // null.
          final List<ConsecutiveSync> _result = new ArrayList<ConsecutiveSync>(_cursor.getCount());
          // Visits each row once, in the order SQLite returns; the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final ConsecutiveSync _item;
            final String _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getString(_cursorIndexOfTp);
            }
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            _item = new ConsecutiveSync(_tmpTp,_tmpConsecutive);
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

  // Empty because the columns map straight to String and int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
