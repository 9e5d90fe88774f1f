/*
 * Keeps one SynchronizeProcess row per tp value with its fc date, through Room suspending calls
 * that CoroutinesRoom.execute runs. Dates cross the database boundary as strings:
 * DateTimeConverter turns a Date into text when binding and turns text back into a Date when
 * reading. Inserting replaces the whole row, while updateDate rewrites only fc for a given tp
 * using a shared prepared UPDATE. Both writes run inside explicit transactions, and the reads
 * release their query in a finally block after mapping the cursor.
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

import co.jaldenia.abako.abako.data.model.SynchronizeProcess;
import co.jaldenia.abako.abako.utils.DateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SynchronizeProcessDAO_Impl implements SynchronizeProcessDAO {
  private final RoomDatabase __db;

  // One converter instance serves every insert, update and read in this DAO, so all of them share
  // the same date text format.
  private final DateTimeConverter dateTimeConverter = new DateTimeConverter();

  private final EntityInsertionAdapter<SynchronizeProcess> __insertionAdapterOfSynchronizeProcess;

  // Reused UPDATE statement that is acquired, bound and released inside each updateDate call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDate;

  public SynchronizeProcessDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSynchronizeProcess = new EntityInsertionAdapter<SynchronizeProcess>(__db) {
      @Override
      public String createQuery() {
        // Like the other sync tables, OR REPLACE swaps in the new row when tp is already stored.
        return "INSERT OR REPLACE INTO `SynchronizeProcess` (`tp`,`fc`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SynchronizeProcess value) {
        if (value.getTp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTp());
        }
        final String _tmp;
        // fc is stored as whatever string the converter produces. A null result is bound as SQL
        // NULL.
        _tmp = dateTimeConverter.fromDateToStringTime(value.getFc());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SynchronizeProcess SET Fc = ? WHERE Tp = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSynchronizeProcess(final SynchronizeProcess synchronizeProcess,
      final Continuation<? super Unit> continuation) {
    // True flags the callable as transactional for CoroutinesRoom, matching its explicit begin and
    // end.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes a single row. Its commit happens only when setTransactionSuccessful runs before
          // endTransaction.
          __insertionAdapterOfSynchronizeProcess.insert(synchronizeProcess);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDate(final String tp, final Date fc,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens inside the callable on the shared statement. The release in the finally
        // returns it even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDate.acquire();
        // Placeholder order follows the SQL: 1 is the new Fc value and 2 is the Tp filter, so
        // swapping them would write the tp into the date column.
        int _argIndex = 1;
        final String _tmp;
        _tmp = dateTimeConverter.fromDateToStringTime(fc);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // A null tp matches no row, because `Tp = NULL` is never true. The update then changes
        // zero rows without any error.
        if (tp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tp);
        }
        __db.beginTransaction();
        try {
          // The affected-row count is ignored. Updating a tp that was never inserted does not
          // create it; only insertSynchronizeProcess adds rows.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getSynchronizeProcess(
      final Continuation<? super List<SynchronizeProcess>> continuation) {
    final String _sql = "Select * From SynchronizeProcess";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SynchronizeProcess>>() {
      @Override
      public List<SynchronizeProcess> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfFc = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
          // Sized from the cursor's row count. An empty table returns an empty list.
          final List<SynchronizeProcess> _result = new ArrayList<SynchronizeProcess>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SynchronizeProcess _item;
            final String _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getString(_cursorIndexOfTp);
            }
            final Date _tmpFc;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFc);
            }
            // The converter is called even when the column is NULL, so how a missing date is
            // represented on the object depends on fromStringToDateTime.
            _tmpFc = dateTimeConverter.fromStringToDateTime(_tmp);
            _item = new SynchronizeProcess(_tmpTp,_tmpFc);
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
  public Object getSynchronizeProcessTp(final String tp,
      final Continuation<? super SynchronizeProcess> continuation) {
    final String _sql = "Select * From SynchronizeProcess Where Tp = ?";
    // One bound argument. The query is acquired and bound before execution and released after the
    // single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SynchronizeProcess>() {
      @Override
      public SynchronizeProcess call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfFc = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
          final SynchronizeProcess _result;
          // Only the first matching row is mapped. A tp with no row yields null, which callers
          // must handle before reading fc.
          if(_cursor.moveToFirst()) {
            final String _tmpTp;
            if (_cursor.isNull(_cursorIndexOfTp)) {
              _tmpTp = null;
            } else {
              _tmpTp = _cursor.getString(_cursorIndexOfTp);
            }
            final Date _tmpFc;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFc);
            }
            // Same text-to-Date path as the list query, keeping both reads consistent with what
            // insert and updateDate wrote.
            _tmpFc = dateTimeConverter.fromStringToDateTime(_tmp);
            _result = new SynchronizeProcess(_tmpTp,_tmpFc);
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

  // DateTimeConverter is held as a field here rather than listed, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
