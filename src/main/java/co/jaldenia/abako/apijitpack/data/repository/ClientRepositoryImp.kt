/*
 * Implements ClientRepository: its one method sends an ImagenesRequest to the administration
 * service through apiCall and returns the CargarImagenesModelResponse. ClientModule passes the
 * three services positionally, in the order business, mobile, administration; the types differ, so
 * passing them in the wrong order would not compile.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.apiCall
import co.jaldenia.abako.apijitpack.data.model.response.ImagenesRequest
import co.jaldenia.abako.apijitpack.data.network.ClientAdministrationAPIService
import co.jaldenia.abako.apijitpack.data.network.ClientBusinessApiService
import co.jaldenia.abako.apijitpack.data.network.ClientMobileApiService
import co.jaldenia.abako.apijitpack.domain.client.ClientRepository

class ClientRepositoryImp(
    private val clientBusinessApiService: ClientBusinessApiService,
    private val clientMobileApiService: ClientMobileApiService,
    private val clientAdministrationAPIService: ClientAdministrationAPIService
) : ClientRepository {

    override suspend fun cargarImagenes(request: ImagenesRequest) =
        apiCall { clientAdministrationAPIService.cargarImagenes(request) }
}
