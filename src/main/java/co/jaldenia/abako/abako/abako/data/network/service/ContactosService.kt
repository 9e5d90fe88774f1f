/*
 * Fetches contacts for a url on Dispatchers.IO and wraps them with an ApiStatus describing the
 * outcome. Status 200 yields the body's contacto list, while any other code yields an empty list
 * with isApiSuccess false. Errors thrown by the apiClient call propagate to the caller.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.respose.ContactModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.ContactsApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ContactosService @Inject constructor(private val apiClient: ContactsApiClient){

    suspend fun getContactos(url: String): ContactModelResponse {
        return withContext(Dispatchers.IO){
            val response = apiClient.getContactos(url)

            // Success requires exactly 200 and a non-null body, because the !! throws
            // NullPointerException if the body is missing.
            if(response.code()==200){
                ContactModelResponse(
                    response.body()!!.contacto,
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
                // The failure model still carries the real status code and message, so a caller
                // can report why the list is empty.
                ContactModelResponse(
                    listOf(),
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

}
