/*
 * Keeps the VehicleColorSync table of color ids and color names through Room. It offers a batch
 * insert-or-replace, a delete of every row, a read of all rows and a lookup by idClr. Each method
 * hands a Callable to CoroutinesRoom.execute with the caller's Continuation. The two writes run
 * inside an explicit transaction, while the reads acquire a query, map the cursor, then close the
 * cursor and release the query in finally.
 */
package co.jaldenia.abako.abako.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.data.model.VehicleColorSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class VehicleColorDAO_Impl implements VehicleColorDAO {
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a color whose key already exists overwrites the stored row. bind
   * puts idClr at position 1 and clr at position 2, with clr bound as NULL when it is null.
   */
  private final EntityInsertionAdapter<VehicleColorSync> insertionAdapter;

  /**
   * Reusable statement with no WHERE clause, used only by deleteVehicleColor. Each acquire must be
   * paired with a release.
   */
  private final SharedSQLiteStatement deleteVehicleColorStatement;

  public VehicleColorDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<VehicleColorSync>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VehicleColorSync` (`idClr`,`clr`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleColorSync value) {
        stmt.bindLong(1, value.getIdClr());
        if (value.getClr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClr());
        }
      }
    };
    this.deleteVehicleColorStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VehicleColorSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertVehicleColorsSync(final List<VehicleColorSync> colors,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in one transaction, so a failing row rolls back the rows of this
        // call that were already inserted. An empty list changes nothing.
        db.beginTransaction();
        try {
          insertionAdapter.insert(colors);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteVehicleColor(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it is returned even when the delete throws. The deleted-row count from
        // executeUpdateDelete is discarded.
        final SupportSQLiteStatement _stmt = deleteVehicleColorStatement.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteVehicleColorStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleColorSync(
      Continuation<? super List<VehicleColorSync>> continuation) {
    final String _sql = "Select * From VehicleColorSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VehicleColorSync>>() {
      @Override
      public List<VehicleColorSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdClr = CursorUtil.getColumnIndexOrThrow(_cursor, "idClr");
          final int _cursorIndexOfClr = CursorUtil.getColumnIndexOrThrow(_cursor, "clr");
          // An empty table gives an empty list, not null.
          final List<VehicleColorSync> _result = new ArrayList<VehicleColorSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleColorSync _item;
            final int _tmpIdClr;
            _tmpIdClr = _cursor.getInt(_cursorIndexOfIdClr);
            final String _tmpClr;
            if (_cursor.isNull(_cursorIndexOfClr)) {
              _tmpClr = null;
            } else {
              _tmpClr = _cursor.getString(_cursorIndexOfClr);
            }
            _item = new VehicleColorSync(_tmpIdClr,_tmpClr);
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

  @Override
  public Object getVehicleColorSync(final int idClr,
      Continuation<? super VehicleColorSync> continuation) {
    // SQLite matches column names without regard to case, so IdClr refers to the idClr column.
    // Only the first matching row is read, and no match returns null.
    final String _sql = "Select * From VehicleColorSync Where IdClr = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idClr);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleColorSync>() {
      @Override
      public VehicleColorSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdClr = CursorUtil.getColumnIndexOrThrow(_cursor, "idClr");
          final int _cursorIndexOfClr = CursorUtil.getColumnIndexOrThrow(_cursor, "clr");
          final VehicleColorSync _result;
          if(_cursor.moveToFirst()) {
            final int _tmpIdClr;
            _tmpIdClr = _cursor.getInt(_cursorIndexOfIdClr);
            final String _tmpClr;
            if (_cursor.isNull(_cursorIndexOfClr)) {
              _tmpClr = null;
            } else {
              _tmpClr = _cursor.getString(_cursorIndexOfClr);
            }
            _result = new VehicleColorSync(_tmpIdClr,_tmpClr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list: both columns are an int and a String, so no type converters are
   * required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
