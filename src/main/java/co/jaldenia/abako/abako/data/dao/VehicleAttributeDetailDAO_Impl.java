/*
 * Stores and reads VehicleAttributeDetailSync rows in a Room database, each method suspending
 * through CoroutinesRoom.execute. One insertion adapter built in the constructor writes the four
 * columns with INSERT OR REPLACE, and the bulk insert wraps it in a transaction. Both reads follow
 * the same steps: bind any argument, query, resolve column positions by name, then build entities
 * from the cursor, mapping SQL NULL to null for nmbAtb and vlr.
 */
package co.jaldenia.abako.abako.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.data.model.VehicleAttributeDetailSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleAttributeDetailDAO_Impl implements VehicleAttributeDetailDAO {
  private final RoomDatabase db;

  // Shared INSERT OR REPLACE adapter; every call to insertVehicleAttributesDetailSync binds its
  // entities through this one statement.
  private final EntityInsertionAdapter<VehicleAttributeDetailSync> insertionAdapterOfVehicleAttributeDetailSync;

  public VehicleAttributeDetailDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfVehicleAttributeDetailSync = new EntityInsertionAdapter<VehicleAttributeDetailSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on the table's primary or unique key replace the
        // stored one rather than raise a constraint error.
        return "INSERT OR REPLACE INTO `VehicleAttributeDetailSync` (`idVeh`,`nmbAtb`,`vlr`,`ord`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleAttributeDetailSync value) {
        // Positions 1 to 4 follow the column list in the INSERT text; nmbAtb and vlr are
        // null-checked because bindString rejects null.
        stmt.bindLong(1, value.getIdVeh());
        if (value.getNmbAtb() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNmbAtb());
        }
        if (value.getVlr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVlr());
        }
        stmt.bindLong(4, value.getOrd());
      }
    };
  }

  @Override
  public Object insertVehicleAttributesDetailSync(
      final List<VehicleAttributeDetailSync> attributes, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction per list: if inserting any element throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the earlier rows too.
        db.beginTransaction();
        try {
          insertionAdapterOfVehicleAttributeDetailSync.insert(attributes);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleAttributeDetailSyncId(final int idVeh,
      final Continuation<? super VehicleAttributeDetailSync> continuation) {
    final String _sql = "Select * From VehicleAttributeDetailSync Where idVeh = ?";
    // One placeholder, filled with idVeh at position 1; the query object goes back to Room's pool
    // in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idVeh);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleAttributeDetailSync>() {
      @Override
      public VehicleAttributeDetailSync call() throws Exception {
        // Column indices are resolved by name, so a result lacking any of the four columns throws
        // IllegalArgumentException before any row is read.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeh");
          final int _cursorIndexOfNmbAtb = CursorUtil.getColumnIndexOrThrow(_cursor, "nmbAtb");
          final int _cursorIndexOfVlr = CursorUtil.getColumnIndexOrThrow(_cursor, "vlr");
          final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
          final VehicleAttributeDetailSync _result;
          // If several rows share this idVeh, only the first one the cursor returns is used; with
          // none the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdVeh;
            _tmpIdVeh = _cursor.getInt(_cursorIndexOfIdVeh);
            final String _tmpNmbAtb;
            if (_cursor.isNull(_cursorIndexOfNmbAtb)) {
              _tmpNmbAtb = null;
            } else {
              _tmpNmbAtb = _cursor.getString(_cursorIndexOfNmbAtb);
            }
            final String _tmpVlr;
            if (_cursor.isNull(_cursorIndexOfVlr)) {
              _tmpVlr = null;
            } else {
              _tmpVlr = _cursor.getString(_cursorIndexOfVlr);
            }
            final int _tmpOrd;
            _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
            _result = new VehicleAttributeDetailSync(_tmpIdVeh,_tmpNmbAtb,_tmpVlr,_tmpOrd);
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

  @Override
  public Object getVehicleAttributeDetailSync(
      final Continuation<? super List<VehicleAttributeDetailSync>> continuation) {
    final String _sql = "Select * From VehicleAttributeDetailSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VehicleAttributeDetailSync>>() {
      @Override
      public List<VehicleAttributeDetailSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeh");
          final int _cursorIndexOfNmbAtb = CursorUtil.getColumnIndexOrThrow(_cursor, "nmbAtb");
          final int _cursorIndexOfVlr = CursorUtil.getColumnIndexOrThrow(_cursor, "vlr");
          final int _cursorIndexOfOrd = CursorUtil.getColumnIndexOrThrow(_cursor, "ord");
          // The list is sized from getCount; an empty table gives an empty list rather than null.
          final List<VehicleAttributeDetailSync> _result = new ArrayList<VehicleAttributeDetailSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleAttributeDetailSync _item;
            final int _tmpIdVeh;
            _tmpIdVeh = _cursor.getInt(_cursorIndexOfIdVeh);
            final String _tmpNmbAtb;
            // Checking isNull first turns a SQL NULL into a Java null for the text columns.
            if (_cursor.isNull(_cursorIndexOfNmbAtb)) {
              _tmpNmbAtb = null;
            } else {
              _tmpNmbAtb = _cursor.getString(_cursorIndexOfNmbAtb);
            }
            final String _tmpVlr;
            if (_cursor.isNull(_cursorIndexOfVlr)) {
              _tmpVlr = null;
            } else {
              _tmpVlr = _cursor.getString(_cursorIndexOfVlr);
            }
            final int _tmpOrd;
            _tmpOrd = _cursor.getInt(_cursorIndexOfOrd);
            // Constructor argument order is idVeh, nmbAtb, vlr, ord, matching the column reads
            // above.
            _item = new VehicleAttributeDetailSync(_tmpIdVeh,_tmpNmbAtb,_tmpVlr,_tmpOrd);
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

  // Empty because every mapped field is an int or a String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
