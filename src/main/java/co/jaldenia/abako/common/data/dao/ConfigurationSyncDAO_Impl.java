/*
 * Stores ConfigurationSync rows in a Room SQLite table and reads them back through suspend-style
 * methods that take a Kotlin Continuation. Inserting a list and deleting the whole table run as
 * write transactions through CoroutinesRoom.execute, while the lookup by id runs as a cancellable
 * read. The constructor prepares a replacing insert adapter and a reusable delete statement, both
 * tied to the one RoomDatabase that every method shares.
 */
package co.jaldenia.abako.common.data.dao;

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

import co.jaldenia.abako.common.data.model.ConfigurationSync;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationSyncDAO_Impl implements ConfigurationSyncDAO {
  private final RoomDatabase __db;

  // Binds each entity's four columns in order; with INSERT OR REPLACE a row whose configurationId
  // already exists is overwritten instead of raising a conflict.
  private final EntityInsertionAdapter<ConfigurationSync> __insertionAdapterOfConfigurationSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConfigurations;

  public ConfigurationSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigurationSync = new EntityInsertionAdapter<ConfigurationSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ConfigurationSync` (`configurationId`,`description`,`value`,`active`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigurationSync value) {
        stmt.bindLong(1, value.getConfigurationId());
        // Nullable strings are routed to bindNull, so a missing description or value is stored as
        // SQL NULL.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        final int _tmp;
        // SQLite has no boolean type, so active is stored as 1 or 0; getConfigurationById turns it
        // back with != 0.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteConfigurations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConfigurationSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertConfigurations(final List<ConfigurationSync> configurations,
      final Continuation<? super Unit> continuation) {
    // The true argument marks a write run in a transaction context; the explicit begin and end
    // below keep the list insert atomic, so a failure partway through rolls back every row of the
    // batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigurationSync.insert(configurations);
          // Without this call, endTransaction in finally rolls the inserts back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteConfigurations(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it is free for the next delete call even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConfigurations.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteConfigurations.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getConfigurationById(final int configurationId,
      final Continuation<? super ConfigurationSync> continuation) {
    final String _sql = "SELECT * FROM ConfigurationSync WHERE configurationId =?";
    // Acquires a pooled query with one bind slot; configurationId goes to index 1 because SQLite
    // arguments are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, configurationId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read outside a transaction, and the cancellation signal lets the query
    // stop if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConfigurationSync>() {
      @Override
      public ConfigurationSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * does not fix their order; a
          // missing column throws.
          final int _cursorIndexOfConfigurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationId");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final ConfigurationSync _result;
          // Only the first row is read; when no row has the id the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpConfigurationId;
            _tmpConfigurationId = _cursor.getInt(_cursorIndexOfConfigurationId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _result = new ConfigurationSync(_tmpConfigurationId,_tmpDescription,_tmpValue,_tmpActive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool on every path, including
          // exceptions.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed since every column maps to a primitive or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
