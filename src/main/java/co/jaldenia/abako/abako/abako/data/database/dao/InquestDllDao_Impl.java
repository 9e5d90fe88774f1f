/*
 * Writes and reads InquestDll rows on the given RoomDatabase. insert saves one entity with INSERT
 * OR REPLACE in its own transaction. getInquest returns all rows for one idEmpresa, and
 * getInquestPendiente narrows that to rows whose fecha also matches. Both queries map rows the
 * same way and close their cursor and release their query object in a finally block.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InquestDllDao_Impl implements InquestDllDao {
  private final RoomDatabase __db;

  // This DAO has no shared DELETE statement, so rows stay in the table until something outside
  // this class removes them.
  private final EntityInsertionAdapter<InquestDllEntity> __insertionAdapterOfInquestDllEntity;

  public InquestDllDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInquestDllEntity = new EntityInsertionAdapter<InquestDllEntity>(__db) {
      @Override
      public String createQuery() {
        // idDll goes through nullif, so an entity with idDll 0 gets a new key from the database,
        // while a nonzero idDll that already exists replaces that row.
        return "INSERT OR REPLACE INTO `InquestDll` (`idDll`,`etiqueta`,`respuesta`,`idEmpresa`,`fecha`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InquestDllEntity value) {
        // Positions 1 to 5 follow the INSERT column list above; idEmpresa is bound as a long, and
        // the three text fields are bound as NULL when they are null.
        stmt.bindLong(1, value.getIdDll());
        if (value.getEtiqueta() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEtiqueta());
        }
        if (value.getRespuesta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRespuesta());
        }
        stmt.bindLong(4, value.getIdEmpresa());
        if (value.getFecha() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFecha());
        }
      }
    };
  }

  @Override
  public void insert(final InquestDllEntity businessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInquestDllEntity.insert(businessEntity);
      // Skipped when the insert throws, so endTransaction then rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InquestDllEntity> getInquest(final int idEmpresa) {
    // With no ORDER BY, rows come back in whatever order SQLite returns them, and callers must not
    // rely on insertion order.
    final String _sql = "SELECT * FROM inquestdll  WHERE idEmpresa =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idEmpresa is a primitive int, so it is always bound as a number and never as NULL.
    _statement.bindLong(_argIndex, idEmpresa);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdDll = CursorUtil.getColumnIndexOrThrow(_cursor, "idDll");
      final int _cursorIndexOfEtiqueta = CursorUtil.getColumnIndexOrThrow(_cursor, "etiqueta");
      final int _cursorIndexOfRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "respuesta");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      // Presized from the cursor's count; an idEmpresa with no rows gives an empty list.
      final List<InquestDllEntity> _result = new ArrayList<InquestDllEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InquestDllEntity _item;
        final int _tmpIdDll;
        _tmpIdDll = _cursor.getInt(_cursorIndexOfIdDll);
        final String _tmpEtiqueta;
        if (_cursor.isNull(_cursorIndexOfEtiqueta)) {
          _tmpEtiqueta = null;
        } else {
          _tmpEtiqueta = _cursor.getString(_cursorIndexOfEtiqueta);
        }
        final String _tmpRespuesta;
        if (_cursor.isNull(_cursorIndexOfRespuesta)) {
          _tmpRespuesta = null;
        } else {
          _tmpRespuesta = _cursor.getString(_cursorIndexOfRespuesta);
        }
        final int _tmpIdEmpresa;
        _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        // The constructor arguments follow the INSERT column order: idDll, etiqueta, respuesta,
        // idEmpresa, fecha.
        _item = new InquestDllEntity(_tmpIdDll,_tmpEtiqueta,_tmpRespuesta,_tmpIdEmpresa,_tmpFecha);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InquestDllEntity> getInquestPendiente(final int idEmpresa, final String fecha) {
    // fecha is compared with = as text, so only an exact string match counts: a row whose fecha
    // has the same day but a different format is not returned.
    final String _sql = "SELECT * FROM inquestdll  WHERE idEmpresa =? AND fecha=?";
    // Two placeholders, so the pooled query is acquired for two arguments and bound at positions 1
    // and 2 in the order they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEmpresa);
    _argIndex = 2;
    // A null fecha binds NULL, and fecha = NULL matches no row in SQL, so the call then returns an
    // empty list whatever idEmpresa is.
    if (fecha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fecha);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed and the query object released in the finally block even if mapping a
    // row throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdDll = CursorUtil.getColumnIndexOrThrow(_cursor, "idDll");
      final int _cursorIndexOfEtiqueta = CursorUtil.getColumnIndexOrThrow(_cursor, "etiqueta");
      final int _cursorIndexOfRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "respuesta");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final List<InquestDllEntity> _result = new ArrayList<InquestDllEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InquestDllEntity _item;
        final int _tmpIdDll;
        _tmpIdDll = _cursor.getInt(_cursorIndexOfIdDll);
        final String _tmpEtiqueta;
        if (_cursor.isNull(_cursorIndexOfEtiqueta)) {
          _tmpEtiqueta = null;
        } else {
          _tmpEtiqueta = _cursor.getString(_cursorIndexOfEtiqueta);
        }
        final String _tmpRespuesta;
        if (_cursor.isNull(_cursorIndexOfRespuesta)) {
          _tmpRespuesta = null;
        } else {
          _tmpRespuesta = _cursor.getString(_cursorIndexOfRespuesta);
        }
        final int _tmpIdEmpresa;
        _tmpIdEmpresa = _cursor.getInt(_cursorIndexOfIdEmpresa);
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        _item = new InquestDllEntity(_tmpIdDll,_tmpEtiqueta,_tmpRespuesta,_tmpIdEmpresa,_tmpFecha);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required; every field is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
