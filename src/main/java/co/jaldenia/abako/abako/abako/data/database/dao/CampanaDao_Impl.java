/*
 * Inserts campaign rows into the campanas table through Room; nothing here reads or deletes rows.
 * insert runs the adapter's bind-and-execute in its own transaction on the RoomDatabase given to
 * the constructor, so a failed insert leaves the table unchanged.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.CampanaEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CampanaDao_Impl implements CampanaDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<CampanaEntity> __insertionAdapterOfCampanaEntity;

  public CampanaDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // INSERT OR ABORT makes a row that clashes on a unique key fail instead of replacing it. Only
    // idCampanaLocal gets the 0-to-NULL mapping.
    this.__insertionAdapterOfCampanaEntity = new EntityInsertionAdapter<CampanaEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so SQLite assigns a new row id.
        return "INSERT OR ABORT INTO `campanas` (`idCampanaLocal`,`idCampana`,`numeroCampana`,`descripcionCampana`,`observacion`,`accion`,`urlImagen`,`fechaInicial`,`fechaFinal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CampanaEntity value) {
        // Placeholders follow the column list: 1 is the local id, passed through nullif, 3 and 6
        // are numeric, and the rest are text. A nonzero local id such as 5 is stored as 5.
        stmt.bindLong(1, value.getIdCampanaLocal());
        // A null text field is bound as SQL NULL instead of being passed to bindString.
        if (value.getIdCampana() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdCampana());
        }
        // The numeric fields have no null branch, so a value is always written, zero included.
        stmt.bindLong(3, value.getNumeroCampana());
        if (value.getDescripcionCampana() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescripcionCampana());
        }
        if (value.getObservacion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObservacion());
        }
        stmt.bindLong(6, value.getAccion());
        if (value.getUrlImagen() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlImagen());
        }
        if (value.getFechaInicial() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFechaInicial());
        }
        if (value.getFechaFinal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFechaFinal());
        }
      }
    };
  }

  @Override
  public void insert(final CampanaEntity campanaEntity) {
    database.assertNotSuspendingTransaction();
    // On failure, setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    database.beginTransaction();
    try {
      __insertionAdapterOfCampanaEntity.insert(campanaEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Empty list, because all columns are numbers or text and no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
