/*
 * Reads settlement data for deliveries: settlement types and other charges with the amount already
 * entered for a delivery, totals per settlement, and the lines behind each total. SettlementDetail
 * holds both kinds of line, told apart by isSettlement, with 1 for lines whose settlementTypeId
 * points into SettlementTypeSync and 0 for lines pointing into OtherChargesSync. The two entry
 * lists are Flows that re-run whenever their three tables change and keep their statement until
 * the Callable is finalized. The other three methods are suspend calls that run once and release
 * the statement in finally.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import co.jaldenia.abako.delivery.domain.data.QuerySettlement;
import co.jaldenia.abako.delivery.domain.data.QuerySettlementDetailManagementOfDay;
import co.jaldenia.abako.delivery.domain.data.QuerySettlementManagementOfDay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class QuerySettlementDAO_Impl implements QuerySettlementDAO {
  private final RoomDatabase db;

  public QuerySettlementDAO_Impl(RoomDatabase database) {
    this.db = database;
  }

  @Override
  public Flow<List<QuerySettlement>> fetchSettlementTypeSync(final int deliveryId) {
    // The flag and type match sit in the LEFT JOIN conditions, not in WHERE, so a type with no
    // matching detail still appears, and IFNULL turns its NULL amount into 0. Rows are ordered by
    // value, largest first.
    final String _sql = "SELECT idValueType as idTv, value, denomination, type, IFNULL(SettlementDetail.settlementValue, 0) AS otherValue FROM SettlementTypeSync LEFT JOIN Settlement ON Settlement.deliveryId = ? LEFT JOIN SettlementDetail ON SettlementDetail.settlementId = Settlement.settlementId AND SettlementDetail.settlementTypeId = idValueType AND SettlementDetail.isSettlement = 1 ORDER BY value DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deliveryId);
    // A write to any of these tables re-runs the query and emits a new list.
    final String[] _tableNames = new String[]{"SettlementTypeSync","Settlement","SettlementDetail"};
    return CoroutinesRoom.createFlow(db, false, _tableNames, new Callable<List<QuerySettlement>>() {
      @Override
      public List<QuerySettlement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<QuerySettlement> _result = new ArrayList<QuerySettlement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIdTv;
            _tmpIdTv = _cursor.getInt(0);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(1);
            final String _tmpDenomination;
            if (_cursor.isNull(2)) {
              _tmpDenomination = null;
            } else {
              _tmpDenomination = _cursor.getString(2);
            }
            final String _tmpType;
            if (_cursor.isNull(3)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(3);
            }
            final int _tmpOtherValue;
            // Already defaulted to 0 by IFNULL, so no null check is needed.
            _tmpOtherValue = _cursor.getInt(4);
            _result.add(new QuerySettlement(_tmpIdTv,_tmpValue,_tmpDenomination,_tmpType,_tmpOtherValue));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is finalized, because the Flow may call call() again
        // after each change.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<QuerySettlement>> fetchOtherChargesSync(final int deliveryId) {
    // value and type are filled with the constants 0 and 'O' because charges have no such columns;
    // details are matched with isSettlement = 0. There is no ORDER BY, so rows come in whatever
    // order SQLite returns them.
    final String _sql = "SELECT idOtherCharges as idTv, 0 as value, description as denomination, 'O' as type, IFNULL(SettlementDetail.settlementValue, 0) AS otherValue FROM OtherChargesSync LEFT JOIN Settlement ON Settlement.deliveryId = ? LEFT JOIN SettlementDetail ON SettlementDetail.settlementId = Settlement.settlementId AND SettlementDetail.settlementTypeId = idOtherCharges AND SettlementDetail.isSettlement = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deliveryId);
    final String[] _tableNames = new String[]{"OtherChargesSync","Settlement","SettlementDetail"};
    return CoroutinesRoom.createFlow(db, false, _tableNames, new Callable<List<QuerySettlement>>() {
      @Override
      public List<QuerySettlement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<QuerySettlement> _result = new ArrayList<QuerySettlement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpIdTv;
            _tmpIdTv = _cursor.getInt(0);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(1);
            final String _tmpDenomination;
            if (_cursor.isNull(2)) {
              _tmpDenomination = null;
            } else {
              _tmpDenomination = _cursor.getString(2);
            }
            final String _tmpType;
            if (_cursor.isNull(3)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(3);
            }
            final int _tmpOtherValue;
            _tmpOtherValue = _cursor.getInt(4);
            _result.add(new QuerySettlement(_tmpIdTv,_tmpValue,_tmpDenomination,_tmpType,_tmpOtherValue));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs once and returns each settlement with its payroll number and the sum of its detail lines
   * of the requested kind.
   */
  @Override
  public Object fetchSettlementByType(final boolean isSettlement,
      final Continuation<? super List<QuerySettlementManagementOfDay>> $completion) {
    // The subquery groups by settlementId, so each settlement gets the sum of its own details with
    // the flag. Settlements with no detail carrying the flag are not returned.
    // The DeliverySync join drops settlements whose delivery is missing.
    final String _sql = "SELECT Settlement.settlementId, payrollNumber as scheduleNumber, detail.fullValue  FROM Settlement INNER JOIN (SELECT settlementId, SUM(fullValue) as fullValue FROM SettlementDetail WHERE isSettlement = ? GROUP BY settlementId) AS detail ON detail.settlementId = Settlement.settlementId INNER JOIN DeliverySync ON DeliverySync.idDelivery = Settlement.deliveryId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is stored as an integer, so true is bound as 1 and false as 0 to match
    // isSettlement.
    _tmp = isSettlement ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Lets Room cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<QuerySettlementManagementOfDay>>() {
      @Override
      public List<QuerySettlementManagementOfDay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<QuerySettlementManagementOfDay> _result = new ArrayList<QuerySettlementManagementOfDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpSettlementId;
            _tmpSettlementId = _cursor.getInt(0);
            final int _tmpScheduleNumber;
            _tmpScheduleNumber = _cursor.getInt(1);
            final double _tmpFullValue;
            // The summed value is read as a double.
            _tmpFullValue = _cursor.getDouble(2);
            _result.add(new QuerySettlementManagementOfDay(_tmpSettlementId,_tmpScheduleNumber,_tmpFullValue));
          }
          return _result;
        } finally {
          _cursor.close();
          // One-shot query, so the statement is released with the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists the lines of one settlement with isSettlement fixed to 1, each with its settlement-type
   * name and full value.
   */
  @Override
  public Object fetchSettlementDetailByType(final int settlementId,
      final Continuation<? super List<QuerySettlementDetailManagementOfDay>> $completion) {
    // The inner join drops a line whose settlementTypeId has no SettlementTypeSync row.
    final String _sql = "SELECT SettlementTypeSync.denomination, SettlementDetail.fullValue FROM SettlementDetail INNER JOIN SettlementTypeSync ON SettlementTypeSync.idValueType = SettlementDetail.settlementTypeId WHERE settlementId = ? AND isSettlement = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, settlementId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<QuerySettlementDetailManagementOfDay>>() {
      @Override
      public List<QuerySettlementDetailManagementOfDay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<QuerySettlementDetailManagementOfDay> _result = new ArrayList<QuerySettlementDetailManagementOfDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDenomination;
            if (_cursor.isNull(0)) {
              _tmpDenomination = null;
            } else {
              _tmpDenomination = _cursor.getString(0);
            }
            final int _tmpFullValue;
            _tmpFullValue = _cursor.getInt(1);
            _result.add(new QuerySettlementDetailManagementOfDay(_tmpDenomination,_tmpFullValue));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after use, as in the other one-shot queries.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Counterpart of fetchSettlementDetailByType for lines with isSettlement = 0, named by the
   * charge description.
   */
  @Override
  public Object fetchOtherChargesDetailByType(final int settlementId,
      final Continuation<? super List<QuerySettlementDetailManagementOfDay>> $completion) {
    // Aliasing description as denomination lets both detail queries fill
    // QuerySettlementDetailManagementOfDay the same way; the inner join drops lines whose charge
    // is missing from OtherChargesSync.
    final String _sql = "SELECT OtherChargesSync.description as denomination, SettlementDetail.fullValue FROM SettlementDetail INNER JOIN OtherChargesSync ON OtherChargesSync.idOtherCharges = SettlementDetail.settlementTypeId WHERE settlementId = ? AND isSettlement = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, settlementId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<QuerySettlementDetailManagementOfDay>>() {
      @Override
      public List<QuerySettlementDetailManagementOfDay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<QuerySettlementDetailManagementOfDay> _result = new ArrayList<QuerySettlementDetailManagementOfDay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDenomination;
            if (_cursor.isNull(0)) {
              _tmpDenomination = null;
            } else {
              _tmpDenomination = _cursor.getString(0);
            }
            final int _tmpFullValue;
            _tmpFullValue = _cursor.getInt(1);
            _result.add(new QuerySettlementDetailManagementOfDay(_tmpDenomination,_tmpFullValue));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
