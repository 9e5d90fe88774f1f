package co.jaldenia.abako.abako.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers shared by Java and Kotlin callers. Day ids follow Calendar.DAY_OF_WEEK: 1 Sunday
 * to 7 Saturday, as the Rutero table stores them.
 */
object DateTimeUtils {

    const val FORMAT_DATETIME_FULL = "yyyy/MM/dd HH:mm:ss"
    const val FORMAT_DATETIME_SHORT = "yyyy/MM/dd HH:mm"
    private const val FORMAT_DATE = "yyyy/MM/dd"

    private val diasSemana = arrayOf("Domingo", "Lunes", "Martes", "Miércoles", "Jueves", "Viernes", "Sábado")

    /** Formats the date with the pattern; a null date gives "". */
    @JvmStatic
    fun changeDateToFormatString(date: Date?, format: String): String =
        if (date == null) "" else SimpleDateFormat(format, Locale.getDefault()).format(date)

    /**
     * A server date ("2024-05-31T00:00:00", "2024-05-31", "2024/05/31 10:00") as "yyyy/MM/dd".
     * Null gives ""; text that isn't such a date comes back unchanged.
     */
    @JvmStatic
    fun formatDateString(date: String?): String {
        if (date.isNullOrEmpty()) return ""
        val parsed = parseDate(date) ?: return date
        return changeDateToFormatString(parsed, FORMAT_DATE)
    }

    /** Today's day id, 1 (Sunday) to 7 (Saturday). */
    @JvmStatic
    fun getIdDia(): Int = getCurrentDayOfWeek()

    @JvmStatic
    fun getCurrentDayOfWeek(): Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

    /** Day of the month of a "yyyy/MM/dd" date; throws when it can't be read. */
    @JvmStatic
    fun getDay(date: String): Int = calendarOf(date).get(Calendar.DAY_OF_MONTH)

    /** Spanish weekday name of a "yyyy/MM/dd" date; throws when it can't be read. */
    @JvmStatic
    fun getDayOfWeek(date: String): String = diasSemana[calendarOf(date).get(Calendar.DAY_OF_WEEK) - 1]

    private fun calendarOf(date: String): Calendar = Calendar.getInstance().apply {
        time = parseDate(date) ?: throw IllegalArgumentException("Fecha no válida: $date")
    }

    private fun parseDate(date: String): Date? {
        val text = date.trim().replace('-', '/').replace('T', ' ')
        if (text.length < 10) return null
        return try {
            SimpleDateFormat(FORMAT_DATE, Locale.getDefault()).apply { isLenient = false }.parse(text.substring(0, 10))
        } catch (e: Exception) {
            null
        }
    }
}
