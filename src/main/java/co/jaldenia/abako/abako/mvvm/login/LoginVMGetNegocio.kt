/*
 * Fetches the businesses of a city through the Firebase REST API and publishes them to negocios.
 * If the call fails or returns none, it sets warning instead.
 */
package co.jaldenia.abako.abako.mvvm.login

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.domain.model.SearchNegocio
import co.jaldenia.abako.abako.utils.validException

suspend fun LoginVM.getNegocioSuspend(uIdCiudad: String) {
    val response = try {
        App.iApiRestFirebase.getNegocios(SearchNegocio(uidCiudad = uIdCiudad))
    } catch (e: Exception) {
        warning.value = validException(e.message)
        null
    } ?: return

    // A null list and an empty list both count as no results.
    if (response.clienteCiudads == null || response.clienteCiudads!!.isEmpty()) {
        warning.value = "No se encontraron empresas"
        return
    }

    negocios.value = response.clienteCiudads
}
