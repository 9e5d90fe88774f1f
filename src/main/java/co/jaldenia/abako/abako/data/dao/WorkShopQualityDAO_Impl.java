/*
 * Stores and reads WorkShopQualityOrder rows in a Room database as the Java side of Kotlin suspend
 * calls, each handing its work and the Continuation to CoroutinesRoom.execute. The constructor
 * builds one insertion adapter over the shared RoomDatabase, and the insert method reuses it
 * inside a write transaction. The read method binds an order id and a type, then maps every cursor
 * row back into a WorkShopQualityOrder, ordered by id. The RoomDatabase and the adapter are the
 * only state, and both are fixed at construction.
 */
package co.jaldenia.abako.abako.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.data.model.WorkShopQualityOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WorkShopQualityDAO_Impl implements WorkShopQualityDAO {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert, so the insert SQL is set up once for
   * this DAO.
   */
  private final EntityInsertionAdapter<WorkShopQualityOrder> __insertionAdapterOfWorkShopQualityOrder;

  public WorkShopQualityDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkShopQualityOrder = new EntityInsertionAdapter<WorkShopQualityOrder>(__db) {
      @Override
      public String createQuery() {
        // A bound id of 0 becomes NULL through nullif, so a new row gets its key from the table
        // rather than 0. INSERT OR REPLACE replaces an existing row on a constraint conflict.
        return "INSERT OR REPLACE INTO `WorkShopQualityOrder` (`idOrder`,`idQuality`,`textQuality`,`state`,`type`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkShopQualityOrder value) {
        // Bind positions 1 to 6 must follow the column order in createQuery; the id goes last so
        // that nullif can turn an unsaved id of 0 into a new key.
        stmt.bindLong(1, value.getIdOrder());
        stmt.bindLong(2, value.getIdQuality());
        // A null text is bound as SQL NULL instead of being passed to bindString; type at position
        // 5 gets the same treatment.
        if (value.getTextQuality() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextQuality());
        }
        stmt.bindLong(4, value.getState());
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Object insertWorkShopQualityOrder(final WorkShopQualityOrder workShopQualityOrder,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room treat the callable as transactional work, matching the explicit
    // transaction opened inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert did not throw, so endTransaction
        // in finally commits on success and rolls back on failure.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWorkShopQualityOrder.insert(workShopQualityOrder);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getWorkShopQualitiesOrderId(final int idOrder, final String type,
      Continuation<? super List<WorkShopQualityOrder>> continuation) {
    // If type is null it is bound as NULL, and type = NULL is never true in SQL, so such a call
    // returns an empty list.
    final String _sql = "Select * From WorkShopQualityOrder Where idOrder = ? AND type = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idOrder);
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkShopQualityOrder>>() {
      @Override
      public List<WorkShopQualityOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so a missing column
          // fails fast instead of on each row.
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfIdQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "idQuality");
          final int _cursorIndexOfTextQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "textQuality");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // getCount sets the initial capacity; an empty result yields an empty list, never null.
          final List<WorkShopQualityOrder> _result = new ArrayList<WorkShopQualityOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _item_idOrder;
            _item_idOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            final int _item_idQuality;
            _item_idQuality = _cursor.getInt(_cursorIndexOfIdQuality);
            final String _item_textQuality;
            if (_cursor.isNull(_cursorIndexOfTextQuality)) {
              _item_textQuality = null;
            } else {
              _item_textQuality = _cursor.getString(_cursorIndexOfTextQuality);
            }
            final int _item_state;
            _item_state = _cursor.getInt(_cursorIndexOfState);
            final String _item_type;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item_type = null;
            } else {
              _item_type = _cursor.getString(_cursorIndexOfType);
            }
            // The constructor does not take the id, so it is copied onto the object afterwards
            // with setId.
            final WorkShopQualityOrder _item = new WorkShopQualityOrder(_item_idOrder,_item_idQuality,_item_textQuality,_item_state,_item_type);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally happens even if
          // mapping throws; the statement must not be reused after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
