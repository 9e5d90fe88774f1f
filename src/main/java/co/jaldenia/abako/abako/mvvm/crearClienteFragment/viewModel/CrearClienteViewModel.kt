/*
 * Sends a new client through the use case on the main dispatcher. It then checks the reply's
 * status entries and client id. On success it saves the client locally and sets successOld. Each
 * failure instead puts a message in warning and stops.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.viewModel

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.domain.usecase.ClientsUseCase
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.entities.pedidos.ClienteRequest
import co.jaldenia.abako.abako.data.entities.pedidos.CrearEditarClientesResponse
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.data.SentClient
import co.jaldenia.abako.abako.utils.validException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class CrearClienteViewModel @Inject constructor(
    private val clientsUseCase: ClientsUseCase

) : BaseVM() {

    fun sentClient(clienteRequest: ClienteRequest, proceso: Int = 2) {

        CoroutineScope(Dispatchers.Main).launch {

            val response: CrearEditarClientesResponse? = try {
                val sentSave = SentClient(
                    cliente = clienteRequest,
                    proceso = if (proceso == 1) 1 else 2
                )
                clientsUseCase.setCrearCliente(sentSave)
            } catch (e: Exception) {
                warning.value = e.message.validException()
                null
            }
            if (response == null) return@launch
            val estado = response.estado
            if (estado.isNullOrEmpty()) {
                warning.value = "Error al obtener datos del respuesta"
                return@launch
            }
            var msg = ""
            estado.forEach {
                // Only entries with msgId zero or below count as errors, and their texts are
                // joined one per line. With ids 1 and -3, only the second entry's text is kept.
                if (it.msgId <= 0) msg += it.msgStr + "\n"
            }
            if (msg.isNotEmpty()) {
                warning.value = msg
                return@launch
            }

            if (response.idCliente <= 0) {
                warning.value = "Error al obtener datos del cliente"
                return@launch
            }
            // The server's id is written into the request before it is stored locally.
            clienteRequest.idEmp = response.idCliente.toDouble()
            App.myDbHelper.insertNewClienteSyncS(clienteRequest)
            successOld.value = true
        }


    }

}
