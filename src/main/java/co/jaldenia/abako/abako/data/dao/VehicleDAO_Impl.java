/*
 * Persists and looks up vehicle rows through Room: a batch upsert plus three reads by id, by
 * plate-like string, and of the whole table. The constructor builds one insertion adapter whose
 * four-column INSERT OR REPLACE statement binds each VehicleSync object's fields. Every DAO method
 * is suspending and wraps its database work in a Callable passed to CoroutinesRoom.execute. The
 * three reads share one shape: bind arguments, open a cursor, resolve column indexes by name, map
 * rows to VehicleSync, then close the cursor and release the pooled query in a finally block. The
 * single-row reads return null when nothing matches.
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

import co.jaldenia.abako.abako.data.model.VehicleSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleDAO_Impl implements VehicleDAO {
  // Shared by the insertion adapter and every method below; all SQL in this class runs on this
  // database.
  private final RoomDatabase __db;

  // Reused across calls; Room compiles its statement from createQuery once per adapter.
  private final EntityInsertionAdapter<VehicleSync> __insertionAdapterOfVehicleSync;

  public VehicleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleSync = new EntityInsertionAdapter<VehicleSync>(__db) {
      @Override
      public String createQuery() {
        // A new row whose key already exists replaces the old one, so re-inserting a synced
        // vehicle updates it rather than raising a constraint error. Bind positions follow this
        // list: idVeh 1, plc 2, mrc 3, clr 4.
        return "INSERT OR REPLACE INTO `VehicleSync` (`idVeh`,`plc`,`mrc`,`clr`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleSync value) {
        // Only idVeh is bound unconditionally as a number; the three string fields each get a null
        // check first.
        stmt.bindLong(1, value.getIdVeh());
        // Null strings go through bindNull because the Android binding API rejects a null String
        // in bindString.
        if (value.getPlc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlc());
        }
        if (value.getMrc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMrc());
        }
        if (value.getClr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClr());
        }
      }
    };
  }

  @Override
  public Object insertVehiclesSync(final List<VehicleSync> vehicles,
      final Continuation<? super Unit> continuation) {
    // Passing true marks this as a write, so Room runs the Callable in its transaction context;
    // the Object result is either Unit or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list: an exception on any vehicle skips
        // setTransactionSuccessful, and endTransaction then rolls back every row already inserted
        // in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfVehicleSync.insert(vehicles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleSyncId(final int idVeh, final Continuation<? super VehicleSync> continuation) {
    final String _sql = "Select * From VehicleSync Where idVeh = ?";
    // Acquired from Room's statement pool with room for one argument; the finally block in call
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to long; the argument is bound before execution so the Callable only reads
    // it.
    _statement.bindLong(_argIndex, idVeh);
    // Tied to the coroutine so cancelling the caller can stop the query mid-run.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleSync>() {
      @Override
      public VehicleSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup by name throws immediately if the table lacks one of these columns.
          final int _cursorIndexOfIdVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeh");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          final int _cursorIndexOfMrc = CursorUtil.getColumnIndexOrThrow(_cursor, "mrc");
          final int _cursorIndexOfClr = CursorUtil.getColumnIndexOrThrow(_cursor, "clr");
          final VehicleSync _result;
          // moveToFirst is false on an empty result, which gives null; with duplicate ids only the
          // first row returned is mapped.
          if(_cursor.moveToFirst()) {
            final int _tmpIdVeh;
            // getInt reads the stored value as a 32-bit int, matching the int id used for binding.
            _tmpIdVeh = _cursor.getInt(_cursorIndexOfIdVeh);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            final String _tmpMrc;
            if (_cursor.isNull(_cursorIndexOfMrc)) {
              _tmpMrc = null;
            } else {
              _tmpMrc = _cursor.getString(_cursorIndexOfMrc);
            }
            final String _tmpClr;
            if (_cursor.isNull(_cursorIndexOfClr)) {
              _tmpClr = null;
            } else {
              _tmpClr = _cursor.getString(_cursorIndexOfClr);
            }
            _result = new VehicleSync(_tmpIdVeh,_tmpPlc,_tmpMrc,_tmpClr);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally keeps both from leaking when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleSyncPlc(final String plc, final Continuation<? super VehicleSync> continuation) {
    // Equality match on plc: if several vehicles share the same value, only the first row the
    // cursor yields is returned.
    final String _sql = "Select * From VehicleSync Where plc = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null plc binds NULL, and since plc = NULL is never true in SQL, a null argument always
    // yields a null result rather than rows with a NULL plc.
    if (plc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plc);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VehicleSync>() {
      @Override
      public VehicleSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeh");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          final int _cursorIndexOfMrc = CursorUtil.getColumnIndexOrThrow(_cursor, "mrc");
          final int _cursorIndexOfClr = CursorUtil.getColumnIndexOrThrow(_cursor, "clr");
          final VehicleSync _result;
          // Same mapping as the id lookup: at most one VehicleSync, built from the first row, or
          // null when nothing matched.
          if(_cursor.moveToFirst()) {
            final int _tmpIdVeh;
            _tmpIdVeh = _cursor.getInt(_cursorIndexOfIdVeh);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            final String _tmpMrc;
            if (_cursor.isNull(_cursorIndexOfMrc)) {
              _tmpMrc = null;
            } else {
              _tmpMrc = _cursor.getString(_cursorIndexOfMrc);
            }
            final String _tmpClr;
            if (_cursor.isNull(_cursorIndexOfClr)) {
              _tmpClr = null;
            } else {
              _tmpClr = _cursor.getString(_cursorIndexOfClr);
            }
            _result = new VehicleSync(_tmpIdVeh,_tmpPlc,_tmpMrc,_tmpClr);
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
  public Object getVehicleSync(final Continuation<? super List<VehicleSync>> continuation) {
    // Reads the entire table with no ordering clause, so callers should not rely on row order.
    final String _sql = "Select * From VehicleSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VehicleSync>>() {
      @Override
      public List<VehicleSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeh");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          final int _cursorIndexOfMrc = CursorUtil.getColumnIndexOrThrow(_cursor, "mrc");
          final int _cursorIndexOfClr = CursorUtil.getColumnIndexOrThrow(_cursor, "clr");
          // Sized from the cursor's count; an empty table produces an empty list, not null.
          final List<VehicleSync> _result = new ArrayList<VehicleSync>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row exactly once.
          while(_cursor.moveToNext()) {
            final VehicleSync _item;
            final int _tmpIdVeh;
            _tmpIdVeh = _cursor.getInt(_cursorIndexOfIdVeh);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            final String _tmpMrc;
            if (_cursor.isNull(_cursorIndexOfMrc)) {
              _tmpMrc = null;
            } else {
              _tmpMrc = _cursor.getString(_cursorIndexOfMrc);
            }
            final String _tmpClr;
            if (_cursor.isNull(_cursorIndexOfClr)) {
              _tmpClr = null;
            } else {
              _tmpClr = _cursor.getString(_cursorIndexOfClr);
            }
            _item = new VehicleSync(_tmpIdVeh,_tmpPlc,_tmpMrc,_tmpClr);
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

  // Returns an empty list because every field maps to an int or String directly, with no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
