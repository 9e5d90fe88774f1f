/*
 * Stores PQR request type rows in bulk, lists all of them in ascending order of the order column,
 * and clears the table.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.PQR_TIPO_SOLICITUD_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PQR_TIPO_SOLICITUD_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PqrTipoSolicitudEntity

@Dao
interface PqrTipoSolicitudDao {

    /**
     * All rows in the list are written in one transaction.
     */
    @Insert
    fun insert(pqrTipoSolicitudEntity: List<PqrTipoSolicitudEntity>?)

    @Query("SELECT * FROM " + PQR_TIPO_SOLICITUD_TABLE_NAME + " order by " + PQR_TIPO_SOLICITUD_ORDER_COLUMN_NAME + " ASC")
    fun getTipos() : List<PqrTipoSolicitudEntity>

    @Query("DELETE FROM " + PQR_TIPO_SOLICITUD_TABLE_NAME)
    fun deleteAll()
}
