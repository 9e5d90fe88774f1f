/*
 * Loads the three sync lookup tables for phone, mail and address types, each method running a full
 * SELECT and turning every row into its entity. All three read only columns 1 and 2 by position
 * and never read column 0, so those tables must keep that layout. An empty table yields an empty
 * list rather than null.
 */
package co.jaldenia.abako.abako.database.dto

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp.models.entities.TipoDireccionSync
import co.jaldenia.abako.abako.mvp.models.entities.TipoMailSync
import co.jaldenia.abako.abako.mvp.models.entities.TipoTelefonoSync

class TipoSyncDTO {
    private val db: DBHelper = App.myDbHelper

    /**
     * The query has no ORDER BY, so the list follows whatever row order SQLite returns.
     */
    fun getTipoTelefono(): MutableList<TipoTelefonoSync> {
        val c = db.readableDatabase.rawQuery("SELECT * FROM TipoTelefonoSync", null)
        if (c != null && c.moveToFirst()) {
            val r = ArrayList<TipoTelefonoSync>()
            do {
                val item = TipoTelefonoSync(
                        c.getInt(1),
                        c.getString(2)
                )

                r.add(item)
            } while (c.moveToNext())
            c.close()
            return r
        }
        c.close()
        return ArrayList()
    }

    /**
     * Same read pattern as getTipoTelefono, applied to TipoMailSync.
     */
    fun getTipoMail(): MutableList<TipoMailSync> {
        val c = db.readableDatabase.rawQuery("SELECT * FROM TipoMailSync", null)
        if (c != null && c.moveToFirst()) {
            val r = ArrayList<TipoMailSync>()
            do {
                val item = TipoMailSync(
                        c.getInt(1),
                        c.getString(2)
                )

                r.add(item)
            } while (c.moveToNext())
            c.close()
            return r
        }
        c.close()
        return ArrayList()
    }

    /**
     * Same read pattern as getTipoTelefono, applied to TipoDireccionSync.
     */
    fun getTipoDireccion(): MutableList<TipoDireccionSync> {
        val c = db.readableDatabase.rawQuery("SELECT * FROM TipoDireccionSync", null)
        if (c != null && c.moveToFirst()) {
            val r = ArrayList<TipoDireccionSync>()
            do {
                val item = TipoDireccionSync(
                        c.getInt(1),
                        c.getString(2)
                )

                r.add(item)
            } while (c.moveToNext())
            c.close()
            return r
        }
        c.close()
        return ArrayList()
    }
}
