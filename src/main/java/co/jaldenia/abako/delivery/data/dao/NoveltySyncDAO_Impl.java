/*
 * Stores and reads NoveltySync rows through Room. insertAll writes a whole list in one transaction
 * with a prepared INSERT OR REPLACE. getArticle selects every row with a given idnv and maps each
 * cursor row back to a NoveltySync. Both are suspending calls that hand a Callable to
 * CoroutinesRoom.execute, working on the RoomDatabase in __db.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.NoveltySync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoveltySyncDAO_Impl implements NoveltySyncDAO {
  private final RoomDatabase __db;

  // Built once per DAO and reused by every insertAll call; it prepares the statement from
  // createQuery and fills it through bind for each list element.
  private final EntityInsertionAdapter<NoveltySync> __insertionAdapterOfNoveltySync;

  public NoveltySyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNoveltySync = new EntityInsertionAdapter<NoveltySync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite it instead of
        // aborting the whole batch.
        return "INSERT OR REPLACE INTO `NoveltySync` (`idnv`,`nv`,`tp`,`ac`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoveltySync value) {
        // Positions 1 to 4 follow the column order in createQuery; the two strings take the NULL
        // branch when absent, while the int fields are always bound as numbers.
        stmt.bindLong(1, value.getIdnv());
        if (value.getNv() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNv());
        }
        stmt.bindLong(3, value.getTp());
        if (value.getAc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAc());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<NoveltySync> articlesSyncDAO,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the block as transactional; a throw from insert skips
    // setTransactionSuccessful, so endTransaction rolls back and no element of the list is kept.
    // An empty list commits with nothing written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNoveltySync.insert(articlesSyncDAO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getArticle(final int idnv, final Continuation<? super List<NoveltySync>> continuation) {
    final String _sql = "SELECT * FROM noveltysync WHERE idnv =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idnv);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NoveltySync>>() {
      @Override
      public List<NoveltySync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name, and a
          // missing column throws before any row is read.
          final int _cursorIndexOfIdnv = CursorUtil.getColumnIndexOrThrow(_cursor, "idnv");
          final int _cursorIndexOfNv = CursorUtil.getColumnIndexOrThrow(_cursor, "nv");
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
          // Sized to the row count; when no row has the idnv the result is an empty list, never
          // null.
          final List<NoveltySync> _result = new ArrayList<NoveltySync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoveltySync _item;
            final int _tmpIdnv;
            _tmpIdnv = _cursor.getInt(_cursorIndexOfIdnv);
            final String _tmpNv;
            if (_cursor.isNull(_cursorIndexOfNv)) {
              _tmpNv = null;
            } else {
              _tmpNv = _cursor.getString(_cursorIndexOfNv);
            }
            final int _tmpTp;
            _tmpTp = _cursor.getInt(_cursorIndexOfTp);
            final String _tmpAc;
            if (_cursor.isNull(_cursorIndexOfAc)) {
              _tmpAc = null;
            } else {
              _tmpAc = _cursor.getString(_cursorIndexOfAc);
            }
            _item = new NoveltySync(_tmpIdnv,_tmpNv,_tmpTp,_tmpAc);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is closed and the pooled statement is
          // handed back; it must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
