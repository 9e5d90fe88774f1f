/*
 * Stores client records in the ClientSync table with one bulk write, run from a coroutine inside a
 * transaction. The constructor prepares an insertion adapter whose bind step maps twenty
 * ClientSync getters to placeholders. insertAllClients feeds the whole list through that adapter
 * between beginTransaction and endTransaction.
 */
package co.jaldenia.abako.delivery.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.delivery.data.model.ClientSync;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientSyncDAO_Impl implements ClientSyncDAO {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ClientSync> __insertionAdapterOfClientSync;

  public ClientSyncDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfClientSync = new EntityInsertionAdapter<ClientSync>(__db) {
      @Override
      public String createQuery() {
        // Twenty columns and twenty placeholders must stay in the same order as the bind calls
        // below; INSERT OR REPLACE lets a batch overwrite rows that clash on a key instead of
        // aborting.
        return "INSERT OR REPLACE INTO `ClientSync` (`idCompany`,`businessName`,`commonName`,`identificationNumber`,`clientCode`,`idChannel`,`idFollowUp`,`idZone`,`idPriceList`,`longitude`,`latitude`,`paymentMethod`,`quota`,`dueDays`,`frequency`,`start`,`startDate`,`lastSaleDate`,`lastPaymentDate`,`lastPayment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClientSync value) {
        // Only the text columns get a null check; a client with idCompany 3 and a null
        // businessName binds 3 at position 1 and NULL at position 2.
        stmt.bindLong(1, value.getIdCompany());
        if (value.getBusinessName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessName());
        }
        if (value.getCommonName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommonName());
        }
        if (value.getIdentificationNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdentificationNumber());
        }
        if (value.getClientCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClientCode());
        }
        stmt.bindLong(6, value.getIdChannel());
        stmt.bindLong(7, value.getIdFollowUp());
        stmt.bindLong(8, value.getIdZone());
        stmt.bindLong(9, value.getIdPriceList());
        stmt.bindDouble(10, value.getLongitude());
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindLong(12, value.getPaymentMethod());
        stmt.bindDouble(13, value.getQuota());
        stmt.bindLong(14, value.getDueDays());
        stmt.bindLong(15, value.getFrequency());
        stmt.bindLong(16, value.getStart());
        if (value.getStartDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStartDate());
        }
        if (value.getLastSaleDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLastSaleDate());
        }
        if (value.getLastPaymentDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLastPaymentDate());
        }
        // quota, longitude, latitude and lastPayment are bound as doubles, while startDate,
        // lastSaleDate and lastPaymentDate are stored as text.
        stmt.bindDouble(20, value.getLastPayment());
      }
    };
  }

  @Override
  public Object insertAllClients(final List<ClientSync> clientsSync,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor; setTransactionSuccessful is
    // reached only if every insert succeeds, so endTransaction commits the batch then and rolls it
    // back otherwise.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfClientSync.insert(clientsSync);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column is a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
