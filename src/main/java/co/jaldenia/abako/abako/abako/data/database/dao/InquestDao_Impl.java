/*
 * Writes and reads Inquest rows on the given RoomDatabase. insert saves one entity through an
 * insertion adapter whose INSERT OR REPLACE statement overwrites a row with a conflicting key,
 * deleteAll empties the table with one reusable DELETE, and getInquesta maps a filtered query back
 * into InquestEntity objects. Every method first asserts that no suspending transaction is active
 * and then blocks on the database, and each write runs in its own transaction.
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

import co.jaldenia.abako.abako.abako.data.database.entity.InquestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InquestDao_Impl implements InquestDao {
  // Every statement in this class runs on this database; the insertion adapter and the shared
  // DELETE are bound to it once, in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InquestEntity> __insertionAdapterOfInquestEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InquestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) binds NULL when id is 0, so the database picks the key for that row; a nonzero
    // id that already exists makes OR REPLACE overwrite that row instead of failing.
    this.__insertionAdapterOfInquestEntity = new EntityInsertionAdapter<InquestEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Inquest` (`id`,`idInquest`,`documento`,`descripcion`,`observacion`,`obligatoria`,`tipo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InquestEntity value) {
        // Bind positions 1 to 7 follow the column list of the INSERT above, so a change to that
        // list must be matched here.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdInquest());
        if (value.getDocumento() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumento());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescripcion());
        }
        if (value.getObservacion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObservacion());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and getInquesta reads any nonzero value back as true.
        _tmp = value.getObligatoria() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getTipo());
      }
    };
    // One compiled DELETE is kept and shared; deleteAll borrows it with acquire and must hand it
    // back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inquest";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InquestEntity businessEntity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInquestEntity.insert(businessEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it is returned even when the delete throws.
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

  @Override
  public List<InquestEntity> getInquesta(final String tipo) {
    // A null tipo binds NULL, and "tipo = NULL" matches no row in SQL, so the result is an empty
    // list. Rows come sorted ascending by id.
    final String _sql = "SELECT * FROM inquest WHERE tipo =? ORDER BY id ASC";
    // The query object is taken from a pool sized for one argument; the finally block returns it
    // with release after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop, and getColumnIndexOrThrow fails at
      // once if a column named here is absent from the result of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdInquest = CursorUtil.getColumnIndexOrThrow(_cursor, "idInquest");
      final int _cursorIndexOfDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "documento");
      final int _cursorIndexOfDescripcion = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcion");
      final int _cursorIndexOfObservacion = CursorUtil.getColumnIndexOrThrow(_cursor, "observacion");
      final int _cursorIndexOfObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "obligatoria");
      final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
      // The list is presized to the cursor's row count, so a query with no matches returns an
      // empty list rather than null.
      final List<InquestEntity> _result = new ArrayList<InquestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InquestEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdInquest;
        _tmpIdInquest = _cursor.getInt(_cursorIndexOfIdInquest);
        final String _tmpDocumento;
        if (_cursor.isNull(_cursorIndexOfDocumento)) {
          _tmpDocumento = null;
        } else {
          _tmpDocumento = _cursor.getString(_cursorIndexOfDocumento);
        }
        final String _tmpDescripcion;
        if (_cursor.isNull(_cursorIndexOfDescripcion)) {
          _tmpDescripcion = null;
        } else {
          _tmpDescripcion = _cursor.getString(_cursorIndexOfDescripcion);
        }
        final String _tmpObservacion;
        if (_cursor.isNull(_cursorIndexOfObservacion)) {
          _tmpObservacion = null;
        } else {
          _tmpObservacion = _cursor.getString(_cursorIndexOfObservacion);
        }
        final boolean _tmpObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObligatoria);
        _tmpObligatoria = _tmp != 0;
        final int _tmpTipo;
        _tmpTipo = _cursor.getInt(_cursorIndexOfTipo);
        // The constructor arguments follow the order in which the columns were read above.
        _item = new InquestEntity(_tmpId,_tmpIdInquest,_tmpDocumento,_tmpDescripcion,_tmpObservacion,_tmpObligatoria,_tmpTipo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means this DAO needs no type converters, since each field maps straight to an
  // SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
