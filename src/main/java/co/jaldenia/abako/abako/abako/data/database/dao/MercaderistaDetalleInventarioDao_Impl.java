/*
 * Saves DetalleMercaderistaInventario rows on the given RoomDatabase and has no methods that read
 * or delete them. insertList writes a whole list through an INSERT OR REPLACE adapter inside one
 * transaction, after asserting that no suspending transaction is active.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.DetalleMercaderistaInventarioEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MercaderistaDetalleInventarioDao_Impl implements MercaderistaDetalleInventarioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DetalleMercaderistaInventarioEntity> __insertionAdapterOfDetalleMercaderistaInventarioEntity;

  public MercaderistaDetalleInventarioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetalleMercaderistaInventarioEntity = new EntityInsertionAdapter<DetalleMercaderistaInventarioEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets an idDetalle of 0 receive a key from the database, and a nonzero
        // idDetalle that already exists is overwritten by OR REPLACE.
        return "INSERT OR REPLACE INTO `DetalleMercaderistaInventario` (`idDetalle`,`idArticulo`,`cantidad`,`rfv`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetalleMercaderistaInventarioEntity value) {
        stmt.bindLong(1, value.getIdDetalle());
        stmt.bindLong(2, value.getIdArticulo());
        // cantidad is bound as an integer, and rfv as text or as NULL when it is null.
        stmt.bindLong(3, value.getCantidad());
        if (value.getRfv() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRfv());
        }
      }
    };
  }

  @Override
  public void insertList(final List<DetalleMercaderistaInventarioEntity> confiEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities share one transaction, so an exception on any row rolls back every row of the
      // list; an empty list writes nothing.
      __insertionAdapterOfDetalleMercaderistaInventarioEntity.insert(confiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
