/*
 * Caches a client schedule in the ClientProgramacionSync table. It bulk-writes rows, empties the
 * table, and reads rows back either filtered by servicio as a live stream or by idEmp as a one-off
 * list. Writes go through a prepared insertion adapter inside a coroutine transaction, and the
 * delete reuses one shared compiled statement. Both readers look up column indexes by name once,
 * then read all sixteen fields of each row into a ClientProgramacionSync. The stream re-queries
 * whenever Room sees the table change, so an insertAll or deleteAll here pushes fresh results to
 * its collectors.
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

import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientProgramacionSyncDAO_Impl implements ClientProgramacionSyncDAO {
  private final RoomDatabase db;

  // Reused for every insertAll call: one INSERT statement that is re-bound for each entity in the
  // list.
  private final EntityInsertionAdapter<ClientProgramacionSync> __insertionAdapterOfClientProgramacionSync;

  // One compiled DELETE that deleteAll borrows with acquire and must hand back with release so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClientProgramacionSyncDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfClientProgramacionSync = new EntityInsertionAdapter<ClientProgramacionSync>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns map in order to the sixteen bind calls below; INSERT OR REPLACE
        // overwrites a row that clashes on a key rather than failing the whole batch.
        return "INSERT OR REPLACE INTO `ClientProgramacionSync` (`idEmp`,`rzScl`,`nmbCmn`,`idnt`,`cod`,`dir`,`tel`,`ultServ`,`cnto`,`mail`,`idCnl`,`idSeg`,`idZn`,`lon`,`lat`,`servicio`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientProgramacionSync value) {
        // Text fields at positions 2 to 10 are null-checked and bound as NULL when absent; idEmp
        // at 1 and the ids, coordinates and servicio at 11 to 16 are primitives bound directly.
        stmt.bindLong(1, value.getIdEmp());
        if (value.getRzScl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRzScl());
        }
        if (value.getNmbCmn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNmbCmn());
        }
        if (value.getIdnt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdnt());
        }
        if (value.getCod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCod());
        }
        if (value.getDir() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDir());
        }
        if (value.getTel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTel());
        }
        if (value.getUltServ() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUltServ());
        }
        if (value.getCnto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCnto());
        }
        if (value.getMail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMail());
        }
        stmt.bindLong(11, value.getIdCnl());
        stmt.bindLong(12, value.getIdSeg());
        stmt.bindLong(13, value.getIdZn());
        stmt.bindDouble(14, value.getLon());
        stmt.bindDouble(15, value.getLat());
        stmt.bindLong(16, value.getServicio());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes; the lowercase table name still matches because
        // SQLite table names are case-insensitive.
        final String _query = "DELETE FROM clientprogramacionsync";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ClientProgramacionSync> clientsSync,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable in a Room transaction, so a failure on any element leaves
    // none of the list stored; Unit.INSTANCE is the value resumed into the suspended caller.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfClientProgramacionSync.insert(clientsSync);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // Room checks that this blocking call is not made inside a suspending transaction from a
    // thread other than the one running that transaction.
    db.assertNotSuspendingTransaction();
    // The borrowed statement is released in finally, after endTransaction, so it returns to reuse
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // The count of removed rows is dropped because deleteAll returns nothing; on an empty table
      // the statement simply removes nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<ClientProgramacionSync>> getCliente(final int id) {
    // DISTINCT drops rows equal in all sixteen columns, so an exact duplicate appears once;
    // servicio is the only filter.
    final String _sql = "SELECT DISTINCT * FROM clientprogramacionsync WHERE servicio=? ";
    // The pooled query holder is sized for one argument and is not released after a run, because
    // the flow may re-run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // false means no transaction; naming clientprogramacionsync registers the flow with Room's
    // invalidation tracking, so each committed change to that table re-runs call() and emits a new
    // list.
    return CoroutinesRoom.createFlow(db, false, new String[]{"clientprogramacionsync"}, new Callable<List<ClientProgramacionSync>>() {
      @Override
      public List<ClientProgramacionSync> call() throws Exception {
        // Each emission opens its own cursor and closes it in finally, so no cursor outlives one
        // run.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are resolved once per query rather than per row; getColumnIndexOrThrow throws
          // if a named column is absent from the result.
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfRzScl = CursorUtil.getColumnIndexOrThrow(_cursor, "rzScl");
          final int _cursorIndexOfNmbCmn = CursorUtil.getColumnIndexOrThrow(_cursor, "nmbCmn");
          final int _cursorIndexOfIdnt = CursorUtil.getColumnIndexOrThrow(_cursor, "idnt");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfDir = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
          final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
          final int _cursorIndexOfUltServ = CursorUtil.getColumnIndexOrThrow(_cursor, "ultServ");
          final int _cursorIndexOfCnto = CursorUtil.getColumnIndexOrThrow(_cursor, "cnto");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfIdCnl = CursorUtil.getColumnIndexOrThrow(_cursor, "idCnl");
          final int _cursorIndexOfIdSeg = CursorUtil.getColumnIndexOrThrow(_cursor, "idSeg");
          final int _cursorIndexOfIdZn = CursorUtil.getColumnIndexOrThrow(_cursor, "idZn");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "servicio");
          // Presized with getCount to avoid regrowth; when no row has the given servicio the loop
          // never runs and an empty list is emitted, not null.
          final List<ClientProgramacionSync> _result = new ArrayList<ClientProgramacionSync>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ClientProgramacionSync _item;
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            final String _tmpRzScl;
            // Each nullable text column goes through isNull first, so a stored NULL becomes null
            // in the entity explicitly.
            if (_cursor.isNull(_cursorIndexOfRzScl)) {
              _tmpRzScl = null;
            } else {
              _tmpRzScl = _cursor.getString(_cursorIndexOfRzScl);
            }
            final String _tmpNmbCmn;
            if (_cursor.isNull(_cursorIndexOfNmbCmn)) {
              _tmpNmbCmn = null;
            } else {
              _tmpNmbCmn = _cursor.getString(_cursorIndexOfNmbCmn);
            }
            final String _tmpIdnt;
            if (_cursor.isNull(_cursorIndexOfIdnt)) {
              _tmpIdnt = null;
            } else {
              _tmpIdnt = _cursor.getString(_cursorIndexOfIdnt);
            }
            final String _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(_cursorIndexOfCod);
            }
            final String _tmpDir;
            if (_cursor.isNull(_cursorIndexOfDir)) {
              _tmpDir = null;
            } else {
              _tmpDir = _cursor.getString(_cursorIndexOfDir);
            }
            final String _tmpTel;
            if (_cursor.isNull(_cursorIndexOfTel)) {
              _tmpTel = null;
            } else {
              _tmpTel = _cursor.getString(_cursorIndexOfTel);
            }
            final String _tmpUltServ;
            if (_cursor.isNull(_cursorIndexOfUltServ)) {
              _tmpUltServ = null;
            } else {
              _tmpUltServ = _cursor.getString(_cursorIndexOfUltServ);
            }
            final String _tmpCnto;
            if (_cursor.isNull(_cursorIndexOfCnto)) {
              _tmpCnto = null;
            } else {
              _tmpCnto = _cursor.getString(_cursorIndexOfCnto);
            }
            final String _tmpMail;
            if (_cursor.isNull(_cursorIndexOfMail)) {
              _tmpMail = null;
            } else {
              _tmpMail = _cursor.getString(_cursorIndexOfMail);
            }
            // The integer and double columns are read with no null check, matching their
            // unconditional bind on insert.
            final int _tmpIdCnl;
            _tmpIdCnl = _cursor.getInt(_cursorIndexOfIdCnl);
            final int _tmpIdSeg;
            _tmpIdSeg = _cursor.getInt(_cursorIndexOfIdSeg);
            final int _tmpIdZn;
            _tmpIdZn = _cursor.getInt(_cursorIndexOfIdZn);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final int _tmpServicio;
            _tmpServicio = _cursor.getInt(_cursorIndexOfServicio);
            // Arguments follow the same sixteen-column order as the insert; adding a column means
            // changing the query, the bind step and both readers together.
            _item = new ClientProgramacionSync(_tmpIdEmp,_tmpRzScl,_tmpNmbCmn,_tmpIdnt,_tmpCod,_tmpDir,_tmpTel,_tmpUltServ,_tmpCnto,_tmpMail,_tmpIdCnl,_tmpIdSeg,_tmpIdZn,_tmpLon,_tmpLat,_tmpServicio);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ClientProgramacionSync> getClienteById(final int id) {
    // Unlike getCliente this is a blocking one-shot read without DISTINCT: every row with that
    // idEmp is returned, and an id with no row gives an empty list.
    final String _sql = "SELECT * FROM clientprogramacionsync WHERE idEmp=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // DBUtil.query also rejects the main thread unless the database was built to allow main-thread
    // queries, so callers must run this off it.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Same name-based lookup and row mapping as the stream in getCliente; keep the two identical
      // when columns change.
      final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
      final int _cursorIndexOfRzScl = CursorUtil.getColumnIndexOrThrow(_cursor, "rzScl");
      final int _cursorIndexOfNmbCmn = CursorUtil.getColumnIndexOrThrow(_cursor, "nmbCmn");
      final int _cursorIndexOfIdnt = CursorUtil.getColumnIndexOrThrow(_cursor, "idnt");
      final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
      final int _cursorIndexOfDir = CursorUtil.getColumnIndexOrThrow(_cursor, "dir");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfUltServ = CursorUtil.getColumnIndexOrThrow(_cursor, "ultServ");
      final int _cursorIndexOfCnto = CursorUtil.getColumnIndexOrThrow(_cursor, "cnto");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfIdCnl = CursorUtil.getColumnIndexOrThrow(_cursor, "idCnl");
      final int _cursorIndexOfIdSeg = CursorUtil.getColumnIndexOrThrow(_cursor, "idSeg");
      final int _cursorIndexOfIdZn = CursorUtil.getColumnIndexOrThrow(_cursor, "idZn");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfServicio = CursorUtil.getColumnIndexOrThrow(_cursor, "servicio");
      final List<ClientProgramacionSync> _result = new ArrayList<ClientProgramacionSync>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ClientProgramacionSync _item;
        final int _tmpIdEmp;
        _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
        final String _tmpRzScl;
        if (_cursor.isNull(_cursorIndexOfRzScl)) {
          _tmpRzScl = null;
        } else {
          _tmpRzScl = _cursor.getString(_cursorIndexOfRzScl);
        }
        final String _tmpNmbCmn;
        if (_cursor.isNull(_cursorIndexOfNmbCmn)) {
          _tmpNmbCmn = null;
        } else {
          _tmpNmbCmn = _cursor.getString(_cursorIndexOfNmbCmn);
        }
        final String _tmpIdnt;
        if (_cursor.isNull(_cursorIndexOfIdnt)) {
          _tmpIdnt = null;
        } else {
          _tmpIdnt = _cursor.getString(_cursorIndexOfIdnt);
        }
        final String _tmpCod;
        if (_cursor.isNull(_cursorIndexOfCod)) {
          _tmpCod = null;
        } else {
          _tmpCod = _cursor.getString(_cursorIndexOfCod);
        }
        final String _tmpDir;
        if (_cursor.isNull(_cursorIndexOfDir)) {
          _tmpDir = null;
        } else {
          _tmpDir = _cursor.getString(_cursorIndexOfDir);
        }
        final String _tmpTel;
        if (_cursor.isNull(_cursorIndexOfTel)) {
          _tmpTel = null;
        } else {
          _tmpTel = _cursor.getString(_cursorIndexOfTel);
        }
        final String _tmpUltServ;
        if (_cursor.isNull(_cursorIndexOfUltServ)) {
          _tmpUltServ = null;
        } else {
          _tmpUltServ = _cursor.getString(_cursorIndexOfUltServ);
        }
        final String _tmpCnto;
        if (_cursor.isNull(_cursorIndexOfCnto)) {
          _tmpCnto = null;
        } else {
          _tmpCnto = _cursor.getString(_cursorIndexOfCnto);
        }
        final String _tmpMail;
        if (_cursor.isNull(_cursorIndexOfMail)) {
          _tmpMail = null;
        } else {
          _tmpMail = _cursor.getString(_cursorIndexOfMail);
        }
        final int _tmpIdCnl;
        _tmpIdCnl = _cursor.getInt(_cursorIndexOfIdCnl);
        final int _tmpIdSeg;
        _tmpIdSeg = _cursor.getInt(_cursorIndexOfIdSeg);
        final int _tmpIdZn;
        _tmpIdZn = _cursor.getInt(_cursorIndexOfIdZn);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final int _tmpServicio;
        _tmpServicio = _cursor.getInt(_cursorIndexOfServicio);
        _item = new ClientProgramacionSync(_tmpIdEmp,_tmpRzScl,_tmpNmbCmn,_tmpIdnt,_tmpCod,_tmpDir,_tmpTel,_tmpUltServ,_tmpCnto,_tmpMail,_tmpIdCnl,_tmpIdSeg,_tmpIdZn,_tmpLon,_tmpLat,_tmpServicio);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, both in finally, so a mapping
      // failure still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is a primitive or a String that SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
