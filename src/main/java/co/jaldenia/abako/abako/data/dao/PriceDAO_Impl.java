/*
 * Keeps price rows in the PriceSync table through Room. It supports a bulk upsert of six-column
 * rows, deletion of every row, a lookup by idLp, and a full listing. Each operation is a Callable
 * run through CoroutinesRoom.execute with the caller's Continuation. Write paths set the
 * in-transaction flag and explicitly begin, mark successful and end their transaction. Read paths
 * pass a cancellation signal instead. The insertion adapter and the delete statement are built in
 * the constructor and shared, while queries are acquired per call and released together with the
 * cursor in finally.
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

import co.jaldenia.abako.abako.data.model.PriceSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PriceDAO_Impl implements PriceDAO {
  private final RoomDatabase __db;

  // Used for every insertPricesSync call. OR REPLACE swaps in the new row when a uniqueness
  // constraint collides, so re-sending a price overwrites it.
  private final EntityInsertionAdapter<PriceSync> __insertionAdapterOfPriceSync;

  // One compiled DELETE for the whole table, borrowed with acquire and returned with release.
  private final SharedSQLiteStatement __preparedStmtOfDeletePrice;

  public PriceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPriceSync = new EntityInsertionAdapter<PriceSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PriceSync` (`idLp`,`idArt`,`um`,`pv`,`conv`,`ps`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PriceSync value) {
        // The binding order must match the column list in createQuery: idLp, idArt, um, pv, conv,
        // ps.
        stmt.bindLong(1, value.getIdLp());
        stmt.bindLong(2, value.getIdArt());
        // um is the only nullable field and is written as SQL NULL when absent.
        if (value.getUm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUm());
        }
        // pv, conv and ps are bound as doubles and so keep fractional values.
        stmt.bindDouble(4, value.getPv());
        stmt.bindDouble(5, value.getConv());
        stmt.bindDouble(6, value.getPs());
      }
    };
    this.__preparedStmtOfDeletePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PriceSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertPricesSync(final List<PriceSync> prices, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The list is inserted atomically. An exception on any price skips
        // setTransactionSuccessful, and endTransaction then rolls back all rows from this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPriceSync.insert(prices);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePrice(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before beginTransaction and given back in finally after
        // endTransaction, so it is never left checked out.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrice.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePrice.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPriceSyncId(final int idLp, Continuation<? super PriceSync> continuation) {
    final String _sql = "Select * From PriceSync Where idLp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only idLp is bound. Rows sharing that idLp but differing in idArt all satisfy the WHERE
    // clause.
    _statement.bindLong(_argIndex, idLp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PriceSync>() {
      @Override
      public PriceSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name, since SELECT * fixes no order. A missing column throws.
          final int _cursorIndexOfIdLp = CursorUtil.getColumnIndexOrThrow(_cursor, "idLp");
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfPv = CursorUtil.getColumnIndexOrThrow(_cursor, "pv");
          final int _cursorIndexOfConv = CursorUtil.getColumnIndexOrThrow(_cursor, "conv");
          final int _cursorIndexOfPs = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
          final PriceSync _result;
          // Only the first row is kept, so with several rows for one idLp the returned one is
          // whichever the unordered query yields first. With no row, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdLp;
            _tmpIdLp = _cursor.getInt(_cursorIndexOfIdLp);
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpUm;
            if (_cursor.isNull(_cursorIndexOfUm)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(_cursorIndexOfUm);
            }
            final double _tmpPv;
            _tmpPv = _cursor.getDouble(_cursorIndexOfPv);
            final double _tmpConv;
            _tmpConv = _cursor.getDouble(_cursorIndexOfConv);
            final double _tmpPs;
            _tmpPs = _cursor.getDouble(_cursorIndexOfPs);
            _result = new PriceSync(_tmpIdLp,_tmpIdArt,_tmpUm,_tmpPv,_tmpConv,_tmpPs);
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
  public Object getPriceSync(Continuation<? super List<PriceSync>> continuation) {
    // There is no WHERE or ORDER BY clause, so every price is returned in whatever order SQLite
    // yields.
    final String _sql = "Select * From PriceSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PriceSync>>() {
      @Override
      public List<PriceSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLp = CursorUtil.getColumnIndexOrThrow(_cursor, "idLp");
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfPv = CursorUtil.getColumnIndexOrThrow(_cursor, "pv");
          final int _cursorIndexOfConv = CursorUtil.getColumnIndexOrThrow(_cursor, "conv");
          final int _cursorIndexOfPs = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
          // Sized to the cursor count. An empty table gives an empty list, not null.
          final List<PriceSync> _result = new ArrayList<PriceSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PriceSync _item;
            final int _tmpIdLp;
            _tmpIdLp = _cursor.getInt(_cursorIndexOfIdLp);
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpUm;
            if (_cursor.isNull(_cursorIndexOfUm)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(_cursorIndexOfUm);
            }
            final double _tmpPv;
            _tmpPv = _cursor.getDouble(_cursorIndexOfPv);
            final double _tmpConv;
            _tmpConv = _cursor.getDouble(_cursorIndexOfConv);
            final double _tmpPs;
            _tmpPs = _cursor.getDouble(_cursorIndexOfPs);
            // The constructor arguments follow the same field order used when binding inserts.
            _item = new PriceSync(_tmpIdLp,_tmpIdArt,_tmpUm,_tmpPv,_tmpConv,_tmpPs);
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

  // No type converters are required, because every field is an int, a String or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
