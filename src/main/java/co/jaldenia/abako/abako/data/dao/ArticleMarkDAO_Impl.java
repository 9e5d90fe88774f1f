/*
 * Stores and reads ArticleMarkSync rows, each made of the columns idMc, mc and img, in a Room
 * database. Each public method wraps its work in a Callable and passes it to
 * CoroutinesRoom.execute together with the caller's Continuation, which resumes with the result.
 * The two writes run inside transactions on the shared RoomDatabase: a batch insert-or-replace,
 * and a delete of every row. The two reads run a SELECT, copy each cursor row into a new
 * ArticleMarkSync, and close their resources in finally blocks. The insertion adapter and the
 * delete statement are built once in the constructor and reused; the read queries are acquired
 * fresh on each call.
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

import co.jaldenia.abako.abako.data.model.ArticleMarkSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleMarkDAO_Impl implements ArticleMarkDAO {
  // Every statement, query and transaction in this class runs against this one handle.
  private final RoomDatabase __db;

  // Reused by each batch insert: createQuery supplies the SQL and bind fills its three
  // placeholders once per entity.
  private final EntityInsertionAdapter<ArticleMarkSync> __insertionAdapterOfArticleMarkSync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteArticleMark;

  public ArticleMarkDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleMarkSync = new EntityInsertionAdapter<ArticleMarkSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: if a new row clashes with an existing row on a unique or primary key, SQLite
        // drops the old row and inserts the new one instead of failing, so inserting the same
        // marks again overwrites them.
        return "INSERT OR REPLACE INTO `ArticleMarkSync` (`idMc`,`mc`,`img`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleMarkSync value) {
        // Placeholders are 1-based. The int id widens to long, so no range is lost.
        stmt.bindLong(1, value.getIdMc());
        // A null string has to go through bindNull, so a null mc or img is stored as SQL NULL, and
        // the queries below read it back as null.
        if (value.getMc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMc());
        }
        if (value.getImg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImg());
        }
      }
    };
    // One statement object is shared by all calls; deleteArticleMark acquires it and gives it
    // back.
    this.__preparedStmtOfDeleteArticleMark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ArticleMarkSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertArticleMarksSync(final List<ArticleMarkSync> marks,
      Continuation<? super Unit> continuation) {
    // true runs the Callable in Room's transaction context, and the continuation resumes with
    // Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All of marks is inserted inside one transaction. If any insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back the whole list. An
          // empty list commits with no change.
          __insertionAdapterOfArticleMarkSync.insert(marks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteArticleMark(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticleMark.acquire();
        __db.beginTransaction();
        try {
          // The statement has no WHERE clause, so it empties the whole table.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteArticleMark.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getArticleMarkSyncId(final int idMc, Continuation<? super ArticleMarkSync> continuation) {
    final String _sql = "Select * From ArticleMarkSync Where idMc = ?";
    // A pooled query with one bind slot. It must be released only after its cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMc);
    // Lets cancelling the calling coroutine abort the running SELECT.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleMarkSync>() {
      @Override
      public ArticleMarkSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if the result set lacks this column, instead of returning -1.
          final int _cursorIndexOfIdMc = CursorUtil.getColumnIndexOrThrow(_cursor, "idMc");
          final int _cursorIndexOfMc = CursorUtil.getColumnIndexOrThrow(_cursor, "mc");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final ArticleMarkSync _result;
          // Only the first row is mapped, and no match gives null. For example, asking for idMc 7
          // when no row 7 exists resumes the continuation with null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdMc;
            _tmpIdMc = _cursor.getInt(_cursorIndexOfIdMc);
            final String _tmpMc;
            if (_cursor.isNull(_cursorIndexOfMc)) {
              _tmpMc = null;
            } else {
              _tmpMc = _cursor.getString(_cursorIndexOfMc);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _result = new ArticleMarkSync(_tmpIdMc,_tmpMc,_tmpImg);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes before the query returns to the pool, and both steps run whether
          // mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getArticleMarkSync(Continuation<? super List<ArticleMarkSync>> continuation) {
    final String _sql = "Select * From ArticleMarkSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleMarkSync>>() {
      @Override
      public List<ArticleMarkSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdMc = CursorUtil.getColumnIndexOrThrow(_cursor, "idMc");
          final int _cursorIndexOfMc = CursorUtil.getColumnIndexOrThrow(_cursor, "mc");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<ArticleMarkSync> _result = new ArrayList<ArticleMarkSync>(_cursor.getCount());
          // The cursor starts before the first row, so the loop visits each row once. The order is
          // whatever SQLite returns, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final ArticleMarkSync _item;
            final int _tmpIdMc;
            _tmpIdMc = _cursor.getInt(_cursorIndexOfIdMc);
            final String _tmpMc;
            if (_cursor.isNull(_cursorIndexOfMc)) {
              _tmpMc = null;
            } else {
              _tmpMc = _cursor.getString(_cursorIndexOfMc);
            }
            final String _tmpImg;
            if (_cursor.isNull(_cursorIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _cursor.getString(_cursorIndexOfImg);
            }
            _item = new ArticleMarkSync(_tmpIdMc,_tmpMc,_tmpImg);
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

  // Empty because every column maps straight to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
