/*
 * Appends inventory-movement rows to `Moveinventory` and reads the whole table back as entities,
 * over a RoomDatabase owned by the caller. The constructor compiles the insert template once into
 * an adapter that every insert call shares. getAll runs an unfiltered select and maps the seven
 * columns by name into a new MoveInventoryEntity per row. Both methods block the calling thread.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for MoveInventoryDao (table `Moveinventory`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoveInventoryDao_Impl implements MoveInventoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoveInventoryEntity> __insertionAdapterOfMoveInventoryEntity;

  public MoveInventoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveInventoryEntity = new EntityInsertionAdapter<MoveInventoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint clash, and nullif(?, 0) stores NULL instead of an id of
        // 0.
        return "INSERT OR ABORT INTO `Moveinventory` (`idMove`,`move`,`message`,`date`,`status`,`item`,`rfv`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveInventoryEntity value) {
        // Bind order 1 to 7 mirrors the column list above. Reordering only one side would swap
        // values between columns.
        stmt.bindLong(1, value.getIdMove());
        stmt.bindString(2, value.getMove());
        stmt.bindString(3, value.getMessage());
        stmt.bindString(4, value.getDate());
        stmt.bindString(5, value.getStatus());
        stmt.bindString(6, value.getItem());
        stmt.bindString(7, value.getRfv());
      }
    };
  }

  @Override
  public void insert(final MoveInventoryEntity moveInventoryEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This runs inside the transaction opened above. A throw skips setTransactionSuccessful, so
      // endTransaction rolls the row back.
      __insertionAdapterOfMoveInventoryEntity.insert(moveInventoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MoveInventoryEntity> getAll() {
    // There is no ORDER BY, so the row order is whatever SQLite yields, with no guarantee of
    // insertion order.
    final String _sql = "SELECT * FROM Moveinventory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found by name once, so a column missing from the table throws here, before
      // the loop.
      final int _cursorIndexOfIdMove = CursorUtil.getColumnIndexOrThrow(_cursor, "idMove");
      final int _cursorIndexOfMove = CursorUtil.getColumnIndexOrThrow(_cursor, "move");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final int _cursorIndexOfRfv = CursorUtil.getColumnIndexOrThrow(_cursor, "rfv");
      final List<MoveInventoryEntity> _result = new ArrayList<MoveInventoryEntity>(_cursor.getCount());
      // On an empty table moveToNext is false at once, and an empty list is returned.
      while(_cursor.moveToNext()) {
        final MoveInventoryEntity _item;
        final int _tmpIdMove;
        _tmpIdMove = _cursor.getInt(_cursorIndexOfIdMove);
        final String _tmpMove;
        _tmpMove = _cursor.getString(_cursorIndexOfMove);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpItem;
        _tmpItem = _cursor.getString(_cursorIndexOfItem);
        final String _tmpRfv;
        _tmpRfv = _cursor.getString(_cursorIndexOfRfv);
        _item = new MoveInventoryEntity(_tmpIdMove,_tmpMove,_tmpMessage,_tmpDate,_tmpStatus,_tmpItem,_tmpRfv);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so an exception while mapping
      // leaks neither the cursor nor the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because no column needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
