/*
 * Inserts payment-receipt rows into `PaymentReceipts` and loads all of them back, nine columns
 * each, through a RoomDatabase supplied at construction. The insertion adapter built in the
 * constructor holds the SQL template and the field-to-placeholder binding, and insert drives it
 * inside a transaction. getSettingsbusiness reads the full table, with no filter or ordering, and
 * turns each row into a PaymentReceiptsEntity. Calls run synchronously on the caller's thread.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.PaymentReceiptsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for PaymentReceiptsDao (table `PaymentReceipts`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentReceiptsDao_Impl implements PaymentReceiptsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentReceiptsEntity> __insertionAdapterOfPaymentReceiptsEntity;

  public PaymentReceiptsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentReceiptsEntity = new EntityInsertionAdapter<PaymentReceiptsEntity>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder passes through nullif, so an idReceipts of 0 is written as NULL.
        // Every other value is written as given.
        return "INSERT OR ABORT INTO `PaymentReceipts` (`idReceipts`,`receipts`,`idCompany`,`date`,`sendDate`,`status`,`statusSend`,`observations`,`guideSend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentReceiptsEntity value) {
        // Positions 1 to 9 match the column list in createQuery, and the eight strings are bound
        // without null checks.
        stmt.bindLong(1, value.getIdReceipts());
        stmt.bindString(2, value.getReceipts());
        stmt.bindString(3, value.getIdCompany());
        stmt.bindString(4, value.getDate());
        stmt.bindString(5, value.getSendDate());
        stmt.bindString(6, value.getStatus());
        stmt.bindString(7, value.getStatusSend());
        stmt.bindString(8, value.getObservations());
        stmt.bindString(9, value.getGuideSend());
      }
    };
  }

  @Override
  public void insert(final PaymentReceiptsEntity businessEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any failure, such as an OR ABORT constraint clash, throws past setTransactionSuccessful,
      // and endTransaction then rolls back.
      __insertionAdapterOfPaymentReceiptsEntity.insert(businessEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PaymentReceiptsEntity> getSettingsbusiness() {
    // With no WHERE or ORDER BY, every row comes back in the order SQLite yields them.
    final String _sql = "SELECT * FROM PaymentReceipts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means Room does not copy the cursor, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "idReceipts");
      final int _cursorIndexOfReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "receipts");
      final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "idCompany");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSendDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sendDate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusSend = CursorUtil.getColumnIndexOrThrow(_cursor, "statusSend");
      final int _cursorIndexOfObservations = CursorUtil.getColumnIndexOrThrow(_cursor, "observations");
      final int _cursorIndexOfGuideSend = CursorUtil.getColumnIndexOrThrow(_cursor, "guideSend");
      // Capacity equals the row count: an empty table yields an empty list, and four rows give
      // capacity 4 with no regrowth.
      final List<PaymentReceiptsEntity> _result = new ArrayList<PaymentReceiptsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpIdReceipts = _cursor.getInt(_cursorIndexOfIdReceipts);
        final String _tmpReceipts = _cursor.getString(_cursorIndexOfReceipts);
        final String _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany);
        final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpSendDate = _cursor.getString(_cursorIndexOfSendDate);
        final String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpStatusSend = _cursor.getString(_cursorIndexOfStatusSend);
        final String _tmpObservations = _cursor.getString(_cursorIndexOfObservations);
        final String _tmpGuideSend = _cursor.getString(_cursorIndexOfGuideSend);
        _result.add(new PaymentReceiptsEntity(_tmpIdReceipts,_tmpReceipts,_tmpIdCompany,_tmpDate,_tmpSendDate,_tmpStatus,_tmpStatusSend,_tmpObservations,_tmpGuideSend));
      }
      return _result;
    } finally {
      // This runs on success and on failure. release returns the query object to Room's pool, so
      // it comes after the cursor is finished.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, since each column here is bound and read only as int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
