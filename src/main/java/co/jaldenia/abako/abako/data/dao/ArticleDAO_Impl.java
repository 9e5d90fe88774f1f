/*
 * Stores and reads ArticleSync rows in the ArticleSync table of a Room database, and every
 * operation runs as a suspending call through CoroutinesRoom.execute. The constructor builds one
 * insertion adapter and two reusable delete statements over the shared database. The methods hand
 * these, or a freshly acquired query, to a Callable that runs off the caller's coroutine. Writes
 * wrap their statement in an explicit transaction, so a failure rolls back. Reads map each cursor
 * row, column by column, into an ArticleSync and turn SQL NULL into null only for the text
 * columns.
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

import co.jaldenia.abako.abako.data.model.ArticleSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDAO_Impl implements ArticleDAO {
  // Database that the adapter and both statements are bound to; every transaction below begins and
  // ends on it.
  private final RoomDatabase __db;

  // Binds one ArticleSync into the twelve-placeholder insert and is reused for every item passed
  // to insertArticlesSync.
  private final EntityInsertionAdapter<ArticleSync> __insertionAdapterOfArticleSync;

  // Compiled once and handed out by acquire; each caller must release it so the next call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteArticle;

  // Follows the same acquire and release pattern as the single-row delete, for the statement that
  // empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllArticles;

  public ArticleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleSync = new EntityInsertionAdapter<ArticleSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique column overwrite the
        // stored row instead of failing the batch, so sending the same article again updates it.
        return "INSERT OR REPLACE INTO `ArticleSync` (`idArt`,`codArt`,`art`,`idMc`,`idCt`,`iva`,`dsct`,`otImp`,`emb`,`car`,`img`,`categories`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleSync value) {
        // Placeholder indexes are 1-based and follow the column order of the insert text. Ints and
        // doubles are bound directly, while each String is checked first because a null must be
        // sent as SQL NULL.
        stmt.bindLong(1, value.getIdArt());
        if (value.getCodArt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodArt());
        }
        if (value.getArt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArt());
        }
        stmt.bindLong(4, value.getIdMc());
        stmt.bindLong(5, value.getIdCt());
        stmt.bindDouble(6, value.getIva());
        stmt.bindDouble(7, value.getDsct());
        stmt.bindDouble(8, value.getOtImp());
        stmt.bindDouble(9, value.getEmb());
        if (value.getCar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCar());
        }
        if (value.getImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImg());
        }
        if (value.getCategories() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategories());
        }
      }
    };
    this.__preparedStmtOfDeleteArticle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so IdArt here refers to the idArt
        // column.
        final String _query = "Delete FROM ArticleSync Where IdArt = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM ArticleSync";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction. If any row fails, setTransactionSuccessful is
  // never reached and endTransaction rolls back the entire batch; an empty list commits an empty
  // transaction. For example, with three articles where the second shares a key with a stored row
  // and the other two are new, the table gains two rows and the second article replaces its old
  // copy.
  @Override
  public Object insertArticlesSync(final List<ArticleSync> articles,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write, so it runs on the database's transaction executor. The
    // returned Object is either Unit or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfArticleSync.insert(articles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose idArt equals the argument; an id with no matching row deletes nothing
  // and still completes normally.
  @Override
  public Object deleteArticle(final int idArt, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteArticle.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idArt);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteArticle.release(_stmt);
        }
      }
    }, continuation);
  }

  // Although it shares its name with the id-taking overload, this overload takes no id and empties
  // the table.
  @Override
  public Object deleteArticle(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllArticles.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllArticles.release(_stmt);
        }
      }
    }, continuation);
  }

  // Looks up one article by idArt and resumes the caller with it, or with null when no row
  // matches. If several rows matched, only the first would be returned.
  @Override
  public Object getArticleSyncId(final int idArt, final Continuation<? super ArticleSync> continuation) {
    final String _sql = "Select * From ArticleSync Where idArt = ?";
    // The second argument is the number of ? placeholders, here one, which is bound next at index
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idArt);
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False marks this as a read, so no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ArticleSync>() {
      @Override
      public ArticleSync call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before any row is read; a missing column
          // throws rather than reading the wrong field.
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfCodArt = CursorUtil.getColumnIndexOrThrow(_cursor, "codArt");
          final int _cursorIndexOfArt = CursorUtil.getColumnIndexOrThrow(_cursor, "art");
          final int _cursorIndexOfIdMc = CursorUtil.getColumnIndexOrThrow(_cursor, "idMc");
          final int _cursorIndexOfIdCt = CursorUtil.getColumnIndexOrThrow(_cursor, "idCt");
          final int _cursorIndexOfIva = CursorUtil.getColumnIndexOrThrow(_cursor, "iva");
          final int _cursorIndexOfDsct = CursorUtil.getColumnIndexOrThrow(_cursor, "dsct");
          final int _cursorIndexOfOtImp = CursorUtil.getColumnIndexOrThrow(_cursor, "otImp");
          final int _cursorIndexOfEmb = CursorUtil.getColumnIndexOrThrow(_cursor, "emb");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final ArticleSync _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpCodArt;
            // Text columns are null-checked, so a stored NULL comes back as null instead of going
            // through getString.
            if (_cursor.isNull(_cursorIndexOfCodArt)) {
              _tmpCodArt = null;
            } else {
              _tmpCodArt = _cursor.getString(_cursorIndexOfCodArt);
            }
            final String _tmpArt;
            if (_cursor.isNull(_cursorIndexOfArt)) {
              _tmpArt = null;
            } else {
              _tmpArt = _cursor.getString(_cursorIndexOfArt);
            }
            final int _tmpIdMc;
            _tmpIdMc = _cursor.getInt(_cursorIndexOfIdMc);
            final int _tmpIdCt;
            _tmpIdCt = _cursor.getInt(_cursorIndexOfIdCt);
            final double _tmpIva;
            _tmpIva = _cursor.getDouble(_cursorIndexOfIva);
            final double _tmpDsct;
            _tmpDsct = _cursor.getDouble(_cursorIndexOfDsct);
            final double _tmpOtImp;
            _tmpOtImp = _cursor.getDouble(_cursorIndexOfOtImp);
            final double _tmpEmb;
            _tmpEmb = _cursor.getDouble(_cursorIndexOfEmb);
            final String _tmpCar;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmpCar = null;
            } else {
              _tmpCar = _cursor.getString(_cursorIndexOfCar);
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
            // The arguments follow the same twelve-column order used by the insert binding.
            _result = new ArticleSync(_tmpIdArt,_tmpCodArt,_tmpArt,_tmpIdMc,_tmpIdCt,_tmpIva,_tmpDsct,_tmpOtImp,_tmpEmb,_tmpCar,_tmpImg,_tmpCategories);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released back to Room's pool whether mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every article; an empty table gives an empty list, never null.
  @Override
  public Object getArticleSync(final Continuation<? super List<ArticleSync>> continuation) {
    final String _sql = "Select * From ArticleSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ArticleSync>>() {
      @Override
      public List<ArticleSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfCodArt = CursorUtil.getColumnIndexOrThrow(_cursor, "codArt");
          final int _cursorIndexOfArt = CursorUtil.getColumnIndexOrThrow(_cursor, "art");
          final int _cursorIndexOfIdMc = CursorUtil.getColumnIndexOrThrow(_cursor, "idMc");
          final int _cursorIndexOfIdCt = CursorUtil.getColumnIndexOrThrow(_cursor, "idCt");
          final int _cursorIndexOfIva = CursorUtil.getColumnIndexOrThrow(_cursor, "iva");
          final int _cursorIndexOfDsct = CursorUtil.getColumnIndexOrThrow(_cursor, "dsct");
          final int _cursorIndexOfOtImp = CursorUtil.getColumnIndexOrThrow(_cursor, "otImp");
          final int _cursorIndexOfEmb = CursorUtil.getColumnIndexOrThrow(_cursor, "emb");
          final int _cursorIndexOfCar = CursorUtil.getColumnIndexOrThrow(_cursor, "car");
          final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          // getCount presizes the list to the row count, so 40 rows give a capacity of 40 and
          // adding never grows the list.
          final List<ArticleSync> _result = new ArrayList<ArticleSync>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last.
          while(_cursor.moveToNext()) {
            final ArticleSync _item;
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpCodArt;
            if (_cursor.isNull(_cursorIndexOfCodArt)) {
              _tmpCodArt = null;
            } else {
              _tmpCodArt = _cursor.getString(_cursorIndexOfCodArt);
            }
            final String _tmpArt;
            if (_cursor.isNull(_cursorIndexOfArt)) {
              _tmpArt = null;
            } else {
              _tmpArt = _cursor.getString(_cursorIndexOfArt);
            }
            final int _tmpIdMc;
            _tmpIdMc = _cursor.getInt(_cursorIndexOfIdMc);
            final int _tmpIdCt;
            _tmpIdCt = _cursor.getInt(_cursorIndexOfIdCt);
            final double _tmpIva;
            _tmpIva = _cursor.getDouble(_cursorIndexOfIva);
            final double _tmpDsct;
            _tmpDsct = _cursor.getDouble(_cursorIndexOfDsct);
            final double _tmpOtImp;
            _tmpOtImp = _cursor.getDouble(_cursorIndexOfOtImp);
            final double _tmpEmb;
            _tmpEmb = _cursor.getDouble(_cursorIndexOfEmb);
            final String _tmpCar;
            if (_cursor.isNull(_cursorIndexOfCar)) {
              _tmpCar = null;
            } else {
              _tmpCar = _cursor.getString(_cursorIndexOfCar);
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
            _item = new ArticleSync(_tmpIdArt,_tmpCodArt,_tmpArt,_tmpIdMc,_tmpIdCt,_tmpIva,_tmpDsct,_tmpOtImp,_tmpEmb,_tmpCar,_tmpImg,_tmpCategories);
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

  // Every value bound above is an int, double or String, which SQLite stores directly, so no type
  // converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
