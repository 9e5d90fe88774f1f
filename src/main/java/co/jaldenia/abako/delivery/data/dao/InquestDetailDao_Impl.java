/*
 * Stores and reads rows of the InquestDetail table through a Room database handle. The constructor
 * prepares an insert adapter and a reusable delete statement once. insert, deleteAll and getDetail
 * then each run synchronously on the calling thread and share the same database object for their
 * transactions and queries. Entities are written field by field through the adapter's bind step,
 * and getDetail rebuilds each result row into a new InquestDetailEntity through its nine-argument
 * constructor.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.InquestDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InquestDetailDao_Impl implements InquestDetailDao {
  private final RoomDatabase db;

  // Built once per DAO. Its bind method fills the nine placeholders in the same order as the
  // column list, and INSERT OR REPLACE lets a row that clashes with a stored key or unique column
  // overwrite the stored row.
  private final EntityInsertionAdapter<InquestDetailEntity> insertionAdapterOfInquestDetailEntity;

  // Compiled once and reused, so each use must acquire the statement and release it afterwards, as
  // deleteAll does.
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public InquestDetailDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfInquestDetailEntity = new EntityInsertionAdapter<InquestDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an idDetail of 0 into NULL, so 0 means no id has been given: idDetail
        // 0 inserts NULL, while idDetail 7 inserts 7.
        return "INSERT OR REPLACE INTO `InquestDetail` (`idDetail`,`id`,`etiqueta`,`orden`,`metadato`,`fuente`,`obligatoria`,`irAOrden`,`iraOpcion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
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
        // The boolean is stored as an integer, true as 1 and false as 0; getDetail reads any
        // nonzero value back as true.
        final int _tmp = value.getObligatoria() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getIrAOrden() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIrAOrden());
        }
        if (value.getIraOpcion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIraOpcion());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inquestdetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<InquestDetailEntity> inquestDetailEntity) {
    // Checks that the call does not come from inside a suspending Room transaction, since this
    // method blocks the calling thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row; an empty list writes nothing.
      insertionAdapterOfInquestDetailEntity.insert(inquestDetailEntity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<InquestDetailEntity> getDetail(final int id) {
    // Rows come back sorted by orden ascending; an id with no rows yields an empty list, not null.
    final String _sql = "SELECT * FROM inquestdetail WHERE id =? ORDER BY orden";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    // This is a blocking query with no cancellation signal; the cursor is closed and the pooled
    // query released in finally, even if mapping a row fails.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws instead of mapping values by a
      // wrong position.
      final int _cursorIndexOfIdDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "idDetail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEtiqueta = CursorUtil.getColumnIndexOrThrow(_cursor, "etiqueta");
      final int _cursorIndexOfOrden = CursorUtil.getColumnIndexOrThrow(_cursor, "orden");
      final int _cursorIndexOfMetadato = CursorUtil.getColumnIndexOrThrow(_cursor, "metadato");
      final int _cursorIndexOfFuente = CursorUtil.getColumnIndexOrThrow(_cursor, "fuente");
      final int _cursorIndexOfObligatoria = CursorUtil.getColumnIndexOrThrow(_cursor, "obligatoria");
      final int _cursorIndexOfIrAOrden = CursorUtil.getColumnIndexOrThrow(_cursor, "irAOrden");
      final int _cursorIndexOfIraOpcion = CursorUtil.getColumnIndexOrThrow(_cursor, "iraOpcion");
      final List<InquestDetailEntity> _result = new ArrayList<InquestDetailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InquestDetailEntity _item;
        final int _tmpIdDetail;
        _tmpIdDetail = _cursor.getInt(_cursorIndexOfIdDetail);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEtiqueta;
        // Nullable text columns are tested with isNull first, so a NULL stays null in the entity
        // rather than being read as text.
        if (_cursor.isNull(_cursorIndexOfEtiqueta)) {
          _tmpEtiqueta = null;
        } else {
          _tmpEtiqueta = _cursor.getString(_cursorIndexOfEtiqueta);
        }
        final double _tmpOrden;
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
        final String _tmpIrAOrden;
        if (_cursor.isNull(_cursorIndexOfIrAOrden)) {
          _tmpIrAOrden = null;
        } else {
          _tmpIrAOrden = _cursor.getString(_cursorIndexOfIrAOrden);
        }
        final String _tmpIraOpcion;
        if (_cursor.isNull(_cursorIndexOfIraOpcion)) {
          _tmpIraOpcion = null;
        } else {
          _tmpIraOpcion = _cursor.getString(_cursorIndexOfIraOpcion);
        }
        _item = new InquestDetailEntity(_tmpIdDetail,_tmpId,_tmpEtiqueta,_tmpOrden,_tmpMetadato,_tmpFuente,_tmpObligatoria,_tmpIrAOrden,_tmpIraOpcion);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field is a primitive, boolean or String that binds
  // directly without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
