/*
 * Loads the article lines of one sale together with any pending return recorded for each article,
 * as a suspend call that runs once. CoroutinesRoom executes the query with a cancellation signal,
 * each row is mapped to a QueryProduct by column position, and the statement is released as soon
 * as the cursor closes.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import co.jaldenia.abako.delivery.domain.data.QueryProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class QueryProductDAO_Impl implements QueryProductDAO {
  private final RoomDatabase db;

  public QueryProductDAO_Impl(RoomDatabase database) {
    this.db = database;
  }

  @Override
  public Object fetchProductsInvoices(final int idVnt, final Continuation<? super List<QueryProduct>> $completion) {
    // The same sale id fills both placeholders: once as the invoice in the DetailCreditNotePending
    // join and once as idSales in WHERE. Because the invoice filter sits in the join condition,
    // articles with no pending return still appear, with NULL detail columns.
    final String _sql = "SELECT Article.idArticle, Article.articleName, Article.articleCode, Article.image, InvoiceSync.quantity, InvoiceSync.otherValues, InvoiceSync.price, InvoiceSync.subtotal AS total, Detail.quantity  AS quantityToReturn, Detail.isAveria FROM InvoiceSync INNER JOIN ArticleSync AS Article ON Article.idArticle = InvoiceSync.idArticles LEFT JOIN DetailCreditNotePending AS Detail ON Detail.idInvoice = ? AND Detail.idArticle = Article.idArticle WHERE idSales = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both positions get idVnt; the SQL needs it twice and SQLite does not reuse one bound value
    // for two plain ? marks.
    _statement.bindLong(_argIndex, idVnt);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idVnt);
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<QueryProduct>>() {
      @Override
      public List<QueryProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<QueryProduct> _result = new ArrayList<QueryProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIdArticle;
            _tmpIdArticle = _cursor.getInt(0);
            final String _tmpArticleName;
            if (_cursor.isNull(1)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(1);
            }
            final String _tmpArticleCode;
            if (_cursor.isNull(2)) {
              _tmpArticleCode = null;
            } else {
              _tmpArticleCode = _cursor.getString(2);
            }
            final String _tmpImage;
            if (_cursor.isNull(3)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(3);
            }
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(4);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(6);
            final double _tmpQuantityToReturn;
            // An article with no pending detail row has NULL here, which getDouble on an SQLite
            // cursor reads as 0, and the damage flag below reads as false.
            _tmpQuantityToReturn = _cursor.getDouble(8);
            final boolean _tmpIsDamage;
            _tmpIsDamage = _cursor.getInt(9) != 0;
            _result.add(new QueryProduct(_tmpIdArticle,_tmpArticleName,_tmpArticleCode,_tmpImage,_tmpQuantity,_tmpPrice,_tmpQuantityToReturn,_tmpIsDamage));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used only once, so it is released together with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
