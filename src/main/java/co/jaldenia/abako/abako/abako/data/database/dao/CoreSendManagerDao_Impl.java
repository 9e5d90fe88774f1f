/*
 * Writes and reads send records in the core_send_manager table on the RoomDatabase given to the
 * constructor. insert adds or replaces one entity. upDate rewrites the status, response and id
 * fields of every row with a given rfv. deleteAll empties the table. getRfv and getRfvUnica read
 * rows matching an rfv back into entities. Each write runs in its own transaction that commits
 * only if its statement finishes without throwing.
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

import co.jaldenia.abako.abako.abako.data.database.entity.CoreSendManagerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreSendManagerDao_Impl implements CoreSendManagerDao {
  private final RoomDatabase __db;

  // Writes an entity's 13 fields to the 13 placeholders of the INSERT in column order.
  private final EntityInsertionAdapter<CoreSendManagerEntity> __insertionAdapterOfCoreSendManagerEntity;

  // Caches the compiled UPDATE so repeated upDate calls reuse it. Every acquire must be matched by
  // a release, or the cached statement stays taken and later calls must compile a fresh one.
  private final SharedSQLiteStatement __preparedStmtOfUpDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CoreSendManagerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoreSendManagerEntity = new EntityInsertionAdapter<CoreSendManagerEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idEnvio of 0 into NULL. For example, an entity with idEnvio 0 is
        // stored with a NULL key, while one with idEnvio 7 is written as 7. With OR REPLACE, a row
        // that collides with an existing key or unique value overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `core_send_manager` (`idEnvio`,`idDocumento`,`rfv`,`fecha`,`horaEnvio`,`horaRespuesta`,`respuesta`,`estadoEnvio`,`validacionEnvio`,`valor`,`tipoDocumento`,`idAbako`,`idExterno`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoreSendManagerEntity value) {
        // idEnvio is a primitive int, so it is always bound and needs no null check; the 0 case is
        // handled by nullif in the SQL.
        stmt.bindLong(1, value.getIdEnvio());
        // Each string getter is checked first so that a null field is stored as SQL NULL, since
        // bindString cannot take a null value.
        if (value.getIdDocumento() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdDocumento());
        }
        if (value.getRfv() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRfv());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha());
        }
        if (value.getHoraEnvio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHoraEnvio());
        }
        if (value.getHoraRespuesta() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHoraRespuesta());
        }
        if (value.getRespuesta() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRespuesta());
        }
        if (value.getEstadoEnvio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEstadoEnvio());
        }
        if (value.getValidacionEnvio() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getValidacionEnvio());
        }
        if (value.getValor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getValor());
        }
        if (value.getTipoDocumento() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTipoDocumento());
        }
        if (value.getIdAbako() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIdAbako());
        }
        if (value.getIdExterno() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdExterno());
        }
      }
    };
    this.__preparedStmtOfUpDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here is estadoEnvio, horaRespuesta, respuesta, validacionEnvio,
        // idAbako, idDocumento, idExterno, rfv. This differs from the method's parameter order, so
        // the binding below follows this string and not the signature.
        final String _query = "UPDATE core_send_manager SET estadoEnvio=? ,  horaRespuesta=?,  respuesta=?,validacionEnvio=? , idAbako=?,  idDocumento=?,  idExterno=? WHERE rfv =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM core_send_manager";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CoreSendManagerEntity coreSendManagerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoreSendManagerEntity.insert(coreSendManagerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates every row whose rfv equals the argument, not just one row. Nothing is inserted when no
  // row matches, and the number of changed rows is not returned.
  @Override
  public void upDate(final String estadoEnvio, final String rfv, final String horaRespuesta,
      final String respuesta, final String validacionEnvio, final int idDocumento,
      final int idAbako, final int idExterno) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpDate.acquire();
    // Argument indexes are 1-based and must match the placeholder positions in the UPDATE string.
    int _argIndex = 1;
    if (estadoEnvio == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, estadoEnvio);
    }
    _argIndex = 2;
    if (horaRespuesta == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, horaRespuesta);
    }
    _argIndex = 3;
    if (respuesta == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, respuesta);
    }
    _argIndex = 4;
    if (validacionEnvio == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, validacionEnvio);
    }
    _argIndex = 5;
    // idAbako goes to placeholder 5 and idDocumento to 6, even though the signature lists
    // idDocumento first. For example, upDate(..., idDocumento=10, idAbako=20, ...) sets idAbako=20
    // and idDocumento=10. The three int ids are bound as integers, while insert writes these
    // columns as strings.
    _stmt.bindLong(_argIndex, idAbako);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, idDocumento);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, idExterno);
    _argIndex = 8;
    // A null rfv binds NULL, and "rfv = NULL" is never true in SQL, so the update then changes no
    // rows.
    if (rfv == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rfv);
    }
    // Binding happens before the transaction starts. Only the execution is wrapped, so a thrown
    // error skips setTransactionSuccessful and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so another caller cannot
      // reacquire it while it is still in use.
      __preparedStmtOfUpDate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Returns the rows with this rfv whose idAbako is set to something other than '0' or '-1'. The
  // result is an empty list when nothing matches or rfv is null.
  @Override
  public List<CoreSendManagerEntity> getRfv(final String rfv) {
    // Rows with a NULL idAbako are also excluded, because NULL != '0' yields NULL rather than
    // true. For example, rows with idAbako '15', '0', '-1' and NULL would yield only the '15' row.
    final String _sql = "SELECT * FROM core_send_manager WHERE rfv =? AND idAbako !='0' AND idAbako !='-1'";
    // Takes a pooled query object sized for one argument; it is released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rfv == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rfv);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfIdEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEnvio");
      final int _cursorIndexOfIdDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "idDocumento");
      final int _cursorIndexOfRfv = CursorUtil.getColumnIndexOrThrow(_cursor, "rfv");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHoraEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "horaEnvio");
      final int _cursorIndexOfHoraRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "horaRespuesta");
      final int _cursorIndexOfRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "respuesta");
      final int _cursorIndexOfEstadoEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoEnvio");
      final int _cursorIndexOfValidacionEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "validacionEnvio");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfTipoDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDocumento");
      final int _cursorIndexOfIdAbako = CursorUtil.getColumnIndexOrThrow(_cursor, "idAbako");
      final int _cursorIndexOfIdExterno = CursorUtil.getColumnIndexOrThrow(_cursor, "idExterno");
      // The list is pre-sized to the cursor's row count, so adding rows never grows it.
      final List<CoreSendManagerEntity> _result = new ArrayList<CoreSendManagerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoreSendManagerEntity _item;
        final int _tmpIdEnvio;
        // idEnvio is read with getInt without a null check, so a NULL value comes back as 0.
        _tmpIdEnvio = _cursor.getInt(_cursorIndexOfIdEnvio);
        final String _tmpIdDocumento;
        // The string columns are checked with isNull so that SQL NULL maps to a Java null rather
        // than a default value.
        if (_cursor.isNull(_cursorIndexOfIdDocumento)) {
          _tmpIdDocumento = null;
        } else {
          _tmpIdDocumento = _cursor.getString(_cursorIndexOfIdDocumento);
        }
        final String _tmpRfv;
        if (_cursor.isNull(_cursorIndexOfRfv)) {
          _tmpRfv = null;
        } else {
          _tmpRfv = _cursor.getString(_cursorIndexOfRfv);
        }
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        final String _tmpHoraEnvio;
        if (_cursor.isNull(_cursorIndexOfHoraEnvio)) {
          _tmpHoraEnvio = null;
        } else {
          _tmpHoraEnvio = _cursor.getString(_cursorIndexOfHoraEnvio);
        }
        final String _tmpHoraRespuesta;
        if (_cursor.isNull(_cursorIndexOfHoraRespuesta)) {
          _tmpHoraRespuesta = null;
        } else {
          _tmpHoraRespuesta = _cursor.getString(_cursorIndexOfHoraRespuesta);
        }
        final String _tmpRespuesta;
        if (_cursor.isNull(_cursorIndexOfRespuesta)) {
          _tmpRespuesta = null;
        } else {
          _tmpRespuesta = _cursor.getString(_cursorIndexOfRespuesta);
        }
        final String _tmpEstadoEnvio;
        if (_cursor.isNull(_cursorIndexOfEstadoEnvio)) {
          _tmpEstadoEnvio = null;
        } else {
          _tmpEstadoEnvio = _cursor.getString(_cursorIndexOfEstadoEnvio);
        }
        final String _tmpValidacionEnvio;
        if (_cursor.isNull(_cursorIndexOfValidacionEnvio)) {
          _tmpValidacionEnvio = null;
        } else {
          _tmpValidacionEnvio = _cursor.getString(_cursorIndexOfValidacionEnvio);
        }
        final String _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getString(_cursorIndexOfValor);
        }
        final String _tmpTipoDocumento;
        if (_cursor.isNull(_cursorIndexOfTipoDocumento)) {
          _tmpTipoDocumento = null;
        } else {
          _tmpTipoDocumento = _cursor.getString(_cursorIndexOfTipoDocumento);
        }
        final String _tmpIdAbako;
        if (_cursor.isNull(_cursorIndexOfIdAbako)) {
          _tmpIdAbako = null;
        } else {
          _tmpIdAbako = _cursor.getString(_cursorIndexOfIdAbako);
        }
        final String _tmpIdExterno;
        if (_cursor.isNull(_cursorIndexOfIdExterno)) {
          _tmpIdExterno = null;
        } else {
          _tmpIdExterno = _cursor.getString(_cursorIndexOfIdExterno);
        }
        // Constructor arguments follow the table's column order, the same order insert binds them.
        _item = new CoreSendManagerEntity(_tmpIdEnvio,_tmpIdDocumento,_tmpRfv,_tmpFecha,_tmpHoraEnvio,_tmpHoraRespuesta,_tmpRespuesta,_tmpEstadoEnvio,_tmpValidacionEnvio,_tmpValor,_tmpTipoDocumento,_tmpIdAbako,_tmpIdExterno);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, so they run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row with this rfv, whatever its idAbako, so the list can hold several entries.
  // Unlike getRfv, rows with idAbako '0', '-1' or NULL are kept.
  @Override
  public List<CoreSendManagerEntity> getRfvUnica(final String rfv) {
    // This is the same mapping as getRfv, without the idAbako filter.
    final String _sql = "SELECT * FROM core_send_manager WHERE rfv =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rfv == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rfv);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "idEnvio");
      final int _cursorIndexOfIdDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "idDocumento");
      final int _cursorIndexOfRfv = CursorUtil.getColumnIndexOrThrow(_cursor, "rfv");
      final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
      final int _cursorIndexOfHoraEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "horaEnvio");
      final int _cursorIndexOfHoraRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "horaRespuesta");
      final int _cursorIndexOfRespuesta = CursorUtil.getColumnIndexOrThrow(_cursor, "respuesta");
      final int _cursorIndexOfEstadoEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "estadoEnvio");
      final int _cursorIndexOfValidacionEnvio = CursorUtil.getColumnIndexOrThrow(_cursor, "validacionEnvio");
      final int _cursorIndexOfValor = CursorUtil.getColumnIndexOrThrow(_cursor, "valor");
      final int _cursorIndexOfTipoDocumento = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoDocumento");
      final int _cursorIndexOfIdAbako = CursorUtil.getColumnIndexOrThrow(_cursor, "idAbako");
      final int _cursorIndexOfIdExterno = CursorUtil.getColumnIndexOrThrow(_cursor, "idExterno");
      final List<CoreSendManagerEntity> _result = new ArrayList<CoreSendManagerEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoreSendManagerEntity _item;
        final int _tmpIdEnvio;
        _tmpIdEnvio = _cursor.getInt(_cursorIndexOfIdEnvio);
        final String _tmpIdDocumento;
        if (_cursor.isNull(_cursorIndexOfIdDocumento)) {
          _tmpIdDocumento = null;
        } else {
          _tmpIdDocumento = _cursor.getString(_cursorIndexOfIdDocumento);
        }
        final String _tmpRfv;
        if (_cursor.isNull(_cursorIndexOfRfv)) {
          _tmpRfv = null;
        } else {
          _tmpRfv = _cursor.getString(_cursorIndexOfRfv);
        }
        final String _tmpFecha;
        if (_cursor.isNull(_cursorIndexOfFecha)) {
          _tmpFecha = null;
        } else {
          _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
        }
        final String _tmpHoraEnvio;
        if (_cursor.isNull(_cursorIndexOfHoraEnvio)) {
          _tmpHoraEnvio = null;
        } else {
          _tmpHoraEnvio = _cursor.getString(_cursorIndexOfHoraEnvio);
        }
        final String _tmpHoraRespuesta;
        if (_cursor.isNull(_cursorIndexOfHoraRespuesta)) {
          _tmpHoraRespuesta = null;
        } else {
          _tmpHoraRespuesta = _cursor.getString(_cursorIndexOfHoraRespuesta);
        }
        final String _tmpRespuesta;
        if (_cursor.isNull(_cursorIndexOfRespuesta)) {
          _tmpRespuesta = null;
        } else {
          _tmpRespuesta = _cursor.getString(_cursorIndexOfRespuesta);
        }
        final String _tmpEstadoEnvio;
        if (_cursor.isNull(_cursorIndexOfEstadoEnvio)) {
          _tmpEstadoEnvio = null;
        } else {
          _tmpEstadoEnvio = _cursor.getString(_cursorIndexOfEstadoEnvio);
        }
        final String _tmpValidacionEnvio;
        if (_cursor.isNull(_cursorIndexOfValidacionEnvio)) {
          _tmpValidacionEnvio = null;
        } else {
          _tmpValidacionEnvio = _cursor.getString(_cursorIndexOfValidacionEnvio);
        }
        final String _tmpValor;
        if (_cursor.isNull(_cursorIndexOfValor)) {
          _tmpValor = null;
        } else {
          _tmpValor = _cursor.getString(_cursorIndexOfValor);
        }
        final String _tmpTipoDocumento;
        if (_cursor.isNull(_cursorIndexOfTipoDocumento)) {
          _tmpTipoDocumento = null;
        } else {
          _tmpTipoDocumento = _cursor.getString(_cursorIndexOfTipoDocumento);
        }
        final String _tmpIdAbako;
        if (_cursor.isNull(_cursorIndexOfIdAbako)) {
          _tmpIdAbako = null;
        } else {
          _tmpIdAbako = _cursor.getString(_cursorIndexOfIdAbako);
        }
        final String _tmpIdExterno;
        if (_cursor.isNull(_cursorIndexOfIdExterno)) {
          _tmpIdExterno = null;
        } else {
          _tmpIdExterno = _cursor.getString(_cursorIndexOfIdExterno);
        }
        _item = new CoreSendManagerEntity(_tmpIdEnvio,_tmpIdDocumento,_tmpRfv,_tmpFecha,_tmpHoraEnvio,_tmpHoraRespuesta,_tmpRespuesta,_tmpEstadoEnvio,_tmpValidacionEnvio,_tmpValor,_tmpTipoDocumento,_tmpIdAbako,_tmpIdExterno);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means the table's columns map straight to int and String without custom type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
