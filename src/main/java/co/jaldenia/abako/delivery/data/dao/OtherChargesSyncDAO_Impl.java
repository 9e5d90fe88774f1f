/*
 * Writes lists of OtherChargesSync rows into the OtherChargesSync table through Room. The
 * constructor builds one insertion adapter, and insertOtherChargesSync runs that adapter over the
 * whole list inside a single transaction on the given database. getRequiredConverters reports that
 * no type converters are needed.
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

import co.jaldenia.abako.delivery.data.model.OtherChargesSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the OtherChargesSync table: the kinds of other charges a sheet can carry.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OtherChargesSyncDAO_Impl implements OtherChargesSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OtherChargesSync> __insertionAdapterOfOtherChargesSync;

  public OtherChargesSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that clashes with an existing key or unique column replaces the
    // stored row instead of aborting the insert.
    this.__insertionAdapterOfOtherChargesSync = new EntityInsertionAdapter<OtherChargesSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `OtherChargesSync` (`idOtherCharges`,`description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OtherChargesSync value) {
        // Placeholders are 1-based and follow the column order in createQuery, so the id is bound
        // first and the description second.
        stmt.bindLong(1, value.getIdOtherCharges());
        stmt.bindString(2, value.getDescription());
      }
    };
  }

  @Override
  public void insertOtherChargesSync(final List<OtherChargesSync> otherChargesSync) {
    // Room throws here if this blocking method is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back the
      // rows already written, so the list is stored whole or not at all. An empty list commits
      // nothing.
      __insertionAdapterOfOtherChargesSync.insert(otherChargesSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
