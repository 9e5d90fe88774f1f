/*
 * Downloads the geofences for a date and, on success, replaces the local zone table with them,
 * mapping each item through toEntity.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.database.dao.GeoZoneDao
import co.jaldenia.abako.abako.abako.data.database.entity.toEntity
import co.jaldenia.abako.abako.abako.data.model.respose.GeoCercaModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Geo
import co.jaldenia.abako.abako.abako.data.network.service.GeoService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import javax.inject.Inject

class GeoRepository @Inject constructor(
    private val service: GeoService,
    private val geoZoneDao: GeoZoneDao
) {
    suspend fun getGeoCerca(date: String): GeoCercaModelResponse {
        val main = ConfigDTO().getConfig("URLS")!!
        // The date is joined with a slash, so the path ends in endpoint/date.
        val path = "${main.valor}${Geo.GEOFENCING.endpoint}/${date}"
        val response = service.getGeoCerca(path)
        // A 200 response with no geofences keeps the old zones, so the table is never emptied by
        // this call.
        if (response.apiStatus.code == 200 && response.geoCercas.isNotEmpty()) {
            this.geoZoneDao.deleteAll()
            this.geoZoneDao.insert(response.geoCercas.map { it.toEntity() })
        }
        return response
    }
}
