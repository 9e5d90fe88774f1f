/*
 * Reads and writes the SettingsBusiness table through Room. The constructor builds one insertion
 * adapter that binds an entity's five fields into a prepared INSERT, and insertList runs it for a
 * whole list inside one transaction. Both queries share the same column lookup and row mapping
 * into SettingsBusinessEntity; the keyed one only adds a bound code parameter. Every method
 * asserts it is not inside a suspending transaction before it touches the database held from the
 * constructor.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.SettingsBusinessEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Generated form of Room's DAO implementation for SettingsBusinessDao (table `SettingsBusiness`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsBusinessDao_Impl implements SettingsBusinessDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettingsBusinessEntity> __insertionAdapterOfSettingsBusinessEntity;

  public SettingsBusinessDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsBusinessEntity = new EntityInsertionAdapter<SettingsBusinessEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the key, while a nonzero id
        // is stored as given; OR ABORT makes a clash with an existing id throw.
        return "INSERT OR ABORT INTO `SettingsBusiness` (`idSettingsBusiness`,`code`,`group`,`value`,`variable`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingsBusinessEntity value) {
        // Bind positions must follow the column list in the query: 1 id, 2 code, 3 group, 4 value,
        // 5 variable.
        stmt.bindLong(1, value.getIdSettingsBusiness());
        stmt.bindString(2, value.getCode());
        stmt.bindString(3, value.getGroup());
        stmt.bindString(4, value.getValue());
        stmt.bindString(5, value.getVariable());
      }
    };
  }

  @Override
  public void insertList(final List<SettingsBusinessEntity> confiEntity) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: if any entity aborts, endTransaction runs without the
    // success mark and every row of the list is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsBusinessEntity.insert(confiEntity);
      // Reached only when all inserts returned, so the finally then commits.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SettingsBusinessEntity> getSettingsbusiness() {
    final String _sql = "SELECT * FROM SettingsBusiness";
    // The statement is taken from Room's pool and must go back, which the finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once, by name, before the loop; a missing column throws instead of
      // reading a wrong slot.
      final int _cursorIndexOfIdSettingsBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "idSettingsBusiness");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<SettingsBusinessEntity> _result = new ArrayList<SettingsBusinessEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpIdSettingsBusiness = _cursor.getInt(_cursorIndexOfIdSettingsBusiness);
        final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        _result.add(new SettingsBusinessEntity(_tmpIdSettingsBusiness,_tmpCode,_tmpGroup,_tmpValue,_tmpVariable));
      }
      return _result;
    } finally {
      // Cursor close and statement release run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SettingsBusinessEntity> getSettingsbusinessCode(final String code) {
    final String _sql = "SELECT * FROM SettingsBusiness where code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null code binds SQL NULL, and since `code = NULL` is never true in SQLite, the query then
    // returns an empty list.
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdSettingsBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "idSettingsBusiness");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final List<SettingsBusinessEntity> _result = new ArrayList<SettingsBusinessEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpIdSettingsBusiness = _cursor.getInt(_cursorIndexOfIdSettingsBusiness);
        final String _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final String _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpVariable = _cursor.getString(_cursorIndexOfVariable);
        _result.add(new SettingsBusinessEntity(_tmpIdSettingsBusiness,_tmpCode,_tmpGroup,_tmpValue,_tmpVariable));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to an int or a String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
