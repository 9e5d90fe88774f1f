/*
 * Builds a QueryHome summary from one aggregate SQL query over deliveries, invoices and credit
 * notes. getHomeInform returns a Room Flow that runs the query and maps its row into a QueryHome.
 * It reruns the query whenever DeliverySync, InvoiceSync, CreditNote or CreditNoteDetail changes.
 * The prepared statement lives as long as the flow's Callable because every rerun reuses it.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import co.jaldenia.abako.delivery.domain.data.QueryHome;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QueryHomeDAO_Impl implements QueryHomeDAO {
  private final RoomDatabase __db;

  public QueryHomeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<QueryHome> getHomeInform() {
    // pending is the sum of DeliverySync.invoiceNumber minus, per delivery, the count of
    // InvoiceSync rows with isDelivery or isReturnAll set; invoiceNumber 3 and 2 with counts 2 and
    // none gives 5 - 2 = 3. The cash block (paymentMethod 1) and credit block (paymentMethod 4)
    // value each line as (quantity - credit quantity) * price delivered and credit quantity *
    // price returned, skipping CANCELED notes: quantity 5, price 2, credit 2 gives 6 and 4. Each
    // joined subquery is an ungrouped aggregate of one row, so joining them does not multiply
    // rows.
    final String _sql = "SELECT SUM(DeliverySync.invoiceNumber) - SUM( IFNULL(invoice.countDelivered, 0)) AS pending, cashQueryHome.fullValueCashDelivered, cashQueryHome.fullValueCashReturn, creditQueryHome.fullValueCreditDelivered, creditQueryHome.fullValueCreditReturn, SUM(DeliverySync.invoiceNumber) AS allDelivered, queryHomePie.delivered, queryHomePie.totalReturn, queryHomePie.totalDelivered FROM DeliverySync LEFT JOIN (SELECT idDelivery, COUNT(*) AS countDelivered FROM InvoiceSync WHERE isDelivery = 1 OR isReturnAll = 1 GROUP BY idDelivery) AS invoice ON invoice.idDelivery = DeliverySync.idDelivery LEFT JOIN(SELECT IFNULL(SUM((InvoiceSync.quantity - IFNULL(CreditNoteDetail.quantity, 0)) * InvoiceSync.price), 0) AS fullValueCashDelivered, IFNULL(SUM(IFNULL(CreditNoteDetail.quantity, 0) * InvoiceSync.price), 0) AS fullValueCashReturn FROM InvoiceSync LEFT JOIN CreditNote ON CreditNote.idSales = InvoiceSync.idSales AND CreditNote.state != 'CANCELED' LEFT JOIN CreditNoteDetail ON CreditNoteDetail.idArticle = InvoiceSync.idArticles AND CreditNoteDetail.idCreditNote = CreditNote.idCreditNote WHERE (InvoiceSync.isDelivery  = 1 OR InvoiceSync.isReturnAll = 1) AND InvoiceSync.paymentMethod = 1) AS cashQueryHome LEFT JOIN(SELECT IFNULL(SUM((InvoiceSync.quantity - IFNULL(CreditNoteDetail.quantity, 0)) * InvoiceSync.price), 0) AS fullValueCreditDelivered, IFNULL(SUM(IFNULL(CreditNoteDetail.quantity, 0) * InvoiceSync.price), 0) AS fullValueCreditReturn FROM InvoiceSync LEFT JOIN CreditNote ON CreditNote.idSales = InvoiceSync.idSales AND CreditNote.state != 'CANCELED' LEFT JOIN CreditNoteDetail ON CreditNoteDetail.idArticle = InvoiceSync.idArticles AND CreditNoteDetail.idCreditNote = CreditNote.idCreditNote WHERE (InvoiceSync.isDelivery  = 1 OR InvoiceSync.isReturnAll = 1) AND InvoiceSync.paymentMethod = 4) AS creditQueryHome LEFT JOIN(SELECT SUM(InvoiceSync.isDelivery) AS delivered, SUM(InvoiceSync.isReturnAll) AS totalReturn, SUM(InvoiceSync.subtotal) AS totalDelivered FROM InvoiceSync WHERE(InvoiceSync.isDelivery = 1 OR InvoiceSync.isReturnAll = 1 OR InvoiceSync.quantity > 0)) AS queryHomePie";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction; the array lists the tables whose changes trigger a rerun and a
    // new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"DeliverySync","InvoiceSync","CreditNote","CreditNoteDetail"}, new Callable<QueryHome>() {
      @Override
      public QueryHome call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final QueryHome _result;
          // The outer SUMs have no GROUP BY, so the query gives one row; the null result covers
          // only an empty cursor.
          if(_cursor.moveToFirst()) {
            final int _tmpPending;
            // Indexes 0 to 8 follow the SELECT list: pending, cash delivered and return, credit
            // delivered and return, allDelivered, delivered, totalReturn, totalDelivered.
            _tmpPending = _cursor.getInt(0);
            final double _tmpFullValueCashDelivered;
            _tmpFullValueCashDelivered = _cursor.getDouble(1);
            final double _tmpFullValueCashReturn;
            _tmpFullValueCashReturn = _cursor.getDouble(2);
            final double _tmpFullValueCreditDelivered;
            _tmpFullValueCreditDelivered = _cursor.getDouble(3);
            final double _tmpFullValueCreditReturn;
            _tmpFullValueCreditReturn = _cursor.getDouble(4);
            final int _tmpAllDelivered;
            _tmpAllDelivered = _cursor.getInt(5);
            final int _tmpDelivered;
            _tmpDelivered = _cursor.getInt(6);
            final int _tmpTotalReturn;
            _tmpTotalReturn = _cursor.getInt(7);
            final double _tmpTotalDelivered;
            _tmpTotalDelivered = _cursor.getDouble(8);
            _result = new QueryHome(_tmpPending,_tmpFullValueCashDelivered,_tmpFullValueCashReturn,_tmpFullValueCreditDelivered,_tmpFullValueCreditReturn,_tmpAllDelivered,_tmpDelivered,_tmpTotalReturn,_tmpTotalDelivered);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
