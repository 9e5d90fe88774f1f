/*
 * Fetches client data through the repository and, when the response status code is 200, writes it
 * into the local database held by App.myDbHelper, returning whether every step succeeded.
 * getClients drives the path: repository call, status check, then validResClientPedApi, which may
 * clear the sync tables, applies the client rows, loads the related master tables and records the
 * sync. Client creation and prediction go straight to the repository. Each public call runs on
 * Dispatchers.IO.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.respose.ClientModelResponse
import co.jaldenia.abako.abako.abako.data.repository.ClientsRepository
import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.pedidos.CrearEditarClientesResponse
import co.jaldenia.abako.abako.database.ClienteDTO
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.data.SentClient

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import co.jaldenia.abako.abako.PROCESO_CLIENTES

class ClientsUseCase @Inject constructor(private val repository: ClientsRepository) {
    suspend fun getClients(): Boolean {
        return withContext(Dispatchers.IO) {
            val response = repository.getClients()
            // Any code other than 200 returns false before a local table is touched, so a failed
            // fetch leaves the stored data as it was.
            if (response.apiStatus.code != 200)
                return@withContext false
            validResClientPedApi(response)
        }
    }

    suspend fun setCrearCliente(clienteRequest: SentClient): CrearEditarClientesResponse {
        return withContext(Dispatchers.IO) {
            return@withContext repository.setCrearCliente(clienteRequest)
        }
    }
    suspend fun  getPredition(): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext repository.getPredition()
        }
    }

    private suspend fun validResClientPedApi(clientResponse: ClientModelResponse): Boolean {
        var resp = false
        val clienteDTO = ClienteDTO(App.myDbHelper)
        val statusCode = clientResponse.apiStatus.code
        // The sync descriptor takes the employee id from the local database. Its esTodo field
        // chooses between a full reload and incremental changes below.
        val sincronizarClientes = SincronizarRetrofit(App.myDbHelper.recuperarInfoEmpleado().idEmpleado, "fecha", "S")

        return withContext(Dispatchers.IO) {
            // A full reload empties every sync and master table first, so the inserts below start
            // from empty tables rather than adding to old rows.
            if (sincronizarClientes.esTodo == "S") {
                App.myDbHelper.deleteData("", "ClienteSync")
                App.myDbHelper.deleteData("", "CanalSync")
                App.myDbHelper.deleteData("", "ZonaSync")
                App.myDbHelper.deleteData("", "AtributosEspecialesSync")
                App.myDbHelper.deleteData("", "FormasPago")
                App.myDbHelper.deleteData("", "Frecuenciatb")
                App.myDbHelper.deleteData("", "Inicia")
                App.myDbHelper.deleteData("", "AtributosEspeciales")
                App.myDbHelper.deleteData("", "ListaPrecios")
            }
            // In incremental mode each client is applied by its own operation, and an empty list
            // counts as success. resp keeps only the result of the last client handled: a failed
            // delete followed by a successful insert leaves it true.
            if (sincronizarClientes.esTodo == "N") {
                if (clientResponse.clientes.isNotEmpty()) {
                    // Each client carries its operation: "B" deletes, "A" updates, anything else inserts
                    for (c in clientResponse.clientes) {
                        if( c.prcs == "B"){
                            resp = App.myDbHelper.DeleteCliente(c.idEmp)
                            
                        }else{
                            if(c.prcs == "A"){
                                resp = clienteDTO.updateClienteApi(c)
                            }else{
                                resp = clienteDTO.insertClienteSyncSApi(c)
                                
                            }
                        }
                    }

                } else {
                    resp = true
                }
            } else {
                // The full reload inserts the whole client list in one call.
                resp = App.myDbHelper.insertClienteSyncApi(
                    clientResponse.clientes
                )
            }

            // The && chain short-circuits. The first false skips every later insert and the
            // upsertSincronizar call, so the clients process is marked as synchronised only when
            // all earlier loads returned true.
            resp && App.myDbHelper.insertCanalSyncApi(clientResponse.canales) &&
                    App.myDbHelper.insertZonaSyncApi(clientResponse.zonas) &&
                    App.myDbHelper.insertAtributosEspecialesSyncApi(clientResponse.atributosEspeciales) &&
                    App.myDbHelper.insertFormasPagoApi(clientResponse.defaultMasters.formasPago) &&
                    App.myDbHelper.insertFrecuenciaApi(clientResponse.defaultMasters.frecuencia) &&
                    App.myDbHelper.insertIniciaApi(clientResponse.defaultMasters.inicia) &&
                    App.myDbHelper.insertAtributosEspecialesApi(clientResponse.defaultMasters.atributosEspeciales) &&
                    App.myDbHelper.insertListaPrecioApi(clientResponse.listaPrecios) &&
                    App.myDbHelper.upsertSincronizar(PROCESO_CLIENTES)
        }
    }
}
