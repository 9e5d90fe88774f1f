/*
 * Stores and reads order-line rows of the WorkShopOrderDetail table through Room. Every operation
 * runs on Room's coroutine executor through CoroutinesRoom.execute, and its result comes back
 * through the Continuation. Writes use one insert-or-replace adapter and two reusable statements,
 * one that moves lines from one idOrder to another and one that deletes an order's lines, and each
 * write runs in its own transaction. Reads bind their arguments, query, and map each cursor row
 * into WorkShopOrderDetail or into one of two request shapes. Rows with idOrder 0 are the ones
 * getWorkShopOrderDetailPending returns, and calling updateOrderId with an old id of 0 moves
 * exactly those rows.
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

import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail;
import co.jaldenia.abako.abako.data.network.request.OrderDetailRequest;
import co.jaldenia.abako.abako.data.network.request.WorkShopOrderDetailRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkShopOrderDetailDAO_Impl implements WorkShopOrderDetailDAO {
  // Database that every query and transaction here runs on; the adapter and the two shared
  // statements below are all bound to it in the constructor.
  private final RoomDatabase __db;

  // Writes all eight columns of a WorkShopOrderDetail; because the SQL uses OR REPLACE, a row that
  // clashes on a unique key overwrites the stored row instead of failing.
  private final EntityInsertionAdapter<WorkShopOrderDetail> __insertionAdapterOfWorkShopOrderDetail;

  // Shared compiled UPDATE statement; each use acquires it and releases it in a finally block so
  // later calls can reuse it.
  private final SharedSQLiteStatement __updateAdapterOfWorkShopOrderDetail;

  // Shared compiled DELETE statement, acquired and released per call in the same way as the update
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderPending;

  public WorkShopOrderDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkShopOrderDetail = new EntityInsertionAdapter<WorkShopOrderDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL and passes any other id through unchanged, so the
        // entity's default id of 0 never reaches the table as a literal 0.
        return "INSERT OR REPLACE INTO `WorkShopOrderDetail` (`idArt`,`cod`,`art`,`um`,`subtotal`,`total`,`id`,`idOrder`) VALUES (?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkShopOrderDetail value) {
        // Bind positions 1 to 8 follow the column list in createQuery, so reordering either one
        // without the other puts values in the wrong columns. Nullable strings go through bindNull
        // because bindString does not accept null.
        stmt.bindLong(1, value.getIdArt());
        if (value.getCod() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCod());
        }
        if (value.getArt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArt());
        }
        if (value.getUm() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUm());
        }
        stmt.bindDouble(5, value.getSubtotal());
        stmt.bindDouble(6, value.getTotal());
        // The id is bound even when it is 0; the nullif in the SQL, not this code, turns that 0
        // into NULL.
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getIdOrder());
      }
    };
    this.__updateAdapterOfWorkShopOrderDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WorkShopOrderDetail SET idOrder = ? WHERE idOrder = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderPending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WorkShopOrderDetail WHERE idOrder = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertWorkShopOrderDetail(final WorkShopOrderDetail workShop,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable as a transaction. The explicit begin/end below
    // commits only if insert returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkShopOrderDetail.insert(workShop);
          // Marking the transaction successful before endTransaction is what commits it; if insert
          // throws, this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertWorkShopOrderDetails(final List<WorkShopOrderDetail> workShopDetails,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so either every row is written or none
          // is. An empty list writes nothing and commits an empty transaction.
          __insertionAdapterOfWorkShopOrderDetail.insert(workShopDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOrderId(final long idOrder, final int idOrderOld,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens and is released in the finally block
        // after it ends, so the shared statement is handed back even when the update throws.
        final SupportSQLiteStatement _stmt = __updateAdapterOfWorkShopOrderDetail.acquire();
        int _argIndex = 1;
        // Index 1 is the new id in SET and index 2 is the old id in WHERE. For example,
        // updateOrderId(57, 0) rewrites every row whose idOrder is 0 so that its idOrder becomes
        // 57.
        _stmt.bindLong(_argIndex, idOrder);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, idOrderOld);
        __db.beginTransaction();
        try {
          // The count of affected rows is discarded, so matching no rows finishes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateAdapterOfWorkShopOrderDetail.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOrderPending(final int idOrder, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderPending.acquire();
        int _argIndex = 1;
        // Binds the order id whose lines are all deleted; an id with no lines deletes nothing and
        // still commits.
        _stmt.bindLong(_argIndex, idOrder);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrderPending.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getWorkShopOrderId(final int id,
      Continuation<? super WorkShopOrderDetail> continuation) {
    // The query is built and bound on the calling thread before execute; from then on the callable
    // owns the statement and releases it.
    final String _sql = "Select * From WorkShopOrderDetail Where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Gives Room a signal it can use to cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: this is a plain read on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkShopOrderDetail>() {
      @Override
      public WorkShopOrderDetail call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the mapping does not depend
          // on the column order that SELECT * returns. A missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfArt = CursorUtil.getColumnIndexOrThrow(_cursor, "art");
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final WorkShopOrderDetail _result;
          // Only the first matching row is mapped. When no row has this id, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(_cursorIndexOfCod);
            }
            final String _tmpArt;
            if (_cursor.isNull(_cursorIndexOfArt)) {
              _tmpArt = null;
            } else {
              _tmpArt = _cursor.getString(_cursorIndexOfArt);
            }
            final String _tmpUm;
            if (_cursor.isNull(_cursorIndexOfUm)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(_cursorIndexOfUm);
            }
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            // The constructor takes the six content columns; id and idOrder are not constructor
            // arguments and are set afterwards through setters.
            _result = new WorkShopOrderDetail(_tmpIdArt,_tmpCod,_tmpArt,_tmpUm,_tmpSubtotal,_tmpTotal);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            _result.setIdOrder(_tmpIdOrder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally runs on both success and
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getWorkShopOrderDetail(
      Continuation<? super List<WorkShopOrderDetail>> continuation) {
    // Reads the whole table with no ORDER BY, so the order of the list is whatever SQLite returns.
    final String _sql = "Select * From WorkShopOrderDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkShopOrderDetail>>() {
      @Override
      public List<WorkShopOrderDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfArt = CursorUtil.getColumnIndexOrThrow(_cursor, "art");
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<WorkShopOrderDetail> _result = new ArrayList<WorkShopOrderDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkShopOrderDetail _item;
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(_cursorIndexOfCod);
            }
            final String _tmpArt;
            if (_cursor.isNull(_cursorIndexOfArt)) {
              _tmpArt = null;
            } else {
              _tmpArt = _cursor.getString(_cursorIndexOfArt);
            }
            final String _tmpUm;
            if (_cursor.isNull(_cursorIndexOfUm)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(_cursorIndexOfUm);
            }
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item = new WorkShopOrderDetail(_tmpIdArt,_tmpCod,_tmpArt,_tmpUm,_tmpSubtotal,_tmpTotal);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            _item.setIdOrder(_tmpIdOrder);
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

  @Override
  public Object getWorkShopOrderIdOrder(final int idOrder,
      Continuation<? super List<WorkShopOrderDetail>> continuation) {
    // Returns every line whose idOrder equals the argument; an unknown id gives an empty list.
    final String _sql = "Select * From WorkShopOrderDetail WHERE idOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idOrder);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkShopOrderDetail>>() {
      @Override
      public List<WorkShopOrderDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfArt = CursorUtil.getColumnIndexOrThrow(_cursor, "art");
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final List<WorkShopOrderDetail> _result = new ArrayList<WorkShopOrderDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkShopOrderDetail _item;
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(_cursorIndexOfCod);
            }
            final String _tmpArt;
            if (_cursor.isNull(_cursorIndexOfArt)) {
              _tmpArt = null;
            } else {
              _tmpArt = _cursor.getString(_cursorIndexOfArt);
            }
            final String _tmpUm;
            if (_cursor.isNull(_cursorIndexOfUm)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(_cursorIndexOfUm);
            }
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item = new WorkShopOrderDetail(_tmpIdArt,_tmpCod,_tmpArt,_tmpUm,_tmpSubtotal,_tmpTotal);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            _item.setIdOrder(_tmpIdOrder);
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

  @Override
  public Object getWorkShopOrderDetailPending(
      Continuation<? super List<WorkShopOrderDetail>> continuation) {
    // The 0 is written into the SQL text, so the statement is acquired with zero bind arguments.
    final String _sql = "Select * From WorkShopOrderDetail WHERE idOrder = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkShopOrderDetail>>() {
      @Override
      public List<WorkShopOrderDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdArt = CursorUtil.getColumnIndexOrThrow(_cursor, "idArt");
          final int _cursorIndexOfCod = CursorUtil.getColumnIndexOrThrow(_cursor, "cod");
          final int _cursorIndexOfArt = CursorUtil.getColumnIndexOrThrow(_cursor, "art");
          final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
          final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final List<WorkShopOrderDetail> _result = new ArrayList<WorkShopOrderDetail>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkShopOrderDetail _item;
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(_cursorIndexOfIdArt);
            final String _tmpCod;
            if (_cursor.isNull(_cursorIndexOfCod)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(_cursorIndexOfCod);
            }
            final String _tmpArt;
            if (_cursor.isNull(_cursorIndexOfArt)) {
              _tmpArt = null;
            } else {
              _tmpArt = _cursor.getString(_cursorIndexOfArt);
            }
            final String _tmpUm;
            if (_cursor.isNull(_cursorIndexOfUm)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(_cursorIndexOfUm);
            }
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item = new WorkShopOrderDetail(_tmpIdArt,_tmpCod,_tmpArt,_tmpUm,_tmpSubtotal,_tmpTotal);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            _item.setIdOrder(_tmpIdOrder);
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

  @Override
  public Object getDetailRequest(final int idOrder,
      Continuation<? super List<WorkShopOrderDetailRequest>> continuation) {
    // The aliases rename um to sglUm and subtotal to subTT for the request fields. The loop below
    // reads columns by position 0 to 3, so the SELECT order must stay cod, idArt, um, subtotal.
    final String _sql = "SELECT cod, idArt, um as sglUm, subtotal as subTT FROM WorkShopOrderDetail WHERE idOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idOrder);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkShopOrderDetailRequest>>() {
      @Override
      public List<WorkShopOrderDetailRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<WorkShopOrderDetailRequest> _result = new ArrayList<WorkShopOrderDetailRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkShopOrderDetailRequest _item;
            final String _tmpCod;
            // Position 0 is cod; like sglUm at position 2, a NULL column becomes a null string
            // rather than an empty one.
            if (_cursor.isNull(0)) {
              _tmpCod = null;
            } else {
              _tmpCod = _cursor.getString(0);
            }
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(1);
            final String _tmpSglUm;
            if (_cursor.isNull(2)) {
              _tmpSglUm = null;
            } else {
              _tmpSglUm = _cursor.getString(2);
            }
            final double _tmpSubTT;
            _tmpSubTT = _cursor.getDouble(3);
            _item = new WorkShopOrderDetailRequest(_tmpCod,_tmpIdArt,_tmpSglUm,_tmpSubTT);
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

  @Override
  public Object getDetailOrderRequest(final int idOrder,
      Continuation<? super List<OrderDetailRequest>> continuation) {
    // Each line is sent with cant fixed at 1 and desc and dct fixed at 0; 'desc' is quoted because
    // DESC is an SQL keyword. For example, a row with idArt 12, um "kg" and subtotal 35.5 becomes
    // OrderDetailRequest(12, 1, "kg", 0.0, 0.0, 35.5).
    final String _sql = "SELECT idArt, 1 as cant, um, 0 as 'desc', 0 as dct, subtotal as vr FROM WorkShopOrderDetail WHERE idOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idOrder);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrderDetailRequest>>() {
      @Override
      public List<OrderDetailRequest> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<OrderDetailRequest> _result = new ArrayList<OrderDetailRequest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetailRequest _item;
            final int _tmpIdArt;
            _tmpIdArt = _cursor.getInt(0);
            final int _tmpCant;
            _tmpCant = _cursor.getInt(1);
            final String _tmpUm;
            if (_cursor.isNull(2)) {
              _tmpUm = null;
            } else {
              _tmpUm = _cursor.getString(2);
            }
            final double _tmpDescr;
            // Positions 3 and 4 hold the constant 0 columns, read here as doubles.
            _tmpDescr = _cursor.getDouble(3);
            final double _tmpDcto;
            _tmpDcto = _cursor.getDouble(4);
            final double _tmpVr;
            // Position 5 is subtotal under its alias vr; reads go by position, so the SELECT order
            // must not change.
            _tmpVr = _cursor.getDouble(5);
            _item = new OrderDetailRequest(_tmpIdArt,_tmpCant,_tmpUm,_tmpDescr,_tmpDcto,_tmpVr);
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

  // Returns an empty list because none of this DAO's columns need a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
