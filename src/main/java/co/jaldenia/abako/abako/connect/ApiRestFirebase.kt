/*
 * Implements the Firebase service interface by passing each call to a Retrofit proxy of that same
 * interface, built against URL_FIREBASE. Each call runs on the IO dispatcher. Empty location lists
 * and error-bearing login responses become DitoException.
 */
package co.jaldenia.abako.abako.connect

import co.jaldenia.abako.abako.URL_FIREBASE
import co.jaldenia.abako.abako.connect.callbacks.IApiRestFirebase
import co.jaldenia.abako.abako.data.mvp.login.LoginNegocioData
import co.jaldenia.abako.abako.domain.model.ClienteCiudadResponse
import co.jaldenia.abako.abako.domain.model.SearchNegocio
import co.jaldenia.abako.abako.domain.model.UbicacionesResponse
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRestFirebase: IApiRestFirebase {
    /**
     * Built at construction, so creating this class also creates both Retrofit proxies held by
     * ConnectionOld.
     */
    private val conection = ConnectionOld(URL_FIREBASE)

    @Throws(Exception::class)
    override suspend fun searchNegocio(negocio: SearchNegocio): UbicacionesResponse {
        return withContext(Dispatchers.IO) {
            val response = conection.getIApiRestFirebase().searchNegocio(negocio)
            // Null and empty lists both count as no data, so callers never get a response without
            // locations.
            if (response.ubicaciones.isNullOrEmpty()) throw DitoException("No se encontraron datos de ubicacion")
            response
        }
    }

    @Throws(Exception::class)
    override suspend fun getNegocios(negocio: SearchNegocio): ClienteCiudadResponse {
        return withContext(Dispatchers.IO) {
            conection.getIApiRestFirebase().getNegocios(negocio)
        }
    }

    @Throws(Exception::class)
    override suspend fun signNegocio(loginNegocioData: LoginNegocioData): Negocio {
        return withContext(Dispatchers.IO) {
            val response = conection.getIApiRestFirebase().signNegocio(loginNegocioData)
            // A non-empty error field marks failure even when the HTTP call succeeded, and its
            // text becomes the exception message.
            if (!response.error.isNullOrEmpty()) throw DitoException(response.error)
            response
        }
    }
}
