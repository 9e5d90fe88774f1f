/*
 * Room data access for ArticleSync rows. The insert method writes a list of articles in one
 * transaction through an insertion adapter made once in the constructor. getArticle and
 * getArticleNotas each bind one value, run a SELECT * on Room's coroutine support with a
 * cancellation signal, and turn every row into an ArticleSync. Both read paths find columns by
 * name and map them the same way, so a schema change touches the adapter and both loops. All work
 * goes through the RoomDatabase given to the constructor.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.ArticleSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ArticleSyncDAO_Impl implements ArticleSyncDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ArticleSync> insertionAdapterOfArticleSync;

  public ArticleSyncDAO_Impl(RoomDatabase db) {
    this.db = db;
    // Prepared once and reused per row; OR REPLACE replaces a row that clashes with an existing
    // key or unique constraint instead of raising an error.
    this.insertionAdapterOfArticleSync = new EntityInsertionAdapter<ArticleSync>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ArticleSync` (`idArticle`,`articleCode`,`articleName`,`idMark`,`idCategory`,`iva`,`discount`,`otherTaxes`,`packaging`,`features`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleSync value) {
        // Indices 1 to 11 follow the INSERT's column list: ints go through bindLong, the four
        // money and packaging fields through bindDouble, and null strings through bindNull, since
        // bindString does not accept null.
        stmt.bindLong(1, value.getIdArticle());
        if (value.getArticleCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArticleCode());
        }
        if (value.getArticleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleName());
        }
        stmt.bindLong(4, value.getIdMark());
        stmt.bindLong(5, value.getIdCategory());
        stmt.bindDouble(6, value.getIva());
        stmt.bindDouble(7, value.getDiscount());
        stmt.bindDouble(8, value.getOtherTaxes());
        stmt.bindDouble(9, value.getPackaging());
        if (value.getFeatures() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeatures());
        }
        if (value.getImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage());
        }
      }
    };
  }

  /**
   * Suspending insert; the true flag marks the callable as a transaction for Room's coroutine
   * support, and the method name is kept as declared in ArticleSyncDAO.
   */
  @Override
  public Object insertAllAdvisers(final List<ArticleSync> articlesSyncDAO,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failure in insert skips setTransactionSuccessful, so endTransaction rolls back and no
        // article from the list is kept; an empty list commits with nothing written.
        db.beginTransaction();
        try {
          insertionAdapterOfArticleSync.insert(articlesSyncDAO);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getArticle(final int idArticle, Continuation<? super List<ArticleSync>> continuation) {
    // SQLite table names ignore case, so articlesync reaches the ArticleSync table. The result
    // holds every row with that idArticle, or is empty when none match.
    final String _sql = "SELECT * FROM articlesync WHERE idArticle =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _argIndex = 1;
    _statement.bindLong(_argIndex, idArticle);
    // The signal lets a cancelled coroutine abort the running query instead of waiting for it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction. The statement is released inside the
    // callable's finally, after the cursor is done.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ArticleSync>>() {
      @Override
      public List<ArticleSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name; a missing
          // column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "idArticle");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "articleCode");
          final int _cursorIndexOfArticleName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleName");
          final int _cursorIndexOfIdMark = CursorUtil.getColumnIndexOrThrow(_cursor, "idMark");
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfIva = CursorUtil.getColumnIndexOrThrow(_cursor, "iva");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfOtherTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTaxes");
          final int _cursorIndexOfPackaging = CursorUtil.getColumnIndexOrThrow(_cursor, "packaging");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // The list is sized from the cursor's row count, so it holds exactly one ArticleSync per
          // matching row.
          final List<ArticleSync> _result = new ArrayList<ArticleSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSync _item;
            final int _tmpIdArticle;
            _tmpIdArticle = _cursor.getInt(_cursorIndexOfIdArticle);
            final String _tmpArticleCode;
            // Nullable text columns are checked with isNull first so that a NULL becomes a Java
            // null; the int and double columns are read without such a check.
            if (_cursor.isNull(_cursorIndexOfArticleCode)) {
              _tmpArticleCode = null;
            } else {
              _tmpArticleCode = _cursor.getString(_cursorIndexOfArticleCode);
            }
            final String _tmpArticleName;
            if (_cursor.isNull(_cursorIndexOfArticleName)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
            }
            final int _tmpIdMark;
            _tmpIdMark = _cursor.getInt(_cursorIndexOfIdMark);
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
            final double _tmpIva;
            _tmpIva = _cursor.getDouble(_cursorIndexOfIva);
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final double _tmpOtherTaxes;
            _tmpOtherTaxes = _cursor.getDouble(_cursorIndexOfOtherTaxes);
            final double _tmpPackaging;
            _tmpPackaging = _cursor.getDouble(_cursorIndexOfPackaging);
            final String _tmpFeatures;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmpFeatures = null;
            } else {
              _tmpFeatures = _cursor.getString(_cursorIndexOfFeatures);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            // Constructor arguments must keep this order, matching ArticleSync's constructor, with
            // the four doubles iva, discount, otherTaxes and packaging in sequence.
            _item = new ArticleSync(_tmpIdArticle,_tmpArticleCode,_tmpArticleName,_tmpIdMark,_tmpIdCategory,_tmpIva,_tmpDiscount,_tmpOtherTaxes,_tmpPackaging,_tmpFeatures,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs whether mapping succeeds or throws, so the cursor is closed and the pooled
          // statement goes back to Room.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getArticleNotas(final double packaging,
      Continuation<? super List<ArticleSync>> continuation) {
    // The double is compared for exact equality, so a stored 12.0 matches an argument of 12 but
    // 12.0001 does not.
    final String _sql = "SELECT * FROM articlesync WHERE packaging =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _argIndex = 1;
    _statement.bindDouble(_argIndex, packaging);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ArticleSync>>() {
      @Override
      public List<ArticleSync> call() throws Exception {
        // Reads and maps rows exactly as getArticle does, looking each column up by name.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "idArticle");
          final int _cursorIndexOfArticleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "articleCode");
          final int _cursorIndexOfArticleName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleName");
          final int _cursorIndexOfIdMark = CursorUtil.getColumnIndexOrThrow(_cursor, "idMark");
          final int _cursorIndexOfIdCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
          final int _cursorIndexOfIva = CursorUtil.getColumnIndexOrThrow(_cursor, "iva");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfOtherTaxes = CursorUtil.getColumnIndexOrThrow(_cursor, "otherTaxes");
          final int _cursorIndexOfPackaging = CursorUtil.getColumnIndexOrThrow(_cursor, "packaging");
          final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<ArticleSync> _result = new ArrayList<ArticleSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSync _item;
            final int _tmpIdArticle;
            _tmpIdArticle = _cursor.getInt(_cursorIndexOfIdArticle);
            final String _tmpArticleCode;
            if (_cursor.isNull(_cursorIndexOfArticleCode)) {
              _tmpArticleCode = null;
            } else {
              _tmpArticleCode = _cursor.getString(_cursorIndexOfArticleCode);
            }
            final String _tmpArticleName;
            if (_cursor.isNull(_cursorIndexOfArticleName)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
            }
            final int _tmpIdMark;
            _tmpIdMark = _cursor.getInt(_cursorIndexOfIdMark);
            final int _tmpIdCategory;
            _tmpIdCategory = _cursor.getInt(_cursorIndexOfIdCategory);
            final double _tmpIva;
            _tmpIva = _cursor.getDouble(_cursorIndexOfIva);
            final double _tmpDiscount;
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
            final double _tmpOtherTaxes;
            _tmpOtherTaxes = _cursor.getDouble(_cursorIndexOfOtherTaxes);
            final double _tmpPackaging;
            _tmpPackaging = _cursor.getDouble(_cursorIndexOfPackaging);
            final String _tmpFeatures;
            if (_cursor.isNull(_cursorIndexOfFeatures)) {
              _tmpFeatures = null;
            } else {
              _tmpFeatures = _cursor.getString(_cursorIndexOfFeatures);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item = new ArticleSync(_tmpIdArticle,_tmpArticleCode,_tmpArticleName,_tmpIdMark,_tmpIdCategory,_tmpIva,_tmpDiscount,_tmpOtherTaxes,_tmpPackaging,_tmpFeatures,_tmpImage);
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
   * Returns an empty list because every ArticleSync column is an int, a double or a String, which
   * SQLite stores directly without type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
