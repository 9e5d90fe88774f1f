/*
 * Stores the downloaded surveys in Inquest and reads them back by type, using blocking calls that
 * run on the caller's thread. insert writes one entity, getInquesta rebuilds every row with a
 * matching tipo, and deleteAll clears the table. Each of these first rejects a call made from
 * inside a suspending Room transaction.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.InquestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the Inquest table: the surveys downloaded for service visits.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InquestDao_Impl implements InquestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InquestEntity> __insertionAdapterOfInquestEntity;

  public InquestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInquestEntity = new EntityInsertionAdapter<InquestEntity>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is overwritten rather than failing, so the same entry can be inserted
        // again.
        return "INSERT OR REPLACE INTO `Inquest` (`id`,`idInquest`,`documento`,`descripcion`,`observacion`,`obligatoria`,`tipo`,`iraOpcion`,`irAOrden`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InquestEntity value) {
        // An id of 0 is bound as NULL, which lets SQLite choose the key for a new entry. Any other
        // id replaces the row with that id.
        if (value.getId() == 0) stmt.bindNull(1); else stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdInquest());
        stmt.bindString(3, value.getDocumento());
        stmt.bindString(4, value.getDescripcion());
        stmt.bindString(5, value.getObservacion());
        // obligatoria is stored as 1 or 0, and any non-zero value reads back as true.
        stmt.bindLong(6, value.getObligatoria() ? 1 : 0);
        // tipo is written as an integer.
        stmt.bindLong(7, value.getTipo());
        stmt.bindString(8, value.getIraOpcion());
        stmt.bindString(9, value.getIrAOrden());
      }
    };
  }

  @Override
  public void insert(final InquestEntity businessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInquestEntity.insert(businessEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose tipo equals the argument; no match gives an empty list, never null.
  @Override
  public List<InquestEntity> getInquesta(final String tipo) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Inquest WHERE tipo = ?", 1);
    _statement.bindString(1, tipo);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<InquestEntity> _result = new ArrayList<InquestEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each of the nine columns is read by name, so a renamed column makes this throw instead
        // of filling the wrong field. obligatoria is turned back into a boolean with != 0.
        _result.add(new InquestEntity(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")), _cursor.getInt(_cursor.getColumnIndexOrThrow("idInquest")), _cursor.getString(_cursor.getColumnIndexOrThrow("documento")), _cursor.getString(_cursor.getColumnIndexOrThrow("descripcion")), _cursor.getString(_cursor.getColumnIndexOrThrow("observacion")), _cursor.getInt(_cursor.getColumnIndexOrThrow("obligatoria")) != 0, _cursor.getInt(_cursor.getColumnIndexOrThrow("tipo")), _cursor.getString(_cursor.getColumnIndexOrThrow("iraOpcion")), _cursor.getString(_cursor.getColumnIndexOrThrow("irAOrden"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes all rows in one statement inside a transaction; the table itself stays.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __db.compileStatement("DELETE FROM Inquest").executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed; the boolean flag is mapped to 1 or 0 by hand.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
