/*
 * Passes send-manager records straight to CoreSendManagerDao with no extra logic: one insert, two
 * lookups keyed by an rfv string and one update.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.database.dao.CoreSendManagerDao
import co.jaldenia.abako.abako.abako.data.database.entity.CoreSendManagerEntity

import javax.inject.Inject

class CoreSendManagerRepository @Inject constructor(

    private val coreSendManagerDao: CoreSendManagerDao

) {

    fun insert(coreSendManagerEntity: CoreSendManagerEntity) =
        coreSendManagerDao.insert(coreSendManagerEntity)

    fun getRfv(rfv: String) = coreSendManagerDao.getRfv(rfv)

    fun getRfvUnica(rfv: String) = coreSendManagerDao.getRfvUnica(rfv)

    /**
     * Forwards all eight values by position, so any change to the parameter order here must match
     * the DAO's upDate signature. Otherwise same-typed String or Int values would land in the
     * wrong fields.
     */
    fun upDate(
        estadoEnvio: String,
        rfv: String,
        horaRespuesta: String,
        respuesta: String,
        validacionEnvio: String,
        idDocumento: Int,
        idAbako: Int,
        idExterno: Int
        ) =
        coreSendManagerDao.upDate(
            estadoEnvio, rfv, horaRespuesta, respuesta, validacionEnvio, idDocumento, idAbako,
            idExterno
        )


}
