/*
 * Writes and reads rows of the SQLite business table through Room. insert adds one entity inside
 * its own transaction. getSettingsbusiness returns every row, and getSettingsbusinessCode returns
 * only the rows whose codeBusiness equals the given code; both are ordered by codeBusiness. The
 * two queries repeat the same four-column mapping from cursor to entity, which must match the
 * column order that bind writes. Each call runs synchronously on the caller's thread against the
 * RoomDatabase passed to the constructor.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.BusinessEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BusinessDao_Impl implements BusinessDao {
  private final RoomDatabase database;

  /**
   * Compiles the insert once for this DAO and reuses it for each insert call.
   */
  private final EntityInsertionAdapter<BusinessEntity> __insertionAdapterOfBusinessEntity;

  public BusinessDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR ABORT means a row that clashes on a unique key fails the insert instead of
    // replacing the stored row.
    this.__insertionAdapterOfBusinessEntity = new EntityInsertionAdapter<BusinessEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new row id.
        return "INSERT OR ABORT INTO `Business` (`idBusiness`,`codeBusiness`,`business`,`urlimg`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessEntity value) {
        // Placeholder 1 is the id, passed through nullif; placeholders 2 to 4 take codeBusiness,
        // business and urlimg in that order. A nonzero id such as 12 is stored as 12.
        stmt.bindLong(1, value.getIdBusiness());
        // All three text fields may be null, and each is bound as SQL NULL rather than handed to
        // bindString.
        if (value.getCodeBusiness() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodeBusiness());
        }
        if (value.getBusiness() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusiness());
        }
        if (value.getUrlimg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrlimg());
        }
      }
    };
  }

  @Override
  public void insert(final BusinessEntity businessEntity) {
    database.assertNotSuspendingTransaction();
    // If the insert throws, the success flag is never set and endTransaction rolls the insert
    // back.
    database.beginTransaction();
    try {
      __insertionAdapterOfBusinessEntity.insert(businessEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<BusinessEntity> getSettingsbusiness() {
    // Codes are bound as text, so they sort as strings: "10" comes before "9".
    final String _sql = "SELECT * FROM business  ORDER BY codeBusiness";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The null argument attaches no cancellation signal; the rows are read straight from the
    // returned cursor.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each index lookup throws if its column is absent, so a schema mismatch fails here rather
      // than partway through the loop.
      final int _cursorIndexOfIdBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "idBusiness");
      final int _cursorIndexOfCodeBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "codeBusiness");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfUrlimg = CursorUtil.getColumnIndexOrThrow(_cursor, "urlimg");
      // Presized to the row count; an empty table returns an empty list, never null.
      final List<BusinessEntity> _result = new ArrayList<BusinessEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BusinessEntity _item;
        final int _tmpIdBusiness;
        _tmpIdBusiness = _cursor.getInt(_cursorIndexOfIdBusiness);
        final String _tmpCodeBusiness;
        // Text columns map a stored NULL to a Java null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfCodeBusiness)) {
          _tmpCodeBusiness = null;
        } else {
          _tmpCodeBusiness = _cursor.getString(_cursorIndexOfCodeBusiness);
        }
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        final String _tmpUrlimg;
        if (_cursor.isNull(_cursorIndexOfUrlimg)) {
          _tmpUrlimg = null;
        } else {
          _tmpUrlimg = _cursor.getString(_cursorIndexOfUrlimg);
        }
        // Constructor arguments must stay in the same order as the columns read above.
        _item = new BusinessEntity(_tmpIdBusiness,_tmpCodeBusiness,_tmpBusiness,_tmpUrlimg);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the pooled query, even if building an
      // entity throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BusinessEntity> getSettingsbusinessCode(final String code) {
    final String _sql = "SELECT * FROM business  WHERE codeBusiness =?  ORDER BY codeBusiness";
    // Pooled query with exactly one bound argument, the code.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and because codeBusiness = NULL is never true in SQL, the result is
    // then an empty list.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // This mapping repeats the one in getSettingsbusiness, so a column change must be made in
      // both loops.
      final int _cursorIndexOfIdBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "idBusiness");
      final int _cursorIndexOfCodeBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "codeBusiness");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfUrlimg = CursorUtil.getColumnIndexOrThrow(_cursor, "urlimg");
      final List<BusinessEntity> _result = new ArrayList<BusinessEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BusinessEntity _item;
        final int _tmpIdBusiness;
        _tmpIdBusiness = _cursor.getInt(_cursorIndexOfIdBusiness);
        final String _tmpCodeBusiness;
        if (_cursor.isNull(_cursorIndexOfCodeBusiness)) {
          _tmpCodeBusiness = null;
        } else {
          _tmpCodeBusiness = _cursor.getString(_cursorIndexOfCodeBusiness);
        }
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        final String _tmpUrlimg;
        if (_cursor.isNull(_cursorIndexOfUrlimg)) {
          _tmpUrlimg = null;
        } else {
          _tmpUrlimg = _cursor.getString(_cursorIndexOfUrlimg);
        }
        _item = new BusinessEntity(_tmpIdBusiness,_tmpCodeBusiness,_tmpBusiness,_tmpUrlimg);
        _result.add(_item);
      }
      // Returns an empty list when no row has the code; when several rows share it, all of them
      // come back.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, because every field is bound as a number or text and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
