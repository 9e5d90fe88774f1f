/*
 * Writes and removes settlement rows in the Settlement table, each linked to a delivery by
 * deliveryId. insertSettlement adds one row in a transaction and returns its row id, and
 * deleteSettlement removes every settlement of one delivery. Both methods suspend through
 * CoroutinesRoom and share one RoomDatabase. A private switch stores the state enum as its name in
 * text, so a constant the switch does not list stops the insert with an exception.
 */
package co.jaldenia.abako.delivery.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.common.data.StateDocument;
import co.jaldenia.abako.delivery.data.model.Settlement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettlementDAO_Impl implements SettlementDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Settlement> __insertionAdapterOfSettlement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSettlement;

  public SettlementDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettlement = new EntityInsertionAdapter<Settlement>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row with a duplicate settlementId instead of replacing it, and the
        // insert returns -1. An id of 0 becomes NULL so a new key is assigned.
        return "INSERT OR IGNORE INTO `Settlement` (`settlementId`,`deliveryId`,`state`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settlement value) {
        stmt.bindLong(1, value.getSettlementId());
        stmt.bindLong(2, value.getDeliveryId());
        if (value.getState() == null) {
          stmt.bindNull(3);
        } else {
          // The state is stored as text, so CANCELED becomes "CANCELED", and a null state goes in
          // as NULL.
          stmt.bindString(3, __StateDocument_enumToString(value.getState()));
        }
      }
    };
    this.__preparedStmtOfDeleteSettlement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Settlement WHERE deliveryId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSettlement(final Settlement settlement, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the state mapping throws, setTransactionSuccessful is skipped and the transaction
          // rolls back, so no row is left behind.
          final Long _result = __insertionAdapterOfSettlement.insertAndReturnId(settlement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteSettlement(final int deliveryId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens. It is released
        // in finally, after the transaction ends, so it can be reused even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSettlement.acquire();
        int _argIndex = 1;
        // For example, deliveryId 12 removes every Settlement row whose deliveryId is 12. When no
        // row matches, the call deletes nothing and returns normally.
        _stmt.bindLong(_argIndex, deliveryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSettlement.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each listed StateDocument constant to text with the same spelling, and a null value
  // yields null. Any other constant throws IllegalArgumentException, which aborts the insert that
  // called it.
  private String __StateDocument_enumToString(final StateDocument _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case PENDING:
      return "PENDING";
      case SEND:
      return "SEND";
      case CANCELED:
      return "CANCELED";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
