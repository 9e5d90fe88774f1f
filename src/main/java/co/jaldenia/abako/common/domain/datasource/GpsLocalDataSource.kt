package co.jaldenia.abako.common.domain.datasource

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.data.model.GpsEntity
import java.util.Date

interface GpsLocalDataSource {
    suspend fun insertGps(gps: GpsEntity)

    suspend fun updateLastDateSentLocation(date: Date)

    suspend fun updateState(state: StateDocument)

    suspend fun deleteGpsSend()

    /**
     * Returns GPS entries still waiting to be sent; empty when there are none.
     */
    suspend fun fetchGPSPending(): List<GpsEntity>

    suspend fun getLastDateSentLocation(): Date?
}
