package co.jaldenia.abako.abako.utils

import java.text.ParseException
import java.util.Date

/***
 * Clase encargada de convertir el tipo de dato datetime a un tipo de dato TEXT y viceversa.
 * Si el texto no se puede interpretar, se devuelve la fecha actual.
 */
class DateTimeConverter {

    /**
     * Only ParseException falls back to the current time. Any other exception from toDateTime
     * reaches the caller.
     */
    fun fromStringToDateTime(date: String): Date {
        return try {
            date.toDateTime()
        } catch (e: ParseException) {
            Date()
        }
    }

    fun fromDateToStringTime(date: Date): String = date.toStringDateTime()
}
