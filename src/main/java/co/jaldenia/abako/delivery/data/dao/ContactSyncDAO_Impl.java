/*
 * Writes lists of ContactSync rows through Room as a suspending call. The insertion adapter holds
 * the INSERT statement and binds the ten fields of each contact. insertAllContacts runs that
 * adapter over a whole list inside one write transaction on Room's coroutine executor.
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

import co.jaldenia.abako.delivery.data.model.ContactSync;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the ContactSync table: the contacts of a delivery sheet's clients, replaced on each download.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactSyncDAO_Impl implements ContactSyncDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactSync> __insertionAdapterOfContactSync;

  public ContactSyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter reuses its compiled statement for every row in a batch.
    this.__insertionAdapterOfContactSync = new EntityInsertionAdapter<ContactSync>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a key or unique constraint overwrite the stored
        // one instead of failing, so downloading the same contacts again does not raise an error.
        return "INSERT OR REPLACE INTO `ContactSync` (`idContact`,`idCompany`,`firstLastNameClient`,`address`,`idCityContact`,`idAddress`,`telephone`,`mail`,`predetermined`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactSync value) {
        stmt.bindLong(1, value.getIdContact());
        stmt.bindLong(2, value.getIdCompany());
        stmt.bindString(3, value.getFirstLastNameClient());
        // Address is the only field allowed to be null; it is stored as SQL NULL.
        if (value.getAddress() == null) stmt.bindNull(4); else stmt.bindString(4, value.getAddress());
        stmt.bindLong(5, value.getIdCityContact());
        stmt.bindLong(6, value.getIdAddress());
        stmt.bindString(7, value.getTelephone());
        stmt.bindString(8, value.getMail());
        stmt.bindLong(9, value.getPredetermined());
        stmt.bindString(10, value.getType());
      }
    };
  }

  @Override
  public Object insertAllContacts(final List<ContactSync> contactsSync, final Continuation<? super Unit> continuation) {
    // The true flag runs this in a transaction. An exception on any row rolls back the whole list,
    // and an empty list commits with no change.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactSync.insert(contactsSync);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every field is a number or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
