/*
 * Room access to inquesta_dll rows scoped by emp: a REPLACE insert, reads of all rows or of one
 * fecha, and a delete narrowed by colec, emp and fecha.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.InquestDllEntity

@Dao
interface InquestDllDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(businessEntity: InquestDllEntity)

    @Query("select * from inquesta_dll where emp=:idEmpresa")
    fun getInquest(idEmpresa: Int): List<InquestDllEntity>

    @Query("select * from inquesta_dll where emp=:idEmpresa and fecha=:fecha")
    fun getInquestPendiente(idEmpresa: Int, fecha: String): List<InquestDllEntity>

    /**
     * Only rows matching all three conditions go; fecha is compared as text, so it must use the
     * stored format.
     */
    @Query("delete from inquesta_dll where colec=:etiqueta and  emp=:idEmpresa and fecha=:fecha")
    suspend fun delete(etiqueta: String, idEmpresa: Int, fecha: String)


}
