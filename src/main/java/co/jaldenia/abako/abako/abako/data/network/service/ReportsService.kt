/*
 * Wraps each report, configuration, consecutivo and GPS-track call of ReportsApiClient in a
 * suspend function that runs on Dispatchers.IO and returns a typed result carrying an ApiStatus.
 * Every method follows the same path: it calls the client with the url (and a request body when
 * there is one) and treats only HTTP code 200 as success. On success it copies fields out of the
 * response body; otherwise it returns a placeholder built from empty values and a sentinel number.
 * No state is shared between calls beyond the injected client, so the methods can be called in any
 * order.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.ConfiguracionCarteraResponse
import co.jaldenia.abako.abako.abako.data.model.ConfiguracionesModelResponse
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoEstado
import co.jaldenia.abako.abako.abako.data.model.GeoResponseModel
import co.jaldenia.abako.abako.abako.data.model.InformeRequest
import co.jaldenia.abako.abako.abako.data.model.InformeResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.ReportsApiClient
import co.jaldenia.abako.abako.data.entities.cartera.ConsecutivoResponse
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import co.jaldenia.abako.abako.data.entities.general.ListaInformesResponse
import co.jaldenia.abako.abako.data.entities.pedidos.InformesApiResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * apiClient is the only dependency, and nothing here catches exceptions from its calls, so network
 * or parsing errors propagate to the caller unchanged.
 */
