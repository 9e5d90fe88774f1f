/*
 * Implements GpsTourRepository by forwarding each call, with its arguments and result unchanged,
 * to GpsLocalDataSource. It adds no logic, caching or dispatcher switching, so threading, storage
 * and any ordering between these calls rest entirely on the data source and the callers.
 */
package co.jaldenia.abako.common.data.repository

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.data.model.GpsEntity
import co.jaldenia.abako.common.domain.datasource.GpsLocalDataSource
import co.jaldenia.abako.common.domain.repository.GpsTourRepository

import java.util.Date

import javax.inject.Inject

class GpsTourRepositoryImp @Inject constructor(private val gpsLocalDataSource: GpsLocalDataSource) :
    GpsTourRepository {

    override suspend fun insertGps(gps: GpsEntity) {
        gpsLocalDataSource.insertGps(gps)
    }

    override suspend fun getLastDateSentLocation(): Date? {
        return gpsLocalDataSource.getLastDateSentLocation()
    }

    /**
     * Passes the StateDocument through as given; which records it applies to is decided by the
     * data source.
     */
    override suspend fun updateState(state: StateDocument) {
        gpsLocalDataSource.updateState(state)
    }

    /**
     * Returns the data source's list as is; which entries count as pending is decided there.
     */
    override suspend fun fetchGPSPending(): List<GpsEntity> {
        return gpsLocalDataSource.fetchGPSPending()
    }

    override suspend fun deleteGpsSend() {
        gpsLocalDataSource.deleteGpsSend()
    }

    override suspend fun updateLastDateSentLocation(date: Date) {
        gpsLocalDataSource.updateLastDateSentLocation(date)
    }
}
