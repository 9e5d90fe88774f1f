/*
 * Room entity for table geo_zones, which toEntity fills from GeoCercaModel, storing zone and
 * geofencing under columns Zona and GeoCerca.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "geo_zones",

    indices = [
        Index(value = ["Id"],          unique = false)

    ]
)
data class GeoZoneEntity(

    @PrimaryKey(autoGenerate = true)
    val idGeozone: Int = 0,

    val id: Int = 0,

    @ColumnInfo(name = "Zona")
    val zone: String = "",

    @ColumnInfo(name = "GeoCerca")
    val geofencing: String = ""
)
