/*
 * Writes credit note detail lines to the CreditNoteDetail table and reads them back for coroutine
 * callers. insertDetailsCreditNote pushes a list through the insertion adapter built in the
 * constructor, inside one write transaction. getCreditNoteDetail loads every line of one credit
 * note, resolving columns by name. The isAverias flag is stored as 1 or 0 and read back as true
 * for any nonzero value, so both directions rely on that integer encoding.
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

import co.jaldenia.abako.delivery.data.model.DetailCreditNote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DetailCreditNoteDAO_Impl implements DetailCreditNoteDAO {
  private final RoomDatabase __db;

  // Holds the insert-or-ignore statement, which is reused for every row of every insert call.
  private final EntityInsertionAdapter<DetailCreditNote> __insertionAdapterOfDetailCreditNote;

  public DetailCreditNoteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetailCreditNote = new EntityInsertionAdapter<DetailCreditNote>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which is how Room lets SQLite generate the key for a
        // new row. A nonzero id that is already stored is skipped, keeping the existing row.
        return "INSERT OR IGNORE INTO `CreditNoteDetail` (`idDetailCreditNote`,`idCreditNote`,`idArticle`,`articleName`,`quantity`,`unitValue`,`isAverias`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailCreditNote value) {
        // A detail id of 0 is bound here, and the nullif in the SQL turns it into NULL.
        stmt.bindLong(1, value.getIdDetailCreditNote());
        stmt.bindLong(2, value.getIdCreditNote());
        stmt.bindLong(3, value.getIdArticle());
        if (value.getArticleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArticleName());
        }
        stmt.bindDouble(5, value.getQuantity());
        stmt.bindDouble(6, value.getUnitValue());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp;
        _tmp = value.isAverias() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
  }

  @Override
  public Object insertDetailsCreditNote(final List<DetailCreditNote> detailsCreditNote,
      final Continuation<? super Unit> continuation) {
    // true makes Room run this as a write on its transaction executor, and the call suspends until
    // it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows of one call commit together; an exception on any row skips
        // setTransactionSuccessful, and endTransaction rolls back the list. Rows skipped by OR
        // IGNORE are not failures and do not cause a rollback.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDetailCreditNote.insert(detailsCreditNote);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCreditNoteDetail(final long idCreditNote,
      final Continuation<? super List<DetailCreditNote>> continuation) {
    final String _sql = "SELECT * FROM CreditNoteDetail WHERE idCreditNote = ?";
    // One placeholder, filled with the credit note id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCreditNote);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DetailCreditNote>>() {
      @Override
      public List<DetailCreditNote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns columns in table order, so each index is looked up by name.
          // getColumnIndexOrThrow throws if a column is absent, which fails the whole read.
          final int _cursorIndexOfIdDetailCreditNote = CursorUtil.getColumnIndexOrThrow(_cursor, "idDetailCreditNote");
          final int _cursorIndexOfIdCreditNote = CursorUtil.getColumnIndexOrThrow(_cursor, "idCreditNote");
          final int _cursorIndexOfIdArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "idArticle");
          final int _cursorIndexOfArticleName = CursorUtil.getColumnIndexOrThrow(_cursor, "articleName");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "unitValue");
          final int _cursorIndexOfIsAverias = CursorUtil.getColumnIndexOrThrow(_cursor, "isAverias");
          // Presized to the row count, so an id with no lines yields an empty list.
          final List<DetailCreditNote> _result = new ArrayList<DetailCreditNote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DetailCreditNote _item;
            final int _tmpIdDetailCreditNote;
            // The ids are read as int, although they were bound as long on insert.
            _tmpIdDetailCreditNote = _cursor.getInt(_cursorIndexOfIdDetailCreditNote);
            final int _tmpIdCreditNote;
            _tmpIdCreditNote = _cursor.getInt(_cursorIndexOfIdCreditNote);
            final int _tmpIdArticle;
            _tmpIdArticle = _cursor.getInt(_cursorIndexOfIdArticle);
            final String _tmpArticleName;
            if (_cursor.isNull(_cursorIndexOfArticleName)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(_cursorIndexOfArticleName);
            }
            final double _tmpQuantity;
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
            final double _tmpUnitValue;
            _tmpUnitValue = _cursor.getDouble(_cursorIndexOfUnitValue);
            final boolean _tmpIsAverias;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAverias);
            // Any nonzero stored value maps to true, not just 1.
            _tmpIsAverias = _tmp != 0;
            _item = new DetailCreditNote(_tmpIdDetailCreditNote,_tmpIdCreditNote,_tmpIdArticle,_tmpArticleName,_tmpQuantity,_tmpUnitValue,_tmpIsAverias);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this statement is used for a single query.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, so building this DAO needs no converter classes from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
