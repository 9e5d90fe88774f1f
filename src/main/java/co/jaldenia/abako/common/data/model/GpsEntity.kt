/*
 * Room row for one GPS point, stored with a pending state by default and turned into an API
 * request by mapper.
 */
package co.jaldenia.abako.common.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.jaldenia.abako.apijitpack.data.model.request.general.GPSType
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsDetailRequest
import co.jaldenia.abako.common.data.StateDocument
import java.util.Date

@Entity(tableName = "gps")
data class GpsEntity(
    @PrimaryKey(autoGenerate = true) val gpsId: Int = 0,
    val userId: Int = 0, // No se envía a la API
    val companyId: Int = 0,
    val longitude: Double,
    val latitude: Double,
    val creationDate: Date = Date(),
    val type: GPSType = GPSType.ROUTE,
    @ColumnInfo(name = "stateDocument") val state: StateDocument = StateDocument.PENDING
) {
    /**
     * Drops gpsId, userId and state; companyId becomes idBusiness and the type enum is sent as its
     * value.
     */
    fun mapper(): GpsDetailRequest {
        return GpsDetailRequest(
            idBusiness = companyId,
            longitude = longitude,
            latitude = latitude,
            creationDate = creationDate,
            type = type.value
        )
    }
}
