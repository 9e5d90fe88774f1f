/*
 * Saves GPSDetalle readings, including speed and altitude, in the gps_tracking table through
 * App.myDbHelper. upsetGpsTracking decides between insert and update by company and date. Both
 * write paths reset is_sent to 0 and throw when no row is written, so whenever they return, they
 * return true.
 */
package co.jaldenia.abako.abako.database.dto

import android.content.ContentValues
import android.database.Cursor

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.gps.GPSDetalle
import co.jaldenia.abako.abako.database.DBHelper

class GpsTrackingDTO {

  private val dbHelper: DBHelper? = App.myDbHelper

  @Throws(Exception::class)
  fun insertGpsTracking(gpsDetalle: GPSDetalle): Boolean {
	if (dbHelper == null) {
	  throw Exception("Base de datos no inicializada")
	}
	val contentValues = ContentValues().apply {
	  put("id_empleado", gpsDetalle.idEmpleado)
	  put("id_empresa", gpsDetalle.idEmp)
	  put("longitud", gpsDetalle.lon)
	  put("latitud", gpsDetalle.lat)
	  put("velocidad", gpsDetalle.velocidad)
	  put("altitud", gpsDetalle.altitud)
	  put("fecha", gpsDetalle.fc)
	  put("tp", gpsDetalle.tp)
	  put("is_sent", 0)
	}

	val result = dbHelper.writableDatabase.insertOrThrow("gps_tracking", null, contentValues)

	if (result <= 0) {
	  throw Exception("Error al guardar GPS Tracking")
	}

	return result > 0
  }

  @Throws(Exception::class)
  fun updateGpsTracking(gpsDetalle: GPSDetalle): Boolean {

	if (dbHelper == null) {
	  throw Exception("Base de datos no inicializada")
	}
	val contentValues = ContentValues().apply {
	  put("longitud", gpsDetalle.lon)
	  put("latitud", gpsDetalle.lat)
	  //add velocidad
	  put("velocidad", gpsDetalle.velocidad)
	  // add altitud
	  put("altitud", gpsDetalle.altitud)

	  put("fecha", gpsDetalle.fc)
	  put("tp", gpsDetalle.tp)
	  put("is_sent", 0)
	}

	val result = App.myDbHelper.writableDatabase
	  .update("gps_tracking" , contentValues,"Id = ${gpsDetalle.id}", null)

	if (result <= 0) {
	  throw Exception("Error al actualizar GPS Tracking")
	}

	return result > 0
  }

  @Throws(Exception::class)
  fun upsetGpsTracking(gpsDetalle: GPSDetalle): Boolean {

	if (dbHelper == null) {
	  throw Exception("Base de datos no inicializada")
	}

	val tableName = "Gps_Tracking"

	val sql = "SELECT Id FROM $tableName WHERE id_empresa = ? AND " +
	  "fecha = ?"

	val c : Cursor? = dbHelper.readableDatabase.rawQuery(sql, arrayOf("${gpsDetalle.idEmp}", "${gpsDetalle.fc}"))

	if (c == null)
	  return insertGpsTracking(gpsDetalle)

	if (c.moveToFirst()) {
	  val id = c.getInt(0)
	  c.close()
	  if (id == 0) {
		return insertGpsTracking(gpsDetalle)
	  } else {
		// set id to gpsDetalle
		gpsDetalle.id = id
		return updateGpsTracking(gpsDetalle)
	  }
	}
	return insertGpsTracking(gpsDetalle)
  }


}
