/*
 * Room data access for the ArticleCategorySync table, whose columns are idCt, ct, idLn and img.
 * Each method passes a Callable to CoroutinesRoom.execute and receives its result through the
 * Continuation, so callers use it from coroutines. The writes are a bulk insert-or-replace and a
 * delete of every row, each in one transaction. The reads return one category by idCt, all
 * categories, or the category of one article, found by joining ArticleSync on idCt. The insertion
 * adapter and the delete statement are created once in the constructor and shared by all calls.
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

import co.jaldenia.abako.abako.data.model.ArticleCategorySync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ArticleCategoryDAO_Impl implements ArticleCategoryDAO {
  private final RoomDatabase __db;

  /**
   * Turns an ArticleCategorySync into the four values bound to its insert statement.
   */
  private final EntityInsertionAdapter<ArticleCategorySync> __insertionAdapterOfArticleCategorySync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleCategory;

  public ArticleCategoryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleCategorySync = new EntityInsertionAdapter<ArticleCategorySync>(__db) {
      @Override
      public String createQuery() {
        // A row whose key clashes with a stored row replaces that row rather than failing the
        // batch.
        return "INSERT OR REPLACE INTO `ArticleCategorySync` (`idCt`,`ct`,`idLn`,`img`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleCategorySync value) {
        // Placeholders follow the column list: 1 is idCt, 2 is ct, 3 is idLn and 4 is img. The two
        // strings bind as NULL when null, and the ints always bind as numbers.
        stmt.bindLong(1, value.getIdCt());
        if (value.getCt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCt());
        }
        stmt.bindLong(3, value.getIdLn());
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImg());
        }
      }
    };
    // Reused across calls, so each delete acquires it and must release it afterwards.
    this.__preparedStmtOfDeleteArticleCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ArticleCategorySync";
        return _query;
      }
    };
  }

  @Override
  public Object insertArticleCategoriesSync(final List<ArticleCategorySync> categories,
      final Continuation<? super Unit> continuation) {
    // The true argument marks this as a write that Room runs in its transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The list is inserted in one transaction. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back every row of the list. An empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleCategorySync.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteArticleCategory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in finally after endTransaction, so the
        // pooled statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleCategory.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteArticleCategory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getArticleCategorySyncId(final int idCt,
      final Continuation<? super ArticleCategorySync> continuation) {
    // Matches the idCt column, and when several rows match only the first is used below.
    final String _sql = "Select * From ArticleCategorySync Where idCt = ?";
    // A pooled query object with one argument slot, released in finally once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCt);
    // Cancelling the calling coroutine fires this signal and stops the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleCategorySync>() {
      @Override
      public ArticleCategorySync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before any row is read, and a missing column
          // throws instead of returning -1.
          final int _cursorIndexOfIdCt = CursorUtil.getColumnIndexOrThrow(_cursor, "idCt");
          final int _cursorIndexOfCt = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
          final int _cursorIndexOfIdLn = CursorUtil.getColumnIndexOrThrow(_cursor, "idLn");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final ArticleCategorySync _result;
          // With no row the result is null; for example, asking for an idCt of 12 when none is
          // stored returns null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdCt;
            _tmpIdCt = _cursor.getInt(_cursorIndexOfIdCt);
            final String _tmpCt;
            // Only the text columns ct and img can come back as null, while idCt and idLn are read
            // as ints.
            if (_cursor.isNull(_cursorIndexOfCt)) {
              _tmpCt = null;
            } else {
              _tmpCt = _cursor.getString(_cursorIndexOfCt);
            }
            final int _tmpIdLn;
            _tmpIdLn = _cursor.getInt(_cursorIndexOfIdLn);
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _result = new ArticleCategorySync(_tmpIdCt,_tmpCt,_tmpIdLn,_tmpImg);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getArticleCategorySync(
      final Continuation<? super List<ArticleCategorySync>> continuation) {
    final String _sql = "Select * From ArticleCategorySync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleCategorySync>>() {
      @Override
      public List<ArticleCategorySync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCt = CursorUtil.getColumnIndexOrThrow(_cursor, "idCt");
          final int _cursorIndexOfCt = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
          final int _cursorIndexOfIdLn = CursorUtil.getColumnIndexOrThrow(_cursor, "idLn");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          // Sized from the row count, so an empty table returns an empty list rather than null.
          final List<ArticleCategorySync> _result = new ArrayList<ArticleCategorySync>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once.
          while(_cursor.moveToNext()) {
            final ArticleCategorySync _item;
            final int _tmpIdCt;
            _tmpIdCt = _cursor.getInt(_cursorIndexOfIdCt);
            final String _tmpCt;
            if (_cursor.isNull(_cursorIndexOfCt)) {
              _tmpCt = null;
            } else {
              _tmpCt = _cursor.getString(_cursorIndexOfCt);
            }
            final int _tmpIdLn;
            _tmpIdLn = _cursor.getInt(_cursorIndexOfIdLn);
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _item = new ArticleCategorySync(_tmpIdCt,_tmpCt,_tmpIdLn,_tmpImg);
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
   * Looks up a category through one of its articles rather than by the category's own id.
   */
  @Override
  public Object getArticleCategorySyncIdArt(final int idArt,
      final Continuation<? super ArticleCategorySync> continuation) {
    // This is an inner join, so a category comes back only when some ArticleSync row has this
    // idArt and shares the category's idCt. An article with no category, or an idArt with no
    // article, gives null.
    final String _sql = "Select * From ArticleCategorySync INNER JOIN ArticleSync ON ArticleSync.idCt = ArticleCategorySync.idCt Where ArticleSync.idArt = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idArt);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read-only query, so the false flag runs it without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleCategorySync>() {
      @Override
      public ArticleCategorySync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdCt = CursorUtil.getColumnIndexOrThrow(_cursor, "idCt");
          final int _cursorIndexOfCt = CursorUtil.getColumnIndexOrThrow(_cursor, "ct");
          final int _cursorIndexOfIdLn = CursorUtil.getColumnIndexOrThrow(_cursor, "idLn");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfIdCt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "idCt");
          final int _cursorIndexOfImg_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final ArticleCategorySync _result;
          if(_cursor.moveToFirst()) {
            final int _tmpIdCt;
            _tmpIdCt = _cursor.getInt(_cursorIndexOfIdCt);
            final String _tmpCt;
            if (_cursor.isNull(_cursorIndexOfCt)) {
              _tmpCt = null;
            } else {
              _tmpCt = _cursor.getString(_cursorIndexOfCt);
            }
            final int _tmpIdLn;
            _tmpIdLn = _cursor.getInt(_cursorIndexOfIdLn);
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final int _tmpIdCt_1;
            _tmpIdCt_1 = _cursor.getInt(_cursorIndexOfIdCt_1);
            final String _tmpImg_1;
            if (_cursor.isNull(_cursorIndexOfImg_1)) {
              _tmpImg_1 = null;
            } else {
              _tmpImg_1 = _cursor.getString(_cursorIndexOfImg_1);
            }
            _result = new ArticleCategorySync(_tmpIdCt,_tmpCt,_tmpIdLn,_tmpImg);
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
   * Returns an empty list because these columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
