/*
 * Contract for local GPS point storage: insertGps adds one GpsEntity, fetchGPSPending returns a
 * list of them, and deleteGpsSend removes rows. A last-sent Date is kept alongside.
 */
package co.jaldenia.abako.common.domain.repository

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.data.model.GpsEntity
import java.util.Date

interface GpsTourRepository {

    suspend fun updateState(state: StateDocument)

    //Gps
    suspend fun insertGps(gps: GpsEntity)
    suspend fun fetchGPSPending(): List<GpsEntity>
    /**
     * Takes no argument, so the implementation alone decides which rows are removed.
     */
    suspend fun deleteGpsSend()


    /**
     * getLastDateSentLocation is null before any send.
     */
    suspend fun updateLastDateSentLocation(date: Date)
    suspend fun getLastDateSentLocation(): Date?

}
