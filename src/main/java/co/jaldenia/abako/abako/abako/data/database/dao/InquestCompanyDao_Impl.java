/*
 * Stores and queries the links between an id and its companies in the InquestCompany table. insert
 * replaces rows from a list in one transaction, and deleteAll clears the table. getCompany returns
 * the rows for one id, ordered by idCompany. All three run on the RoomDatabase given to the
 * constructor.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.InquestCompanyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InquestCompanyDao_Impl implements InquestCompanyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InquestCompanyEntity> __insertionAdapterOfInquestCompanyEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InquestCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInquestCompanyEntity = new EntityInsertionAdapter<InquestCompanyEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an idCompany of 0 into NULL, and OR REPLACE overwrites a row that conflicts
        // instead of failing.
        return "INSERT OR REPLACE INTO `InquestCompany` (`idCompany`,`id`,`idEmpresa`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InquestCompanyEntity value) {
        stmt.bindLong(1, value.getIdCompany());
        // id and idEmpresa are bound as doubles, matching the double argument that getCompany
        // filters on.
        stmt.bindDouble(2, value.getId());
        stmt.bindDouble(3, value.getIdEmpresa());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM inquestcompany";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<InquestCompanyEntity> inquestCompanyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written inside the same transaction, so a failure on any element rolls
      // back the whole list.
      __insertionAdapterOfInquestCompanyEntity.insert(inquestCompanyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<InquestCompanyEntity> getCompany(final double id) {
    // Matches id exactly as a double and sorts the result by idCompany in ascending order. For
    // example, rows with idCompany 5, 2 and 9 come back as 2, 5, 9. If no row matches, the result
    // is an empty list.
    final String _sql = "SELECT * FROM inquestcompany WHERE id =? order by idCompany ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "idCompany");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmpresa");
      final List<InquestCompanyEntity> _result = new ArrayList<InquestCompanyEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InquestCompanyEntity _item;
        final int _tmpIdCompany;
        // The numeric columns are read with getInt and getDouble without null checks, so a NULL
        // value becomes 0.
        _tmpIdCompany = _cursor.getInt(_cursorIndexOfIdCompany);
        final double _tmpId;
        _tmpId = _cursor.getDouble(_cursorIndexOfId);
        final double _tmpIdEmpresa;
        _tmpIdEmpresa = _cursor.getDouble(_cursorIndexOfIdEmpresa);
        _item = new InquestCompanyEntity(_tmpIdCompany,_tmpId,_tmpIdEmpresa);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list shows that no custom type converters are needed for these int and double
  // columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
