/*
 * Stores and reads reason rows in the ReasonSync table through a Room database. insertAllReasons
 * writes a whole list in one blocking transaction and overwrites rows that clash on a key.
 * getReasonSync returns a Flow that runs its query again whenever Room reports a change to the
 * ReasonSync table, and it sorts the rows by description. Both methods share one RoomDatabase and
 * the one insertion adapter built in the constructor.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.ReasonSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReasonSyncDAO_Impl implements ReasonSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReasonSync> __insertionAdapterOfReasonSync;

  public ReasonSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReasonSync = new EntityInsertionAdapter<ReasonSync>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes any stored row that conflicts on a primary or unique key before
        // inserting, so a row re-sent with an existing key overwrites the old one instead of
        // failing.
        return "INSERT OR REPLACE INTO `ReasonSync` (`idReason`,`reasonDescription`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReasonSync value) {
        stmt.bindLong(1, value.getIdReason());
        // A null description must go through bindNull, because the string binder only takes
        // non-null text.
        if (value.getReasonDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReasonDescription());
        }
      }
    };
  }

  @Override
  public void insertAllReasons(final List<ReasonSync> reasonsSync) {
    // This method blocks the caller and refuses to run inside a suspending transaction. If any row
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole list, so
    // a partial list is never kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReasonSync.insert(reasonsSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ReasonSync>> getReasonSync() {
    final String _sql = "SELECT `ReasonSync`.`idReason` AS `idReason`, `ReasonSync`.`reasonDescription` AS `reasonDescription` FROM ReasonSync ORDER By reasonDescription ASC";
    // The statement lives as long as the Flow, because the callable runs again on every change to
    // ReasonSync. It goes back to Room's pool only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"ReasonSync"}, new Callable<List<ReasonSync>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ReasonSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ReasonSync> _result = new ArrayList<ReasonSync>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReasonSync _item;
            final int _tmpIdReason;
            // Columns are read by position in the SELECT list order, 0 for idReason and 1 for
            // reasonDescription. In SQLite ascending order, rows with a NULL description come
            // first.
            _tmpIdReason = _cursor.getInt(0);
            final String _tmpReasonDescription;
            if (_cursor.isNull(1)) {
              _tmpReasonDescription = null;
            } else {
              _tmpReasonDescription = _cursor.getString(1);
            }
            _item = new ReasonSync(_tmpIdReason,_tmpReasonDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
