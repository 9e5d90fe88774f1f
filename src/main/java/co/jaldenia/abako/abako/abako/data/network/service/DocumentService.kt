/*
 * Asks the server to check a document type at a url and returns its tipo and tope along with an
 * ApiStatus. The call runs on Dispatchers.IO. Status 200 copies both fields from the body. Any
 * other status returns tipo as an empty string and tope as 0, with isApiSuccess false. Exceptions
 * from the apiClient call are not caught here.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.respose.VerifyDocumentTypeModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.DocumentsApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DocumentService @Inject constructor(private val apiClient: DocumentsApiClient){

    suspend fun verifyDocumentType(url: String): VerifyDocumentTypeModelResponse {

        return withContext(Dispatchers.IO){
            val response = apiClient.verifyDocumentType(url)

            // The body is read twice with !!, so a 200 reply without a body throws
            // NullPointerException instead of taking the fallback.
            if(response.code()==200){
                VerifyDocumentTypeModelResponse(
                    tipo = response.body()!!.tipo,
                    tope = response.body()!!.tope,
                    apiStatus = ApiStatus(
                        codigo = response.code(),
                        mensaje = response.message().toString(),
                        isApiSuccess = true,
                        ambiente = "POST",

                        urlApi = "",
                        urlBase = url,
                        urlName = "InventarioConteo"

                    )
                )
            }else{
                // Callers should read isApiSuccess rather than tope, because a tope of 0 here
                // looks the same as a tope of 0 sent by the server.
                VerifyDocumentTypeModelResponse( tipo="",
                    tope = 0,
                    apiStatus = ApiStatus(
                        codigo = response.code(),
                        mensaje = response.message().toString(),
                        isApiSuccess = false,
                        ambiente = "POST",

                        urlApi = "",
                        urlBase = url,
                        urlName = "InventarioConteo"

                    )
                )
            }
        }
    }
}
