/*
 * Reads the active rows (Ac = 1) of the Novedades table in App.myDbHelper and maps each one to a
 * NovedadSync; when no row matches, it returns an empty list rather than null.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync

class NovedadDTO {
    private val db = App.myDbHelper
    fun getNovedades(): List<NovedadSync> {
        val c = db.readableDatabase.rawQuery("SELECT * FROM Novedades WHERE Ac = 1", null)
        val novedades: MutableList<NovedadSync>
        if (c != null && c.moveToFirst()) {
            novedades = ArrayList()
            do {
                val novedad = NovedadSync()
                // Columns are read by position: indexes 1 to 3 fill idnv, nv and tp, and column 0
                // is never read, so the table's column order must stay as it is.
                novedad.idnv = c.getDouble(1)
                novedad.nv = c.getString(2)
                novedad.tp = c.getInt(3)
                novedades.add(novedad)
            } while (c.moveToNext())
            c.close()
            return novedades
        }
        c?.close()
        return ArrayList()
    }

}
