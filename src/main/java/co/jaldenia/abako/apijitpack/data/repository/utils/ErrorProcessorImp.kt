/*
 * Turns any Throwable into a Spanish message for the app's user. The text is chosen by the error's
 * runtime type and, for network-level failures, also by its message. Callers use it through the
 * ErrorProcessor contract. handlerError always returns a non-null string and throws nothing of its
 * own.
 */
package co.jaldenia.abako.apijitpack.data.repository.utils

import co.jaldenia.abako.apijitpack.data.common.utils.BackEndException
import co.jaldenia.abako.apijitpack.data.common.utils.BadRequest
import co.jaldenia.abako.apijitpack.data.common.utils.NoInternet
import co.jaldenia.abako.apijitpack.data.common.utils.NotFound
import co.jaldenia.abako.apijitpack.data.common.utils.ServerError
import co.jaldenia.abako.apijitpack.data.common.utils.TimeOut
import co.jaldenia.abako.apijitpack.data.common.utils.Unauthorized

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

class ErrorProcessorImp : ErrorProcessor {

    override fun handlerError(error: Throwable): String {
        // Branches are tried top to bottom, so an error matching several listed types gets the
        // first matching branch's text; reordering the branches changes which message users see.
        when (error) {
            is SocketTimeoutException, is ConnectException,
            is UnknownHostException, is UnknownServiceException,
            is TimeOut, is NoInternet -> {
                // Only a message exactly equal to NO_INTERNET_CONNECTION gets the
                // connection-interrupted text; a null or any other message falls back to the
                // generic server-contact text, the same text the server-error branch returns.
                return when (error.message) {
                    "NO_INTERNET_CONNECTION" -> "Su conexión a Internet ha sido interrumpida.\nVerifique su configuración de Internet."
                    else -> "No pudimos contactar correctamente con el servidor.\nPor favor, inténtelo de nuevo más tarde."
                }
            }
            is ServerError, is BadRequest, is NotFound -> {
                return "No pudimos contactar correctamente con el servidor.\nPor favor, inténtelo de nuevo más tarde."
            }

            is Unauthorized -> {
                return "Conexión expiró.\nPor favor salir e ingresar nuevamente a la App."
            }

            is BackEndException -> {
                return "La aplicación se conecto al servicio.\nSin embargo se produjo un error al momento de obtener la respuesta.\nEl equipo de soporte ya esta validando y se comunicarán con usted en el menor tiempo posible."
            }

            else -> {
                // Any type not listed above ends here with the generic app-error text that points
                // the user to support.
                return "La aplicación experimentó un error. \nPor favor, inténtelo de nuevo más tarde. \nSi el problema persiste, póngase en contacto con el soporte."
            }
        }
    }
}
