/*
 * Stores and reads budget-advisor rows in SQLite through Room. insert writes one entity inside its
 * own transaction, deleteAll empties the table with one reusable prepared statement, and
 * getBudgetAdvisor maps every row back into an entity. All three use the RoomDatabase passed to
 * the constructor and run synchronously on the calling thread. The bind step and the read loop
 * follow the same fixed column order, so the two must change together.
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

import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BudgetAdvisorDao_Impl implements BudgetAdvisorDao {
  private final RoomDatabase database;

  /**
   * Holds the insert SQL and the bind step, and is created once with the database so its compiled
   * statement can be reused on every insert call.
   */
  private final EntityInsertionAdapter<BudgetAdvisorEntity> __insertionAdapterOfBudgetAdvisorEntity;

  /**
   * Reusable DELETE statement; each acquire must be paired with a release, as deleteAll does in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BudgetAdvisorDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR ABORT means a row that clashes on a unique key fails the insert instead of
    // replacing the stored row.
    this.__insertionAdapterOfBudgetAdvisorEntity = new EntityInsertionAdapter<BudgetAdvisorEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new row id.
        return "INSERT OR ABORT INTO `BudgetAdvisor` (`budgetAdvisor`,`budget`,`executed`,`router`,`budgetDay`,`budgetClient`,`daysWorked`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BudgetAdvisorEntity value) {
        // Placeholders are 1-based and follow the column list in createQuery, so the id goes to 1
        // and date to 8; a nonzero id such as 7 passes nullif unchanged and is stored as 7.
        stmt.bindLong(1, value.getIdBudgetAdvisor());
        stmt.bindDouble(2, value.getBudget());
        stmt.bindDouble(3, value.getExecuted());
        // Nullable text fields get an explicit NULL bind, so a missing router is stored as SQL
        // NULL rather than passed to bindString.
        if (value.getRouter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouter());
        }
        stmt.bindDouble(5, value.getBudgetDay());
        stmt.bindDouble(6, value.getBudgetClient());
        if (value.getDaysWorked() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDaysWorked());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this is the same BudgetAdvisor table that
        // insert writes to; with no WHERE clause, every row is removed.
        final String _query = "DELETE FROM budgetAdvisor";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BudgetAdvisorEntity budgetAdvisorEntity) {
    // Room's guard against making this blocking call from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // If the insert throws, for example on an ABORT conflict, setTransactionSuccessful is skipped
    // and endTransaction rolls back.
    database.beginTransaction();
    try {
      __insertionAdapterOfBudgetAdvisorEntity.insert(budgetAdvisorEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    database.beginTransaction();
    try {
      // The affected-row count is discarded; on an empty table, the delete simply changes nothing.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BudgetAdvisorEntity> getBudgetAdvisor() {
    // Rows come back sorted ascending by budgetAdvisor. An empty table yields an empty list,
    // never null.
    final String _sql = "SELECT * FROM budgetAdvisor order by budgetAdvisor ASC";
    // Takes a pooled query object with zero bound arguments, which must go back through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The null argument attaches no cancellation signal to the read.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // here, before any row is read.
      final int _cursorIndexOfIdBudgetAdvisor = CursorUtil.getColumnIndexOrThrow(_cursor, "budgetAdvisor");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "budget");
      final int _cursorIndexOfExecuted = CursorUtil.getColumnIndexOrThrow(_cursor, "executed");
      final int _cursorIndexOfRouter = CursorUtil.getColumnIndexOrThrow(_cursor, "router");
      final int _cursorIndexOfBudgetDay = CursorUtil.getColumnIndexOrThrow(_cursor, "budgetDay");
      final int _cursorIndexOfBudgetClient = CursorUtil.getColumnIndexOrThrow(_cursor, "budgetClient");
      final int _cursorIndexOfDaysWorked = CursorUtil.getColumnIndexOrThrow(_cursor, "daysWorked");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized to the row count up front, so adding rows never regrows the list.
      final List<BudgetAdvisorEntity> _result = new ArrayList<BudgetAdvisorEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BudgetAdvisorEntity _item;
        final int _tmpIdBudgetAdvisor;
        // The id is read with getInt and passed to the entity as an int.
        _tmpIdBudgetAdvisor = _cursor.getInt(_cursorIndexOfIdBudgetAdvisor);
        final double _tmpBudget;
        _tmpBudget = _cursor.getDouble(_cursorIndexOfBudget);
        final double _tmpExecuted;
        _tmpExecuted = _cursor.getDouble(_cursorIndexOfExecuted);
        final String _tmpRouter;
        // Only the text columns are tested for NULL, so that a stored NULL comes back as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfRouter)) {
          _tmpRouter = null;
        } else {
          _tmpRouter = _cursor.getString(_cursorIndexOfRouter);
        }
        final double _tmpBudgetDay;
        _tmpBudgetDay = _cursor.getDouble(_cursorIndexOfBudgetDay);
        final double _tmpBudgetClient;
        _tmpBudgetClient = _cursor.getDouble(_cursorIndexOfBudgetClient);
        final String _tmpDaysWorked;
        if (_cursor.isNull(_cursorIndexOfDaysWorked)) {
          _tmpDaysWorked = null;
        } else {
          _tmpDaysWorked = _cursor.getString(_cursorIndexOfDaysWorked);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        // Constructor arguments follow the same column order as the insert, with the id first and
        // date last.
        _item = new BudgetAdvisorEntity(_tmpIdBudgetAdvisor,_tmpBudget,_tmpExecuted,_tmpRouter,_tmpBudgetDay,_tmpBudgetClient,_tmpDaysWorked,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees both, even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no classes, because every column is bound as a number or text and so needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
