/*
 * Keeps surveys and their answers in step between a remote service and local DAOs, and turns
 * server notifications into system notifications. getInquest downloads one type of survey and
 * caches it with its details and companies, which inquest then reads back into a single response,
 * and deleteInquest clears those three tables. setinquest sends answers and also records each one
 * locally, where getDll and getInquestPendiente query them by company. The network methods build
 * their URL from the "URLS" config value plus an endpoint path, and the config and the user are
 * unwrapped with !!, so a missing one throws.
 */
package co.jaldenia.abako.abako.abako.data.repository

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.database.dao.InquestCompanyDao
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDao
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDetailDao
import co.jaldenia.abako.abako.abako.data.database.dao.InquestDllDao
import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity
import co.jaldenia.abako.abako.abako.data.database.entity.InquestEntity
import co.jaldenia.abako.abako.abako.data.database.entity.toDataBase
import co.jaldenia.abako.abako.abako.data.database.entity.toModel
import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Inquest
import co.jaldenia.abako.abako.abako.data.network.apiclient.Notificaciones
import co.jaldenia.abako.abako.abako.data.network.service.InquestService
import co.jaldenia.abako.abako.abako.di.ProcessType
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NotificacionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.notification.NotificationActivity
import co.jaldenia.abako.abako.services.esMensajeHTML
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.notificationManager
import co.jaldenia.abako.abako.utils.showNotification

import java.util.Date
import java.util.Random

import javax.inject.Inject

import org.jsoup.Jsoup

