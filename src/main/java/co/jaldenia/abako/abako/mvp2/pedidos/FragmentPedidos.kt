package co.jaldenia.abako.abako.mvp2.pedidos

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Crea nombre de archivo de imagen a partir de la fecha y hora actual
 */
fun crearFormatoFechaHora(): String {
    // Names come from the current time down to the second, so two calls in the same second return
    // the same name.
    return SimpleDateFormat("yyyyMMddHHmmsss", Locale.getDefault()).format(Date()) + ".PNG"
}
