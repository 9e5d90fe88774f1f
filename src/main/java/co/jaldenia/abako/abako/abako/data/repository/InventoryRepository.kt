package co.jaldenia.abako.abako.abako.data.repository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Uses Bogota time (UTC-5, no daylight saving), so at 02:00 UTC this still returns the previous
 * day. A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
 */
fun obtenerFechaActual(): String {
    // Crear una instancia de SimpleDateFormat con el formato deseado
    val formato = SimpleDateFormat("yyyy-MM-dd")

    // Establecer la zona horaria a "America/Bogota"
    formato.timeZone = TimeZone.getTimeZone("America/Bogota")

    // Obtener la fecha actual y formatearla según la zona horaria
    val fechaActual = formato.format(Date())

    return fechaActual
}
