/*
 * Stores and reads WorkShopOrder rows in a Room-managed SQLite table, implementing
 * WorkShopOrderDAO as suspending calls that each take a Kotlin Continuation and hand a Callable to
 * CoroutinesRoom.execute. The constructor prepares one insert adapter and eight reusable
 * single-purpose UPDATE statements against the database it is given. The write methods borrow a
 * statement, bind arguments, run it inside a transaction and hand the statement back. The three
 * readers run SELECT * queries and map every column into a fresh WorkShopOrder by column name. The
 * fc column is converted between Date and String by one converter instance that the insert path
 * and the readers share.
 */
package co.jaldenia.abako.abako.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.data.model.WorkShopOrder;
import co.jaldenia.abako.abako.utils.DateTimeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method returns Object because, under Kotlin's suspend convention, the call either
 * completes with its value or returns a suspension marker and resumes the continuation later.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkShopOrderDAO_Impl implements WorkShopOrderDAO {
  // All adapters and shared statements below are created against this database, and it also
  // supplies the transactions the writes run in, so they must not be mixed with another database
  // instance.
  private final RoomDatabase __db;

  // Writes a full row from a WorkShopOrder. The SQL's column list and the bind method are matched
  // purely by placeholder index 1 to 22, so adding or reordering a column means changing both in
  // step.
  private final EntityInsertionAdapter<WorkShopOrder> __insertionAdapterOfWorkShopOrder;

  // One converter instance serves both the insert binding of fc and all three read paths, so
  // Date-to-text and text-to-Date always go through the same pair of methods.
  private final DateTimeConverter __dateTimeConverter = new DateTimeConverter();

  // Each SharedSQLiteStatement holds one UPDATE that is compiled on first acquire, lent out by
  // acquire and taken back by release. The write methods release in a finally block so the cached
  // statement stays reusable even when an update throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIdEmp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIdVeh;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFirmClient;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFirmManager;

  // Sets idOrder and consecutive and also forces state to 1 in the same statement, so the three
  // columns change together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdOrder;

  // Backs the two-int updateIdOrder overload. It writes idPed, not idOrder, and sets state to 4.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdOrder_1;

  // Writes idInvoice and sets state to 3 in one statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdInvoice;

  // Only builds the holder objects; the SQL text each createQuery returns is compiled by the
  // library when the statement is first acquired, not here.
  public WorkShopOrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkShopOrder = new EntityInsertionAdapter<WorkShopOrder>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose key collides with an existing one replaces that row
        // instead of failing. nullif(?, 0) turns a bound id of 0 into NULL, so an order whose id
        // was never set is written with a NULL id, while any nonzero id targets the row with that
        // id. The group column is backquoted because GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `WorkShopOrder` (`id`,`idOrder`,`consecutive`,`idVeh`,`idEmp`,`nameCli`,`idCont`,`idInvoice`,`idPed`,`plc`,`fc`,`fe`,`email`,`phone`,`objectsValue`,`group`,`obs`,`firmClientRoute`,`firmManagerRoute`,`state`,`otDiscount`,`total`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkShopOrder value) {
        // bindLong widens each int value to a 64-bit long. Slot 1 is the id that the SQL passes
        // through nullif.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdOrder());
        stmt.bindLong(3, value.getConsecutive());
        stmt.bindLong(4, value.getIdVeh());
        stmt.bindLong(5, value.getIdEmp());
        if (value.getNameCli() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNameCli());
        }
        stmt.bindLong(7, value.getIdCont());
        stmt.bindLong(8, value.getIdInvoice());
        stmt.bindLong(9, value.getIdPed());
        if (value.getPlc() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlc());
        }
        // fc is a Date on the model but is stored as text. Whether slot 11 becomes NULL depends on
        // what the converter returns, not on the Date itself.
        final String _tmp;
        _tmp = __dateTimeConverter.fromDateToStringTime(value.getFc());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // fe is bound as plain text with no conversion, unlike fc.
        if (value.getFe() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFe());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        if (value.getObjectsValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getObjectsValue());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGroup());
        }
        if (value.getObs() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getObs());
        }
        if (value.getFirmClientRoute() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirmClientRoute());
        }
        if (value.getFirmManagerRoute() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFirmManagerRoute());
        }
        // state, otDiscount and total are bound with no null check.
        stmt.bindLong(20, value.getState());
        // otDiscount and total go in as floating-point values through bindDouble and come back
        // through getDouble on read.
        stmt.bindDouble(21, value.getOtDiscount());
        stmt.bindDouble(22, value.getTotal());
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Plain single-column update keyed on id, used only by updateState.
        final String _query = "UPDATE WorkShopOrder SET state = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdEmp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WorkShopOrder SET idEmp = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdVeh = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WorkShopOrder SET idVeh = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFirmClient = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WorkShopOrder SET firmClientRoute = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFirmManager = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WorkShopOrder SET firmManagerRoute = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WorkShopOrder SET idOrder = ?, consecutive = ?, state = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdOrder_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WorkShopOrder SET idPed = ?, state = 4 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdInvoice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WorkShopOrder SET idInvoice = ?, state = 3 WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one order and resumes with the row id that SQLite reports for the written
  // row. Example: an order with id 7 overwrites any row keyed 7 rather than adding a second one.
  @Override
  public Object insertWorkShopOrder(final WorkShopOrder workShop,
      final Continuation<? super Long> continuation) {
    // The true flag marks this block as a transactional write, so CoroutinesRoom runs it on Room's
    // transaction dispatcher, or directly when the caller is already inside a Room transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Without setTransactionSuccessful between beginTransaction and endTransaction, the insert
        // is rolled back when the transaction ends. An exception from the adapter skips that call
        // and reaches endTransaction through finally.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfWorkShopOrder.insertAndReturnId(workShop);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets state for the row with the given id. executeUpdateDelete's affected-row count is
  // discarded, so an id with no matching row changes nothing and the call still resumes with Unit.
  @Override
  public Object updateState(final int id, final int state,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Arguments are bound before the transaction opens; only the execute runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Done after endTransaction and inside finally, so the statement goes back to its holder
          // whether the update succeeded or threw.
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same acquire, bind, execute and release sequence as updateState, writing idEmp. Placeholder 1
  // is the new value and 2 is the id, matching the SET-before-WHERE order of the query.
  @Override
  public Object updateIdEmp(final int id, final int idEmp,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdEmp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idEmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIdEmp.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes idVeh for the given id, with the same binding order and lifecycle as updateIdEmp.
  @Override
  public Object updateIdVeh(final int id, final int idVeh,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdVeh.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idVeh);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIdVeh.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores imgPath in firmClientRoute. Passing null binds SQL NULL and so clears the stored route
  // rather than leaving it unchanged.
  @Override
  public Object updateFirmClient(final int id, final String imgPath,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirmClient.acquire();
        int _argIndex = 1;
        if (imgPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imgPath);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFirmClient.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores imgPath in firmManagerRoute. As in updateFirmClient, a null path clears the column.
  @Override
  public Object updateFirmManager(final int id, final String imgPath,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFirmManager.acquire();
        int _argIndex = 1;
        if (imgPath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, imgPath);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFirmManager.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds three placeholders in query order: idOrder, consecutive, then id. State 1 is a literal
  // in the SQL, so this call also moves the row to state 1 whatever its previous state was.
  // Example: updateIdOrder(5, 120, 33, cont) leaves row 5 with idOrder 120, consecutive 33 and
  // state 1.
  @Override
  public Object updateIdOrder(final int id, final int idOrder, final int consecutive,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idOrder);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, consecutive);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIdOrder.release(_stmt);
        }
      }
    }, continuation);
  }

  // The two overloads are told apart by argument count: two ints land here and write idPed with
  // state 4, while three ints reach the idOrder and consecutive form. Example: updateIdOrder(5,
  // 40, cont) leaves row 5 with idPed 40 and state 4, and its idOrder unchanged.
  @Override
  public Object updateIdOrder(final int id, final int idPed,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdOrder_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idPed);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIdOrder_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes idInvoice and sets state to 3. Example: updateIdInvoice(5, 900, cont) leaves row 5 with
  // idInvoice 900 and state 3, whatever its earlier state was.
  @Override
  public Object updateIdInvoice(final int id, final int idInvoice,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdInvoice.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idInvoice);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIdInvoice.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resumes with the order whose id matches, or null when none does. The query object is taken
  // from RoomSQLiteQuery's pool and bound before the Callable runs, and it goes back to the pool
  // in the finally block once the cursor is closed.
  @Override
  public Object getWorkShopOrderId(final int id,
      final Continuation<? super WorkShopOrder> continuation) {
    final String _sql = "Select * From WorkShopOrder Where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Handed to CoroutinesRoom.execute, which cancels it if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction, so it runs on Room's query
    // dispatcher instead of the transaction one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkShopOrder>() {
      @Override
      public WorkShopOrder call() throws Exception {
        // The false argument means the cursor is not first copied into memory, and it is read
        // directly.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before any row is read.
          // getColumnIndexOrThrow throws when a column is absent, so renaming a column without
          // updating these names fails on the first query.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfIdVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeh");
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfNameCli = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCli");
          final int _cursorIndexOfIdCont = CursorUtil.getColumnIndexOrThrow(_cursor, "idCont");
          final int _cursorIndexOfIdInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "idInvoice");
          final int _cursorIndexOfIdPed = CursorUtil.getColumnIndexOrThrow(_cursor, "idPed");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          final int _cursorIndexOfFc = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfObjectsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "objectsValue");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
          final int _cursorIndexOfFirmClientRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "firmClientRoute");
          final int _cursorIndexOfFirmManagerRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "firmManagerRoute");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOtDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "otDiscount");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final WorkShopOrder _result;
          // moveToFirst returns false on an empty result, which is how an unknown id turns into a
          // null result. Only the first row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new WorkShopOrder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            _result.setIdOrder(_tmpIdOrder);
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            _result.setConsecutive(_tmpConsecutive);
            final int _tmpIdVeh;
            _tmpIdVeh = _cursor.getInt(_cursorIndexOfIdVeh);
            _result.setIdVeh(_tmpIdVeh);
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            _result.setIdEmp(_tmpIdEmp);
            final String _tmpNameCli;
            // Text columns are tested with isNull first, so a stored NULL becomes a Java null. The
            // integer and real columns are read without that check.
            if (_cursor.isNull(_cursorIndexOfNameCli)) {
              _tmpNameCli = null;
            } else {
              _tmpNameCli = _cursor.getString(_cursorIndexOfNameCli);
            }
            _result.setNameCli(_tmpNameCli);
            final int _tmpIdCont;
            _tmpIdCont = _cursor.getInt(_cursorIndexOfIdCont);
            _result.setIdCont(_tmpIdCont);
            final int _tmpIdInvoice;
            _tmpIdInvoice = _cursor.getInt(_cursorIndexOfIdInvoice);
            _result.setIdInvoice(_tmpIdInvoice);
            final int _tmpIdPed;
            _tmpIdPed = _cursor.getInt(_cursorIndexOfIdPed);
            _result.setIdPed(_tmpIdPed);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            _result.setPlc(_tmpPlc);
            // fc is read as raw text or null, then turned back into a Date by the same converter
            // that wrote it on insert.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFc);
            }
            final Date _tmpFc;
            _tmpFc = __dateTimeConverter.fromStringToDateTime(_tmp);
            _result.setFc(_tmpFc);
            final String _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getString(_cursorIndexOfFe);
            }
            _result.setFe(_tmpFe);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _result.setPhone(_tmpPhone);
            final String _tmpObjectsValue;
            if (_cursor.isNull(_cursorIndexOfObjectsValue)) {
              _tmpObjectsValue = null;
            } else {
              _tmpObjectsValue = _cursor.getString(_cursorIndexOfObjectsValue);
            }
            _result.setObjectsValue(_tmpObjectsValue);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _result.setGroup(_tmpGroup);
            final String _tmpObs;
            if (_cursor.isNull(_cursorIndexOfObs)) {
              _tmpObs = null;
            } else {
              _tmpObs = _cursor.getString(_cursorIndexOfObs);
            }
            _result.setObs(_tmpObs);
            final String _tmpFirmClientRoute;
            if (_cursor.isNull(_cursorIndexOfFirmClientRoute)) {
              _tmpFirmClientRoute = null;
            } else {
              _tmpFirmClientRoute = _cursor.getString(_cursorIndexOfFirmClientRoute);
            }
            _result.setFirmClientRoute(_tmpFirmClientRoute);
            final String _tmpFirmManagerRoute;
            if (_cursor.isNull(_cursorIndexOfFirmManagerRoute)) {
              _tmpFirmManagerRoute = null;
            } else {
              _tmpFirmManagerRoute = _cursor.getString(_cursorIndexOfFirmManagerRoute);
            }
            _result.setFirmManagerRoute(_tmpFirmManagerRoute);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.setState(_tmpState);
            final double _tmpOtDiscount;
            _tmpOtDiscount = _cursor.getDouble(_cursorIndexOfOtDiscount);
            _result.setOtDiscount(_tmpOtDiscount);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _result.setTotal(_tmpTotal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed together in finally, so both are released
          // even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resumes with every stored order in whatever order SQLite yields them, since there is no ORDER
  // BY. An empty table gives an empty list, never null.
  @Override
  public Object getWorkShopOrder(
      final Continuation<? super List<WorkShopOrder>> continuation) {
    final String _sql = "Select * From WorkShopOrder";
    // Acquired with zero arguments because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkShopOrder>>() {
      @Override
      public List<WorkShopOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfIdVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeh");
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfNameCli = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCli");
          final int _cursorIndexOfIdCont = CursorUtil.getColumnIndexOrThrow(_cursor, "idCont");
          final int _cursorIndexOfIdInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "idInvoice");
          final int _cursorIndexOfIdPed = CursorUtil.getColumnIndexOrThrow(_cursor, "idPed");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          final int _cursorIndexOfFc = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfObjectsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "objectsValue");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
          final int _cursorIndexOfFirmClientRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "firmClientRoute");
          final int _cursorIndexOfFirmManagerRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "firmManagerRoute");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOtDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "otDiscount");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          // The list is presized from the cursor's row count. It is then filled with one new
          // WorkShopOrder per row, using the same column mapping as getWorkShopOrderId.
          final List<WorkShopOrder> _result = new ArrayList<WorkShopOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkShopOrder _item;
            _item = new WorkShopOrder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            _item.setIdOrder(_tmpIdOrder);
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            _item.setConsecutive(_tmpConsecutive);
            final int _tmpIdVeh;
            _tmpIdVeh = _cursor.getInt(_cursorIndexOfIdVeh);
            _item.setIdVeh(_tmpIdVeh);
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            _item.setIdEmp(_tmpIdEmp);
            final String _tmpNameCli;
            if (_cursor.isNull(_cursorIndexOfNameCli)) {
              _tmpNameCli = null;
            } else {
              _tmpNameCli = _cursor.getString(_cursorIndexOfNameCli);
            }
            _item.setNameCli(_tmpNameCli);
            final int _tmpIdCont;
            _tmpIdCont = _cursor.getInt(_cursorIndexOfIdCont);
            _item.setIdCont(_tmpIdCont);
            final int _tmpIdInvoice;
            _tmpIdInvoice = _cursor.getInt(_cursorIndexOfIdInvoice);
            _item.setIdInvoice(_tmpIdInvoice);
            final int _tmpIdPed;
            _tmpIdPed = _cursor.getInt(_cursorIndexOfIdPed);
            _item.setIdPed(_tmpIdPed);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            _item.setPlc(_tmpPlc);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFc);
            }
            final Date _tmpFc;
            _tmpFc = __dateTimeConverter.fromStringToDateTime(_tmp);
            _item.setFc(_tmpFc);
            final String _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getString(_cursorIndexOfFe);
            }
            _item.setFe(_tmpFe);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpObjectsValue;
            if (_cursor.isNull(_cursorIndexOfObjectsValue)) {
              _tmpObjectsValue = null;
            } else {
              _tmpObjectsValue = _cursor.getString(_cursorIndexOfObjectsValue);
            }
            _item.setObjectsValue(_tmpObjectsValue);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpObs;
            if (_cursor.isNull(_cursorIndexOfObs)) {
              _tmpObs = null;
            } else {
              _tmpObs = _cursor.getString(_cursorIndexOfObs);
            }
            _item.setObs(_tmpObs);
            final String _tmpFirmClientRoute;
            if (_cursor.isNull(_cursorIndexOfFirmClientRoute)) {
              _tmpFirmClientRoute = null;
            } else {
              _tmpFirmClientRoute = _cursor.getString(_cursorIndexOfFirmClientRoute);
            }
            _item.setFirmClientRoute(_tmpFirmClientRoute);
            final String _tmpFirmManagerRoute;
            if (_cursor.isNull(_cursorIndexOfFirmManagerRoute)) {
              _tmpFirmManagerRoute = null;
            } else {
              _tmpFirmManagerRoute = _cursor.getString(_cursorIndexOfFirmManagerRoute);
            }
            _item.setFirmManagerRoute(_tmpFirmManagerRoute);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final double _tmpOtDiscount;
            _tmpOtDiscount = _cursor.getDouble(_cursorIndexOfOtDiscount);
            _item.setOtDiscount(_tmpOtDiscount);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns orders whose fc text lies between from and until, with both ends included. The
  // comparison is on stored text, not on dates, so the bounds must be in the same string format
  // the converter writes for fc. Whether text order matches date order depends on that format.
  // Example: when from equals until, only rows whose fc text is exactly that string match.
  @Override
  public Object getWorkShopOrderByFc(final String from, final String until,
      final Continuation<? super List<WorkShopOrder>> continuation) {
    final String _sql = "Select * From WorkShopOrder WHERE fc BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bound is sent as SQL NULL. BETWEEN with a NULL operand is never true, so the list
    // comes back empty.
    if (from == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, from);
    }
    _argIndex = 2;
    if (until == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, until);
    }
    // Created and passed to execute in the same way as in getWorkShopOrderId.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkShopOrder>>() {
      @Override
      public List<WorkShopOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "idOrder");
          final int _cursorIndexOfConsecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "consecutive");
          final int _cursorIndexOfIdVeh = CursorUtil.getColumnIndexOrThrow(_cursor, "idVeh");
          final int _cursorIndexOfIdEmp = CursorUtil.getColumnIndexOrThrow(_cursor, "idEmp");
          final int _cursorIndexOfNameCli = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCli");
          final int _cursorIndexOfIdCont = CursorUtil.getColumnIndexOrThrow(_cursor, "idCont");
          final int _cursorIndexOfIdInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "idInvoice");
          final int _cursorIndexOfIdPed = CursorUtil.getColumnIndexOrThrow(_cursor, "idPed");
          final int _cursorIndexOfPlc = CursorUtil.getColumnIndexOrThrow(_cursor, "plc");
          final int _cursorIndexOfFc = CursorUtil.getColumnIndexOrThrow(_cursor, "fc");
          final int _cursorIndexOfFe = CursorUtil.getColumnIndexOrThrow(_cursor, "fe");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfObjectsValue = CursorUtil.getColumnIndexOrThrow(_cursor, "objectsValue");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfObs = CursorUtil.getColumnIndexOrThrow(_cursor, "obs");
          final int _cursorIndexOfFirmClientRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "firmClientRoute");
          final int _cursorIndexOfFirmManagerRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "firmManagerRoute");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfOtDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "otDiscount");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          // Rows are mapped exactly as in getWorkShopOrder; only the WHERE clause and its two
          // bound strings differ.
          final List<WorkShopOrder> _result = new ArrayList<WorkShopOrder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WorkShopOrder _item;
            _item = new WorkShopOrder();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpIdOrder;
            _tmpIdOrder = _cursor.getInt(_cursorIndexOfIdOrder);
            _item.setIdOrder(_tmpIdOrder);
            final int _tmpConsecutive;
            _tmpConsecutive = _cursor.getInt(_cursorIndexOfConsecutive);
            _item.setConsecutive(_tmpConsecutive);
            final int _tmpIdVeh;
            _tmpIdVeh = _cursor.getInt(_cursorIndexOfIdVeh);
            _item.setIdVeh(_tmpIdVeh);
            final int _tmpIdEmp;
            _tmpIdEmp = _cursor.getInt(_cursorIndexOfIdEmp);
            _item.setIdEmp(_tmpIdEmp);
            final String _tmpNameCli;
            if (_cursor.isNull(_cursorIndexOfNameCli)) {
              _tmpNameCli = null;
            } else {
              _tmpNameCli = _cursor.getString(_cursorIndexOfNameCli);
            }
            _item.setNameCli(_tmpNameCli);
            final int _tmpIdCont;
            _tmpIdCont = _cursor.getInt(_cursorIndexOfIdCont);
            _item.setIdCont(_tmpIdCont);
            final int _tmpIdInvoice;
            _tmpIdInvoice = _cursor.getInt(_cursorIndexOfIdInvoice);
            _item.setIdInvoice(_tmpIdInvoice);
            final int _tmpIdPed;
            _tmpIdPed = _cursor.getInt(_cursorIndexOfIdPed);
            _item.setIdPed(_tmpIdPed);
            final String _tmpPlc;
            if (_cursor.isNull(_cursorIndexOfPlc)) {
              _tmpPlc = null;
            } else {
              _tmpPlc = _cursor.getString(_cursorIndexOfPlc);
            }
            _item.setPlc(_tmpPlc);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFc)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFc);
            }
            final Date _tmpFc;
            // The fc text that matched the range is converted back to a Date for the returned
            // object.
            _tmpFc = __dateTimeConverter.fromStringToDateTime(_tmp);
            _item.setFc(_tmpFc);
            final String _tmpFe;
            if (_cursor.isNull(_cursorIndexOfFe)) {
              _tmpFe = null;
            } else {
              _tmpFe = _cursor.getString(_cursorIndexOfFe);
            }
            _item.setFe(_tmpFe);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            _item.setPhone(_tmpPhone);
            final String _tmpObjectsValue;
            if (_cursor.isNull(_cursorIndexOfObjectsValue)) {
              _tmpObjectsValue = null;
            } else {
              _tmpObjectsValue = _cursor.getString(_cursorIndexOfObjectsValue);
            }
            _item.setObjectsValue(_tmpObjectsValue);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            _item.setGroup(_tmpGroup);
            final String _tmpObs;
            if (_cursor.isNull(_cursorIndexOfObs)) {
              _tmpObs = null;
            } else {
              _tmpObs = _cursor.getString(_cursorIndexOfObs);
            }
            _item.setObs(_tmpObs);
            final String _tmpFirmClientRoute;
            if (_cursor.isNull(_cursorIndexOfFirmClientRoute)) {
              _tmpFirmClientRoute = null;
            } else {
              _tmpFirmClientRoute = _cursor.getString(_cursorIndexOfFirmClientRoute);
            }
            _item.setFirmClientRoute(_tmpFirmClientRoute);
            final String _tmpFirmManagerRoute;
            if (_cursor.isNull(_cursorIndexOfFirmManagerRoute)) {
              _tmpFirmManagerRoute = null;
            } else {
              _tmpFirmManagerRoute = _cursor.getString(_cursorIndexOfFirmManagerRoute);
            }
            _item.setFirmManagerRoute(_tmpFirmManagerRoute);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final double _tmpOtDiscount;
            _tmpOtDiscount = _cursor.getDouble(_cursorIndexOfOtDiscount);
            _item.setOtDiscount(_tmpOtDiscount);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup as the other readers: the cursor closes before the pooled query is
          // released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because the only converter used here, DateTimeConverter, is created directly as a field
  // of this class rather than supplied to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
