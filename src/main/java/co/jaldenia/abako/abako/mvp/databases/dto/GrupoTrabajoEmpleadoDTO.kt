/*
 * Stores employee membership rows in GrupoTrabajoEmpleadoSync, keyed by the pair IdGp and IdEnc,
 * together with UsrEnc and Ppal. getGrupo finds the row for a pair, upsertGrupo uses that lookup
 * to pick updateGrupo or insertGrupo, and setContentValues supplies the columns for both writes.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.model.EmployeeWorkGroupSync
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper

class GrupoTrabajoEmpleadoDTO {

    private val db: DatabaseHelper = App.abakoHelper

    @SuppressLint("Recycle")
    fun getGrupo(idGp: Int, idEnc: Int): EmployeeWorkGroupSync? {
        // Both ids are Ints placed into the SQL text; a pair with no row gives null.
        val grupo =  db.readableDatabase.rawQuery(
            "Select * FROM GrupoTrabajoEmpleadoSync WHERE IdGp = $idGp AND IdEnc = $idEnc", null
        )
        if (grupo != null && grupo.moveToFirst()) {
            val item = onLoadData(grupo)
            grupo.close()
            return item
        }
        grupo?.close()
        return null
    }

    private fun onLoadData(cursor: Cursor): EmployeeWorkGroupSync {
        return EmployeeWorkGroupSync()
    }

    fun upsertGrupo(grupoTrabajoSync: EmployeeWorkGroupSync): Boolean {
        val grupoDb = getGrupo(grupoTrabajoSync.idGp, grupoTrabajoSync.idEnc)
        // The update branch is taken only when a row came back and its usrEnc is null or empty; a
        // null lookup always goes to insert.
        return if (grupoDb != null && grupoDb.usrEnc.isNullOrEmpty()) {
            updateGrupo(grupoTrabajoSync)
        } else {
            insertGrupo(grupoTrabajoSync)
        }
    }

    fun insertGrupo(grupoTrabajoSync: EmployeeWorkGroupSync): Boolean {
        // insertOrThrow raises on a constraint failure rather than returning false.
        return db.writableDatabase.insertOrThrow(
            "GrupoTrabajoEmpleadoSync", null, setContentValues(grupoTrabajoSync)
        ) > 0
    }

    /**
     * The where clause matches on IdGp and IdEnc, so only this employee's row in the group
     * receives the new UsrEnc and Ppal.
     */
    fun updateGrupo(grupoTrabajoSync: EmployeeWorkGroupSync): Boolean {
        return db.writableDatabase.update(
            "GrupoTrabajoEmpleadoSync",
            setContentValues(grupoTrabajoSync, true),
            "IdGp = " + grupoTrabajoSync.idGp + " AND IdEnc = ?", arrayOf(grupoTrabajoSync.idEnc.toString())
        ) > 0
    }


    /**
     * For updates IdGp is omitted but IdEnc is still written with the value the where clause
     * matched; with idGp 2, idEnc 7, usrEnc "u" and pPal 1, an insert writes all four columns and
     * an update writes IdEnc=7, UsrEnc=u and Ppal=1.
     */
    private fun setContentValues(grupo: EmployeeWorkGroupSync, isModify: Boolean = false): ContentValues {
        return ContentValues().apply {
            if (!isModify) {
                put("IdGp", grupo.idGp)
            }
            put("IdEnc", grupo.idEnc)
            put("UsrEnc", grupo.usrEnc)
            put("Ppal", grupo.pPal)
        }
    }
}
