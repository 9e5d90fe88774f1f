/*
 * Runs IRestGeneric calls synchronously on the calling thread through a Connection built with this
 * instance's timeout; some methods hand back the whole Retrofit Response, others only its body.
 */
package co.jaldenia.abako.abako.connectionRest.Rest

import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.general.DeleteResponse
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest

import java.io.IOException

import retrofit2.Response

class RestGeneric(private var timeOut: Long = 60) {

    @Throws(IOException::class)
    fun PostSync(entidad:String, sincronizarRetrofit: SincronizarRetrofit): Response<JsonCompress> {
        // The full Response lets the caller read the status code and error body.
        return connection.iRestGeneric.Post(entidad, sincronizarRetrofit).execute()

    }
    fun Post(entidad:String, sincronizarRetrofit: SincronizarRetrofit): JsonCompress? {
        // body() is null for a non-2xx reply, so a failed request shows up here as null.
        return connection.iRestGeneric.Post(entidad, sincronizarRetrofit).execute().body()

    }

    @Throws(IOException::class)
    fun Delete(entidad:String, sincronizarRetrofit: SincronizarRetrofit): DeleteResponse? {
        return connection.iRestGeneric.Delete(entidad, sincronizarRetrofit).execute().body()

    }

    @Throws(IOException::class)
    fun Post(novedadRequest: NovedadRequest): Response<JsonCompress> {
        return connection.iRestGeneric.Post(novedadRequest).execute()

    }

    /**
     * Set during construction, so it is ready before any method runs even though it is declared
     * last.
     */
    private val connection = Connection(timeOut = timeOut)
}
