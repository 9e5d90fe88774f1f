/*
 * Applies a compressed client-sync response to the local database and reports whether it was fully
 * stored. The JSON is decompressed and parsed with Gson, and a msgiId of -1 stops early with the
 * server message shown. Otherwise, on the IO dispatcher, clients are either bulk-inserted on a
 * first sync or applied one by one. Then channels, zones, special attributes, default masters and
 * price lists are written in order, and the sync record is replaced only if every step succeeded.
 * The listener hides progress on every failure path but not on success.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_CLIENTES
import android.util.Log

import co.jaldenia.abako.abako.data.entities.cartera.ClientResponse
import co.jaldenia.abako.abako.database.ClienteDTO
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.GsonBuilder

import java.text.DateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Both DTOs default to instances built on the same DBHelper, so every write goes through mydb
 * unless other DTOs are passed in.
 */
class ClientesProcessor(private val mydb: DBHelper,
                        private val listener: ProcessingResponseListener,
                        private val clienteDTO: ClienteDTO = ClienteDTO(mydb),
                        private val sincronizarDTO: SincronizarDTO = SincronizarDTO(mydb)) : BaseProcessor<JSONObject, Boolean> {
    val TAG = ClientesProcessor::class.simpleName

    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")
        val decompressResponse = ZipUtils.decompressResponse(response)
        // Dates in the JSON are parsed with the FULL date and time styles of the default locale.
        val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
        val myRes = gson.fromJson(decompressResponse, ClientResponse::class.java)
        // A msgiId of -1 marks a server-side error, so nothing is written and msg_str is shown as
        // it came.
        if (myRes.msgiId == -1) {
            listener.hideProgress()
            listener.showMessage(myRes.msg_str)
            return false
        }
        val clientesSincronizados = withContext(Dispatchers.IO) {
            var clientesSincronizados: Boolean
            // Without an earlier clients sync record the whole list is inserted at once; otherwise
            // each entry carries its own change code in prcs.
            val tieneSincronizaciones = sincronizarDTO.tieneSincronizaciones(listOf(PROCESO_CLIENTES))
            if (!tieneSincronizaciones) {
                clientesSincronizados = mydb.insertClienteSync(myRes.clientes)
            } else {
                // Only the result of the last processed client is kept; with no changed
                // clients there is nothing that failed
                clientesSincronizados = true
                for (cliente in myRes.clientes) {
                    Log.d(TAG, "cliente ${cliente.codigo} proceso ${cliente.prcs}")
                    // Code "B" deletes by idEmpresa, "A" updates, and any other value inserts the
                    // client.
                    clientesSincronizados =
                            when (cliente.prcs) {
                                "B" -> mydb.DeleteCliente(cliente.idEmpresa)
                                "A" -> clienteDTO.updateCliente(cliente)
                                else -> clienteDTO.insertClienteSyncS(cliente)
                            }
                }
            }

            // The && chain short-circuits, so the first table that fails to save leaves the later
            // ones unwritten and skips the sync record.
            if (clientesSincronizados &&
                    mydb.insertCanalSync(myRes.canales) &&
                    mydb.insertZonaSync(myRes.zonas) &&
                    mydb.insertAtributosEspecialesSync(myRes.atributos_especiales) &&
                    mydb.insertFormasPago(myRes.defaultMasters.formasPago) &&
                    mydb.insertFrecuencia(myRes.defaultMasters.frecuencia) &&
                    mydb.insertInicia(myRes.defaultMasters.inicia) &&
                    mydb.insertAtributosEspeciales(myRes.defaultMasters.atributosEspeciales) &&
                    mydb.insertListaPrecio(myRes.listaPrecios)
            ) {
                Log.d(TAG, "Clientes sincronizados")
                // Replace the previous sync record of the CL process
                mydb.deleteData("PROCESO = 'CL'", "sincronizar")
                clientesSincronizados = mydb.insertSincronizar(PROCESO_CLIENTES, myRes.msg_str)
            } else {
                clientesSincronizados = false
                Log.d(TAG, "Error guardando clientes ")
            }

            clientesSincronizados
        }
        // On success the progress indicator is left for the caller to close.
        if (!clientesSincronizados) {
            listener.hideProgress()
        }
        return clientesSincronizados
    }
}
