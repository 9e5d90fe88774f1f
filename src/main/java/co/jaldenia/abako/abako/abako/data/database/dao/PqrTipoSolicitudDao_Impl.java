/*
 * Keeps the request-type lookup list in `pqrTipoSolicitud`, with rows of id, clave and valor. A
 * caller can write a whole list in one transaction, read all rows in ascending id order, or delete
 * them all. The delete uses a statement compiled once and shared across calls. Every call runs
 * synchronously against the RoomDatabase passed in.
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

import co.jaldenia.abako.abako.abako.data.database.entity.PqrTipoSolicitudEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for PqrTipoSolicitudDao (table `pqrTipoSolicitud`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PqrTipoSolicitudDao_Impl implements PqrTipoSolicitudDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PqrTipoSolicitudEntity> __insertionAdapterOfPqrTipoSolicitudEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PqrTipoSolicitudDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPqrTipoSolicitudEntity = new EntityInsertionAdapter<PqrTipoSolicitudEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0, and a constraint clash throws because of OR
        // ABORT.
        return "INSERT OR ABORT INTO `pqrTipoSolicitud` (`id`,`clave`,`valor`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PqrTipoSolicitudEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getClave());
        stmt.bindString(3, value.getValor());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pqrTipoSolicitud";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PqrTipoSolicitudEntity> pqrTipoSolicitudEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any element fails, the exception skips setTransactionSuccessful and endTransaction
      // discards the whole batch.
      __insertionAdapterOfPqrTipoSolicitudEntity.insert(pqrTipoSolicitudEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PqrTipoSolicitudEntity> getTipos() {
    // Rows are sorted by id, ascending, so callers see a stable order.
    final String _sql = "SELECT * FROM pqrTipoSolicitud order by id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by name once, and the loop then reads by index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClave = CursorUtil.getColumnIndexOrThrow(_cursor, "clave");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final List<PqrTipoSolicitudEntity> _result = new ArrayList<PqrTipoSolicitudEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PqrTipoSolicitudEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpClave;
        _tmpClave = _cursor.getString(_cursorIndexOfClave);
        final String _tmpValor;
        _tmpValor = _cursor.getString(_cursorIndexOfValor);
        _item = new PqrTipoSolicitudEntity(_tmpId,_tmpClave,_tmpValor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the cursor and pooled query from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This removes every row, and the returned count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned after the transaction ends, so later deleteAll calls reuse the
      // same compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // No converters are needed, since only int and String columns are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
