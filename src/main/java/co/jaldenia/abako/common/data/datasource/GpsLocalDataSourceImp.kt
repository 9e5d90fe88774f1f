/*
 * Combines the gps table with a preference that holds the last time locations were sent. The rows
 * live in the DAO and the timestamp lives in CommonSharedPreference, so separate calls update them
 * and they are never written together.
 */
package co.jaldenia.abako.common.data.datasource

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.data.dao.GpsDAO
import co.jaldenia.abako.common.data.model.GpsEntity
import co.jaldenia.abako.common.data.preferences.CommonSharedPreference
import co.jaldenia.abako.common.domain.datasource.GpsLocalDataSource

import java.util.Date

import javax.inject.Inject

class GpsLocalDataSourceImp @Inject constructor(
        private val gpsDAO: GpsDAO,
        private val preferences: CommonSharedPreference
) : GpsLocalDataSource {

    override suspend fun insertGps(gps: GpsEntity) = gpsDAO.insertGPS(gps)

    override suspend fun getLastDateSentLocation(): Date? = preferences.getLastDateSentLocation()

    /**
     * Sets the state on every row in the table, including rows inserted after the pending ones
     * were read.
     */
    override suspend fun updateState(state: StateDocument) = gpsDAO.updateState(state)

    override suspend fun fetchGPSPending(): List<GpsEntity> = gpsDAO.fetchGPSPending()

    /**
     * Deletes only rows whose stored state is 1, so rows must already carry that state before this
     * call removes them.
     */
    override suspend fun deleteGpsSend() = gpsDAO.deleteGPSSent()

    override suspend fun updateLastDateSentLocation(date: Date) = preferences.putLastDateSentLocation(date)
}
