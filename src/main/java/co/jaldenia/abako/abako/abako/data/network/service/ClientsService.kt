/*
 * Wraps two client endpoints in suspend functions that run the call on Dispatchers.IO and turn the
 * raw response into a model carrying an ApiStatus. Only status 200 counts as success. Every other
 * code yields a model filled with empty lists or fixed values plus an ApiStatus whose isApiSuccess
 * is false, so callers check that flag rather than catching errors. Exceptions thrown by the
 * injected apiClient call are not caught here and reach the caller. The two methods share no state
 * and can be called in any order.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.DefaultMastersModel
import co.jaldenia.abako.abako.abako.data.model.respose.ClientModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.ClientsApiClient
import co.jaldenia.abako.abako.data.entities.pedidos.CrearEditarClientesResponse
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.data.SentClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The injected apiClient is the only dependency, and each method makes exactly one call on it.
 */
class ClientsService @Inject constructor(private val apiClient: ClientsApiClient){


    /**
     * Fetches the client configuration and copies clientes, canales, zonas, atributosEspeciales,
     * listaPrecios and defaultMasters from the body, in the positional order the model constructor
     * expects.
     */
    suspend fun getClients(url: String): ClientModelResponse{
        // withContext moves the network call off the caller's dispatcher, and the value of the if
        // expression becomes the function's result.
        return withContext(Dispatchers.IO){
            val response = apiClient.getClients(url)

            // Only exactly 200 counts as success, so 201, 204 or any other code takes the fallback
            // branch. On 200 the body must be non-null, because each field read uses !!, which
            // throws NullPointerException on a null body.
            if(response.code()==200){
                ClientModelResponse(
                                 response.body()!!.clientes,
                                 response.body()!!.canales,
                                 response.body()!!.zonas,
                                 response.body()!!.atributosEspeciales,
                                 response.body()!!.listaPrecios,
                                 response.body()!!.defaultMasters,
                                 apiStatus = ApiStatus(
                                     codigo = response.code(),
                                     mensaje = response.message().toString(),
                                     isApiSuccess = true,
                                     ambiente = "POST",
                                     urlApi = url,
                                     urlBase = url,
                                     urlName = "get_config_cliente"

                                 )
                )
            }else{
                // The fallback keeps the same shape, with five empty lists and a default
                // DefaultMastersModel, so callers get non-null collections. The real status code
                // and message are still recorded in apiStatus.
                ClientModelResponse(
                                 listOf(),
                                 listOf(),
                                 listOf(),
                                 listOf(),
                                 listOf(),
                                 DefaultMastersModel(),
                    apiStatus = ApiStatus(
                        codigo = response.code(),
                        mensaje = response.message().toString(),
                        isApiSuccess = false,
                        ambiente = "POST",
                        urlApi = url,
                        urlBase = url,
                        urlName = "get_config_cliente"
                    )
                )
            }
        }
    }

    /**
     * Posts a SentClient to the given url and maps the reply to CrearEditarClientesResponse,
     * taking idCliente, estado and msgId from the body on a 200 reply.
     */
    suspend fun setCrearCliente(url: String, clienteRequest: SentClient): CrearEditarClientesResponse {
        return withContext(Dispatchers.IO){
            val response = apiClient.setCrearCliente(url, clienteRequest)

            if(response.code()==200){
                CrearEditarClientesResponse(
                    idCliente = response.body()!!.idCliente,
                    estado = response.body()!!.estado,
                    msgId = response.body()!!.msgId,
                    apiStatus = ApiStatus(
                        codigo = response.code(),
                        mensaje = response.message().toString(),
                        isApiSuccess = true,
                        ambiente = "POST",
                        urlApi = "inventoryCountRequest.toString(",
                        urlBase = url,
                        urlName = "InventarioConteo"

                    )
                )
            }else{
                // On a non-200 reply, idCliente is 0, estado is empty and msgId is -100. Together
                // with isApiSuccess false, these values come from this branch rather than from the
                // server.
                CrearEditarClientesResponse( idCliente=0,
                    estado = listOf(),
                    msgId = -100,
                    apiStatus = ApiStatus(
                        codigo = response.code(),
                        mensaje = response.message().toString(),
                        isApiSuccess = false,
                        ambiente = "POST",
                        urlApi = "inventoryCountRequest.toString()",
                        urlBase = url,
                        urlName = "InventarioConteo"

                    )
                )
            }
        }
    }

}
