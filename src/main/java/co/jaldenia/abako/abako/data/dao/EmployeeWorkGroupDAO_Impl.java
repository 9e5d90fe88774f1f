/*
 * Stores and reads EmployeeWorkGroupSync rows, each made of two int ids (idGp, idEnc) and two
 * strings (usrEnc, pPal), in a Room database. Each public method hands a Callable to
 * CoroutinesRoom.execute along with the caller's Continuation, which resumes with the result.
 * Writes are a batch insert-or-replace and a delete of every row, each inside a transaction. Reads
 * list all rows or fetch one row, either by the pair idGp and idEnc or by idEnc alone through an
 * overload. The insertion adapter and the delete statement are built once in the constructor and
 * reused; each read acquires a pooled query and releases it after closing its cursor.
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

import co.jaldenia.abako.abako.data.model.EmployeeWorkGroupSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmployeeWorkGroupDAO_Impl implements EmployeeWorkGroupDAO {
  // Every statement, query and transaction in this class runs against this one handle.
  private final RoomDatabase __db;

  // Reused for every batch insert: createQuery gives the SQL and bind fills its four placeholders
  // once per entity.
  private final EntityInsertionAdapter<EmployeeWorkGroupSync> __insertionAdapterOfEmployeeWorkGroupSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEmployeeWorkGroup;

  public EmployeeWorkGroupDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmployeeWorkGroupSync = new EntityInsertionAdapter<EmployeeWorkGroupSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes with an existing one on a unique or primary key replaces
        // it instead of failing, so inserting the same groups again overwrites them.
        return "INSERT OR REPLACE INTO `EmployeeWorkGroupSync` (`idGp`,`idEnc`,`usrEnc`,`pPal`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmployeeWorkGroupSync value) {
        // Both ids widen from int to long. Placeholder indexes start at 1.
        stmt.bindLong(1, value.getIdGp());
        stmt.bindLong(2, value.getIdEnc());
        // A null usrEnc or pPal is stored as SQL NULL, and the reads below turn it back into null.
        if (value.getUsrEnc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsrEnc());
        }
        if (value.getPPal() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPPal());
        }
      }
    };
    // One statement object is shared by all calls to deleteEmployeeWorkGroup.
    this.__preparedStmtOfDeleteEmployeeWorkGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EmployeeWorkGroupSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertEmployeeWorkGroupsSync(final List<EmployeeWorkGroupSync> grupos,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction. If any row throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
          // written. An empty list commits with no change.
          __insertionAdapterOfEmployeeWorkGroupSync.insert(grupos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteEmployeeWorkGroup(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement returns to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEmployeeWorkGroup.acquire();
        __db.beginTransaction();
        try {
          // The statement has no WHERE clause, so it removes every row.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEmployeeWorkGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getEmployeeWorkGroupSync(Continuation<? super List<EmployeeWorkGroupSync>> continuation) {
    final String _sql = "Select * From EmployeeWorkGroupSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running SELECT.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmployeeWorkGroupSync>>() {
      @Override
      public List<EmployeeWorkGroupSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result set lacks this column, instead of returning -1.
          final int _cursorIndexOfIdGp = CursorUtil.getColumnIndexOrThrow(_cursor, "idGp");
          final int _cursorIndexOfIdEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "idEnc");
          final int _cursorIndexOfUsrEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "usrEnc");
          final int _cursorIndexOfPPal = CursorUtil.getColumnIndexOrThrow(_cursor, "pPal");
          // Sized to the row count up front. An empty table gives an empty list, never null.
          final List<EmployeeWorkGroupSync> _result = new ArrayList<EmployeeWorkGroupSync>(_cursor.getCount());
          // Each row is visited once, in the order SQLite returns, since the query has no ORDER
          // BY.
          while(_cursor.moveToNext()) {
            final EmployeeWorkGroupSync _item;
            final int _tmpIdGp;
            _tmpIdGp = _cursor.getInt(_cursorIndexOfIdGp);
            final int _tmpIdEnc;
            _tmpIdEnc = _cursor.getInt(_cursorIndexOfIdEnc);
            final String _tmpUsrEnc;
            if (_cursor.isNull(_cursorIndexOfUsrEnc)) {
              _tmpUsrEnc = null;
            } else {
              _tmpUsrEnc = _cursor.getString(_cursorIndexOfUsrEnc);
            }
            final String _tmpPPal;
            if (_cursor.isNull(_cursorIndexOfPPal)) {
              _tmpPPal = null;
            } else {
              _tmpPPal = _cursor.getString(_cursorIndexOfPPal);
            }
            _item = new EmployeeWorkGroupSync(_tmpIdGp,_tmpIdEnc,_tmpUsrEnc,_tmpPPal);
            _result.add(_item);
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
  public Object getEmployeeWorkGroupSyncId(final int idGp, final int idEnc,
      Continuation<? super EmployeeWorkGroupSync> continuation) {
    // The SQL writes IdGp and IdEnc, but the columns are named idGp and idEnc. SQLite matches
    // identifiers regardless of case, so they refer to the same columns.
    final String _sql = "Select * From EmployeeWorkGroupSync Where IdGp = ? AND IdEnc = ?";
    // Two bind slots, filled in order: idGp goes to slot 1 and idEnc to slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idEnc);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmployeeWorkGroupSync>() {
      @Override
      public EmployeeWorkGroupSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdGp = CursorUtil.getColumnIndexOrThrow(_cursor, "idGp");
          final int _cursorIndexOfIdEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "idEnc");
          final int _cursorIndexOfUsrEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "usrEnc");
          final int _cursorIndexOfPPal = CursorUtil.getColumnIndexOrThrow(_cursor, "pPal");
          final EmployeeWorkGroupSync _result;
          // Only the first matching row is mapped. For example, idGp 3 with idEnc 10, when no such
          // pair is stored, resumes the continuation with null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdGp;
            _tmpIdGp = _cursor.getInt(_cursorIndexOfIdGp);
            final int _tmpIdEnc;
            _tmpIdEnc = _cursor.getInt(_cursorIndexOfIdEnc);
            final String _tmpUsrEnc;
            if (_cursor.isNull(_cursorIndexOfUsrEnc)) {
              _tmpUsrEnc = null;
            } else {
              _tmpUsrEnc = _cursor.getString(_cursorIndexOfUsrEnc);
            }
            final String _tmpPPal;
            if (_cursor.isNull(_cursorIndexOfPPal)) {
              _tmpPPal = null;
            } else {
              _tmpPPal = _cursor.getString(_cursorIndexOfPPal);
            }
            _result = new EmployeeWorkGroupSync(_tmpIdGp,_tmpIdEnc,_tmpUsrEnc,_tmpPPal);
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

  // This overload filters by idEnc alone, so it can match several rows, one for each group that
  // shares the idEnc.
  @Override
  public Object getEmployeeWorkGroupSyncId(final int idEnc,
      Continuation<? super EmployeeWorkGroupSync> continuation) {
    // The query uses only one placeholder, so the statement is acquired with a single bind slot.
    final String _sql = "Select * From EmployeeWorkGroupSync Where IdEnc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEnc);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EmployeeWorkGroupSync>() {
      @Override
      public EmployeeWorkGroupSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdGp = CursorUtil.getColumnIndexOrThrow(_cursor, "idGp");
          final int _cursorIndexOfIdEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "idEnc");
          final int _cursorIndexOfUsrEnc = CursorUtil.getColumnIndexOrThrow(_cursor, "usrEnc");
          final int _cursorIndexOfPPal = CursorUtil.getColumnIndexOrThrow(_cursor, "pPal");
          final EmployeeWorkGroupSync _result;
          // Only the first row is returned, and with no ORDER BY, SQLite decides which one that
          // is. With stored pairs (1,10) and (2,10), a call for idEnc 10 may return either row.
          if(_cursor.moveToFirst()) {
            final int _tmpIdGp;
            _tmpIdGp = _cursor.getInt(_cursorIndexOfIdGp);
            final int _tmpIdEnc;
            _tmpIdEnc = _cursor.getInt(_cursorIndexOfIdEnc);
            final String _tmpUsrEnc;
            if (_cursor.isNull(_cursorIndexOfUsrEnc)) {
              _tmpUsrEnc = null;
            } else {
              _tmpUsrEnc = _cursor.getString(_cursorIndexOfUsrEnc);
            }
            final String _tmpPPal;
            if (_cursor.isNull(_cursorIndexOfPPal)) {
              _tmpPPal = null;
            } else {
              _tmpPPal = _cursor.getString(_cursorIndexOfPPal);
            }
            _result = new EmployeeWorkGroupSync(_tmpIdGp,_tmpIdEnc,_tmpUsrEnc,_tmpPPal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes before the query is released, so the pooled statement is never
          // reused while its cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
