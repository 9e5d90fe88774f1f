/*
 * Room access to the FormatSync table. One insertion adapter writes all four columns, one shared
 * DELETE statement empties the table, and two queries each read a single row into a FormatSync:
 * the first row of the table, or the first row whose pfj matches. Each method returns through
 * CoroutinesRoom.execute, so callers suspend while the work runs. Writes run inside a transaction,
 * and reads take a CancellationSignal so that cancelling the coroutine stops the query.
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

import co.jaldenia.abako.abako.data.model.FormatSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormatDAO_Impl implements FormatDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormatSync> __insertionAdapterOfFormatSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConsecutive;

  public FormatDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormatSync = new EntityInsertionAdapter<FormatSync>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with a key or unique constraint removes the existing
        // row and takes its place instead of failing.
        return "INSERT OR REPLACE INTO `FormatSync` (`tp`,`pfj`,`res`,`message`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormatSync value) {
        // Null fields bind as SQL NULL; the indexes 1 to 4 follow the column order in the INSERT
        // above.
        if (value.getTp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTp());
        }
        if (value.getPfj() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPfj());
        }
        if (value.getRes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRes());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
      }
    };
    // The statement is compiled once and shared; acquire and release in deleteFormat let later
    // calls reuse it.
    this.__preparedStmtOfDeleteConsecutive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is deleted.
        final String _query = "DELETE FROM FormatSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertFormatsSync(final List<FormatSync> list,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable in Room's transaction context, and the explicit begin and end
    // below make the whole list one transaction, so a failure part way through leaves none of the
    // list's rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFormatSync.insert(list);
          // Reached only when every insert succeeded; endTransaction in the finally block commits
          // if this was set and rolls back otherwise.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteFormat(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConsecutive.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, also on failure, so the shared
          // statement is not left held.
          __preparedStmtOfDeleteConsecutive.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getFormatSync(final Continuation<? super FormatSync> continuation) {
    // There is no ORDER BY, so when several rows exist, which row moveToFirst returns is up to
    // SQLite.
    final String _sql = "Select * From FormatSync";
    // acquire draws from a pool; the statement is released in the finally block below once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormatSync>() {
      @Override
      public FormatSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing from the result instead of reading
          // a wrong index.
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfPfj = CursorUtil.getColumnIndexOrThrow(_cursor, "pfj");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final FormatSync _result;
          // An empty table gives null, which the suspending caller receives as its result.
          if(_cursor.moveToFirst()) {
            final String _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getString(_cursorIndexOfTp);
            }
            final String _tmpPfj;
            if (_cursor.isNull(_cursorIndexOfPfj)) {
              _tmpPfj = null;
            } else {
              _tmpPfj = _cursor.getString(_cursorIndexOfPfj);
            }
            final String _tmpRes;
            if (_cursor.isNull(_cursorIndexOfRes)) {
              _tmpRes = null;
            } else {
              _tmpRes = _cursor.getString(_cursorIndexOfRes);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result = new FormatSync(_tmpTp,_tmpPfj,_tmpRes,_tmpMessage);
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
  public Object getFormatSyncId(final String pfj,
      final Continuation<? super FormatSync> continuation) {
    final String _sql = "Select * From FormatSync Where pfj = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null pfj binds NULL, and since = never matches NULL in SQL, the query then finds no row
    // and the method returns null.
    if (pfj == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pfj);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormatSync>() {
      @Override
      public FormatSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfPfj = CursorUtil.getColumnIndexOrThrow(_cursor, "pfj");
          final int _cursorIndexOfRes = CursorUtil.getColumnIndexOrThrow(_cursor, "res");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final FormatSync _result;
          // Only the first matching row is mapped; any later rows with the same pfj are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getString(_cursorIndexOfTp);
            }
            final String _tmpPfj;
            if (_cursor.isNull(_cursorIndexOfPfj)) {
              _tmpPfj = null;
            } else {
              _tmpPfj = _cursor.getString(_cursorIndexOfPfj);
            }
            final String _tmpRes;
            if (_cursor.isNull(_cursorIndexOfRes)) {
              _tmpRes = null;
            } else {
              _tmpRes = _cursor.getString(_cursorIndexOfRes);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result = new FormatSync(_tmpTp,_tmpPfj,_tmpRes,_tmpMessage);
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

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is read and bound as a string.
    return Collections.emptyList();
  }
}
