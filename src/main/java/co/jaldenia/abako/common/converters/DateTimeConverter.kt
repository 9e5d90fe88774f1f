/*
 * Converts between nullable strings and Dates that include time, delegating to the
 * stringToDateTime and dateTimeFormat extension functions.
 */
package co.jaldenia.abako.common.converters

import co.jaldenia.abako.common.utils.dateTimeFormat
import co.jaldenia.abako.common.utils.stringToDateTime

import java.util.Date

class DateTimeConverter {

    fun stringToDateTime(stringDate: String?): Date? {
        return stringDate.stringToDateTime()
    }

    fun dateTimeToString(date: Date?): String? {
        return date.dateTimeFormat()
    }

}
