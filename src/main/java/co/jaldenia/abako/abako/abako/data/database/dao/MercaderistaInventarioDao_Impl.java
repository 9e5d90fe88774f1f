/*
 * Saves MercaderistaInventario rows on the given RoomDatabase. Its only method, insertList, writes
 * one entity with INSERT OR REPLACE inside its own transaction, after asserting that no suspending
 * transaction is active, and nothing here reads the rows back.
 */
package co.jaldenia.abako.abako.abako.data.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.jaldenia.abako.abako.abako.data.database.entity.MercaderistaInventarioEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MercaderistaInventarioDao_Impl implements MercaderistaInventarioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MercaderistaInventarioEntity> __insertionAdapterOfMercaderistaInventarioEntity;

  public MercaderistaInventarioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMercaderistaInventarioEntity = new EntityInsertionAdapter<MercaderistaInventarioEntity>(__db) {
      @Override
      public String createQuery() {
        // An idInventario of 0 becomes NULL through nullif, so the database assigns the key, while
        // an existing nonzero idInventario is replaced by OR REPLACE.
        return "INSERT OR REPLACE INTO `MercaderistaInventario` (`idInventario`,`idEmpresa`,`estado`,`fecha`,`cantidadArticulos`,`rfv`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MercaderistaInventarioEntity value) {
        stmt.bindLong(1, value.getIdInventario());
        stmt.bindLong(2, value.getIdEmpresa());
        if (value.getEstado() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEstado());
        }
        if (value.getFecha() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFecha());
        }
        // cantidadArticulos is a String on the entity, so it is stored with bindString as text,
        // not as a number, and NULL when it is null.
        if (value.getCantidadArticulos() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCantidadArticulos());
        }
        if (value.getRfv() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRfv());
        }
      }
    };
  }

  @Override
  public void insertList(final MercaderistaInventarioEntity mercaderistaInventarioEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMercaderistaInventarioEntity.insert(mercaderistaInventarioEntity);
      // Only reached when the insert succeeds; otherwise endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
