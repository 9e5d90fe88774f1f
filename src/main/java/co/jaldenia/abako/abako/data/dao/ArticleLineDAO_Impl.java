/*
 * Stores and reads ArticleLineSync rows in the ArticleLineSync table with the same suspending
 * pattern: each method wraps its work in a Callable that CoroutinesRoom.execute runs off the
 * caller's coroutine. Inserts and the table-wide delete run in explicit transactions over the
 * shared database. Reads map each row's four columns into an ArticleLineSync and keep SQL NULL as
 * null for the three text columns.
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

import co.jaldenia.abako.abako.data.model.ArticleLineSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleLineDAO_Impl implements ArticleLineDAO {
  // Database shared by the adapter, the delete statement and every query below.
  private final RoomDatabase __db;

  // Turns one ArticleLineSync into the four bound values of the insert and is reused for every
  // list item.
  private final EntityInsertionAdapter<ArticleLineSync> __insertionAdapterOfArticleLineSync;

  // Reusable statement that empties the table; it is acquired for each call and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleLine;

  public ArticleLineDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleLineSync = new EntityInsertionAdapter<ArticleLineSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a clashing row rather than aborting, so syncing the same line
        // again updates it in place.
        return "INSERT OR REPLACE INTO `ArticleLineSync` (`idLn`,`ln`,`img`,`categories`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleLineSync value) {
        // Index 1 is the int idLn. Indexes 2 to 4 are Strings, bound as SQL NULL when the getter
        // returns null.
        stmt.bindLong(1, value.getIdLn());
        if (value.getLn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLn());
        }
        if (value.getImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImg());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategories());
        }
      }
    };
    this.__preparedStmtOfDeleteArticleLine = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ArticleLineSync";
        return _query;
      }
    };
  }

  // All lines go in under one transaction. A failure on any item skips setTransactionSuccessful
  // and rolls back the whole list, and an empty list writes nothing.
  @Override
  public Object insertArticleLinesSync(final List<ArticleLineSync> articles,
      final Continuation<? super Unit> continuation) {
    // The true flag runs this write on the database's transaction executor; the Object returned is
    // Unit or the suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleLineSync.insert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Takes no id and deletes every row; on an empty table it changes nothing and still returns
  // Unit.
  @Override
  public Object deleteArticleLine(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so a
        // delete that throws still returns the statement for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleLine.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteArticleLine.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the first line whose idLn matches, or null when none does.
  @Override
  public Object getArticleLineSyncId(final int idLn, final Continuation<? super ArticleLineSync> continuation) {
    final String _sql = "Select * From ArticleLineSync Where idLn = ?";
    // One placeholder, bound at index 1 with the requested id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLn);
    // Cancelling the caller's coroutine can abort the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleLineSync>() {
      @Override
      public ArticleLineSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A column missing from the result throws here, before any row is read.
          final int _cursorIndexOfIdLn = CursorUtil.getColumnIndexOrThrow(_cursor, "idLn");
          final int _cursorIndexOfLn = CursorUtil.getColumnIndexOrThrow(_cursor, "ln");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final ArticleLineSync _result;
          // False when no row matches, which gives the null result below.
          if(_cursor.moveToFirst()) {
            final int _tmpIdLn;
            _tmpIdLn = _cursor.getInt(_cursorIndexOfIdLn);
            final String _tmpLn;
            if (_cursor.isNull(_cursorIndexOfLn)) {
              _tmpLn = null;
            } else {
              _tmpLn = _cursor.getString(_cursorIndexOfLn);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _result = new ArticleLineSync(_tmpIdLn,_tmpLn,_tmpImg,_tmpCategories);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to Room's pool even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads all lines; an empty table yields an empty list rather than null.
  @Override
  public Object getArticleLineSync(final Continuation<? super List<ArticleLineSync>> continuation) {
    final String _sql = "Select * From ArticleLineSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleLineSync>>() {
      @Override
      public List<ArticleLineSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdLn = CursorUtil.getColumnIndexOrThrow(_cursor, "idLn");
          final int _cursorIndexOfLn = CursorUtil.getColumnIndexOrThrow(_cursor, "ln");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          // Capacity equals the row count, so the list is filled without resizing.
          final List<ArticleLineSync> _result = new ArrayList<ArticleLineSync>(_cursor.getCount());
          // Each pass maps the current row, and the loop ends once moveToNext moves past the last
          // row.
          while(_cursor.moveToNext()) {
            final ArticleLineSync _item;
            final int _tmpIdLn;
            _tmpIdLn = _cursor.getInt(_cursorIndexOfIdLn);
            final String _tmpLn;
            if (_cursor.isNull(_cursorIndexOfLn)) {
              _tmpLn = null;
            } else {
              _tmpLn = _cursor.getString(_cursorIndexOfLn);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            final String _tmpCategories;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategories = null;
            } else {
              _tmpCategories = _cursor.getString(_cursorIndexOfCategories);
            }
            _item = new ArticleLineSync(_tmpIdLn,_tmpLn,_tmpImg,_tmpCategories);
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

  // Every bound value is an int or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
