package co.jaldenia.abako.common.converters

import co.jaldenia.abako.common.utils.dateFormat

import java.util.Date

class DateConverter {

    /**
     * Null handling and format follow the common utils functions.
     */
    fun stringToDate(stringDate: String?): Date? {
        return co.jaldenia.abako.common.utils.stringToDate(stringDate)
    }

    fun dateToString(date: Date?): String? {
        return dateFormat(date)
    }

}
