/*
 * Posts a bare String as the body to a url the caller builds. How that string is written on the
 * wire depends on the converters registered on Retrofit.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarOrdenCompraResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface setCertificarOrdenCompra {

    @POST
    suspend fun setCertificarOrdenCompra(@Url url: String, @Body codigo: String): Response<SetCertificarOrdenCompraResponse>

}
