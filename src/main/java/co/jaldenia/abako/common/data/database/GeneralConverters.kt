package co.jaldenia.abako.common.data.database

import androidx.room.TypeConverter
import co.jaldenia.abako.common.data.StateDocument
import java.util.Date

/**
 * Columns of General.db: dates as epoch millis, StateDocument as its ordinal (GpsDAO compares with 0 and 1).
 */
class GeneralConverters {
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(time: Long): Date = Date(time)

    @TypeConverter
    fun fromState(state: StateDocument): Int = state.ordinal

    @TypeConverter
    fun toState(ordinal: Int): StateDocument = StateDocument.values()[ordinal]
}
