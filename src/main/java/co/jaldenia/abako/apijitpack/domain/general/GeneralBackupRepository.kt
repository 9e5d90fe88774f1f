/*
 * Declares suspend calls that record a GPS tour and cancel a document. Each returns its response
 * model directly rather than a BaseResult.
 */
package co.jaldenia.abako.apijitpack.domain.general

import co.jaldenia.abako.apijitpack.data.model.request.general.CancelDocumentRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.GpsTourResponse
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse

interface GeneralBackupRepository {
    suspend fun insertGpsTour(request: GpsTourRequest): GpsTourResponse
    suspend fun cancelDocument(request: CancelDocumentRequest): MessageResponse
}
