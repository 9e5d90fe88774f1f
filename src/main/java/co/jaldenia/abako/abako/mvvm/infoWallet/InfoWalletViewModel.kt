/*
 * ViewModel that lists wallet receipts from the local database and sends or voids them. refresh
 * reads them through ReciboDTO and publishes them on documents. sendDocuments and sendRecibos pass
 * receipts one at a time to CoreSendWalletManager. updateState may first call a remote void
 * service, then marks the receipt locally. Failures go to the warning or error values inherited
 * from BaseVM. The init block calls refresh during construction, before callers can set
 * isOnlyPending or idEmp, so the first load always uses idEmp 0.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.APIMOVIL
import co.jaldenia.abako.abako.abako.manager.CoreSendWalletManager
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.database.dto.ItemsReciboDTO
import co.jaldenia.abako.abako.database.dto.ReciboDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.models.request.AnularDocumentoRequest
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InfoWalletViewModel
@Inject constructor(
    val coreSendWalletManager: CoreSendWalletManager
) : BaseVM() {
    // Created on first use, which is the refresh call made from init.
    val reciboDTO: ReciboDTO by lazy { ReciboDTO() }
    private val mutableDocuments = MutableLiveData<List<Recibos>>()
    val documents: LiveData<List<Recibos>> get() = mutableDocuments

    // Decides which receipts sendDocuments picks and whether updateState reloads the list
    // afterwards.
    var isOnlyPending: Boolean = false
    var idEmp: Int = 0

    init {
        if (!isOnlyPending) {
            refresh()
        }
    }

    fun refresh() {
        try {
            val dateFormat = App.dateTimeFormat
            val date1 = getOnlyDate()
            val date2 = getOnlyDate(23,59)
            val date1Format = dateFormat.format(date1)
            val date2Format = dateFormat.format(date2)
            // Without a company filter, only today's receipts are listed
            val queryWhere = if (idEmp <= 0) "Fecha BETWEEN '"+date1Format+"' AND '"+date2Format+"'" else ""
            // With a positive idEmp, an empty where clause is passed, so every receipt for that
            // company is loaded with no date limit.
            mutableDocuments.value = reciboDTO.getRecibos(idEmp,queryWhere)
        } catch (e: Exception) {
            warning.value = validException(e.message)
        }
    }

    // In pending mode, only checked receipts with estado 0 are sent; otherwise every receipt with
    // estado 1 is sent. Nothing happens if the list is null or nothing matches.
    fun sendDocuments() {
        var listSelect: List<Recibos>? = null

        if (isOnlyPending){
            listSelect = mutableDocuments.value?.filter { it.estado == 0 && it.isChecked }
        } else {
            listSelect = mutableDocuments.value?.filter { it.estado == 1 }
        }

        if (listSelect.isNullOrEmpty()) {
            return
        }

        CoroutineScope(Dispatchers.Main).launch {
            // The labelled run lets return@breaking stop at the first receipt with id_recibo <= 0.
            // That skips the remaining receipts and also the final refresh.
            run breaking@{
                listSelect.forEach {
                    if (it.id_recibo <= 0) {
                        return@breaking
                    }
                    try {
                        val resultSend = coreSendWalletManager.setDocument(it)
                        // A rejected send only reports the message, and the loop moves on to the
                        // next receipt.
                        if (!resultSend.estadoEnvio) {
                            error.value = resultSend.mensaje
                        }
                    } catch (e: Exception) {
                        error.value = validException(e.message)
                        refresh()
                    }
                }
                refresh()
            }
        }
    }

    // Uses the same stopping rule as sendDocuments, but loads each receipt's items into dll before
    // sending it. It does no refresh after the loop and runs in the caller's coroutine.
    suspend fun sendRecibos(list: List<Recibos>) {


        run breaking@{
            list.forEach {
                if (it.id_recibo <= 0) {
                    return@breaking
                }
                it.dll = ItemsReciboDTO().getItemsRecibo(it.id_recibo)
                try {
                    val resultSend = coreSendWalletManager.setDocument(it)
                    if (!resultSend.estadoEnvio) {
                        error.value = resultSend.mensaje
                    }
                } catch (e: Exception) {
                    error.value = validException(e.message)
                    refresh()
                }
            }
        }

    }

    // Returns false, with a warning set, when the update throws.
    fun updateObs(obs: String, id: Int): Boolean {
        return try {
            reciboDTO.updateObs(obs, id)
        } catch (e: Exception) {
            warning.value = validException(e.message)
            false
        }
    }

    fun updateState(idRecibo: Int, recibo: Int, guiEnvio: String, estado: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            // A remote void is attempted only for estado 2 with a positive recibo. If that request
            // fails or returns msgId <= -1, the list is refreshed and the local state stays
            // unchanged.
            if (recibo > 0) {
                if (estado == 2) {
                    // Creates the shared client on first use.
                    if (App.iApiRest == null) App.iApiRest = ApiRest()
                    val request = AnularDocumentoRequest(recibo, guiEnvio, 8)
                    val config = ConfigDTO().getConfig("URLS")
                    val response = try {
                        App.iApiRest.anularDocument(
                            config?.valor!!.plus(APIMOVIL),
                            request
                        )
                    } catch (e: Exception) {
                        error.value = validException(e.message)
                        null
                    }
                    if (response == null) {
                        error.value = "Error al obtener respuesta del servicio"
                        refresh()
                        return@launch
                    } else {
                        if (response.msgId <= -1) {
                            error.value = validException(response.msgStr)
                            refresh()
                            return@launch
                        }
                    }
                }
            }
            try {
                // The local receipt is set to state 3 and its items are flagged for reprocessing.
                reciboDTO.updateState(idRecibo, 3)
                ItemsReciboDTO().updateReprocesarCartera(idRecibo)
            } catch (e: Exception) {
                error.value = validException(e.message)
            }
            if (!isOnlyPending){
                refresh()
            }
        }
    }
}
