/*
 * Implements WorkGroupDAO over a Room database for WorkGroupSync rows with the columns idGp and
 * gpTr. Each method returns through CoroutinesRoom.execute, so callers suspend until the work
 * finishes. The bulk upsert and the delete-all run inside a transaction. The two reads bind their
 * query, run it with a cancellation signal, and map cursor rows into WorkGroupSync objects. The
 * database handle and two reusable statements are built once in the constructor and shared by
 * every call.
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

import co.jaldenia.abako.abako.data.model.WorkGroupSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkGroupDAO_Impl implements WorkGroupDAO {
  // Every method uses this handle to open transactions and run queries.
  private final RoomDatabase __db;

  // Upserts rows with INSERT OR REPLACE, so a row that clashes with an existing row's key or
  // unique constraint replaces that row instead of failing.
  private final EntityInsertionAdapter<WorkGroupSync> __insertionAdapterOfWorkGroupSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicleGroup;

  public WorkGroupDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkGroupSync = new EntityInsertionAdapter<WorkGroupSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WorkGroupSync` (`idGp`,`gpTr`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkGroupSync value) {
        stmt.bindLong(1, value.getIdGp());
        // A null gpTr is stored as SQL NULL through bindNull rather than passed to bindString.
        if (value.getGpTr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGpTr());
        }
      }
    };
    // A shared statement that removes every row. Each acquire must be matched by a release so the
    // statement can be reused.
    this.__preparedStmtOfDeleteVehicleGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkGroupSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertWorkGroupSync(final List<WorkGroupSync> groups,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as a transaction; the coroutine resumes with
    // Unit once it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row. An empty
        // list writes nothing and still commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkGroupSync.insert(groups);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteVehicleGroup(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released in the finally
        // block after endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicleGroup.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteVehicleGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getWorkGroupSync(final Continuation<? super List<WorkGroupSync>> continuation) {
    final String _sql = "Select * From WorkGroupSync";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkGroupSync>>() {
      @Override
      public List<WorkGroupSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdGp = CursorUtil.getColumnIndexOrThrow(_cursor, "idGp");
          final int _cursorIndexOfGpTr = CursorUtil.getColumnIndexOrThrow(_cursor, "gpTr");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<WorkGroupSync> _result = new ArrayList<WorkGroupSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkGroupSync _item;
            final int _tmpIdGp;
            _tmpIdGp = _cursor.getInt(_cursorIndexOfIdGp);
            final String _tmpGpTr;
            // A NULL gpTr column maps back to a null field, mirroring the null handling in the
            // insert binding.
            if (_cursor.isNull(_cursorIndexOfGpTr)) {
              _tmpGpTr = null;
            } else {
              _tmpGpTr = _cursor.getString(_cursorIndexOfGpTr);
            }
            _item = new WorkGroupSync(_tmpIdGp,_tmpGpTr);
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
  public Object getWorkGroupSyncId(final int idGp, final Continuation<? super WorkGroupSync> continuation) {
    // SQLite matches column names case-insensitively, so IdGp here refers to the idGp column.
    final String _sql = "Select * From WorkGroupSync Where IdGp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long at placeholder 1.
    _statement.bindLong(_argIndex, idGp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkGroupSync>() {
      @Override
      public WorkGroupSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdGp = CursorUtil.getColumnIndexOrThrow(_cursor, "idGp");
          final int _cursorIndexOfGpTr = CursorUtil.getColumnIndexOrThrow(_cursor, "gpTr");
          final WorkGroupSync _result;
          // Only the first matching row is read. With no match the method resumes with null
          // instead of throwing.
          if(_cursor.moveToFirst()) {
            final int _tmpIdGp;
            _tmpIdGp = _cursor.getInt(_cursorIndexOfIdGp);
            final String _tmpGpTr;
            if (_cursor.isNull(_cursorIndexOfGpTr)) {
              _tmpGpTr = null;
            } else {
              _tmpGpTr = _cursor.getString(_cursorIndexOfGpTr);
            }
            _result = new WorkGroupSync(_tmpIdGp,_tmpGpTr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen in finally, so both are freed even
          // when reading a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed because both columns map directly to int and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
