/*
 * Implements GeneralBackupRepository against the legacy service in three steps per call. First
 * mapper converts the domain request to its Old form. The service then returns a JsonObject, which
 * unzip parses into the Old response class. A second mapper turns that into the type the interface
 * declares. All three steps run inside a single apiCall block, so a failure at any step surfaces
 * from that same call.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.apiCall
import co.jaldenia.abako.apijitpack.data.common.utils.unzip
import co.jaldenia.abako.apijitpack.data.model.request.general.CancelDocumentRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.GpsTourResponseOld
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponseOld
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralOldApiService
import co.jaldenia.abako.apijitpack.data.repository.utils.mapper
import co.jaldenia.abako.apijitpack.domain.general.GeneralBackupRepository
import javax.inject.Inject

/**
 * GPS tour and document cancelling on the legacy service, through the Old forms of Mappers.kt.
 */
class GeneralBackupBackupRepositoryImp @Inject constructor(
    private val generalOldApiService: GeneralOldApiService,
    private val generalMobileApiService: GeneralMobileApiService
) : GeneralBackupRepository {

    override suspend fun insertGpsTour(request: GpsTourRequest) = apiCall {
        generalOldApiService.insertGpsTour(request.mapper()).unzip(GpsTourResponseOld::class.java).mapper()
    }

    /**
     * Unzips to MessageResponseOld, the same legacy message class that insertSettlement in
     * DeliveryRepositoryImp uses before mapping it.
     */
    override suspend fun cancelDocument(request: CancelDocumentRequest) = apiCall {
        generalOldApiService.cancelDocument(request.mapper()).unzip(MessageResponseOld::class.java).mapper()
    }
}
