/*
 * Fetches location master data from LocationRepository and, when the call succeeds with at least
 * one barrio, replaces local lookup tables through App.myDbHelper. getMaestroLocalizacion is the
 * only entry point, and validResLocation does all database writes on Dispatchers.IO. The response
 * goes back to the caller whether or not the tables were rewritten.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.respose.LocationMasterModelResponse
import co.jaldenia.abako.abako.abako.data.repository.LocationRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import co.jaldenia.abako.abako.PROCESO_LOCATION

class LocationUseCase @Inject constructor(private val repository: LocationRepository){

    suspend fun getMaestroLocalizacion(): LocationMasterModelResponse {
        val response = repository.getMaestroLocalizacion()
        // A failed status or an empty barrios list leaves the local tables untouched.
        when (response.apiStatus.success) {
            true -> {
                if (response.barrios.isNotEmpty()) {
                    validResLocation(response)
                }
            }
            false -> { }
        }
        return response
    }

    // Replaces the local location master tables with the received data.
    private suspend fun validResLocation(localizacionResponse: LocationMasterModelResponse):Boolean{

        if(localizacionResponse.barrios.isEmpty()) return false

        return withContext(Dispatchers.IO) {
            // The always-true "1=1" condition empties each table, so rows absent from the new
            // response do not survive.
            App.myDbHelper.deleteData("1=1","barrio")
            App.myDbHelper.deleteData("1=1","prefijo")
            App.myDbHelper.deleteData("1=1","TipoDireccionSync")
            App.myDbHelper.deleteData("1=1","TipoDocumentoSync")

            // Mail and phone types are cleared only when tipoTelefono is present; otherwise any
            // tipoMail items are inserted on top of the existing rows.
            if (localizacionResponse.tipoTelefono != null) {
                App.myDbHelper.deleteData("1=1", "TipoMailSync")
                App.myDbHelper.deleteData("1=1", "TipoTelefonoSync")
                App.myDbHelper.deleteData("1=1", "TipoDireccionSync")
            }

            localizacionResponse.barrios?.forEach {
                App.myDbHelper.insertBarrioApi(it)
            }
            localizacionResponse.prefijos?.forEach {
                App.myDbHelper.insertPrefijoApi(it)
            }
            // These use upserts, so their tables are updated in place rather than cleared first.
            localizacionResponse.canales?.forEach {
                App.myDbHelper.upsertCanalSyncsApi(it)
            }
            localizacionResponse.segmentos?.forEach {
                App.myDbHelper.upsertSegmentoSyncsApi(it)
            }
            localizacionResponse.zonas?.forEach {
                App.myDbHelper.upsertZonaSyncsApi(it)
            }
            localizacionResponse.tipoTelefono?.forEach {
                App.myDbHelper.insertTelefonoApi(it)
            }
            localizacionResponse.tipoMail?.forEach {
                App.myDbHelper.insertMailApi(it)
            }
            localizacionResponse.tipoDireccion?.forEach {
                App.myDbHelper.insertDireccionesApi(it)
            }
            localizacionResponse.tipoDocumento?.forEach {
                App.myDbHelper.upsertDocumentoSyncsApi(it)
            }

            // Runs after all writes; its value becomes this method's result, which the caller
            // ignores.
            App.myDbHelper.upsertSincronizar(PROCESO_LOCATION)
        }
    }

}
