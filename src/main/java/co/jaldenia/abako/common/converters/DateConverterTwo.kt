/*
 * Converts between Dates and strings in a millisecond timestamp pattern and builds a new formatter
 * on every call; null, empty or unparseable input gives null.
 */
package co.jaldenia.abako.common.converters

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateConverterTwo {

    fun stringToDateDos(stringDate: String?): Date? {
        if (stringDate.isNullOrEmpty()) return null

        var date: Date? = null
        try {
            // The formatter uses the default time zone and is lenient, and parse ignores any text
            // after the matched prefix.
            val format = SimpleDateFormat(DATE_FORMAT)
            date = format.parse(stringDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    fun dateToString(date: Date?): String? {
        return if (date != null) {
            SimpleDateFormat(DATE_FORMAT).format(date)
        } else {
            null
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    }

}
