/*
 * Sends the notification held in notificationSend to a business API and reports the outcome
 * through an attached dialog view. Both send methods launch a coroutine on the main dispatcher
 * that reads the URLS config entry and stops with a message if its value is null or empty.
 * Otherwise they create the shared App.iApiRest client on first use and post to that value with
 * APINEGOCIO appended. Success and failure each end in a view message, the failure text coming
 * from validException. notificationSend must be assigned before either send.
 */
package co.jaldenia.abako.abako.mvp.presenters

import co.jaldenia.abako.abako.APINEGOCIO
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.mvp.contracts.INotifyDialogContract
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.mvp.models.configApp.NotificationSend
import co.jaldenia.abako.abako.utils.validException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotifyDialogPresenter : INotifyDialogContract.Presenter {

    private var view: INotifyDialogContract.View? = null
    /**
     * If it is still unassigned, the read at the send call throws
     * UninitializedPropertyAccessException inside the try, and that exception is shown as a
     * failure message.
     */
    lateinit var notificationSend: NotificationSend

    override fun sendNotify() {

        view?.showProgressBar()

        // A new scope is created on each call and is not tied to the view, so the request can
        // finish after detachView, and its message is then dropped.
        CoroutineScope(Dispatchers.Main).launch {

            // The lazy delegate runs the lookup at its first use in the check below; an exception
            // from the lookup becomes null, which the check treats like a missing value.
            val configHttps: Config? by lazy {
                try {
                    ConfigDTO().getConfig("URLS")
                } catch (e: Exception) {
                    null
                }
            }

            if (configHttps?.valor.isNullOrEmpty()) {
                view?.msg(
                    "No se encontro la URL del servicio. Validar con soporte.", 2,
                    "Error notificacion"
                )
                return@launch
            }

            // The client is created once and stored on App, so later sends from either method
            // reuse it.
            if (App.iApiRest == null) {
                App.iApiRest = ApiRest()
            }

            try {

                // The !! cannot fail here, because the check above has already returned when the
                // value is null or empty.
                App.iApiRest.sendNotify(
                    "${configHttps?.valor!!}$APINEGOCIO",
                    notificationSend
                )

                view?.msg(
                    "Mensaje enviado correctamente a ${notificationSend.asesor}",
                    2, "Notificacion enviada", false, false, true
                )

            } catch (ex: Exception) {
                view?.msg(
                    validException(ex.message),
                    3,
                    "Validación",
                    false,
                    false,
                    false
                )
            }
        }
    }

    /**
     * Runs the same steps as sendNotify but shows no progress bar, and it is not an override, so
     * callers must reach it through this class.
     */
    fun sendNotifyGeo() {

        CoroutineScope(Dispatchers.Main).launch {

            val configHttps: Config? by lazy {
                try {
                    ConfigDTO().getConfig("URLS")
                } catch (e: Exception) {
                    null
                }
            }

            if (configHttps?.valor.isNullOrEmpty()) {
                view?.msg(
                    "No se encontro la URL del servicio. Validar con soporte.", 2,
                    "Error notificacion"
                )
                return@launch
            }

            if (App.iApiRest == null) {
                App.iApiRest = ApiRest()
            }

            try {

                App.iApiRest.sendNotify(
                    "${configHttps?.valor!!}$APINEGOCIO",
                    notificationSend
                )

                view?.msg(
                    "Mensaje enviado correctamente a ${notificationSend.asesor}",
                    2, "Notificacion enviada", false, false, true
                )

            } catch (ex: Exception) {
                view?.msg(
                    validException(ex.message),
                    3, "Validación", false, false, false
                )
            }
        }
    }

    override fun attachView(view: INotifyDialogContract.View) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }
}
