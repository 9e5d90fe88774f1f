/*
 * Keeps a LegalSync table in the Room database in step with LegalSync objects by mapping their
 * five text columns in both directions. Writes use a prepared insert that replaces conflicting
 * rows and a shared statement that empties the table, and each runs inside a write transaction on
 * Room's coroutine path. Both reads build a pooled query, map at most the first row to a
 * LegalSync, and return null when no row matches. Each DAO method suspends through a Continuation
 * and frees its statement, cursor or pooled query in a finally block, so these are handed back
 * even when a call throws.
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

import co.jaldenia.abako.abako.data.model.LegalSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LegalDAO_Impl implements LegalDAO {
  // Database that owns every statement below; all transactions and queries in this class run
  // against it.
  private final RoomDatabase __db;

  // Reusable insert for LegalSync rows; its bind step maps the five getters onto placeholders 1 to
  // 5 in the same order as the column list.
  private final EntityInsertionAdapter<LegalSync> __insertionAdapterOfLegalSync;

  // A single DELETE statement shared across calls; every acquire must be paired with a release so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLegal;

  public LegalDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLegalSync = new EntityInsertionAdapter<LegalSync>(__db) {
      // INSERT OR REPLACE means a row that hits a primary-key or unique conflict is removed and
      // the new one is written, so inserting the same record again overwrites it instead of
      // failing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LegalSync` (`nit`,`businessName`,`address`,`phone`,`email`) VALUES (?,?,?,?,?)";
      }

      // A null getter binds SQL NULL, so a missing value is stored as NULL; the placeholder
      // numbers must stay aligned with the column order in the query above.
      @Override
      public void bind(SupportSQLiteStatement stmt, LegalSync value) {
        if (value.getNit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNit());
        }
        if (value.getBusinessName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
      }
    };
    this.__preparedStmtOfDeleteLegal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LegalSync";
        return _query;
      }
    };
  }

  // Inserts the whole list in one write transaction: if any row throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back every row of the call. An empty list commits with no
  // change. The Object return follows the Kotlin suspend contract, so it is either Unit or the
  // suspension marker.
  @Override
  public Object insertLegalsSync(final List<LegalSync> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLegalSync.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes every LegalSync row inside a write transaction; the affected-row count from
  // executeUpdateDelete is discarded.
  @Override
  public Object deleteLegal(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released after endTransaction
        // in finally, so it is freed whether the delete commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLegal.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLegal.release(_stmt);
        }
      }
    }, continuation);
  }

  // Read with inTransaction false that returns one LegalSync: the first row of an unordered SELECT
  // *. When there are several rows, SQLite decides which one comes back; an empty table gives
  // null.
  @Override
  public Object getLegalSync(final Continuation<? super LegalSync> continuation) {
    final String _sql = "Select * From LegalSync";
    // Pooled query with zero bound arguments; it has to be released once the cursor is done, which
    // the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to CoroutinesRoom.execute, tying the read to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LegalSync>() {
      @Override
      public LegalSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
          final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final LegalSync _result;
          // moveToFirst returns false only for zero rows, which yields null; any rows after the
          // first are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpNit;
            // NULL columns become null fields, so a LegalSync can come back with any of its five
            // values absent.
            if (_cursor.isNull(_cursorIndexOfNit)) {
              _tmpNit = null;
            } else {
              _tmpNit = _cursor.getString(_cursorIndexOfNit);
            }
            final String _tmpBusinessName;
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null;
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result = new LegalSync(_tmpNit,_tmpBusinessName,_tmpAddress,_tmpPhone,_tmpEmail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a row by nit. A null nit binds NULL, and because nit = NULL is never true in SQL,
  // that call always returns null. If several rows share a nit, only the first is mapped, and no
  // row gives null.
  @Override
  public Object getLegalSyncId(final String nit,
      final Continuation<? super LegalSync> continuation) {
    final String _sql = "Select * From LegalSync Where nit = ?";
    // One argument slot: placeholder 1 receives the nit value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (nit == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, nit);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LegalSync>() {
      @Override
      public LegalSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNit = CursorUtil.getColumnIndexOrThrow(_cursor, "nit");
          final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "businessName");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final LegalSync _result;
          if(_cursor.moveToFirst()) {
            final String _tmpNit;
            if (_cursor.isNull(_cursorIndexOfNit)) {
              _tmpNit = null;
            } else {
              _tmpNit = _cursor.getString(_cursorIndexOfNit);
            }
            final String _tmpBusinessName;
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null;
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result = new LegalSync(_tmpNit,_tmpBusinessName,_tmpAddress,_tmpPhone,_tmpEmail);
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

  // Returns an empty list because every column here is bound and read as a String, so no type
  // converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
