/*
 * Passes send-manager records to CoreSendManagerRepository: it inserts them, reads them by rfv,
 * and updates a record's send state.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.database.entity.CoreSendManagerEntity
import co.jaldenia.abako.abako.abako.data.repository.CoreSendManagerRepository

import javax.inject.Inject

class CoreSendUseCase @Inject constructor(
    private val repository: CoreSendManagerRepository
) {


    suspend fun insert(coreSendManagerEntity: CoreSendManagerEntity){
        repository.insert(coreSendManagerEntity)
    }
    suspend fun getRfv(rfv:String): List<CoreSendManagerEntity> = repository.getRfv(rfv)

    suspend fun getRfvUnica(rfv:String): List<CoreSendManagerEntity> = repository.getRfvUnica(rfv)

    /**
     * Not a suspend function, so it runs on the caller's thread. Unless overridden,
     * validacionEnvio is Validacion-Abako-OK and all three ids are 0. A call that gives only the
     * state, rfv, response time and response writes those defaults.
     */
    fun upDate(
        estadoEnvio:String,
        rfv :String,
        horaRespuesta :String,
        respuesta :String,
        validacionEnvio:String="Validacion-Abako-OK",
        idDocumento:Int =0,
        idAbako:Int = 0,
        idExterno:Int = 0
    ) = repository.upDate(
        estadoEnvio = estadoEnvio,
        rfv = rfv,
        horaRespuesta = horaRespuesta,
        respuesta = respuesta,
        validacionEnvio = validacionEnvio,
        idDocumento = idDocumento,
        idAbako = idAbako,
        idExterno = idExterno

    )
}
