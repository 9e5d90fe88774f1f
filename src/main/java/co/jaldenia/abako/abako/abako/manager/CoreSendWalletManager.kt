/*
 * Sends a wallet collection receipt to the server and marks it as sent in the local database.
 * setDocument checks connectivity, assigns the stored "cartera" consecutive, resolves the employee
 * id and each item's sale id, then posts a ReciboCarteraRequest through ordersUseCase on the IO
 * dispatcher. handleResponse runs only after an HTTP 200 and persists the sent state. Missing
 * local data throws, while connection, network and server failures return a CoreSendEstado holding
 * false and a message.
 */
package co.jaldenia.abako.abako.abako.manager

import android.content.Context

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.domain.usecase.OrdersUseCase
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.database.dto.ItemsReciboDTO
import co.jaldenia.abako.abako.database.dto.ReciboDTO
import co.jaldenia.abako.abako.mvp.models.request.RecaudoCarteraDetalle
import co.jaldenia.abako.abako.mvp.models.request.ReciboCarteraRequest
import co.jaldenia.abako.abako.retrofit.response.RecaudoCarteraResponse
import co.jaldenia.abako.abako.utils.DateTimeUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoreSendWalletManager @Inject constructor(
    internal val ordersUseCase: OrdersUseCase,
    @ApplicationContext private val context: Context
) {
    /**
     * Without a working connection nothing is read or sent, and only the connection failure state
     * is returned.
     */
    suspend fun setDocument(recibo: Recibos) : CoreSendEstado = if(hasInternetAndCanNavigate(context)) {
        // The caller's receipt number is replaced by the stored consecutive, and a value of zero
        // or less means none is available.
        recibo.recibo = App.myDbHelper.selectConsecutivo("cartera")
        if (recibo.recibo <= 0) {
            throw Exception("No existe consecutivo de cartera")
        }

        val idEmpleado = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
        if (idEmpleado <= 0) {
            throw Exception("Error al obtener id del usuario")
        }

        if (recibo?.dll.isNullOrEmpty()) {
            throw Exception("Error al obtener items del recibo")
        }

        val itemsList = ArrayList<RecaudoCarteraDetalle>()
        // Se excluyen los items con idforma_tipo 10 y 20
        recibo?.dll?.filter { it.idforma_tipo != 10 && it.idforma_tipo != 20 }?.forEach {
            //obtenemos el idventa de l encabezado
            val idVenta = ItemsReciboDTO().getIdVt(it.num_fac)
            if (idVenta <= 0) {
                throw Exception("Error al obtener id de venta de la cartera")
            }
            itemsList.add(
                RecaudoCarteraDetalle(
                    idVenta.toString(),
                    it.subtipo_pago.toString(),
                    it.idforma_tipo.toString(),
                    it.banco,
                    it.dct,
                    it.pago
                )
            )
        }

        if (App.iApiRest == null) App.iApiRest = ApiRest()
        val reciboCarteraRequest = ReciboCarteraRequest(
            recibo.recibo.toString(),
            recibo.fecha,
            idEmpleado.toString(),
            recibo.observacion,
            recibo.guiEnvio,
            itemsList
        )
        // The response starts empty so the catch can fill it: any thrown error becomes msgId -100
        // and status -100, which then fails the 200 check below.
        var response: RecaudoCarteraResponse = RecaudoCarteraResponse()
        withContext(Dispatchers.IO) {
            try {
                response = ordersUseCase.setRecaudoCartera(reciboCarteraRequest)
            } catch (e: Throwable) {
                response.msgId = -100
                response.msgStr = e.message ?: ""
                response.apiStatus = ApiStatus(codigo = -100)
            }
        }

        if (response.apiStatus.code != 200) {
            CoreSendEstado(false, "Hemos encontrado un error durante el envío de tu pedido: ${ response.apiStatus.error }")
        } else {
           handleResponse(response, recibo)
        }
    } else  {
        CoreSendEstado(false, "Parece que hay un problema con tu conexión a internet.")
    }
    private suspend fun handleResponse(response: RecaudoCarteraResponse, recibo: Recibos): CoreSendEstado {
        // An HTTP 200 alone is not success: a msgId of zero or less returns the server's msgStr as
        // the failure message.
        return if (response.msgId <= 0) {
            CoreSendEstado(false, response.msgStr)
        } else {
            withContext(Dispatchers.IO) {
                recibo.fecha_envio = DateTimeUtils.changeDateToFormatString(Date(),
                    "yyy/MM/dd HH:mm")
                recibo.estado = 2
                // The consecutive advances only after a confirmed send, so a failed attempt reuses
                // the same number; for example, sending receipt 41 stores 42.
                App.myDbHelper.updateConsecutivo("cartera", recibo.recibo + 1)
                ReciboDTO().updateRecibo(recibo)
            }
            CoreSendEstado(true,"")
        }
    }
}
