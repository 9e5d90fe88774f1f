/*
 * Saves a list of settlement type rows into the SettlementTypeSync table in one blocking
 * transaction. The single insertion adapter built in the constructor binds each row and replaces
 * any stored row that clashes on a key, so a re-sent row with the same key overwrites the old one.
 */
package co.jaldenia.abako.delivery.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.SettlementTypeSync;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettlementTypeSyncDAO_Impl implements SettlementTypeSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SettlementTypeSync> __insertionAdapterOfSettlementTypeSync;

  public SettlementTypeSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettlementTypeSync = new EntityInsertionAdapter<SettlementTypeSync>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SettlementTypeSync` (`idValueType`,`denomination`,`type`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettlementTypeSync value) {
        // denomination and type may be NULL, while idValueType and value are always bound as
        // integers.
        stmt.bindLong(1, value.getIdValueType());
        if (value.getDenomination() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDenomination());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getValue());
      }
    };
  }

  @Override
  public void insertAllSettlementTypesSync(final List<SettlementTypeSync> settlementTypesSync) {
    // This method fails if it is called inside a suspending transaction. If any row throws,
    // setTransactionSuccessful is skipped and the whole list is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettlementTypeSync.insert(settlementTypesSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
