/*
 * Upserts ZoneSync rows into the ZoneSync table of a Room database; the class only inserts and
 * offers no read or delete. insertAllZones hands a Callable to CoroutinesRoom, which runs it on
 * Room's transaction dispatcher while the caller suspends. The insertion adapter built in the
 * constructor is reused for every call.
 */
package co.jaldenia.abako.delivery.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.ZoneSync;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZoneSyncDAO_Impl implements ZoneSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZoneSync> __insertionAdapterOfZoneSync;

  public ZoneSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZoneSync = new EntityInsertionAdapter<ZoneSync>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a key replaces the stored one rather than aborting the batch.
        return "INSERT OR REPLACE INTO `ZoneSync` (`idZone`,`descriptionZone`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZoneSync value) {
        stmt.bindLong(1, value.getIdZone());
        // A null zone description is written as SQL NULL.
        if (value.getDescriptionZone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescriptionZone());
        }
      }
    };
  }

  @Override
  public Object insertAllZones(final List<ZoneSync> zonesSync,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The list is written in one transaction, so a failing row rolls back every row written
        // before it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfZoneSync.insert(zonesSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No converters are needed, since both columns are a number and a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
