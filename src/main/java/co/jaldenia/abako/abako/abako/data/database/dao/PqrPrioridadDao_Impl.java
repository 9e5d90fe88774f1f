/*
 * Stores the priority lookup list of `pqrPrioridad` as id, clave and valor rows and reads it back
 * in id order. Inserting a list, reading and clearing all go through the RoomDatabase handed to
 * the constructor, and writes are wrapped in transactions. The insert SQL and the DELETE are
 * prepared once in the constructor and reused by every later call.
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

import co.jaldenia.abako.abako.abako.data.database.entity.PqrPrioridadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for PqrPrioridadDao (table `pqrPrioridad`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PqrPrioridadDao_Impl implements PqrPrioridadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PqrPrioridadEntity> __insertionAdapterOfPqrPrioridadEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PqrPrioridadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPqrPrioridadEntity = new EntityInsertionAdapter<PqrPrioridadEntity>(__db) {
      @Override
      public String createQuery() {
        // Writing an id of 0 stores NULL via nullif, and the other two values go in as given.
        return "INSERT OR ABORT INTO `pqrPrioridad` (`id`,`clave`,`valor`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PqrPrioridadEntity value) {
        // Bind positions follow the column order in createQuery, and the strings have no null
        // check.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getClave());
        stmt.bindString(3, value.getValor());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pqrPrioridad";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PqrPrioridadEntity> pqrTipoSolicitudEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. An empty list writes no rows, and a throw on any
      // element rolls back all earlier ones.
      __insertionAdapterOfPqrPrioridadEntity.insert(pqrTipoSolicitudEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PqrPrioridadEntity> getPrioridad() {
    // ORDER BY id ASC gives a stable order, so rows with ids 3, 1 and 2 come back as 1, 2, 3.
    final String _sql = "SELECT * FROM pqrPrioridad order by id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfClave = CursorUtil.getColumnIndexOrThrow(_cursor, "clave");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      // The list is presized from the cursor count, so an empty table gives an empty list.
      final List<PqrPrioridadEntity> _result = new ArrayList<PqrPrioridadEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PqrPrioridadEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpClave;
        _tmpClave = _cursor.getString(_cursorIndexOfClave);
        final String _tmpValor;
        _tmpValor = _cursor.getString(_cursorIndexOfValor);
        _item = new PqrPrioridadEntity(_tmpId,_tmpClave,_tmpValor);
        _result.add(_item);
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
    // The compiled DELETE is borrowed here and returned in finally, after endTransaction, so it is
    // ready for the next deleteAll.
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

  // The list is empty because nothing here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
