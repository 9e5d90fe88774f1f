/*
 * Maintains a table of permission codes in `PermissionMenuEntity`. Callers can add one row at a
 * time, read rows back whole or filtered by code, and empty the table. Inserts and the delete each
 * run in their own transaction, while reads map cursor rows to PermissionMenuEntity by column
 * name. The constructor prepares the insert adapter and a compiled delete statement that later
 * calls share, and everything runs blocking on the caller's thread.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.PermissionMenuEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for PermissionMenuDao (table `PermissionMenuEntity`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionMenuDao_Impl implements PermissionMenuDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PermissionMenuEntity> __insertionAdapterOfPermissionMenuEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PermissionMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermissionMenuEntity = new EntityInsertionAdapter<PermissionMenuEntity>(__db) {
      @Override
      public String createQuery() {
        // An idCdg of 0 becomes NULL through nullif. A clash with an existing key aborts with an
        // exception.
        return "INSERT OR ABORT INTO `PermissionMenuEntity` (`idCdg`,`cdg`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PermissionMenuEntity value) {
        // Position 1 is the id and position 2 the code, matching createQuery. The code is bound
        // with no null check.
        stmt.bindLong(1, value.getIdCdg());
        stmt.bindString(2, value.getCdg());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PermissionMenuEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PermissionMenuEntity verifyDocumentTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A throw here skips setTransactionSuccessful, so endTransaction rolls the row back.
      __insertionAdapterOfPermissionMenuEntity.insert(verifyDocumentTypeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PermissionMenuEntity> getAll() {
    // Without ORDER BY, the row order is not fixed.
    final String _sql = "SELECT * FROM PermissionMenuEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idCdg");
      final int _cursorIndexOfCdg = CursorUtil.getColumnIndexOrThrow(_cursor, "cdg");
      final List<PermissionMenuEntity> _result = new ArrayList<PermissionMenuEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpIdCdg = _cursor.getInt(_cursorIndexOfIdCdg);
        final String _tmpCdg = _cursor.getString(_cursorIndexOfCdg);
        _result.add(new PermissionMenuEntity(_tmpIdCdg,_tmpCdg));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PermissionMenuEntity> getCodigo(final String codigo) {
    // Rows come back in ascending idCdg order, so a code stored twice returns both rows, lowest id
    // first.
    final String _sql = "SELECT * FROM PermissionMenuEntity where cdg = ? order by idCdg ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // getCodigo(null) binds NULL, and `cdg = NULL` matches nothing in SQL, so the result is an
    // empty list.
    if (codigo == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, codigo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCdg = CursorUtil.getColumnIndexOrThrow(_cursor, "idCdg");
      final int _cursorIndexOfCdg = CursorUtil.getColumnIndexOrThrow(_cursor, "cdg");
      // The list is presized to the match count, so no match yields an empty list, never null.
      final List<PermissionMenuEntity> _result = new ArrayList<PermissionMenuEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpIdCdg = _cursor.getInt(_cursorIndexOfIdCdg);
        final String _tmpCdg = _cursor.getString(_cursorIndexOfCdg);
        _result.add(new PermissionMenuEntity(_tmpIdCdg,_tmpCdg));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, whatever happens while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so later calls
    // reuse the one compiled DELETE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This deletes every row, and the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The list is empty because int and String columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
