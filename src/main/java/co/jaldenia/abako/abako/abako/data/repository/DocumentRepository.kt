/*
 * Fetches the current person's document-type check from the remote service and saves a successful
 * result in a local table, which getVerifyDocumentType reads back. The local read returns whatever
 * rows the table holds, so it reflects the last successful remote call made here.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.database.dao.VerifyDocumentTypeDao
import co.jaldenia.abako.abako.abako.data.database.entity.VerifyDocumentTypeEntity
import co.jaldenia.abako.abako.abako.data.model.respose.VerifyDocumentTypeModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Documents
import co.jaldenia.abako.abako.abako.data.network.service.DocumentService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import javax.inject.Inject

class DocumentRepository @Inject constructor(
    private val service: DocumentService,
    private val verifyDocumentTypeDao: VerifyDocumentTypeDao,
) {

    suspend fun verifyDocumentType(): VerifyDocumentTypeModelResponse {
        val main = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        // The base URL, endpoint and person id are joined with no separator, and main!! throws if
        // no "URLS" config exists.
        val path = "${main!!.valor}${Documents.VERIFYDOCUMENTTYPE.endpoint}${user.idPersona}"
        val response = service.verifyDocumentType(path)
        // Any status other than 200 leaves the stored rows untouched, but the response is still
        // returned to the caller.
        if (response.apiStatus.code == 200) {
            // Clearing first means the table holds only the newest tipo and tope pair.
            this.verifyDocumentTypeDao.deleteAll()
            this.verifyDocumentTypeDao.insert(
                VerifyDocumentTypeEntity(
                    tipo = response.tipo,
                    tope = response.tope
                )
            )
        }
        return response
    }


    suspend fun getVerifyDocumentType(): List<VerifyDocumentTypeEntity> {
        return verifyDocumentTypeDao.getAll()
    }
}
