/*
 * Room data access for the ArticleAttributeSync table, whose columns are id, idArt and vr. Each
 * method is a Kotlin suspend function: it takes a Continuation, returns Object, and hands its SQL
 * work to CoroutinesRoom.execute, which runs it away from the caller and resumes the continuation
 * with the result. The writes, a bulk insert and a delete of every row, run in a transaction. The
 * reads fetch one row by id or the whole table. The insertion adapter and the delete statement are
 * built once in the constructor and reused by every call.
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

import co.jaldenia.abako.abako.data.model.ArticleAttributeSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ArticleAttributeDAO_Impl implements ArticleAttributeDAO {
  private final RoomDatabase __db;

  /**
   * Binds id, idArt and vr in that order to the three placeholders, and a null vr is stored as SQL
   * NULL.
   */
  private final EntityInsertionAdapter<ArticleAttributeSync> __insertionAdapterOfArticleAttributeSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleAttribute;

  public ArticleAttributeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleAttributeSync = new EntityInsertionAdapter<ArticleAttributeSync>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose key clashes with a stored row overwrites it instead of
        // failing, so reloading rows that are already stored succeeds.
        return "INSERT OR REPLACE INTO `ArticleAttributeSync` (`id`,`idArt`,`vr`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleAttributeSync value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdArt());
        if (value.getVr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVr());
        }
      }
    };
    this.__preparedStmtOfDeleteArticleAttribute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ArticleAttributeSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertArticleAttributesSync(final List<ArticleAttributeSync> attributes,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write that Room runs in its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in under one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole list. An empty list commits with no
        // change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleAttributeSync.insert(attributes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteArticleAttribute(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // the transaction ends, so the next call can reuse it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleAttribute.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteArticleAttribute.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getArticleAttributeSyncId(final int id,
      final Continuation<? super ArticleAttributeSync> continuation) {
    // Returns at most one row. Id matches the id column because SQLite column names ignore case.
    final String _sql = "Select * From ArticleAttributeSync Where Id = ?";
    // The query object comes from a pool sized for one argument, and the finally below returns it
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleAttributeSync>() {
      @Override
      public ArticleAttributeSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfVr = CursorUtil.getColumnIndexOrThrow(_cursor, "vr");
          final ArticleAttributeSync _result;
          // Only the first row is read, and with no match the result is null; for example, asking
          // for an id 7 that is not stored returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpVr;
            if (_cursor.isNull(_cursorIndexOfVr)) {
              _tmpVr = null;
            } else {
              _tmpVr = _cursor.getString(_cursorIndexOfVr);
            }
            _result = new ArticleAttributeSync(_tmpId,_tmpIdArt,_tmpVr);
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
  public Object getArticleAttributeSync(
      final Continuation<? super List<ArticleAttributeSync>> continuation) {
    final String _sql = "Select * From ArticleAttributeSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleAttributeSync>>() {
      @Override
      public List<ArticleAttributeSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfVr = CursorUtil.getColumnIndexOrThrow(_cursor, "vr");
          // The list is presized to the row count, and an empty table yields an empty list, never
          // null.
          final List<ArticleAttributeSync> _result = new ArrayList<ArticleAttributeSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleAttributeSync _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpVr;
            if (_cursor.isNull(_cursorIndexOfVr)) {
              _tmpVr = null;
            } else {
              _tmpVr = _cursor.getString(_cursorIndexOfVr);
            }
            _item = new ArticleAttributeSync(_tmpId,_tmpIdArt,_tmpVr);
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
   * Empty because these column types need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
