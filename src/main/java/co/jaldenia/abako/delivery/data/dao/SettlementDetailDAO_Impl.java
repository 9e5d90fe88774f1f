/*
 * Manages the detail lines of settlements in the SettlementDetail table, which links to Settlement
 * by settlementId and reaches a delivery through that table. The insert method writes a whole list
 * in one transaction, and the delete method removes every detail that belongs to one delivery's
 * settlements. fetchSettlementDetail reads a delivery's details, filtered by the isSettlement
 * flag. The delete and the fetch both go through Settlement.deliveryId, so they only find details
 * whose settlement row still exists, and a delivery's details must be deleted before its
 * Settlement rows. All three methods suspend through CoroutinesRoom on one shared RoomDatabase.
 */
package co.jaldenia.abako.delivery.data.dao;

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

import co.jaldenia.abako.delivery.data.model.SettlementDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettlementDetailDAO_Impl implements SettlementDetailDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettlementDetail> __insertionAdapterOfSettlementDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSettlementDetail;

  public SettlementDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettlementDetail = new EntityInsertionAdapter<SettlementDetail>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose detailSettlementId already exists instead of replacing it. An id
        // of 0 becomes NULL so a new key is assigned.
        return "INSERT OR IGNORE INTO `SettlementDetail` (`detailSettlementId`,`settlementId`,`settlementTypeId`,`settlementType`,`settlementValue`,`isSettlement`,`fullValue`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettlementDetail value) {
        stmt.bindLong(1, value.getDetailSettlementId());
        stmt.bindLong(2, value.getSettlementId());
        stmt.bindLong(3, value.getSettlementTypeId());
        if (value.getSettlementType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSettlementType());
        }
        stmt.bindLong(5, value.getSettlementValue());
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0, which is the same
        // encoding the fetch query binds and reads back.
        _tmp = value.isSettlement() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // fullValue is bound as a REAL, while settlementValue is bound as an integer.
        stmt.bindDouble(7, value.getFullValue());
      }
    };
    this.__preparedStmtOfDeleteSettlementDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery collects the settlement ids of one delivery. Once those Settlement rows are
        // gone it matches nothing and this delete removes no details, so it has to run first.
        final String _query = "DELETE FROM SettlementDetail WHERE settlementId IN (SELECT settlementId FROM Settlement WHERE deliveryId = ?)";
        return _query;
      }
    };
  }

  @Override
  public Object insertSettlementDetail(final List<SettlementDetail> settlementDetails,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list goes in one transaction. With OR IGNORE, a duplicate id skips only that row.
          __insertionAdapterOfSettlementDetail.insert(settlementDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // When an insert throws, setTransactionSuccessful is skipped and endTransaction rolls
          // back every row of the list.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSettlementDetail(final int deliveryId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. It is released in
        // finally, after endTransaction, so it returns to reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSettlementDetail.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deliveryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSettlementDetail.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchSettlementDetail(final int deliveryId, final boolean isSettlement,
      final Continuation<? super List<SettlementDetail>> continuation) {
    // The inner join keeps only details whose settlement belongs to the given delivery, so a
    // detail with no matching Settlement row is never returned.
    final String _sql = "SELECT SettlementDetail.* FROM SettlementDetail INNER JOIN Settlement ON Settlement.settlementId = SettlementDetail.settlementId WHERE SettlementDetail.isSettlement = ? AND Settlement.deliveryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final int _tmp;
    // Arguments are bound in query order, with the flag first and the delivery second. For
    // example, deliveryId 7 with isSettlement true binds 1 and 7 and returns the rows of delivery
    // 7 whose flag is 1. When nothing matches, the result is an empty list.
    _tmp = isSettlement ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, deliveryId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SettlementDetail>>() {
      @Override
      public List<SettlementDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SettlementDetail.* gives no fixed column order, so each column is looked up by name.
          // If a column is missing, getColumnIndexOrThrow throws instead of reading the wrong
          // field.
          final int _cursorIndexOfDetailSettlementId = CursorUtil.getColumnIndexOrThrow(_cursor, "detailSettlementId");
          final int _cursorIndexOfSettlementId = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementId");
          final int _cursorIndexOfSettlementTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementTypeId");
          final int _cursorIndexOfSettlementType = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementType");
          final int _cursorIndexOfSettlementValue = CursorUtil.getColumnIndexOrThrow(_cursor, "settlementValue");
          final int _cursorIndexOfIsSettlement = CursorUtil.getColumnIndexOrThrow(_cursor, "isSettlement");
          final int _cursorIndexOfFullValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fullValue");
          final List<SettlementDetail> _result = new ArrayList<SettlementDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SettlementDetail _item;
            final int _tmpDetailSettlementId;
            _tmpDetailSettlementId = _cursor.getInt(_cursorIndexOfDetailSettlementId);
            final long _tmpSettlementId;
            _tmpSettlementId = _cursor.getLong(_cursorIndexOfSettlementId);
            final int _tmpSettlementTypeId;
            _tmpSettlementTypeId = _cursor.getInt(_cursorIndexOfSettlementTypeId);
            final String _tmpSettlementType;
            if (_cursor.isNull(_cursorIndexOfSettlementType)) {
              _tmpSettlementType = null;
            } else {
              _tmpSettlementType = _cursor.getString(_cursorIndexOfSettlementType);
            }
            final int _tmpSettlementValue;
            _tmpSettlementValue = _cursor.getInt(_cursorIndexOfSettlementValue);
            final boolean _tmpIsSettlement;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSettlement);
            // Any non-zero stored flag reads back as true, not only 1.
            _tmpIsSettlement = _tmp != 0;
            final double _tmpFullValue;
            _tmpFullValue = _cursor.getDouble(_cursorIndexOfFullValue);
            _item = new SettlementDetail(_tmpDetailSettlementId,_tmpSettlementId,_tmpSettlementTypeId,_tmpSettlementType,_tmpSettlementValue,_tmpIsSettlement,_tmpFullValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query statement serves only this one call, so it is released once the
          // cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
