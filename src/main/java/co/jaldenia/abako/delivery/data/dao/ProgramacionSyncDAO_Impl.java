/*
 * Stores and reads ProgramacionSync rows through Room. insertAllAdvisers writes a list in one
 * transaction with a prepared INSERT OR REPLACE. getProgramacion reads back every row of the table
 * with no filter. Both are suspending calls run by CoroutinesRoom.execute over the RoomDatabase in
 * __db.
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

import co.jaldenia.abako.delivery.data.model.ProgramacionSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramacionSyncDAO_Impl implements ProgramacionSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProgramacionSync> __insertionAdapterOfProgramacionSync;

  public ProgramacionSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramacionSync = new EntityInsertionAdapter<ProgramacionSync>(__db) {
      @Override
      public String createQuery() {
        // Five columns are bound by position in this order; a row clashing with an existing key
        // replaces it rather than failing the batch.
        return "INSERT OR REPLACE INTO `programacionSync` (`id`,`fecha`,`articleName`,`documento`,`idServico`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramacionSync value) {
        // fecha and articleName may be null and are then bound as NULL; id, documento and
        // idServico are ints and are always bound as numbers.
        stmt.bindLong(1, value.getId());
        if (value.getFecha() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFecha());
        }
        if (value.getArticleName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleName());
        }
        stmt.bindLong(4, value.getDocumento());
        stmt.bindLong(5, value.getIdServico());
      }
    };
  }

  @Override
  public Object insertAllAdvisers(final List<ProgramacionSync> articlesSyncDAO,
      final Continuation<? super Unit> continuation) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole list, so no part of a failed list stays written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProgramacionSync.insert(articlesSyncDAO);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getProgramacion(final Continuation<? super List<ProgramacionSync>> continuation) {
    // Each column is named and aliased, so the cursor columns come out in the fixed order 0 to 4
    // read below; the lower-case table name still matches programacionSync because SQLite ignores
    // case in table names.
    final String _sql = "SELECT `programacionsync`.`id` AS `id`, `programacionsync`.`fecha` AS `fecha`, `programacionsync`.`articleName` AS `articleName`, `programacionsync`.`documento` AS `documento`, `programacionsync`.`idServico` AS `idServico` FROM programacionsync ";
    // Zero argument slots since the query has no placeholder; the statement is released in the
    // finally block after the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProgramacionSync>>() {
      @Override
      public List<ProgramacionSync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table yields an empty list, not null.
          final List<ProgramacionSync> _result = new ArrayList<ProgramacionSync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramacionSync _item;
            final int _tmpId;
            // Index 0 is id, 3 documento and 4 idServico, read as ints; indexes 1 and 2 are
            // strings checked for NULL first so they map to null.
            _tmpId = _cursor.getInt(0);
            final String _tmpFecha;
            if (_cursor.isNull(1)) {
              _tmpFecha = null;
            } else {
              _tmpFecha = _cursor.getString(1);
            }
            final String _tmpArticleName;
            if (_cursor.isNull(2)) {
              _tmpArticleName = null;
            } else {
              _tmpArticleName = _cursor.getString(2);
            }
            final int _tmpDocumento;
            _tmpDocumento = _cursor.getInt(3);
            final int _tmpIdServico;
            _tmpIdServico = _cursor.getInt(4);
            _item = new ProgramacionSync(_tmpId,_tmpFecha,_tmpArticleName,_tmpDocumento,_tmpIdServico);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
