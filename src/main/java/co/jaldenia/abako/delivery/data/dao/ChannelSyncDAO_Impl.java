/*
 * Writes channel records to the ChannelSync table in bulk. The constructor builds one insertion
 * adapter tied to the given database. insertAllChannels runs that adapter over a whole list inside
 * a single transaction from a coroutine, so either the full batch is written or, if any insert
 * throws, none of it is kept.
 */
package co.jaldenia.abako.delivery.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.ChannelSync;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelSyncDAO_Impl implements ChannelSyncDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ChannelSync> __insertionAdapterOfChannelSync;

  public ChannelSyncDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfChannelSync = new EntityInsertionAdapter<ChannelSync>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key overwrite the
        // stored one instead of aborting the batch.
        return "INSERT OR REPLACE INTO `ChannelSync` (`idChannel`,`channel`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelSync value) {
        // Placeholders are 1-based and follow the column order in createQuery; e.g. idChannel 7
        // with a null channel binds (7, NULL).
        stmt.bindLong(1, value.getIdChannel());
        if (value.getChannel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannel());
        }
      }
    };
  }

  @Override
  public Object insertAllChannels(final List<ChannelSync> channelsSync,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfChannelSync.insert(channelsSync);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
