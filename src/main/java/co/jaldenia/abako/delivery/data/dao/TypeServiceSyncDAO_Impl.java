/*
 * Stores and reads TypeServiceSync rows in the typeServiceSync table of a Room database.
 * insertAllAdvisers upserts a list inside a transaction, deleteAll empties the table and
 * getProgramacion loads every row. The two suspending methods hand a Callable to CoroutinesRoom,
 * while deleteAll blocks the calling thread. All three share the RoomDatabase passed to the
 * constructor, and the insert adapter and delete statement built there are reused on every call.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.TypeServiceSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TypeServiceSyncDAO_Impl implements TypeServiceSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TypeServiceSync> __insertionAdapterOfTypeServiceSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TypeServiceSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypeServiceSync = new EntityInsertionAdapter<TypeServiceSync>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key replaces the existing one instead of failing the batch.
        return "INSERT OR REPLACE INTO `typeServiceSync` (`idTipo`,`descripcion`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TypeServiceSync value) {
        stmt.bindLong(1, value.getIdTipo());
        // A null description is stored as SQL NULL, and getProgramacion reads it back as null.
        if (value.getDescripcion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescripcion());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM typeServiceSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllAdvisers(final List<TypeServiceSync> articlesSyncDAO,
      final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable on its transaction dispatcher and suspend
    // the caller until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes into one transaction. If any row throws, endTransaction runs without
        // the success mark and no row is kept, and an empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTypeServiceSync.insert(articlesSyncDAO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // deleteAll blocks, so it refuses to run inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The statement is compiled once and reused, and the finally block releases it even when the
    // delete throws.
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
  public Object getProgramacion(final Continuation<? super List<TypeServiceSync>> continuation) {
    final String _sql = "SELECT `typeServiceSync`.`idTipo` AS `idTipo`, `typeServiceSync`.`descripcion` AS `descripcion` FROM typeServiceSync ";
    // The query has no placeholders, so it takes zero bind arguments, and the pooled query is
    // released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal lets cancelling the caller's coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TypeServiceSync>>() {
      @Override
      public List<TypeServiceSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count, and an empty table gives an empty list, not null.
          final List<TypeServiceSync> _result = new ArrayList<TypeServiceSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TypeServiceSync _item;
            final int _tmpIdTipo;
            // Indexes 0 and 1 follow the column order of the SELECT above.
            _tmpIdTipo = _cursor.getInt(0);
            final String _tmpDescripcion;
            if (_cursor.isNull(1)) {
              _tmpDescripcion = null;
            } else {
              _tmpDescripcion = _cursor.getString(1);
            }
            _item = new TypeServiceSync(_tmpIdTipo,_tmpDescripcion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The list is empty because the only columns are an int and a String, which need no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
