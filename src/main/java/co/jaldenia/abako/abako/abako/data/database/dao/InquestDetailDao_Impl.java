/*
 * Writes and reads InquestDetail rows on the given RoomDatabase. insert saves a whole list in one
 * transaction through an INSERT OR REPLACE adapter, deleteAll empties the table with one reusable
 * DELETE, and getDetail returns the rows of one parent id. Each method asserts that no suspending
 * transaction is active before it blocks on the database.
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

import co.jaldenia.abako.abako.abako.data.database.entity.InquestDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InquestDetailDao_Impl implements InquestDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InquestDetailEntity> __insertionAdapterOfInquestDetailEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InquestDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInquestDetailEntity = new EntityInsertionAdapter<InquestDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // idDetail goes through nullif, so 0 lets the database assign the key, while the parent id
        // in column 2 is stored as given, 0 included.
        return "INSERT OR REPLACE INTO `InquestDetail` (`idDetail`,`id`,`etiqueta`,`orden`,`metadato`,`fuente`,`obligatoria`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InquestDetailEntity value) {
        stmt.bindLong(1, value.getIdDetail());
        stmt.bindLong(2, value.getId());
        if (value.getEtiqueta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEtiqueta());
        }
        // orden is bound as a double, so getDetail sorts by numeric value: 1.5 falls between 1 and
        // 2.
        stmt.bindDouble(4, value.getOrden());
        if (value.getMetadato() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMetadato());
        }
        if (value.getFuente() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFuente());
        }
        final int _tmp;
        // Stored as 1 for true and 0 for false; getDetail treats any nonzero value as true.
        _tmp = value.getObligatoria() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inquestdetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<InquestDetailEntity> inquestDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are written in the same transaction, so an exception on any one of them rolls
      // back the whole list; an empty list writes nothing.
      __insertionAdapterOfInquestDetailEntity.insert(inquestDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is borrowed here and released only in the finally block, after the
    // transaction has ended, whether or not the delete succeeded.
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
  public List<InquestDetailEntity> getDetail(final int id) {
    // This filters on the parent id, not idDetail. Rows come sorted ascending by orden.
    final String _sql = "SELECT * FROM inquestdetail WHERE id =? ORDER BY orden ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive int, so no NULL case arises and the bind is always a long.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once, and a missing column throws here before any row is
      // read.
      final int _cursorIndexOfIdDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "idDetail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEtiqueta = CursorUtil.getColumnIndexOrThrow(_cursor, "etiqueta");
      final int _cursorIndexOfOrden = CursorUtil.getColumnIndexOrThrow(_cursor, "orden");
      final int _cursorIndexOfMetadato = CursorUtil.getColumnIndexOrThrow(_cursor, "metadato");
      final int _cursorIndexOfFuente = CursorUtil.getColumnIndexOrThrow(_cursor, "fuente");
      final int _cursorIndexOfObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "obligatoria");
      final List<InquestDetailEntity> _result = new ArrayList<InquestDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InquestDetailEntity _item;
        final int _tmpIdDetail;
        _tmpIdDetail = _cursor.getInt(_cursorIndexOfIdDetail);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEtiqueta;
        if (_cursor.isNull(_cursorIndexOfEtiqueta)) {
          _tmpEtiqueta = null;
        } else {
          _tmpEtiqueta = _cursor.getString(_cursorIndexOfEtiqueta);
        }
        final double _tmpOrden;
        // getDouble keeps a fractional orden such as 2.5 intact, matching the bindDouble used on
        // insert.
        _tmpOrden = _cursor.getDouble(_cursorIndexOfOrden);
        final String _tmpMetadato;
        if (_cursor.isNull(_cursorIndexOfMetadato)) {
          _tmpMetadato = null;
        } else {
          _tmpMetadato = _cursor.getString(_cursorIndexOfMetadato);
        }
        final String _tmpFuente;
        if (_cursor.isNull(_cursorIndexOfFuente)) {
          _tmpFuente = null;
        } else {
          _tmpFuente = _cursor.getString(_cursorIndexOfFuente);
        }
        final boolean _tmpObligatoria;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObligatoria);
        _tmpObligatoria = _tmp != 0;
        // The constructor arguments follow the order of the INSERT columns.
        _item = new InquestDetailEntity(_tmpIdDetail,_tmpId,_tmpEtiqueta,_tmpOrden,_tmpMetadato,_tmpFuente,_tmpObligatoria);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because every field is an int, double, String or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
