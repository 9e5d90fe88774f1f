/*
 * Keeps notifications in the Notificacion table through App.abakoHelper. Estado marks a
 * notification as pending (0) or shown (1). New rows always start pending. countPending counts the
 * pending rows, and deleteShow removes the shown ones. getNotificaciones and getNotificacionById
 * map rows to NotificacionResponse. upsertNotificacion uses the lookup by Id to choose between
 * update and insert.
 */
package co.jaldenia.abako.abako.mvp.databases.dto

import android.content.ContentValues

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.common.data.old.NotificacionResponse

class NotificacionDTO {

    private var db = App.abakoHelper

    @Throws(Exception::class)
    fun countPending(): Int {
        // Pending means Estado is 0, which matches the false that insertNotificacion writes.
        val sql = "Select Count(*) FROM Notificacion WHERE Estado = 0"
        val cursor = db.readableDatabase.rawQuery(sql, null)

        return if (cursor != null && cursor.moveToFirst()) {
            val data = cursor.getInt(0)
            cursor.close()
            data
        } else {
            cursor?.close()
            0
        }

    }

    fun getNotificaciones(): List<NotificacionResponse>? {
        // Fecha is compared as stored text, in the form that insert and update produce.
        val sql = "Select * FROM Notificacion  ORDER BY Fecha DESC"
        val cursor = db.readableDatabase.rawQuery(sql, null)

        // An empty table returns null rather than an empty list, so callers must handle null.
        return if (cursor != null && cursor.moveToFirst()) {
            val lista = ArrayList<NotificacionResponse>()
            do {
                val data = NotificacionResponse().apply {
                    // The id comes from column 1 (IdNotificacion), and column 0 is skipped. Estado
                    // is read back as 1 for true.
                    id = cursor.getInt(1).toDouble()
                    fecha = cursor.getString(2)
                    titulo = cursor.getString(3)
                    mensaje = cursor.getString(4)
                    estado = cursor.getInt(5) == 1
                }
                lista.add(data)
            } while (cursor.moveToNext())
            cursor.close()
            lista
        } else {
            cursor?.close()
            null
        }
    }

    fun getNotificacionById(id: Int): NotificacionResponse? {
        // The lookup uses the Id column while updateNotificacion matches IdNotificacion;
        // insertNotificacion writes the same value to both, so they agree for rows created here.
        val sql = "SELECT * FROM Notificacion WHERE Id = $id"
        val cursor = db.readableDatabase.rawQuery(sql, null)

        return if (cursor != null && cursor.moveToFirst()) {
            val data = NotificacionResponse().apply {
                this.id = cursor.getInt(1).toDouble()
                fecha = cursor.getString(2)
                titulo = cursor.getString(3)
                mensaje = cursor.getString(4)
                estado = cursor.getInt(5) == 1
            }
            cursor.close()
            data
        } else {
            cursor?.close()
            null
        }
    }

    @Throws(Exception::class)
    fun upsertNotificacion(notificaciones: NotificacionResponse): Boolean {
        // The response id is a Double, and toInt drops the fraction, for example 12.0 becomes 12.
        val notificacion = getNotificacionById(notificaciones.id.toInt())

        return if (notificacion != null && notificacion.titulo.isNullOrEmpty().not()) {
            updateNotificacion(notificaciones)
        } else {
            insertNotificacion(notificaciones)
        }
    }

    @Throws(Exception::class)
    fun insertNotificacion(notificaciones: NotificacionResponse): Boolean {

        val values = ContentValues().apply {
            put("Id", notificaciones.id)
            put("IdNotificacion", notificaciones.id)
            // Every "T" becomes a space and every "Z" is removed, so the stored Fecha uses a space
            // between date and time and has no zone letter.
            put("Fecha", notificaciones.fecha.replace("T", " ").replace("Z", ""))
            put("Titulo", notificaciones.titulo)
            put("Mensaje", notificaciones.mensaje)
            // New notifications are always stored as pending, whatever estado the response
            // carried.
            put("Estado", false)
        }

        return db.writableDatabase.insertOrThrow("Notificacion", null, values) > 0
    }

    @Throws(Exception::class)
    fun updateNotificacion(notificaciones: NotificacionResponse): Boolean {
        val values = ContentValues().apply {
            put("Fecha", notificaciones.fecha.replace("T", " ").replace("Z", ""))
            put("Titulo", notificaciones.titulo)
            put("Mensaje", notificaciones.mensaje)
            // Unlike insert, update writes the incoming estado, so a refresh can mark a
            // notification as shown or pending again.
            put("Estado", notificaciones.estado)
        }

        return db.writableDatabase.update("Notificacion", values, "IdNotificacion = ${notificaciones.id}", null) > 0
    }

    fun deleteShow() {
        // Only rows marked shown (Estado 1) are deleted; pending rows stay.
        db.writableDatabase.execSQL("DELETE FROM Notificacion WHERE Estado = 1")
    }

}
