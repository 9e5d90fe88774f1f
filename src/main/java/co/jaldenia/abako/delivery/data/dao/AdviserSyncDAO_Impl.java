/*
 * Room data access for AdviserSync rows. insertAllAdvisers writes a list in one transaction as a
 * suspending call, using an insertion adapter built once in the constructor. getAdviserSync is a
 * blocking read of the advisers joined to InvoiceSync rows for one delivery id. Both work on the
 * RoomDatabase passed in.
 */
package co.jaldenia.abako.delivery.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.AdviserSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdviserSyncDAO_Impl implements AdviserSyncDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<AdviserSync> insertionAdapterOfAdviserSync;

  public AdviserSyncDAO_Impl(RoomDatabase db) {
    this.db = db;
    // The adapter prepares the INSERT once and reuses it for every row; OR REPLACE makes a row
    // that clashes with an existing key or unique constraint replace the old row instead of
    // failing.
    this.insertionAdapterOfAdviserSync = new EntityInsertionAdapter<AdviserSync>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AdviserSync` (`idAdviser`,`fullName`,`telephone`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdviserSync value) {
        // Placeholders are 1-based and follow the column list of the INSERT; null strings go
        // through bindNull because bindString does not accept null.
        stmt.bindLong(1, value.getIdAdviser());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTelephone());
        }
      }
    };
  }

  @Override
  public Object insertAllAdvisers(final List<AdviserSync> advisersSync,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // either the whole list is written or none of it is; an empty list commits without change.
        db.beginTransaction();
        try {
          insertionAdapterOfAdviserSync.insert(advisersSync);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<AdviserSync> getAdviserSync(final int idAsesor) {
    // The argument is compared with InvoiceSync.idDelivery, and DISTINCT folds the join's
    // duplicates: an adviser on three invoices of delivery 7 comes back once.
    final String _sql = "SELECT DISTINCT AdviserSync.idAdviser, AdviserSync.fullName, AdviserSync.telephone FROM   AdviserSync JOIN  InvoiceSync ON InvoiceSync.idDelivery =? AND AdviserSync.idAdviser = InvoiceSync.idAdvisor ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _argIndex = 1;
    _statement.bindLong(_argIndex, idAsesor);
    // Lets Room refuse this blocking read when it is called inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final List<AdviserSync> _result = new ArrayList<AdviserSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdviserSync _item;
        final int _tmpIdAdviser;
        // Columns are read by position 0, 1 and 2 because the SELECT names them in that order, so
        // reordering the column list means changing these indices.
        _tmpIdAdviser = _cursor.getInt(0);
        final String _tmpFullName;
        if (_cursor.isNull(1)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(1);
        }
        final String _tmpTelephone;
        if (_cursor.isNull(2)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(2);
        }
        _item = new AdviserSync(_tmpIdAdviser,_tmpFullName,_tmpTelephone);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally keeps both from leaking
      // when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
