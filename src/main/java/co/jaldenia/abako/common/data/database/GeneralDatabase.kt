/*
 * Room database holding the gps and notification tables and exposing one DAO for each.
 * GeneralConverters is registered for type conversion, and the schema is version 1 and not
 * exported.
 */
package co.jaldenia.abako.common.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import co.jaldenia.abako.common.data.dao.GpsDAO
import co.jaldenia.abako.common.data.dao.NotificationDAO
import co.jaldenia.abako.common.data.model.GpsEntity
import co.jaldenia.abako.common.data.model.NotificationEntity

@Database(
    entities = [GpsEntity::class, NotificationEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(GeneralConverters::class)
abstract class GeneralDatabase : RoomDatabase() {
    abstract fun gpsDAO(): GpsDAO
    abstract fun notificationDAO(): NotificationDAO
}
