/*
 * Wraps three calls of the injected NoveltyApiClient in suspend functions that run on
 * Dispatchers.IO and turn each Retrofit Response into a result object carrying an ApiStatus. Only
 * an HTTP code of exactly 200 counts as success: then body fields are copied into the result with
 * the status flag true. Any other code, such as 201 or 404, yields fixed fallback values with the
 * flag false. The methods share no state beyond the client.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.CambiosModel
import co.jaldenia.abako.abako.abako.data.model.CambiosModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.NoveltyModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.NoveltyApiClient
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadRuteroResponse
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class NovedadesService @Inject constructor(private val apiClient: NoveltyApiClient) {

	/**
	 * On a non-200 code the result has an empty novedades list and msgId -1, so callers can tell
	 * failure apart by status or msgId.
	 */
	suspend fun getNovedades(url: String):NoveltyModelResponse = withContext(Dispatchers.IO){
		val response: Response<NoveltyModelResponse> = apiClient.getNovedades(url)
		if (response.code() == 200){
			var status : ApiStatus = ApiStatus(
				response.code() ,
				response.message().toString() ,
				true,
				"POST",
				url,
				url,
				"get_config_cliente"
			)
			// A new object is built instead of returning the body, so the local status replaces
			// whatever status the body held.
			NoveltyModelResponse(
				response.body()!!.novedades,response.body()!!.msgId, status)
		}else{
			var status : ApiStatus = ApiStatus(
				response.code() ,
				response.message().toString() ,
				false,
				"POST",
				url,
				url,
				"get_config_cliente"
			)
			  NoveltyModelResponse(
				listOf(),
				-1,
				status)
		}
	}

	/**
	 * The response body is a bare list of CambiosModel, which is wrapped whole on success or
	 * replaced by an empty list otherwise.
	 */
	suspend fun getMotivos(url: String):CambiosModelResponse = withContext(Dispatchers.IO){
		val response: Response<ArrayList<CambiosModel>> = apiClient.getMotivos(url)
		if (response.code() == 200){
			var status : ApiStatus = ApiStatus(
				response.code() ,
				response.message().toString() ,
				true,
				"POST",
				"",
				url,
				"InventarioConteo"
			)
			CambiosModelResponse(
				response.body()!!, status)
		}else{
			var status : ApiStatus = ApiStatus(
				response.code() ,
				response.message().toString() ,
				false,
				"POST",
				"",
				url,
				"InventarioConteo"
			)
			CambiosModelResponse(
				listOf(),
				status)
		}
	}

	/**
	 * Sends novedadRequest through the client; a non-200 code returns idNovedadRutero 0.0, msgId
	 * -100 and an empty msgStr.
	 */
	suspend fun setNovedadRutero(url: String, novedadRequest: NovedadRequest):NovedadRuteroResponse = withContext(Dispatchers.IO){
		val response: Response<NovedadRuteroResponse> = apiClient.setNovedadRutero(url, novedadRequest)
		if (response.code() == 200) {
			val status: ApiStatus = ApiStatus(
					response.code(),
					response.message().toString(),
					true,
					"POST",
					"inventoryCountRequest.toString(",
					url,
					"InventarioConteo"
			)
			// Copies the three body fields and attaches the success status.
			NovedadRuteroResponse(
					response.body()!!.idNovedadRutero,response.body()!!.msgId,response.body()!!.msgStr,  status)
		} else {

				val status : ApiStatus = ApiStatus(
					response.code() ,
					response.message().toString() ,
					false,
					"POST",
					"inventoryCountRequest.toString()",
					url,
					"InventarioConteo"
				)

			NovedadRuteroResponse(
					0.0,-100,"", status)
		}
	}
}
