/*
 * Keeps ExchangeRateSync records in a Room SQLite table with suspend-style insert, delete-all and
 * read-one methods, each run through CoroutinesRoom.execute with the caller's Continuation. Writes
 * run in transactions on the shared RoomDatabase, and the insert adapter and delete statement are
 * built once in the constructor and reused. The read returns only one row, so callers get a single
 * rate object or null.
 */
package co.jaldenia.abako.common.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.common.data.model.ExchangeRateSync;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExchangeRateSyncDAO_Impl implements ExchangeRateSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExchangeRateSync> __insertionAdapterOfExchangeRateSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExchangeRateSync;

  public ExchangeRateSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExchangeRateSync = new EntityInsertionAdapter<ExchangeRateSync>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, letting SQLite generate the key; a nonzero id
        // is kept and, with INSERT OR REPLACE, overwrites the row that already has it. For
        // example, id 0 adds a new row while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `ExchangeRateSync` (`description`,`initials`,`conversionValue`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExchangeRateSync value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInitials());
        }
        // conversionValue and id are primitives, so they need no null branch.
        stmt.bindDouble(3, value.getConversionValue());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteExchangeRateSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ExchangeRateSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertExchangeRateSync(final ExchangeRateSync exchangeRateSync,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert either commit fully or roll back if it throws.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExchangeRateSync.insert(exchangeRateSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteExchangeRateSync(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement returns for reuse even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExchangeRateSync.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteExchangeRateSync.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getExchangeRateSync(final Continuation<? super ExchangeRateSync> continuation) {
    // LIMIT 1 has no ORDER BY, so with several rows stored no particular row is guaranteed. The
    // columns are aliased in a fixed order so the cursor below reads them by positions 0 to 3.
    final String _sql = "SELECT `ExchangeRateSync`.`description` AS `description`, `ExchangeRateSync`.`initials` AS `initials`, `ExchangeRateSync`.`conversionValue` AS `conversionValue`, `ExchangeRateSync`.`id` AS `id` FROM ExchangeRateSync LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExchangeRateSync>() {
      @Override
      public ExchangeRateSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ExchangeRateSync _result;
          // With an empty table moveToFirst fails and null is returned.
          if(_cursor.moveToFirst()) {
            final String _tmpDescription;
            if (_cursor.isNull(0)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(0);
            }
            final String _tmpInitials;
            if (_cursor.isNull(1)) {
              _tmpInitials = null;
            } else {
              _tmpInitials = _cursor.getString(1);
            }
            final double _tmpConversionValue;
            _tmpConversionValue = _cursor.getDouble(2);
            // The constructor takes only three values, so id is set afterwards from column 3.
            _result = new ExchangeRateSync(_tmpDescription,_tmpInitials,_tmpConversionValue);
            _result.setId(_cursor.getInt(3));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and pooled query are released on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed; every column is a String, double or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