class InquestRepository @Inject constructor(
    private val service: InquestService,
    private val dao: InquestDllDao,
    private val inquestDao:InquestDao,
    private val inquestCompanyDao: InquestCompanyDao,
    private val inquestDetailDao: InquestDetailDao
) {

    /**
     * Reads only local tables: the surveys of the given type, then for each survey its companies
     * (looked up with the id converted to Double) and its detail rows. A survey with no company
     * rows leaves empresas as it was.
     */
    suspend fun inquest(tipo:String):InquestModelResponse{
        val result = InquestModelResponse()
        val list = inquestDao.getInquesta(tipo)
        result.encuestas= list.map { it.toModel() }
        result.encuestas.forEach {
            val company = inquestCompanyDao.getCompany(it.id.toDouble())
            if(company.isNotEmpty())
                result.empresas= company.map { it.toModel() }
            result.detalle = inquestDetailDao.getDetail(it.id).map { it.toModel()  }

        }

        return result
    }

    /**
     * Clears surveys, details and companies. Answers saved by setinquest are in a separate DAO and
     * stay.
     */
    suspend fun deleteInquest() {
        inquestDao.deleteAll()
        inquestDetailDao.deleteAll()
        inquestCompanyDao.deleteAll()
    }


    /**
     * Asks the server for the current user's surveys of type tipo and caches them. Returns true
     * only when the call succeeds with message id 1. tipo must be numeric text because it is
     * stored with toInt(): "2" is stored as 2, and "A" throws NumberFormatException.
     */
    suspend fun getInquest(tipo:String):Boolean {
            val url = ConfigDTO().getConfig("URLS")
            val usuario = UsuarioDTO().usuario
            val endpoint = url!!.valor + Inquest.GETSETINQUEST.endpoint
            val params = InquestRequest(
                op = ProcessType.GET.name,
                idPersona = usuario!!.idPersona,
                tipo = tipo
            )
            val response = service.inquest(endpoint, params)

            var success = false
                // A failed status, a msgId of zero or less, or any positive msgId other than 1
                // leaves the tables untouched and returns false.
                if (response.apiStatus.success && response.messagesModel.msgId > 0) {
                        when (response.messagesModel.msgId) {
                            1 -> {
                                response.encuestas.forEach {
                                    // Surveys are inserted one row at a time, while details and
                                    // companies each go in as one batch.
                                    val inquestDatabase = InquestEntity().apply {
                                        idInquest = it.id
                                        documento = it.documento.toString()
                                        descripcion = it.descripcion
                                        observacion = it.observacion
                                        obligatoria = it.obligatoria
                                        this.tipo = tipo.toInt()
                                    }
                                    inquestDao.insert(inquestDatabase)

                                }

                                if (response.detalle.isNotEmpty()) {
                                    inquestDetailDao.insert(response.detalle.map { it.toDataBase() })
                                }
                                if (response.empresas.isNotEmpty()) {
                                    inquestCompanyDao.insert(response.empresas.map { it.toDataBase() })
                                }
                              success = true
                            }
                        }
                }
        return success
        }


    /**
     * Fetches the user's notifications and posts one system notification for each. Returns true
     * whenever the list is non-empty, even if posting some of them fails.
     */
    suspend fun getNotificaciones(activity: Activity): Boolean {

        val url = ConfigDTO().getConfig("URLS")
        val usuario = UsuarioDTO().usuario
        val endpoint = url!!.valor + Notificaciones.GETNOTIFICACIONES.endpoint
        val params = "$endpoint/${usuario!!.idPersona}"
        val response = service.getNotificaciones(params)
        var success = false
        if (response.notificaciones.isNotEmpty()) {
            success = true
            response.notificaciones.forEach {

                // Every notification builds the same intent (NotificationActivity, extra id=1,
                // request code 0), so with FLAG_UPDATE_CURRENT they all resolve to one shared
                // PendingIntent.
                val resultIntent = Intent(activity, NotificationActivity::class.java)
                resultIntent.putExtra("id", 1)
                val pending = PendingIntent.getActivity(
                    activity,
                    0,
                    resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // The message is shown as plain text. When it holds an <html>…</html> span, or
                // esMensajeHTML judges it HTML, Jsoup keeps only the body text, so
                // "<html><body><b>Hi</b></body></html>" becomes "Hi". The regex's "." does not
                // cross line breaks, so it only matches HTML written on one line.
                val regex = Regex("<html>.*</html>")
                var notificacion = it.mensaje

                if (regex.containsMatchIn(it.mensaje)) {
                    notificacion = Jsoup.parse(it.mensaje).body().text()
                }
                if (esMensajeHTML(it)){
                    notificacion = Jsoup.parse(it.mensaje).body().text()
                }


                // Errors from the lookup, storage, foreground dispatch or posting are swallowed,
                // so one bad item does not stop the loop.
                kotlin.runCatching {

                    // A notification is stored only if its id is not already in the table, so
                    // repeated fetches do not add duplicate rows. In both branches it is passed to
                    // App.sendNotificationToForeground.
                    if (NotificacionDTO().getNotificacionById(it.id.toInt()) == null) {

                        //Lo agregamos a la BD
                        kotlin.runCatching {
                            NotificacionDTO().insertNotificacion(it)
                            App.sendNotificationToForeground(it)
                        }

                    }else{
                        kotlin.runCatching {
                            App.sendNotificationToForeground(it)
                        }
                    }
                    //Mostramos la notificacion
                    val notification = showNotification(
                        context = activity,
                        title = it.titulo,
                        message = "$notificacion",
                        pendingIntent = pending,
                        isHigh = false
                    )

                    // A random id gives each posted notification its own slot in most cases,
                    // instead of replacing the previous one. If notificationManager is null,
                    // nothing is posted.
                    notificationManager?.notify(Random().nextInt(), notification)

                }.onFailure {  }

            }
        }
        return success
    }


    /**
     * Uploads images and returns the server response as received. Only the config is read, not the
     * user.
     */
    suspend fun cargarImagenes(imagenesRequest: ImagenesRequest): CargarImagenesModelResponse {
        val url = ConfigDTO().getConfig("URLS")
        val endpoint = url!!.valor + Inquest.CARGARIMAGENES.endpoint
        val response = service.cargarImagen(endpoint, imagenesRequest)
        if (response.apiStatus.success && response.mensaje.msgId > 0) {
            val code = response.mensaje.msgId
            when (code) {

            }
        }
        return response
    }

    /**
     * Sends the survey answers and saves each detail locally with the request's company id and
     * today's date in yyyy-MM-dd form.
     */
    suspend fun setinquest(inquestRequest: InquestRequest): InquestModelResponse {
        val url = ConfigDTO().getConfig("URLS")
        val endpoint = url!!.valor + Inquest.GETSETINQUEST.endpoint
        val response = service.inquest(endpoint, inquestRequest)
        val fecha =
            DateTimeUtils.changeDateToFormatString(
                Date(),
                "yyyy-MM-dd"
            )
        // Answers are stored locally before the server result is checked, so they are kept even
        // when the call reports failure.
        inquestRequest.detalle.forEach {
            val dll = InquestDllEntity().apply {
                etiqueta = it.etiqueta
                respuesta = it.respuesta
                idEmpresa = inquestRequest.idEmp
                this.fecha = fecha
            }

            dao.insert(dll)

        }

        if (response.apiStatus.success && response.messagesModel.msgId > 0) {
            val code = response.messagesModel.msgId
            when (code) {

            }
        }
        return response
    }

    /**
     * Returns the locally saved answers for one company, taken straight from the DAO. The method
     * is not suspend.
     */
    fun getDll(idEmpresa:Int)=dao.getInquest(idEmpresa)


    /**
     * Pending answers for a company and date. setinquest writes fecha in yyyy-MM-dd form.
     */
    fun getInquestPendiente(idEmpresa: Int, fecha: String)= dao.getInquestPendiente(idEmpresa, fecha)

}
