/*
 * Returns an article's available quantity from InventarioSync as Stk minus Pd (Stk 10, Pd 3 gives
 * 7), or 0 when the article has no row.
 */
package co.jaldenia.abako.abako.database.dto

import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.database.DBHelper

class InventarioDTO {
	private val db: DBHelper = App.myDbHelper

	fun getInventario(idArt: Int): Int {

		val c : Cursor? = db.readableDatabase.rawQuery("SELECT (inv.Stk-inv.Pd) as Inventario FROM InventarioSync as inv WHERE IdArt = $idArt", null)

		if (c != null) {
			while (c.moveToFirst()) {
				val qty = c.getInt(0)
				c.close()
				return qty
			}
		}
		return 0
	}
}
