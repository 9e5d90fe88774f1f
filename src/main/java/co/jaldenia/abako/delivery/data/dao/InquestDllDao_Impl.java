/*
 * Writes, deletes and reads InquestDll rows, each holding a label, an answer, a company id and a
 * date string. insert and the two getters block on the calling thread. delete is a suspending call
 * that Room runs through CoroutinesRoom inside a transaction, and the caller is resumed through
 * the given continuation. The constructor builds the insert adapter and a shared delete statement
 * once, and every method then works through the same database handle. getInquest returns all rows
 * for a company, getInquestPendiente narrows them to one date, and delete removes rows matching
 * label, company and date together.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.InquestDllEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InquestDllDao_Impl implements InquestDllDao {
  private final RoomDatabase db;

  // Binds the five fields in column order; INSERT OR REPLACE lets the new row replace any stored
  // row it clashes with on a key or unique column.
  private final EntityInsertionAdapter<InquestDllEntity> insertionAdapterOfInquestDllEntity;

  // Compiled once and reused; each use must acquire the statement and release it after execution,
  // as delete does in its finally block.
  private final SharedSQLiteStatement preparedStmtOfDelete;

  public InquestDllDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfInquestDllEntity = new EntityInsertionAdapter<InquestDllEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an idDll of 0 insert NULL, so 0 means no id has been given: idDll 0
        // inserts NULL, while idDll 5 inserts 5.
        return "INSERT OR REPLACE INTO `InquestDll` (`idDll`,`etiqueta`,`respuesta`,`idEmpresa`,`fecha`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InquestDllEntity value) {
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
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inquestdll WHERE  etiqueta=? AND idEmpresa=? AND fecha=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InquestDllEntity businessEntity) {
    // Rejects calls made from inside a suspending Room transaction, since this insert blocks the
    // thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The single entity is written in its own transaction and rolled back if the insert throws.
      insertionAdapterOfInquestDllEntity.insert(businessEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object delete(final String etiqueta, final int idEmpresa, final String fecha,
      Continuation<? super Unit> continuation) {
    // With the transaction flag set to true, Room runs the callable on its own executor inside a
    // transaction, and the suspended caller is resumed through the continuation when the callable
    // finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null etiqueta or fecha is bound as NULL, and because a comparison with NULL is never
        // true in SQL, such a call deletes nothing.
        if (etiqueta == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, etiqueta);
        }
        // Arguments are bound by position to match the WHERE clause: 1 is etiqueta, 2 is
        // idEmpresa, 3 is fecha.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idEmpresa);
        _argIndex = 3;
        if (fecha == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fecha);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The statement is released after the transaction ends, so it is free for the next
          // delete even when execution throws.
          preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<InquestDllEntity> getInquest(final int idEmpresa) {
    // Returns every row of the company with no ORDER BY, so the order is not fixed; no matches
    // give an empty list.
    final String _sql = "SELECT * FROM inquestdll  WHERE idEmpresa =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEmpresa);
    db.assertNotSuspendingTransaction();
    // This is a blocking query without a cancellation signal; the cursor and the pooled statement
    // are freed in finally.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
        // A NULL label, answer or date stays null in the entity instead of being read as text.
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

  @Override
  public List<InquestDllEntity> getInquestPendiente(final int idEmpresa, final String fecha) {
    // Uses the same row mapping as getInquest, but keeps only rows whose fecha text equals the
    // argument exactly, so the stored and passed date strings must match character for character.
    final String _sql = "SELECT * FROM inquestdll  WHERE idEmpresa =? AND fecha=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEmpresa);
    _argIndex = 2;
    // A null fecha binds NULL, and fecha=NULL matches no row, so the result is then an empty list.
    if (fecha == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fecha);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

  // Returns an empty list because the fields are ints and Strings that need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
