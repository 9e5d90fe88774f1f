/*
 * Room store for GPS points in the gps table, exposed to Kotlin as suspend functions that take a
 * Continuation and return Object. The constructor prepares an insert adapter and two reusable
 * statements. Each write runs through CoroutinesRoom.execute inside its own transaction, and
 * fetchGPSPending maps cursor rows back to GpsEntity. Dates and StateDocument go through
 * GeneralConverters in both directions, and GPSType through its constant name. The literals 0 and
 * 1 in the read and delete queries are compared with values written by fromState, so they depend
 * on that converter's encoding.
 */
package co.jaldenia.abako.common.data.dao;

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

import co.jaldenia.abako.apijitpack.data.model.request.general.GPSType;
import co.jaldenia.abako.common.data.StateDocument;
import co.jaldenia.abako.common.data.database.GeneralConverters;
import co.jaldenia.abako.common.data.model.GpsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsDAO_Impl implements GpsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GpsEntity> __insertionAdapterOfGpsEntity;

  // One converter instance serves every bind and read here: fromDate and toDate for creationDate,
  // fromState and toState for stateDocument.
  private final GeneralConverters __generalConverters = new GeneralConverters();

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGPSSent;

  public GpsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsEntity = new EntityInsertionAdapter<GpsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of a gpsId of 0, so SQLite can assign the key when the
        // column is an integer primary key. A row that clashes on a unique key is replaced.
        return "INSERT OR REPLACE INTO `gps` (`gpsId`,`userId`,`companyId`,`longitude`,`latitude`,`creationDate`,`type`,`stateDocument`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsEntity value) {
        // Parameter positions follow the column list in createQuery; changing one without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.getGpsId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getCompanyId());
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindLong(6, __generalConverters.fromDate(value.getCreationDate()));
        // GPSType is stored as its name() text, so renaming a constant leaves old rows that
        // valueOf can no longer read.
        stmt.bindString(7, __GPSType_enumToString(value.getType()));
        stmt.bindLong(8, __generalConverters.fromState(value.getState()));
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no where clause, so updateState sets stateDocument on every row of gps.
        final String _query = "update gps set stateDocument = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGPSSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose stateDocument equals 1; rows with any other value stay.
        final String _query = "delete from gps where stateDocument = 1";
        return _query;
      }
    };
  }

  @Override
  public Object insertGPS(final GpsEntity gps, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable the way Room runs transactional writes. The explicit begin
    // and end inside make the insert commit or roll back as a unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfGpsEntity.insert(gps);
          // The transaction is marked successful only after insert returns. If insert throws,
          // endTransaction in finally rolls the change back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateState(final StateDocument state, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared compiled statement. It is bound before the transaction starts and
        // handed back in finally, whatever the outcome.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
        _stmt.bindLong(1, __generalConverters.fromState(state));
        __db.beginTransaction();
        try {
          // The count of changed rows that this returns is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateState.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteGPSSent(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound, because the filter value is written into the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGPSSent.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGPSSent.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchGPSPending(final Continuation<? super List<GpsEntity>> continuation) {
    // Selects only rows with stateDocument 0, in no defined order, since there is no ORDER BY.
    final String _sql = "select * from gps where stateDocument = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GpsEntity>>() {
      @Override
      public List<GpsEntity> call() throws Exception {
        // The cursor and the pooled RoomSQLiteQuery are both given back in finally, even when
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once before the loop; a missing column throws rather
          // than reading a wrong position.
          final int _cursorIndexOfGpsId = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDocument");
          // Presized to the row count; when no rows match, the result is an empty list, not null.
          final List<GpsEntity> _result = new ArrayList<GpsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Date _tmpCreationDate = __generalConverters.toDate(_cursor.getLong(_cursorIndexOfCreationDate));
            // valueOf throws if the stored text is not a GPSType constant name, which fails the
            // whole read.
            final GPSType _tmpType = __GPSType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final StateDocument _tmpState = __generalConverters.toState(_cursor.getInt(_cursorIndexOfState));
            // Values pass in this order: gpsId, userId, companyId, longitude, latitude, then the
            // converted date, type and state.
            final GpsEntity _item = new GpsEntity(_cursor.getInt(_cursorIndexOfGpsId), _cursor.getInt(_cursorIndexOfUserId),
                _cursor.getInt(_cursorIndexOfCompanyId), _cursor.getDouble(_cursorIndexOfLongitude),
                _cursor.getDouble(_cursorIndexOfLatitude), _tmpCreationDate, _tmpType, _tmpState);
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

  // Returns an empty list, since this class creates its GeneralConverters itself rather than
  // needing one supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __GPSType_enumToString(final GPSType _value) {
    return _value.name();
  }

  private GPSType __GPSType_stringToEnum(final String _value) {
    return GPSType.valueOf(_value);
  }
}
