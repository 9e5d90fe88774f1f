package co.jaldenia.abako.common.domain.workers

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import co.jaldenia.abako.common.data.model.GpsEntity
import co.jaldenia.abako.common.domain.usecase.InsertGpsTourUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import javax.inject.Inject

/**
 * Clase que se encarga de guardar los datos de ubicación en la base de datos
 */
@HiltWorker
class SaveGPSTourWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
): CoroutineWorker(appContext, params) {

    /**
     * Must be set before doWork runs; if unset, the access throws, and the catch below turns that
     * into failure.
     */
    @Inject
    lateinit var insertGpsTourUseCase: InsertGpsTourUseCase

    /**
     * Guarda los datos de ubicación en la base de datos
     */
    override suspend fun doWork(): Result {
        return try {
            // A missing key yields 0.0, so a request without coordinates stores the point (0, 0)
            // instead of failing.
            val latitude = inputData.getDouble(LATITUDE_KEY, 0.0)
            val longitude = inputData.getDouble(LONGITUDE_KEY, 0.0)
            // Crear un objeto GpsEntity con los datos de ubicación y guardarlo en la base de datos
            val gpsEntity = GpsEntity(
                longitude = longitude,
                latitude = latitude
            )
            insertGpsTourUseCase(gpsEntity)
            Result.success()
        } catch (e: Exception) {
            // Failure is not retried, and the verify and send steps chained after this one never
            // run.
            Result.failure()
        }
    }
}
