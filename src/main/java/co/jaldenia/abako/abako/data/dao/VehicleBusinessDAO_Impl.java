/*
 * Stores and reads VehicleBusinessSync rows in the SQLite table of that name through Room. Each
 * public method wraps its database work in a Callable and hands it to CoroutinesRoom.execute with
 * the caller's Continuation, so each method can be called as a Kotlin suspend function. The write
 * goes through one shared insertion adapter inside an explicit transaction. The reads acquire a
 * RoomSQLiteQuery, bind its arguments, map cursor columns into VehicleBusinessSync objects, and
 * close the cursor and release the query in a finally block. The single-row reads return null when
 * nothing matches, while the full read returns a possibly empty list.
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

import co.jaldenia.abako.abako.data.model.VehicleBusinessSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class VehicleBusinessDAO_Impl implements VehicleBusinessDAO {
  /**
   * Database used by the insertion adapter and by every query below; the transactions and cursors
   * all run against it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by each insert call. Its SQL uses INSERT OR REPLACE,
   * so a row that conflicts with an existing key or unique constraint replaces the stored row
   * instead of failing.
   */
  private final EntityInsertionAdapter<VehicleBusinessSync> insertionAdapter;

  public VehicleBusinessDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<VehicleBusinessSync>(db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions used in bind: idEmp is 1, idLp is 6
        // and plc is 8, so changing one list without the other shifts values into the wrong
        // columns.
        return "INSERT OR REPLACE INTO `VehicleBusinessSync` (`idEmp`,`cod`,`idt`,`rzon`,`nomCom`,`idLp`,`lp`,`plc`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleBusinessSync value) {
        // The two int fields, idEmp and idLp, go in with bindLong and are never NULL. Each String
        // field is checked first and bound as SQL NULL when it is null.
        stmt.bindLong(1, value.getIdEmp());
        if (value.getCod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCod());
        }
        if (value.getIdt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdt());
        }
        if (value.getRzon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRzon());
        }
        if (value.getNomCom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomCom());
        }
        stmt.bindLong(6, value.getIdLp());
        if (value.getLp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLp());
        }
        if (value.getPlc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlc());
        }
      }
    };
  }

  @Override
  public Object insertVehicleBusinessSync(final List<VehicleBusinessSync> business,
      Continuation<? super Unit> continuation) {
    // True is the in-transaction flag, matching the beginTransaction inside the callable; the
    // reads below pass false.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is inserted in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of this
        // call. An empty list commits with no change.
        db.beginTransaction();
        try {
          insertionAdapter.insert(business);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVehicleBusinessSyncId(final int idEmp,
      Continuation<? super VehicleBusinessSync> continuation) {
    // The statement is acquired here, outside the callable, with one slot for idEmp, and is
    // released only in the callable's finally block after the cursor closes.
    final String _sql = "Select * From VehicleBusinessSync Where idEmp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idEmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleBusinessSync>() {
      @Override
      public VehicleBusinessSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow makes a column missing from the result fail here with an
          // exception, rather than later reading a bad index.
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfIdt = CursorUtil.getColumnIndexOrThrow(_cursor, "idt");
          final int _cursorIndexOfRzon = CursorUtil.getColumnIndexOrThrow(_cursor, "rzon");
          final int _cursorIndexOfNomCom = CursorUtil.getColumnIndexOrThrow(_cursor, "nomCom");
          final int _cursorIndexOfIdLp = CursorUtil.getColumnIndexOrThrow(_cursor, "idLp");
          final int _cursorIndexOfLp = CursorUtil.getColumnIndexOrThrow(_cursor, "lp");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          final VehicleBusinessSync _result;
          // Only the first row is read. With no ORDER BY, SQLite decides which row that is when
          // several share idEmp. An empty result gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            final String _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(_cursorIndexOfCod);
            }
            final String _tmpIdt;
            if (_cursor.isNull(_cursorIndexOfIdt)) {
              _tmpIdt = null;
            } else {
              _tmpIdt = _cursor.getString(_cursorIndexOfIdt);
            }
            final String _tmpRzon;
            if (_cursor.isNull(_cursorIndexOfRzon)) {
              _tmpRzon = null;
            } else {
              _tmpRzon = _cursor.getString(_cursorIndexOfRzon);
            }
            final String _tmpNomCom;
            if (_cursor.isNull(_cursorIndexOfNomCom)) {
              _tmpNomCom = null;
            } else {
              _tmpNomCom = _cursor.getString(_cursorIndexOfNomCom);
            }
            final int _tmpIdLp;
            _tmpIdLp = _cursor.getInt(_cursorIndexOfIdLp);
            final String _tmpLp;
            if (_cursor.isNull(_cursorIndexOfLp)) {
              _tmpLp = null;
            } else {
              _tmpLp = _cursor.getString(_cursorIndexOfLp);
            }
            // The constructor takes seven values and plc is not among them. plc is read next and
            // set through setPlc, so the object is complete only after that call.
            _result = new VehicleBusinessSync(_tmpIdEmp,_tmpCod,_tmpIdt,_tmpRzon,_tmpNomCom,_tmpIdLp,_tmpLp);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            _result.setPlc(_tmpPlc);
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
  public Object getVehicleBusinessSyncPlc(final String plc, final String idT,
      Continuation<? super VehicleBusinessSync> continuation) {
    // idT is bound twice, at positions 2 and 3, because the SQL uses it in two places. When idT is
    // '', the parenthesis is true and only plc filters: with plc 'X1' and idT '', any row with plc
    // 'X1' matches, while idT '7' also requires idt = '7'. A null plc or idT makes those
    // comparisons NULL, so no row matches and the method returns null. SQLite ignores case in
    // column names, so idT refers to the idt column.
    final String _sql = "Select * From VehicleBusinessSync Where plc = ? AND (? = '' OR idT = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (plc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plc);
    }
    _argIndex = 2;
    if (idT == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idT);
    }
    _argIndex = 3;
    if (idT == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idT);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<VehicleBusinessSync>() {
      @Override
      public VehicleBusinessSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfIdt = CursorUtil.getColumnIndexOrThrow(_cursor, "idt");
          final int _cursorIndexOfRzon = CursorUtil.getColumnIndexOrThrow(_cursor, "rzon");
          final int _cursorIndexOfNomCom = CursorUtil.getColumnIndexOrThrow(_cursor, "nomCom");
          final int _cursorIndexOfIdLp = CursorUtil.getColumnIndexOrThrow(_cursor, "idLp");
          final int _cursorIndexOfLp = CursorUtil.getColumnIndexOrThrow(_cursor, "lp");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          final VehicleBusinessSync _result;
          // As in getVehicleBusinessSyncId, the first matching row is returned, in no guaranteed
          // order, and no match returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            final String _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(_cursorIndexOfCod);
            }
            final String _tmpIdt;
            if (_cursor.isNull(_cursorIndexOfIdt)) {
              _tmpIdt = null;
            } else {
              _tmpIdt = _cursor.getString(_cursorIndexOfIdt);
            }
            final String _tmpRzon;
            if (_cursor.isNull(_cursorIndexOfRzon)) {
              _tmpRzon = null;
            } else {
              _tmpRzon = _cursor.getString(_cursorIndexOfRzon);
            }
            final String _tmpNomCom;
            if (_cursor.isNull(_cursorIndexOfNomCom)) {
              _tmpNomCom = null;
            } else {
              _tmpNomCom = _cursor.getString(_cursorIndexOfNomCom);
            }
            final int _tmpIdLp;
            _tmpIdLp = _cursor.getInt(_cursorIndexOfIdLp);
            final String _tmpLp;
            if (_cursor.isNull(_cursorIndexOfLp)) {
              _tmpLp = null;
            } else {
              _tmpLp = _cursor.getString(_cursorIndexOfLp);
            }
            _result = new VehicleBusinessSync(_tmpIdEmp,_tmpCod,_tmpIdt,_tmpRzon,_tmpNomCom,_tmpIdLp,_tmpLp);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            // plc is filled in after construction, the same way as in the lookup by idEmp.
            _result.setPlc(_tmpPlc);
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
  public Object getVehicleBusinessSync(
      Continuation<? super List<VehicleBusinessSync>> continuation) {
    final String _sql = "Select * From VehicleBusinessSync";
    // There are no placeholders, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<VehicleBusinessSync>>() {
      @Override
      public List<VehicleBusinessSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfIdt = CursorUtil.getColumnIndexOrThrow(_cursor, "idt");
          final int _cursorIndexOfRzon = CursorUtil.getColumnIndexOrThrow(_cursor, "rzon");
          final int _cursorIndexOfNomCom = CursorUtil.getColumnIndexOrThrow(_cursor, "nomCom");
          final int _cursorIndexOfIdLp = CursorUtil.getColumnIndexOrThrow(_cursor, "idLp");
          final int _cursorIndexOfLp = CursorUtil.getColumnIndexOrThrow(_cursor, "lp");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          // The list is presized from the cursor's row count. An empty table yields an empty list,
          // never null.
          final List<VehicleBusinessSync> _result = new ArrayList<VehicleBusinessSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VehicleBusinessSync _item;
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            final String _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(_cursorIndexOfCod);
            }
            final String _tmpIdt;
            if (_cursor.isNull(_cursorIndexOfIdt)) {
              _tmpIdt = null;
            } else {
              _tmpIdt = _cursor.getString(_cursorIndexOfIdt);
            }
            final String _tmpRzon;
            if (_cursor.isNull(_cursorIndexOfRzon)) {
              _tmpRzon = null;
            } else {
              _tmpRzon = _cursor.getString(_cursorIndexOfRzon);
            }
            final String _tmpNomCom;
            if (_cursor.isNull(_cursorIndexOfNomCom)) {
              _tmpNomCom = null;
            } else {
              _tmpNomCom = _cursor.getString(_cursorIndexOfNomCom);
            }
            final int _tmpIdLp;
            _tmpIdLp = _cursor.getInt(_cursorIndexOfIdLp);
            final String _tmpLp;
            if (_cursor.isNull(_cursorIndexOfLp)) {
              _tmpLp = null;
            } else {
              _tmpLp = _cursor.getString(_cursorIndexOfLp);
            }
            _item = new VehicleBusinessSync(_tmpIdEmp,_tmpCod,_tmpIdt,_tmpRzon,_tmpNomCom,_tmpIdLp,_tmpLp);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            // plc is set before the item is added, so every list element carries all eight
            // columns.
            _item.setPlc(_tmpPlc);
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

  /**
   * Returns an empty list: no type converters are needed because every column maps directly to an
   * int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
