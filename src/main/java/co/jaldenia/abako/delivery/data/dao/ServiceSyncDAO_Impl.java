/*
 * Keeps a local copy of scheduled service rows in the serviceSync table. A sync can clear the
 * table with the blocking deleteAll and refill it with the suspending insertAllAdvisers, which
 * writes the whole list in one transaction. getProgramacion reads every row back once, in no set
 * order, as ServiceSync objects. The three methods share one RoomDatabase, one insertion adapter
 * and one reusable DELETE statement, all built in the constructor. deleteAll must not be called
 * inside a suspending transaction, while the other two run through CoroutinesRoom and suspend the
 * caller.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.ServiceSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceSyncDAO_Impl implements ServiceSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServiceSync> __insertionAdapterOfServiceSync;

  // One compiled DELETE statement is reused across calls. Each acquire must be matched by a
  // release so that the next caller can get it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceSync = new EntityInsertionAdapter<ServiceSync>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when the bound id is 0 and sends the id itself otherwise, so 0
        // goes in as NULL and 5 goes in as 5. REPLACE overwrites any stored row that conflicts on
        // a key.
        return "INSERT OR REPLACE INTO `serviceSync` (`id`,`idEmpresa`,`idAssr`,`fecha`,`observacion`,`idTipo`,`cantidad`,`tiempo`,`orden`,`idService`,`idProgramacion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceSync value) {
        // Parameters are bound 1 to 11 in the order of the column list above. Only fecha and
        // observacion can be NULL, and the other columns are bound as integers.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdEmpresa());
        stmt.bindLong(3, value.getIdAssr());
        if (value.getFecha() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha());
        }
        if (value.getObservacion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObservacion());
        }
        stmt.bindLong(6, value.getIdTipo());
        stmt.bindLong(7, value.getCantidad());
        stmt.bindLong(8, value.getTiempo());
        stmt.bindLong(9, value.getOrden());
        stmt.bindLong(10, value.getIdService());
        stmt.bindLong(11, value.getIdProgramacion());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM serviceSync";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllAdvisers(final List<ServiceSync> articlesSyncDAO,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this work as a transaction for CoroutinesRoom. Inside it, a failure
    // before setTransactionSuccessful makes endTransaction roll back every row of the list.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfServiceSync.insert(articlesSyncDAO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    // This method blocks the calling thread and fails if it is called from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The shared statement is released in finally, after the transaction ends, so it goes back
      // for reuse even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getProgramacion(final Continuation<? super List<ServiceSync>> continuation) {
    // The column aliases fix the cursor positions read below, from index 0 for id to index 10 for
    // idProgramacion. The query has no ORDER BY, so rows come back in whatever order SQLite
    // returns them.
    final String _sql = "SELECT `serviceSync`.`id` AS `id`, `serviceSync`.`idEmpresa` AS `idEmpresa`, `serviceSync`.`idAssr` AS `idAssr`, `serviceSync`.`fecha` AS `fecha`, `serviceSync`.`observacion` AS `observacion`, `serviceSync`.`idTipo` AS `idTipo`, `serviceSync`.`cantidad` AS `cantidad`, `serviceSync`.`tiempo` AS `tiempo`, `serviceSync`.`orden` AS `orden`, `serviceSync`.`idService` AS `idService`, `serviceSync`.`idProgramacion` AS `idProgramacion` FROM serviceSync ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ServiceSync>>() {
      @Override
      public List<ServiceSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ServiceSync> _result = new ArrayList<ServiceSync>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ServiceSync _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final int _tmpIdEmpresa;
            _tmpIdEmpresa = _cursor.getInt(1);
            final int _tmpIdAssr;
            _tmpIdAssr = _cursor.getInt(2);
            final String _tmpFecha;
            // fecha and observacion are the only columns checked for NULL, matching the only two
            // fields the insert can bind as NULL.
            if (_cursor.isNull(3)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(3);
            }
            final String _tmpObservacion;
            if (_cursor.isNull(4)) {
              _tmpObservacion = null;
            } else {
              _tmpObservacion = _cursor.getString(4);
            }
            final int _tmpIdTipo;
            _tmpIdTipo = _cursor.getInt(5);
            final int _tmpCantidad;
            _tmpCantidad = _cursor.getInt(6);
            final int _tmpTiempo;
            _tmpTiempo = _cursor.getInt(7);
            final int _tmpOrden;
            _tmpOrden = _cursor.getInt(8);
            final int _tmpIdService;
            _tmpIdService = _cursor.getInt(9);
            final int _tmpIdProgramacion;
            _tmpIdProgramacion = _cursor.getInt(10);
            _item = new ServiceSync(_tmpId,_tmpIdEmpresa,_tmpIdAssr,_tmpFecha,_tmpObservacion,_tmpIdTipo,_tmpCantidad,_tmpTiempo,_tmpOrden,_tmpIdService,_tmpIdProgramacion);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs once per call, so the pooled statement is released as soon as the
          // cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every field maps straight to an integer or a text
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