class ReportsService @Inject constructor(private val apiClient: ReportsApiClient) {
    /**
     * Returns the report's xmlInforme text with its msgId and msgStr; callers can tell a failure
     * from a real reply by apiStatus or by msgId being -1.
     */
    suspend fun getInfome(
        url: String,
        documentDayRequest: InformeRequest
    ): InformeResponse = withContext(Dispatchers.IO) {
        // withContext(Dispatchers.IO) runs the network wait off the caller's thread; the if/else
        // below is the block's last expression, so its value becomes the function's return.
        val response = apiClient.getInfome(url, documentDayRequest)

        // Only exactly 200 counts as success: a 201 or 204 reply falls through to the else branch,
        // even though both are 2xx codes.
        if (response.code() == 200) {
            // The third argument records success as true. Code and message come from the response
            // and url from the caller, while the remaining arguments are fixed strings repeated in
            // every method.
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                true,
                "POST",
                "inventoryCountRequest.toString(",
                url,
                "InventarioConteo"
            )
            // The !! means a 200 reply with no body throws NullPointerException out of this
            // function instead of reaching the fallback branch.
            val xml = response.body()!!.xmlInforme
            val msgId = response.body()!!.msgId
            val msgStr = response.body()!!.msgStr

            InformeResponse(xml, msgId, msgStr, apiStatus)
        } else {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                false,
                "POST",
                "inventoryCountRequest.toString()",
                url,
                "InventarioConteo"
            )
            // Failure result: empty xml and msgStr, msgId -1, and an ApiStatus whose success flag
            // is false.
            InformeResponse("", -1, "", apiStatus)
        }
    }

    /**
     * Calls the same apiClient.getInfome endpoint with the same request and copies the same three
     * fields as getInfome; the only difference is that the result is wrapped in
     * InformeGridResponse.
     */
    suspend fun getInfomeId(
        url: String,
        documentDayRequest: InformeRequest
    ): InformeGridResponse = withContext(Dispatchers.IO) {
        val response = apiClient.getInfome(url, documentDayRequest)

        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                true,
                "POST",
                "inventoryCountRequest.toString(",
                url,
                "InventarioConteo"
            )
            val xml = response.body()!!.xmlInforme
            val msgId = response.body()!!.msgId
            val msgStr = response.body()!!.msgStr

            InformeGridResponse(xml, msgId, msgStr, apiStatus)
        } else {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                false,
                "POST",
                "inventoryCountRequest.toString()",
                url,
                "InventarioConteo"
            )
            InformeGridResponse("", -1, "", apiStatus)
        }
    }

    /**
     * Posts a GeoDataModel to the url and returns the body's estado with msgId and msgStr.
     */
    suspend fun setRecorridoGPS(
        url: String,
        geoDataModel: GeoDataModel
    ): GeoResponseModel = withContext(Dispatchers.IO) {
        val response = apiClient.setRecorridoGPS(url, geoDataModel)

        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                true,
                "POST",
                "inventoryCountRequest.toString(",
                url,
                "InventarioConteo"
            )
            val estado = response.body()!!.estado
            val msgId = response.body()!!.msgId
            val msgStr = response.body()!!.msgStr

            GeoResponseModel(estado, msgId, msgStr, apiStatus)
        } else {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                false,
                "POST",
                "inventoryCountRequest.toString()",
                url,
                "InventarioConteo"
            )
            // On failure, estado is a default GeoEstado() rather than null, so callers must check
            // msgId -1 or apiStatus to detect that nothing came back.
            GeoResponseModel(GeoEstado(), -1, "", apiStatus)
        }
    }

    /**
     * Returns the document report split into encabezado and detalle, using a separate client
     * endpoint from getInfome.
     */
    suspend fun getInformeDocumento(
        url: String,
        documentDayRequest: InformeRequest
    ): InformesApiResponse = withContext(Dispatchers.IO) {
        val response = apiClient.getInformeDocumento(url, documentDayRequest)

        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                true,
                "POST",
                "inventoryCountRequest.toString(",
                url,
                "InventarioConteo"
            )
            val encabezado = response.body()!!.encabezado
            val detalle = response.body()!!.detalle
            val msgId = response.body()!!.msgId
            val msgStr = response.body()!!.msgStr

            InformesApiResponse(encabezado, detalle, msgId, msgStr, apiStatus)
        } else {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                false,
                "POST",
                "inventoryCountRequest.toString()",
                url,
                "InventarioConteo"
            )
            // The fallback passes empty strings for both encabezado and detalle and -1 for msgId.
            InformesApiResponse("", "", -1, "", apiStatus)
        }
    }

    /**
     * Takes only a url, with no request body.
     */
    suspend fun getConsecutivo(
        url: String
    ): ConsecutivoResponse = withContext(Dispatchers.IO) {
        val response = apiClient.getConsecutivo(url)

        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                true,
                "POST",
                "inventoryCountRequest.toString(",
                url,
                "InventarioConteo"
            )
            // The fields are read as legales, formato, estado and consecutivo, but the constructor
            // below receives them in the order consecutivo, formatoSync, legales, estado.
            val legales = response.body()!!.legales
            val formatoSync = response.body()!!.formato
            val estado = response.body()!!.estado
            val consecutivo = response.body()!!.consecutivo

            ConsecutivoResponse(consecutivo, formatoSync, legales, estado, apiStatus)
        } else {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                false,
                "POST",
                "inventoryCountRequest.toString()",
                url,
                "InventarioConteo"
            )
            // Failure yields consecutivo 0 and three empty lists. This result has no msgId, so
            // apiStatus is the only field that marks the failure.
            ConsecutivoResponse(0, emptyList(), emptyList(), emptyList(), apiStatus)
        }
    }

    suspend fun getConfiguracion(
        url: String
    ): ConfiguracionesModelResponse = withContext(Dispatchers.IO) {
        // The blank line below separates the call from the status check, which follows the same
        // 200-only rule as the methods above.
        val response = apiClient.getConfiguracion(url)


        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                true,
                "POST",
                "inventoryCountRequest.toString(",
                url,
                "InventarioConteo"
            )
            // The whole body is passed on as the response's first value rather than selected
            // fields; the fallback puts emptyList() in the same place.
            val body = response.body()!!

            ConfiguracionesModelResponse(body, apiStatus)
        } else {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                false,
                "POST",
                "inventoryCountRequest.toString()",
                url,
                "InventarioConteo"
            )
            // A failed call is indistinguishable from an empty configuration except through
            // apiStatus, since both carry an empty list.
            ConfiguracionesModelResponse(emptyList(), apiStatus)
        }
    }

    /**
     * Returns the list of available reports (informes) with msgId and msgStr.
     */
    suspend fun getListaInformes(
        url: String
    ): ListaInformesResponse = withContext(Dispatchers.IO) {
        val response = apiClient.getListaInformes(url)


        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                true,
                "POST",
                "inventoryCountRequest.toString(",
                url,
                "InventarioConteo"
            )
            val msgId = response.body()!!.msgId
            val msgStr = response.body()!!.msgStr
            val informes = response.body()!!.informes

            ListaInformesResponse(informes, msgId, msgStr, apiStatus)
        } else {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                false,
                "POST",
                "inventoryCountRequest.toString()",
                url,
                "InventarioConteo"
            )
            // This fallback uses msgId -100 instead of the -1 used by the other methods, and a
            // mutableListOf() for informes, so callers checking msgId for failure must test for
            // -100 here.
            ListaInformesResponse(mutableListOf(), -100, "", apiStatus)
        }
    }

    /**
     * Collects the body's tiposFormaPago, subTiposCartera and bancos lists together with msgId and
     * msgStr into one ConfiguracionCarteraResponse.
     */
    suspend fun getConfigCartera(
        url: String
    ): ConfiguracionCarteraResponse = withContext(Dispatchers.IO) {
        val response = apiClient.getConfigCartera(url)


        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                true,
                "POST",
                "inventoryCountRequest.toString(",
                url,
                "InventarioConteo"
            )
            // Each field read calls response.body()!! again, so a missing body fails on this first
            // read, before any result is built.
            val tiposFormaPago = response.body()!!.tiposFormaPago
            val subTipoCartera = response.body()!!.subTiposCartera
            val bancos = response.body()!!.bancos
            val msgId = response.body()!!.msgId
            val msgStr = response.body()!!.msgStr

            ConfiguracionCarteraResponse(
                tiposFormaPago,
                subTipoCartera,
                bancos,
                msgId,
                msgStr,
                apiStatus
            )
        } else {
            val apiStatus = ApiStatus(
                response.code(),
                "${response.message()}",
                false,
                "POST",
                "inventoryCountRequest.toString()",
                url,
                "InventarioConteo"
            )
            // The failure result holds three empty lists, msgId -1 and an empty msgStr, alongside
            // an ApiStatus whose success flag is false.
            ConfiguracionCarteraResponse(
                emptyList(),
                emptyList(),
                emptyList(),
                -1,
                "",
                apiStatus
            )
        }
    }
}
