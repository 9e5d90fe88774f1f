package co.jaldenia.abako.common.domain.usecase.worker

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import co.jaldenia.abako.common.domain.workers.LATITUDE_KEY
import co.jaldenia.abako.common.domain.workers.LONGITUDE_KEY
import co.jaldenia.abako.common.domain.workers.SaveGPSTourWorker
import co.jaldenia.abako.common.domain.workers.SendGPSTourWorker
import co.jaldenia.abako.common.domain.workers.VerifyLastDateSentGPSWorker
import co.jaldenia.abako.common.domain.workers.WorkNames

import javax.inject.Inject

/**
 * Clase de caso de uso que utiliza WorkManager para gestionar el envío de datos de ubicación
 */
class CallWorkerManagerToGPSTourSendUseCase @Inject constructor(
    private val workManager: WorkManager
) {
    /**
     * Enqueues save, verify and send as one unique chain under workNames.uniqueWorkName. REPLACE
     * cancels any chain still pending or running under that name, so a location whose save has not
     * finished yet is dropped for the newer one. Each step runs only after the previous one
     * succeeds, and the send step receives the verify step's output as its input.
     */
    operator fun invoke(
        workNames: WorkNames,
        latitude: Double,
        longitude: Double
    ) {
        // Crear un OneTimeWorkRequest para el worker que guardará los datos de ubicación en la base de datos
        val saveLocationWorker = OneTimeWorkRequestBuilder<SaveGPSTourWorker>()
            .setInputData(
                workDataOf(
                    LATITUDE_KEY to latitude,
                    LONGITUDE_KEY to longitude
                )
            ).build()

        // Crear un OneTimeWorkRequest para el worker que verificará si se debe enviar la última ubicación
        val verifyLastDateSendWorker = OneTimeWorkRequestBuilder<VerifyLastDateSentGPSWorker>()
            .setInputData(
                workDataOf(
                    LATITUDE_KEY to latitude,
                    LONGITUDE_KEY to longitude
                )
            ).build()

        // Crear un OneTimeWorkRequest para el worker que enviará los datos de ubicación al servidor
        val sendTourGpsWorker = OneTimeWorkRequestBuilder<SendGPSTourWorker>()
            .build()

        // Encolar la cadena única: guardar, verificar y enviar, reemplazando la anterior
        workManager.beginUniqueWork(
            workNames.uniqueWorkName,
            ExistingWorkPolicy.REPLACE,
            saveLocationWorker
        ).then(verifyLastDateSendWorker)
            .then(sendTourGpsWorker)
            .enqueue()

    }
}
