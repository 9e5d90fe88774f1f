/*
 * Runs two read-only queries for a work-shop order over the article, price and order detail
 * tables, returning through a Continuation as suspend functions do. getProductsByIdCt lists the
 * articles with a given IdCt, with computed price and subtotal and a flag showing whether the
 * article already sits in the given order. getValuesOrder adds up the order's detail lines into
 * base, discount, tax, subtotal and total figures. Both bind int arguments, run on Room's
 * coroutine executor with a cancellation signal, and read columns by their fixed position in the
 * SELECT list.
 */
package co.jaldenia.abako.abako.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import co.jaldenia.abako.abako.domain.model.WorkShopProduct;
import co.jaldenia.abako.abako.domain.model.WorkShopValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class WorkShopQueryDAO_Impl implements WorkShopQueryDAO {
  private final RoomDatabase __db;

  public WorkShopQueryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getProductsByIdCt(final int idCt, final int idOrder,
      Continuation<? super List<WorkShopProduct>> continuation) {
    // Example with PV 100, Dsct 0.1, IVA 0.19 and OtImp 5: subTotal = 100 - 10 = 90 and price = 90
    // * 1.19 + 5 = 112.1. With no price row the LEFT JOIN yields NULL and IFNULL turns it into 0.
    // An article with several price rows gives one output row per price row, and isChecked is 1
    // only if the article appears in the order's details.
    final String _sql = "SELECT A.IdArt, A.CodArt, A.Art, A.IVA, A.Dsct, A.OtImp, A.Img, P.idLp, P.um \n"
            + ", IFNULL(((p.PV-(p.PV * a.Dsct))*(1 + a.IVA)+a.OtImp), 0) as price, IFNULL(p.PV-(p.PV * a.Dsct), 0) as subTotal\n"
            + ", IFNULL(detail.Exist, 0) as isChecked\n"
            + "FROM\n"
            + "ArticleSync as A\n"
            + "LEFT JOIN PriceSync p ON p.IdArt = A.IdArt\n"
            + "LEFT JOIN (SELECT 1 as Exist, idArt FROM WorkShopOrderDetail WHERE idOrder = ?) detail ON detail.idArt = A.idArt\n"
            + "WHERE A.IdCt = ?\n"
            + "ORDER BY A.Art ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder sits in the detail subquery and the second in the outer WHERE, so
    // idOrder is bound before idCt even though the parameters come in the other order.
    _statement.bindLong(_argIndex, idOrder);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idCt);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkShopProduct>>() {
      @Override
      public List<WorkShopProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by index 0 to 11 in SELECT order, so reordering or adding a selected
          // column shifts every read below.
          final List<WorkShopProduct> _result = new ArrayList<WorkShopProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _item_idArt;
            _item_idArt = _cursor.getInt(0);
            final String _item_codArt;
            if (_cursor.isNull(1)) {
              _item_codArt = null;
            } else {
              _item_codArt = _cursor.getString(1);
            }
            final String _item_nameArt;
            if (_cursor.isNull(2)) {
              _item_nameArt = null;
            } else {
              _item_nameArt = _cursor.getString(2);
            }
            final double _item_iva;
            _item_iva = _cursor.getDouble(3);
            final double _item_discount;
            _item_discount = _cursor.getDouble(4);
            final double _item_imp;
            _item_imp = _cursor.getDouble(5);
            final String _item_urlImage;
            if (_cursor.isNull(6)) {
              _item_urlImage = null;
            } else {
              _item_urlImage = _cursor.getString(6);
            }
            final int _item_idPrice;
            _item_idPrice = _cursor.getInt(7);
            final String _item_um;
            if (_cursor.isNull(8)) {
              _item_um = null;
            } else {
              _item_um = _cursor.getString(8);
            }
            final double _item_price;
            _item_price = _cursor.getDouble(9);
            final double _item_subTotal;
            _item_subTotal = _cursor.getDouble(10);
            final boolean _item_isChecked;
            final int _tmp;
            _tmp = _cursor.getInt(11);
            // Any nonzero value counts as checked; IFNULL in the query yields 0 for articles not
            // in the order.
            _item_isChecked = _tmp != 0;
            _result.add(new WorkShopProduct(_item_idArt,_item_codArt,_item_nameArt,_item_iva,_item_discount,_item_imp,_item_urlImage,_item_idPrice,_item_um,_item_price,_item_subTotal,_item_isChecked));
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
  public Object getValuesOrder(final int idOrder, Continuation<? super WorkShopValues> continuation) {
    // Example for one line with Subtotal 100, Dsct 0.1, Iva 0.19, OTImp 5 and Conv 2: vrBase 100,
    // vrDcto 10, vrSubtotal 90 and vrImp = 90 * 0.19 + 5 * 2 = 27.1. The INNER JOINs leave out
    // detail lines with no article or no price row for the same IdArt and Um.
    final String _sql = "SELECT IFNULL(SUM(Detail.Subtotal), 0) as vrBase,\n"
            + "IFNULL(SUM(Detail.subtotal * Art.Dsct), 0) as vrDcto,\n"
            + "IFNULL(\n"
            + "SUM(\n"
            + "(Detail.Subtotal - (Detail.subtotal * Art.Dsct)) * Art.Iva\n"
            + " + (Art.OTImp * Pr.Conv)),0) as vrImp,\n"
            + "IFNULL(SUM(Detail.Subtotal - (Detail.subtotal * Art.Dsct)),0) as vrSubtotal,\n"
            + "IFNULL(SUM(Detail.subtotal + (Detail.subtotal * Art.Iva) + (Art.OTImp * Pr.Conv)),0) as vrTotal\n"
            + "FROM WorkShopOrderDetail AS Detail\n"
            + "INNER JOIN ArticleSync AS Art ON Art.IdArt = Detail.IdArt\n"
            + "INNER JOIN PriceSync AS Pr ON Pr.IdArt = Detail.IdArt AND Pr.Um = Detail.Um\n"
            + "WHERE Detail.IdOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idOrder);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkShopValues>() {
      @Override
      public WorkShopValues call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final WorkShopValues _result;
          // An aggregate SELECT without GROUP BY returns one row even when nothing matches, and
          // IFNULL makes all five values 0 in that case.
          if(_cursor.moveToFirst()) {
            final double _tmpVrBase;
            _tmpVrBase = _cursor.getDouble(0);
            final double _tmpVrDcto;
            _tmpVrDcto = _cursor.getDouble(1);
            final double _tmpVrImp;
            _tmpVrImp = _cursor.getDouble(2);
            final double _tmpVrSubtotal;
            _tmpVrSubtotal = _cursor.getDouble(3);
            final double _tmpVrTotal;
            _tmpVrTotal = _cursor.getDouble(4);
            _result = new WorkShopValues(_tmpVrBase,_tmpVrDcto,_tmpVrImp,_tmpVrSubtotal,_tmpVrTotal);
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
   * No type converters are needed, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
