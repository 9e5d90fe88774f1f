/*
 * Stores and reads change-reason rows of `MotivosCambios` through one RoomDatabase, and wraps each
 * write in its own transaction. The constructor prepares the insertion adapter and a reusable
 * delete statement once, and later calls share them. Reads map each cursor row back to a
 * MotivosCambiosEntity through column indexes looked up by name. Every call blocks the calling
 * thread.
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

import co.jaldenia.abako.abako.abako.data.database.entity.MotivosCambiosEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for MotivosCambiosDao (table `MotivosCambios`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MotivosCambiosDao_Impl implements MotivosCambiosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MotivosCambiosEntity> __insertionAdapterOfMotivosCambiosEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MotivosCambiosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMotivosCambiosEntity = new EntityInsertionAdapter<MotivosCambiosEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity built with id 0 never writes the literal
        // key 0. OR ABORT makes a constraint clash throw.
        return "INSERT OR ABORT INTO `MotivosCambios` (`idMotivos`,`codeMotivo`,`descripcion`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MotivosCambiosEntity value) {
        stmt.bindLong(1, value.getIdMotivos());
        stmt.bindString(2, value.getCodeMotivo());
        stmt.bindString(3, value.getDescripcion());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MotivosCambios";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<MotivosCambiosEntity> motivosCambiosEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. If the third of three rows clashes, the throw skips
      // setTransactionSuccessful and endTransaction rolls back the first two as well.
      __insertionAdapterOfMotivosCambiosEntity.insert(motivosCambiosEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MotivosCambiosEntity> getMotivos() {
    final String _sql = "SELECT * FROM MotivosCambios order by idMotivos ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name before the loop, so a missing column throws before any
      // row is read.
      final int _cursorIndexOfIdMotivos = CursorUtil.getColumnIndexOrThrow(_cursor, "idMotivos");
      final int _cursorIndexOfCodeMotivo = CursorUtil.getColumnIndexOrThrow(_cursor, "codeMotivo");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final List<MotivosCambiosEntity> _result = new ArrayList<MotivosCambiosEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpIdMotivos = _cursor.getInt(_cursorIndexOfIdMotivos);
        final String _tmpCodeMotivo = _cursor.getString(_cursorIndexOfCodeMotivo);
        final String _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        _result.add(new MotivosCambiosEntity(_tmpIdMotivos,_tmpCodeMotivo,_tmpDescripcion));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping throws, and
      // the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled DELETE is taken before the transaction and handed back in the finally
    // block, so the next deleteAll can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // The list is empty because each column is bound and read as int or String, which needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
