/*
 * Declares one POST that sends an ImagenesRequest body and returns a CargarImagenesModelResponse;
 * ClientModule creates it from the RETROFIT_URL_ADMINISTRATION_API Retrofit.
 */
package co.jaldenia.abako.apijitpack.data.network

import co.jaldenia.abako.apijitpack.data.model.response.CargarImagenesModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.ImagenesRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Administration API (<URLS>apiadministracion/Api/).
 */
interface ClientAdministrationAPIService {

    @POST("Imagenes/CargarImagenes")
    suspend fun cargarImagenes(@Body request: ImagenesRequest): CargarImagenesModelResponse
}
