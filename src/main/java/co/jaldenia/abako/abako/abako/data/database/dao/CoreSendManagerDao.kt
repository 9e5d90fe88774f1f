/*
 * Tracks send records grouped by an rfv value. Rows are inserted, listed per rfv, filtered to
 * those whose estado column holds '1', updated with a response, and wiped. upDate writes the send
 * outcome back onto rows matched by four identifiers. getRfvUnica sees an updated row only if the
 * new estado is '1'.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_ABAKO_ID
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_COLUMN_DOCUMENT
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_ESTADO_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_EXTERNO_ID
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_HORA_RESPUETA_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_RESPUESTA_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_RVF_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.CORE_SEND_MANAGER_VALIDACION_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.CoreSendManagerEntity

@Dao
interface CoreSendManagerDao {

    @Insert
    fun insert(coreSendManagerEntity: CoreSendManagerEntity?)

    @Query("SELECT * FROM " + CORE_SEND_MANAGER_TABLE_NAME + " where " + CORE_SEND_MANAGER_RVF_COLUMN_NAME + " = :rfv  order by " + CORE_SEND_MANAGER_ORDER_COLUMN_NAME + " ASC")
    fun getRfv(rfv : String) : List<CoreSendManagerEntity>

    /**
     * Compares estado with the text literal '1'. With no ORDER BY, SQLite returns the matching
     * rows in no guaranteed order.
     */
    @Query("SELECT * FROM " + CORE_SEND_MANAGER_TABLE_NAME + " where " + CORE_SEND_MANAGER_RVF_COLUMN_NAME + " = :rfv and " + CORE_SEND_MANAGER_ESTADO_COLUMN_NAME +
    "  = '1' ")
    fun getRfvUnica(rfv : String) : List<CoreSendManagerEntity>

    /**
     * Room binds parameters by name, so callers must follow the Kotlin signature's argument order,
     * not the SQL order. For example, upDate("1", "R7", "h", "ok", "v", 5, 2, 9) changes only rows
     * whose document is 5, rfv is R7, abako id is 2 and externo id is 9. When no row matches,
     * nothing changes and no error is raised.
     */
    @Query("UPDATE " + CORE_SEND_MANAGER_TABLE_NAME + " SET "+ CORE_SEND_MANAGER_ESTADO_COLUMN_NAME +" = :estadoEnvio, " + CORE_SEND_MANAGER_HORA_RESPUETA_COLUMN_NAME +" = :horaRespuesta , " +
            CORE_SEND_MANAGER_RESPUESTA_COLUMN_NAME + " = :respuesta , " + CORE_SEND_MANAGER_VALIDACION_COLUMN_NAME + " = :validacionEnvio where "
                    + CORE_SEND_MANAGER_COLUMN_DOCUMENT + " = :idDocumento and " + CORE_SEND_MANAGER_RVF_COLUMN_NAME + " = :rfv and " + CORE_SEND_MANAGER_ABAKO_ID + " = :idAbako and " + CORE_SEND_MANAGER_EXTERNO_ID + " = :idExterno")
    fun upDate(estadoEnvio : String , rfv: String, horaRespuesta: String, respuesta:String, validacionEnvio: String, idDocumento:Int, idAbako:Int, idExterno:Int)

    @Query("DELETE FROM " + CORE_SEND_MANAGER_TABLE_NAME)
    fun deleteAll()

}
