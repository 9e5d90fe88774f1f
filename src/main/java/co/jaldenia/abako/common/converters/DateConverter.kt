/*
 * Converts between nullable strings and Dates by delegating to the stringToDate and dateFormat
 * extension functions.
 */
package co.jaldenia.abako.common.converters

import co.jaldenia.abako.common.utils.dateFormat
import co.jaldenia.abako.common.utils.stringToDate

import java.util.Date

class DateConverter {

    fun stringToDate(stringDate: String?): Date? {
        return stringDate.stringToDate()
    }

    fun dateToString(date: Date?): String? {
        return date.dateFormat()
    }

}
