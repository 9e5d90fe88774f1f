/*
 * Stores and reads GPS points in the GpsTracking table through App.abakoHelper. Rows enter through
 * insert with IsSent set to false. get hands them out in batches of up to 100 while IsSent is
 * still 0. updateState then marks each row as sent, and deleteTrackingSend removes sent rows of
 * type RE or GC. The read methods map columns by position: 0 id, 2 idEmp, 3 lon, 4 lat, 5 fc and 6
 * tp. Several methods take raw SQL fragments from the caller.
 */
package co.jaldenia.abako.abako.database.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.mvp.Gps.GpsDetalle
import co.jaldenia.abako.abako.mvp.databases.DatabaseHelper
import co.jaldenia.abako.abako.utils.getOnlyDate

class GpsDTO {

	private val db: DatabaseHelper = App.abakoHelper

	@Throws(Exception::class)
	fun countRegs(condition: String = "") : Int {

		var where : String = ""

		if (condition.isNotEmpty())
			where = "Where $condition"

		val sql = "SELECT COUNT(DISTINCT IdEmp) AS cantGps FROM GpsTracking $where"

		val c : Cursor? = db.readableDatabase.rawQuery(sql, null)

		if (c != null) {
			// The loop returns on its first pass, so it works as a single check; no row gives 0.
			while (c.moveToFirst()) {
				val i = c.getInt(0)
				c.close()
				return i
			}
			c.close()
		}

		return 0
	}

	@Throws(Exception::class)
	fun getGps(condition: String = "", order: String = "", limit: String = "") : List<GpsDetalle>? {

		var where : String = ""

		if (condition.isNotEmpty())
			where = "Where $condition"

		val sql = "SELECT * FROM GpsTracking $where $order $limit"

		val c : Cursor? = db.writableDatabase.rawQuery(sql, null)

		if (c != null) {
			while (c.moveToFirst()) {

				val listItems = mutableListOf<GpsDetalle>()

				do {
					val gr = GpsDetalle()
					// Column 1 is never read, so a change in the table's column order shifts every
					// field here and in the other readers.
					gr.id = c.getInt(0)
					gr.idEmp = c.getInt(2)
					gr.lon = c.getDouble(3)
					gr.lat = c.getDouble(4)
					gr.fc = c.getString(5)
					gr.tp = c.getString(6)
					listItems.add(gr)
				} while (c.moveToNext())
				c.close()
				return listItems
			}
		}
		return null
	}

	@Throws(Exception::class)
	fun get() : List<GpsDetalle>? {
		val c : Cursor? = db.writableDatabase.rawQuery("SELECT * FROM GpsTracking WHERE IsSent = 0 LIMIT 100", null)

		if (c != null) {
			while (c.moveToFirst()) {
				val listGpsDetalles = mutableListOf<GpsDetalle>()
				do {
					val gr = GpsDetalle()
					gr.id = c.getInt(0)
					gr.idEmp = c.getInt(2)
					gr.lon = c.getDouble(3)
					gr.lat = c.getDouble(4)
					gr.fc = c.getString(5)
					gr.tp = c.getString(6)
					listGpsDetalles.add(gr)
				} while (c.moveToNext())
				c.close()
				return listGpsDetalles
			}
		}
		return null
	}

	@get:Throws(Exception::class)
	val ultimoChek: List<GpsDetalle>?
		get() {
			val inicioDia = App.dateTimeFormat.format(getOnlyDate())
			val finDia = App.dateTimeFormat.format(getOnlyDate(hour = 23, minute = 59))
			val sql = "SELECT * FROM GpsTracking WHERE Fc BETWEEN '$inicioDia' AND '$finDia' ORDER BY Fc DESC LIMIT 1"
			val c : Cursor? = db.writableDatabase.rawQuery(sql, null)


			if (c != null) {
				while (c.moveToFirst()) {

					val listGpsDetalles = mutableListOf<GpsDetalle>()
					do {
						val gr = GpsDetalle()
						gr.id = c.getInt(0)
						gr.idEmp = c.getInt(2)
						gr.lon = c.getDouble(3)
						gr.lat = c.getDouble(4)
						gr.fc = c.getString(5)
						gr.tp = c.getString(6)
						listGpsDetalles.add(gr)
					} while (c.moveToNext())
					c.close()
					return listGpsDetalles
				}
			}
			return null
		}

	/**
	 * Returns true when at least one row matches. An empty condition returns true whenever the
	 * table has any row, and a null cursor returns false.
	 */
	fun validIsCheck(condition: String): Boolean {

		var where : String = ""
		if (condition.isNotEmpty())
			where =  "WHERE $condition"

		val sql = "SELECT * FROM GpsTracking $where "

		val c : Cursor? = db.readableDatabase.rawQuery(sql, null)

		if (c == null)
			return false

		val valid = c.moveToFirst()
		c.close()

		return valid
	}

	@Throws(Exception::class)
	fun insert(idUser: Int, gpsDetalle: GpsDetalle?) {

		if (idUser == 0)
			throw Exception("IdUser NOT FOUND")
		else if (gpsDetalle == null)
			throw Exception("DATA GPS NOT FOUND")

		val contentValues = ContentValues()
		contentValues.put("IdUser", idUser)
		contentValues.put("IdEmp", gpsDetalle.idEmp)
		contentValues.put("Lon", gpsDetalle.lon)
		contentValues.put("Lat", gpsDetalle.lat)
		contentValues.put("Fc", gpsDetalle.fc)
		contentValues.put("Tp", gpsDetalle.tp)
		// Stored as 0, so the new row is picked up by get's IsSent = 0 filter.
		contentValues.put("IsSent", false)

		db.writableDatabase.insertOrThrow("GpsTracking", null, contentValues)
	}

	fun updateState(id: Int) {
		// Marks one row as sent. An unknown id changes nothing and raises no error.
		val sql = "UPDATE GpsTracking SET IsSent = 1 WHERE Id = $id"
		db.writableDatabase.execSQL(sql)
	}

	fun deleteTrackingSend() {
		// Only sent rows of type RE or GC are removed. Sent rows of other types and all unsent
		// rows stay.
		val sql = "DELETE FROM GpsTracking WHERE IsSent = 1 AND (Tp = 'RE' OR Tp = 'GC')"
		db.writableDatabase.execSQL(sql)
	}
}
