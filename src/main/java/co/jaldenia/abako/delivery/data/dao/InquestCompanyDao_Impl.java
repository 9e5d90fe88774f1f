/*
 * Holds the links between surveys and companies in InquestCompany, using blocking calls that run
 * on the caller's thread. insert writes a batch in one transaction, getCompany lists the rows for
 * one survey id, and deleteAll empties the table. Each of these first rejects a call made from
 * inside a suspending Room transaction.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.InquestCompanyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the InquestCompany table: the companies each survey applies to.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InquestCompanyDao_Impl implements InquestCompanyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InquestCompanyEntity> __insertionAdapterOfInquestCompanyEntity;

  public InquestCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInquestCompanyEntity = new EntityInsertionAdapter<InquestCompanyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `InquestCompany` (`idCompany`,`id`,`idEmpresa`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InquestCompanyEntity value) {
        // An idCompany of 0 is sent as NULL, so SQLite can choose the key for the new row.
        if (value.getIdCompany() == 0) stmt.bindNull(1); else stmt.bindLong(1, value.getIdCompany());
        // Both the survey id and the company id are stored as floating-point numbers.
        stmt.bindDouble(2, value.getId());
        stmt.bindDouble(3, value.getIdEmpresa());
      }
    };
  }

  // The whole list commits or rolls back together; an empty list commits nothing.
  @Override
  public void insert(final List<InquestCompanyEntity> inquestCompanyEntity) {
    // Throws when called from within a suspending Room transaction, which blocking DAO calls
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInquestCompanyEntity.insert(inquestCompanyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matches id by exact floating-point equality; a survey with no companies gives an empty list.
  @Override
  public List<InquestCompanyEntity> getCompany(final double id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM InquestCompany WHERE id = ?", 1);
    _statement.bindDouble(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<InquestCompanyEntity> _result = new ArrayList<InquestCompanyEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new InquestCompanyEntity(_cursor.getInt(_cursor.getColumnIndexOrThrow("idCompany")), _cursor.getDouble(_cursor.getColumnIndexOrThrow("id")), _cursor.getDouble(_cursor.getColumnIndexOrThrow("idEmpresa"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every row in one statement inside a transaction; the table itself stays.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __db.compileStatement("DELETE FROM InquestCompany").executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
