package co.jaldenia.abako.delivery.view.deliveryReturn

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The embedded \n in these texts puts the rest of the message on a second line.
 */
const val ERROR_WAS_DELIVERED = "Esta factura ya fue entrega. \nNo se puede hacer nota credito"

const val SAVE_SUCCESSFUL_TITLE = "Guardado correctamente"

/**
 * %s takes the credit note number when the text is formatted.
 */
const val SAVE_SUCCESSFUL_MESSAGE = "Se generó la nota credito #%s"

const val ERROR_SAVE_CREDIT_NOTE_TITLE = "Error al guardar"

const val ERROR_SEND_CREDIT_NOTE_TITLE = "Error al enviar nota"

const val ERROR_EMPTY_LIST_RETURN = "Debe seleccionar al menos un producto para la devolucion"

const val ERROR_EXIST_CREDIT_NOTE =
        "Esta factura ya tiene una nota credito realizada. \nNo es posible realizar otra."

const val ERROR_EMPTY_LIST_INVOICE =
        "Error al obtener la lista de facturas por favor sincronice nuevamente o valide con soporte."

const val ERROR_GET_ID_INVOICE = "Error al obtener el id de la factura\nPor favor intente nuevamente si el problema persiste pongase en contacto con soporte."

const val ERROR_SERVICE_SET_CREDIT_NOTE =
        "Se presento un error al enviar la nota de credito. \nPor favor intente nuevamente si el problema persiste pongase en contacto con soporte."


const val ERROR_UPSERT_CREDIT_NOTE = "Error al actualizar la copia de la nota pendiente"

const val ERROR_GET_REASON = "Error al obtener las razones de devolución. Valide con soporte."

const val POSITION_FRAGMENT_NOTES = 2

const val CANCEL_SUCCESSFUL_TITLE = "Anulado correctamente"
const val ERROR_CANCEL_TITLE = "Error al anular"


const val ERROR_MAX_QUANTITY =
        "La cantidad ingresada no puede ser superior a la facturada"

const val ERROR_EMPTY_LIST_PENDING_TITLE = "Notas credito"
const val ERROR_EMPTY_LIST_PENDING_MESSAGE = "No hay notas credito pendientes por enviar"


const val SEND_GPS_TOUR = "Enviando entrega"
const val SEND_CREDIT_NOTES = "Enviando nota credito"
const val CANCELED_CREDIT_NOTE = "Anulando la nota credito"
const val SEND_CREDIT_SERVICE = "Enviando servicios"


const val TITLE_DELIVERY_COMPLETED = "Entrega completada"
const val MESSAGE_DELIVERY_COMPLETED = "La entrega se finalizó correctamente."

/**
 * Returns the current date as yyyy-MM-dd in UTC, not device time. At 20:00 in a UTC-5 zone it
 * already gives the next day's date. A new formatter per call avoids sharing a SimpleDateFormat,
 * which is not thread-safe. The lint warning about the locale is suppressed.
 */
@SuppressLint("SimpleDateFormat")
fun obtenerFechaActual(): String {
    val formato = SimpleDateFormat("yyyy-MM-dd")
    formato.timeZone = TimeZone.getTimeZone("UTC")
    return formato.format(Date())
}
