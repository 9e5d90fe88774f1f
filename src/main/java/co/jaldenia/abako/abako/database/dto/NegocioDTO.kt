/*
 * Reads the business record stored in the Negocio table, either as a presence check or as a
 * LoginResponse that also carries the business's agencies and IPs.
 */
package co.jaldenia.abako.abako.database.dto

import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.mvp.login.LoginResponse
import co.jaldenia.abako.abako.database.DBHelper

class NegocioDTO {

	private val db: DBHelper = App.myDbHelper

	/**
	 * True only when the first row has a non-null, non-empty CodigoNegocio. An empty table gives
	 * false.
	 */
	fun exitsNegocio(): Boolean {
		var cNegocio: String?
		val c : Cursor = db.readableDatabase.rawQuery("SELECT CodigoNegocio FROM Negocio LIMIT 1", null)

		while (c.moveToFirst()) {
			cNegocio = c.getString(0)
			c.close()
			return !(cNegocio == null || cNegocio.isEmpty())
		}
		return false
	}

   fun getNegocio(): LoginResponse? {
	// Takes the business with the lowest code. Columns 0 to 2 are code, name and image URL, and
	// agencies and IPs are loaded through DBHelper by that code.
	val c : Cursor? = db.readableDatabase.rawQuery("SELECT * FROM negocio ORDER BY CodigoNegocio LIMIT 1", null)
	if (c != null) {
	  while (c.moveToFirst()) {
		val loginResponse = LoginResponse()
		loginResponse.codigoNegocio =  c.getString(0)
		loginResponse.negocio =  c.getString(1)
		loginResponse.urlImg =  c.getString(2)
		loginResponse.listAgencia =  db.listAgencias(c.getString(0))
		loginResponse.listIp =  db.listIps(c.getString(0))
		c.close()
		return loginResponse
	  }
	}
	return null
  }
}
