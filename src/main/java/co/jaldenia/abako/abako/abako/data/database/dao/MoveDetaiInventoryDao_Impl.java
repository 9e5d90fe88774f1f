/*
 * Writes single inventory-movement detail rows to `Movedetailinventory` and reads back every row
 * that shares one rfv value, using a RoomDatabase passed in by the caller. The constructor builds
 * the insertion adapter once, and insert runs it inside a transaction. getDetail binds its one
 * argument, walks the cursor and builds one entity per row. Both calls block the calling thread.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for MoveDetaiInventoryDao (table `Movedetailinventory`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MoveDetaiInventoryDao_Impl implements MoveDetaiInventoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoveDetailInventoryEntity> __insertionAdapterOfMoveDetailInventoryEntity;

  public MoveDetaiInventoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoveDetailInventoryEntity = new EntityInsertionAdapter<MoveDetailInventoryEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose idMoveDetail is 0 inserts NULL in that column rather than 0. Any
        // constraint failure aborts the statement with an exception.
        return "INSERT OR ABORT INTO `Movedetailinventory` (`idMoveDetail`,`move`,`article`,`quantity`,`rfv`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoveDetailInventoryEntity value) {
        // Positions 1 to 5 must stay in step with the column list in createQuery. The four strings
        // are bound with no null check, unlike the query argument in getDetail.
        stmt.bindLong(1, value.getIdMoveDetail());
        stmt.bindString(2, value.getMove());
        stmt.bindString(3, value.getArticle());
        stmt.bindString(4, value.getQuantity());
        stmt.bindString(5, value.getRfv());
      }
    };
  }

  @Override
  public void insert(final MoveDetailInventoryEntity moveDetailInventoryEntity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoveDetailInventoryEntity.insert(moveDetailInventoryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MoveDetailInventoryEntity> getDetail(final String rfv) {
    final String _sql = "SELECT * FROM Movedetailinventory where rfv = ?";
    // The 1 sizes the query for the single placeholder bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null rfv binds SQL NULL, and `rfv = NULL` is never true. So getDetail(null) returns an
    // empty list, not the rows whose rfv is null.
    if (rfv == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rfv);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdMoveDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "idMoveDetail");
      final int _cursorIndexOfMove = CursorUtil.getColumnIndexOrThrow(_cursor, "move");
      final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRfv = CursorUtil.getColumnIndexOrThrow(_cursor, "rfv");
      // The list is presized to the cursor's row count, so zero matches give an empty list, not
      // null.
      final List<MoveDetailInventoryEntity> _result = new ArrayList<MoveDetailInventoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MoveDetailInventoryEntity _item;
        final int _tmpIdMoveDetail;
        _tmpIdMoveDetail = _cursor.getInt(_cursorIndexOfIdMoveDetail);
        final String _tmpMove;
        _tmpMove = _cursor.getString(_cursorIndexOfMove);
        final String _tmpArticle;
        _tmpArticle = _cursor.getString(_cursorIndexOfArticle);
        final String _tmpQuantity;
        _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        final String _tmpRfv;
        _tmpRfv = _cursor.getString(_cursorIndexOfRfv);
        _item = new MoveDetailInventoryEntity(_tmpIdMoveDetail,_tmpMove,_tmpArticle,_tmpQuantity,_tmpRfv);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether or not mapping throws, and release hands the query back to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed because each column here is handled as int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
