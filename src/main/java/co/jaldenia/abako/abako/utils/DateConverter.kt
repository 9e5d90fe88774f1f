package co.jaldenia.abako.abako.utils

import java.text.ParseException
import java.util.Date

/***
 * Clase encargada de convertir el tipo de dato date a un tipo de dato TEXT y viceversa.
 * Si el texto no se puede interpretar, se devuelve la fecha actual.
 */
class DateConverter {

    /**
     * Only ParseException falls back to the current date. Any other exception from toDate reaches
     * the caller.
     */
    fun fromStringToDate(date: String): Date {
        return try {
            date.toDate()
        } catch (e: ParseException) {
            Date()
        }
    }

    fun fromDateToString(date: Date): String = date.toStringDate()
}
