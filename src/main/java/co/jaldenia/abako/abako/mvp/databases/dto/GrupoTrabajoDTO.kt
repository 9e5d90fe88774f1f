/*
 * Writes work group rows from WorkGroupSync into GrupoTrabajoSync, keyed by IdGp. upsertGrupo
 * reads the group through getGrupo and chooses between updateGrupo and insertGrupo, while
 * setContentValues builds the column set for both writes.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.model.WorkGroupSync
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper

class GrupoTrabajoDTO {

    private val db: DatabaseHelper = App.abakoHelper

    @SuppressLint("Recycle")
    fun getGrupo(idGp: Int): WorkGroupSync? {
        val grupo =
            db.readableDatabase.rawQuery("Select * FROM GrupoTrabajoSync WHERE IdGp = $idGp", null)
        if (grupo != null && grupo.moveToFirst()) {
            val item = onLoadData(grupo)
            grupo.close()
            return item
        }
        grupo?.close()
        return null
    }

    private fun onLoadData(cursor: Cursor): WorkGroupSync {
        return WorkGroupSync()
    }

    fun upsertGrupo(workGroupSync: WorkGroupSync): Boolean {
        // getGrupo returns null when no row has this IdGp, which sends the call to insertGrupo.
        val grupoDb = getGrupo(workGroupSync.idGp)
        return if (grupoDb != null && grupoDb.gpTr.isNotEmpty()) {
            updateGrupo(workGroupSync)
        } else {
            insertGrupo(workGroupSync)
        }
    }

    fun insertGrupo(workGroupSync: WorkGroupSync): Boolean {
        // insertOrThrow raises on a constraint failure, such as a key already present, rather than
        // returning false.
        return db.writableDatabase.insertOrThrow(
            "GrupoTrabajoSync",
            null,
            setContentValues(workGroupSync)
        ) > 0
    }

    fun updateGrupo(workGroupSync: WorkGroupSync): Boolean {
        return db.writableDatabase.update(
            "GrupoTrabajoSync",
            setContentValues(workGroupSync, true),
            "IdGp = " + workGroupSync.idGp, null
        ) > 0
    }


    /**
     * isModify defaults to false, giving the full row for inserts; with idGp 4 and gpTr "A" an
     * insert writes IdGp=4 and GpTr=A, while the update form writes only GpTr=A.
     */
    private fun setContentValues(grupo: WorkGroupSync, isModify: Boolean = false): ContentValues {
        return ContentValues().apply {
            if (!isModify) {
                put("IdGp", grupo.idGp)
            }
            put("GpTr", grupo.gpTr)
        }
    }
}
