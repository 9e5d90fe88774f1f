/*
 * Stores and reads the VerifyDocumentType table through Room. The constructor builds two reusable
 * statements on the given database: an insertion adapter that binds id, tipo and tope, and a
 * shared DELETE for the whole table. insert and deleteAll each run their statement in a
 * transaction of their own. getAll maps every row into a VerifyDocumentTypeEntity, sorted by id.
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

import co.jaldenia.abako.abako.abako.data.database.entity.VerifyDocumentTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for VerifyDocumentTypeDao (table `VerifyDocumentType`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VerifyDocumentTypeDao_Impl implements VerifyDocumentTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VerifyDocumentTypeEntity> __insertionAdapterOfVerifyDocumentTypeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VerifyDocumentTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerifyDocumentTypeEntity = new EntityInsertionAdapter<VerifyDocumentTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite generates the key; OR ABORT makes a duplicate id throw
        // and the enclosing transaction roll back.
        return "INSERT OR ABORT INTO `VerifyDocumentType` (`idVerifyDocument`,`tipo`,`tope`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VerifyDocumentTypeEntity value) {
        // Bind positions follow the column list: 1 id, 2 tipo, 3 tope.
        stmt.bindLong(1, value.getIdVerifyDocument());
        stmt.bindString(2, value.getTipo());
        stmt.bindLong(3, value.getTope());
      }
    };
    // SharedSQLiteStatement compiles this DELETE once and lends the same statement while it is
    // free, so each acquire needs a matching release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VerifyDocumentType";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VerifyDocumentTypeEntity verifyDocumentTypeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVerifyDocumentTypeEntity.insert(verifyDocumentTypeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VerifyDocumentTypeEntity> getAll() {
    // Rows come back sorted by idVerifyDocument ascending; ids stored as 3, 1, 2 are returned as
    // 1, 2, 3.
    final String _sql = "SELECT * FROM VerifyDocumentType order by idVerifyDocument ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdVerifyDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "idVerifyDocument");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      final int _cursorIndexOfTope = CursorUtil.getColumnIndexOrThrow(_cursor, "tope");
      // Presized to the row count; an empty table yields an empty list.
      final List<VerifyDocumentTypeEntity> _result = new ArrayList<VerifyDocumentTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpIdVerifyDocument = _cursor.getInt(_cursorIndexOfIdVerifyDocument);
        final String _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
        final int _tmpTope = _cursor.getInt(_cursorIndexOfTope);
        _result.add(new VerifyDocumentTypeEntity(_tmpIdVerifyDocument,_tmpTipo,_tmpTope));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
