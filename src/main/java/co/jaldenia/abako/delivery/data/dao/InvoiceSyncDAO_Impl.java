/*
 * Keeps rows of the InvoiceSync table and lets callers insert them in bulk, mark them delivered,
 * set their delivery order and set their return-all flag. Every method here is suspending. Writes
 * go through CoroutinesRoom with the transaction flag set. The two count queries run without that
 * flag but with a cancellation signal, so cancelling the caller can stop the query. The
 * constructor builds one insert adapter and three shared update statements, and each statement is
 * acquired per call and released in finally. Updates match rows by the idSales column, while
 * counts filter by idDelivery.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.InvoiceSync;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceSyncDAO_Impl implements InvoiceSyncDAO {
  private final RoomDatabase db;

  // Binds all sixteen columns in order. Unlike the other inserts, no nullif is applied, so an
  // idOrder of 0 is stored as 0, and INSERT OR REPLACE overwrites any row it clashes with.
  private final EntityInsertionAdapter<InvoiceSync> insertionAdapterOfInvoiceSync;

  private final SharedSQLiteStatement preparedStmtOfUpdateInvoiceAsDelivered;

  private final SharedSQLiteStatement preparedStmtOfUpdateOrderDelivery;

  private final SharedSQLiteStatement preparedStmtOfUpdateReturnIsAllDelivery;

  public InvoiceSyncDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfInvoiceSync = new EntityInsertionAdapter<InvoiceSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InvoiceSync` (`idOrder`,`idDelivery`,`idSales`,`salesNumber`,`creationDate`,`idCompany`,`idAdvisor`,`paymentMethod`,`otherValues`,`idArticles`,`quantity`,`price`,`subtotal`,`isDelivery`,`isReturnAll`,`orderDelivery`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceSync value) {
        stmt.bindLong(1, value.getIdOrder());
        stmt.bindLong(2, value.getIdDelivery());
        stmt.bindLong(3, value.getIdSales());
        stmt.bindLong(4, value.getSalesNumber());
        if (value.getCreationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreationDate());
        }
        stmt.bindLong(6, value.getIdCompany());
        stmt.bindLong(7, value.getIdAdvisor());
        stmt.bindLong(8, value.getPaymentMethod());
        stmt.bindDouble(9, value.getOtherValues());
        stmt.bindLong(10, value.getIdArticles());
        stmt.bindDouble(11, value.getQuantity());
        stmt.bindDouble(12, value.getPrice());
        stmt.bindDouble(13, value.getSubtotal());
        // Both flags are stored as 1 or 0; updateReturnIsAllDelivery uses the same mapping for
        // isReturnAll.
        final int _tmp = value.isDelivery() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1 = value.isReturnAll() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getOrderDelivery());
      }
    };
    this.preparedStmtOfUpdateInvoiceAsDelivered = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag to 1 on every row that shares the given idSales, whatever their
        // idDelivery.
        final String _query = "UPDATE InvoiceSync SET isDelivery = 1 WHERE idSales = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateOrderDelivery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 holds the new order value and placeholder 2 the idSales filter;
        // updateOrderDelivery binds them in that order.
        final String _query = "UPDATE InvoiceSync SET orderDelivery = ? WHERE idSales = ?";
        return _query;
      }
    };
    this.preparedStmtOfUpdateReturnIsAllDelivery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE InvoiceSync SET isReturnAll = ? WHERE idSales = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllInvoices(final List<InvoiceSync> invoicesSync,
      Continuation<? super Unit> continuation) {
    // With the transaction flag set, Room runs the callable on its transaction executor and
    // resumes the caller through the continuation when it finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list commits together: if any row throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back all of them.
        db.beginTransaction();
        try {
          insertionAdapterOfInvoiceSync.insert(invoicesSync);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateInvoiceAsDelivered(final int idInvoice,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateInvoiceAsDelivered.acquire();
        int _argIndex = 1;
        // The parameter named idInvoice is matched against the idSales column.
        _stmt.bindLong(_argIndex, idInvoice);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfUpdateInvoiceAsDelivered.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOrderDelivery(final int idInvoice, final int orderDelivery,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateOrderDelivery.acquire();
        int _argIndex = 1;
        // orderDelivery goes to placeholder 1 and idInvoice to placeholder 2, so swapping them
        // would write the id as the order and filter on the order value. For example, idInvoice 40
        // with orderDelivery 3 runs SET orderDelivery = 3 WHERE idSales = 40.
        _stmt.bindLong(_argIndex, orderDelivery);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idInvoice);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfUpdateOrderDelivery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateReturnIsAllDelivery(final int idInvoice, final boolean isReturnAll,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateReturnIsAllDelivery.acquire();
        int _argIndex = 1;
        // true binds 1 and false binds 0, matching how the insert adapter stores the flag.
        final int _tmp = isReturnAll ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idInvoice);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // The statement is released after endTransaction, so it goes back to the shared slot
          // even if the update throws.
          preparedStmtOfUpdateReturnIsAllDelivery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountInvoiceDelivery(final int idDelivery,
      Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) AS count FROM InvoiceSync WHERE idDelivery = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDelivery);
    // The signal lets a cancelled coroutine interrupt the running query, and the false flag means
    // no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one non-NULL row, so the result is the match count: three
          // rows for the delivery give 3, and none give 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
  public Object validIfExistInvoicesByDelivery(final int idDelivery,
      Continuation<? super Integer> continuation) {
    // Runs the same count as getCountInvoiceDelivery and differs only in the column alias, which
    // the code ignores because it reads column 0.
    final String _sql = "SELECT COUNT(*) FROM InvoiceSync WHERE idDelivery = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idDelivery);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Returns an empty list because all columns are primitives, booleans or String and need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
