/*
 * Records InquestDll rows and runs two lookups for a given id. One returns rows whose estado is
 * 'Contestada'. The other returns rows whose estado is 'Pendiente' and whose fecha matches
 * exactly.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_DLL_ESTADO_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_DLL_FECHA_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_DLL_IDASUARIO_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_DLL_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity

@Dao
interface InquestDllDao {

    @Insert
    fun insert(inquestDllEntity: InquestDllEntity?)

    /**
     * The idEmpresa argument is matched against the IDASUARIO column. Estado values are fixed
     * literals compared with SQLite's default case-sensitive text equality.
     */
    @Query("SELECT * FROM " + INQUEST_DLL_TABLE_NAME + " where " + INQUEST_DLL_IDASUARIO_COLUMN_NAME + " = :idEmpresa and "+ INQUEST_DLL_ESTADO_COLUMN_NAME +" = 'Contestada'")
    fun getInquest(idEmpresa : Int) : List<InquestDllEntity>

    /**
     * fecha is compared as text, so it must be formatted exactly as stored. No range or partial
     * date match takes place.
     */
    @Query("SELECT * FROM " + INQUEST_DLL_TABLE_NAME + " where " + INQUEST_DLL_IDASUARIO_COLUMN_NAME + " = :idEmpresa and "+ INQUEST_DLL_ESTADO_COLUMN_NAME +" = 'Pendiente' and " + INQUEST_DLL_FECHA_COLUMN_NAME + " = :fecha")
    fun getInquestPendiente(idEmpresa : Int,fecha: String) : List<InquestDllEntity>
}
