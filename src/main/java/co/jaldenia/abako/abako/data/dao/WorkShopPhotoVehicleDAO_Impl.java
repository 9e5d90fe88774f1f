/*
 * Saves and counts vehicle photo rows in the WorkShopPhotoVehicle table through Room. Before
 * binding, UriConverter turns each photo's Uri into a string. Inserts write a batch inside one
 * transaction on Room's executor. The count query returns how many photos are stored for one
 * idOrder.
 */
package co.jaldenia.abako.abako.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle;
import co.jaldenia.abako.abako.utils.UriConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkShopPhotoVehicleDAO_Impl implements WorkShopPhotoVehicleDAO {
  private final RoomDatabase __db;

  // Converter that bind uses to store photoRoute as text.
  private final UriConverter uriConverter = new UriConverter();

  private final EntityInsertionAdapter<WorkShopPhotoVehicle> __insertionAdapterOfWorkShopPhotoVehicle;

  public WorkShopPhotoVehicleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkShopPhotoVehicle = new EntityInsertionAdapter<WorkShopPhotoVehicle>(__db) {
      @Override
      public String createQuery() {
        // As in the other insert, nullif binds an id of 0 as NULL, and OR REPLACE overwrites a row
        // that clashes on a unique key.
        return "INSERT OR REPLACE INTO `WorkShopPhotoVehicle` (`idOrder`,`photoRoute`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkShopPhotoVehicle value) {
        stmt.bindLong(1, value.getIdOrder());
        // If the converter returns null, photoRoute is stored as SQL NULL instead of calling
        // bindString with null.
        final String _tmp = uriConverter.fromUriToString(value.getPhotoRoute());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public Object insertWorkShopPhotosVehicle(final List<WorkShopPhotoVehicle> photos,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is committed together or rolled back together if any insert throws.
          __insertionAdapterOfWorkShopPhotoVehicle.insert(photos);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountWorkShopPhotosVehicle(final int idOrder,
      Continuation<? super Integer> continuation) {
    // COUNT(*) always yields exactly one non-NULL row, so the null branches below do not apply to
    // this query. An order with no photos gives 0.
    final String _sql = "SELECT COUNT(*) FROM WorkShopPhotoVehicle WHERE idOrder = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idOrder);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because UriConverter is created directly in this class and is not
  // declared as a required converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
