/*
 * Runs a foreground service that holds a SignalR hub connection open to receive pushed
 * notification messages. Each start request hands one job to a four-thread pool. The job builds
 * the hub address from the business URL, blocks until connected, registers the "RecibirMensaje"
 * handler, then joins the groups from the "Grupos" preference and the user's id group. The handler
 * reduces HTML messages to body text and stores each message whose id is new through
 * NotificacionDTO. It then passes that message to App and posts a system notification that opens
 * NotificationActivity. The hubConnection field is shared by start requests and onDestroy, which
 * stops it.
 */
package co.jaldenia.abako.abako.services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.databases.dto.NotificacionDTO
import co.jaldenia.abako.abako.mvvm.notification.NotificationActivity
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SincronizarOp
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption
import co.jaldenia.abako.abako.utils.notificationManager
import co.jaldenia.abako.abako.utils.showNotification
import co.jaldenia.abako.apijitpack.domain.http.GetURLBusinessUseCase
import co.jaldenia.abako.common.data.model.NotificationEntity
import co.jaldenia.abako.common.data.old.NotificacionResponse
import co.jaldenia.abako.common.data.old.NotificationBusiness
import co.jaldenia.abako.common.domain.usecase.GetUserIdUseCase
import co.jaldenia.abako.common.domain.usecase.InsertNotificationUseCase
import com.google.gson.Gson
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup

@AndroidEntryPoint(Service::class)
class NotificationHubService() : Hilt_NotificationHubService() {

    /**
     * Replaced by each start job and stopped in onDestroy; it is written and read on pool threads.
     */
    private var hubConnection: HubConnection? = null
    
    /**
     * Each onStartCommand queues one connect job here, so jobs from repeated start requests can
     * run at the same time.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(4)

    @Inject
    lateinit var getURLBusiness: GetURLBusinessUseCase

    @Inject
    lateinit var getUserIdUseCase: GetUserIdUseCase

    @Inject
    lateinit var insertNotificationUseCase: InsertNotificationUseCase

    override fun onCreate() {
        super.onCreate()
        // AutoStartReceiver starts it with startForegroundService, so it goes to the foreground at once.
        startForeground(1002, showNotification(getString(R.string.app_name), "Notificaciones en línea", null)!!)
    }

    /**
     * Returning null means clients cannot bind; the service runs only through start requests.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
       // The work leaves the main thread because start().blockingAwait() below waits for the
       // network handshake.
       executorService.execute {
           Log.e("hubConnection", "Start Services")
           val userId = getUserIdUseCase.invoke()
           try {

               // Plus signs are removed, then an "Api/" segment is dropped and "notificacioneshub"
               // appended, so a base ending in "host/Api/" becomes "host/notificacioneshub".
               val hubName = getURLBusiness.invoke()
                   .replace("+","")
                   .replace("Api/","")+"notificacioneshub"
               // A repeated start request stops the previous connection and replaces this field
               // with a fresh one.
               hubConnection?.stop()
               hubConnection = HubConnectionBuilder.create(hubName).build()
               hubConnection!!.apply {
                   // If the connection fails, the exception goes to the catch at the end, and no
                   // handler or group is registered.
                   start().blockingAwait()
               }
               Log.e("hubConnection", "Hub connected")
               // Payloads are deserialized into NotificacionResponse, the class passed as the last
               // argument; the lambda runs on a SignalR callback thread.
               hubConnection!!.on("RecibirMensaje", { message: NotificacionResponse ->
                   Log.e("hubConnection", "Received ${message.mensaje}")

                   val intent2 = Intent(this, NotificationActivity::class.java)
                   // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one
                   // PendingIntent, whose extras are overwritten each time.
                   intent2.putExtra("id", 1).also {
                       val pendingIntent =
                           PendingIntent.getActivity(
                               this,
                               0,
                               intent2,
                               PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                           )
                       // Without DOT_MATCHES_ALL the dot skips line breaks, so
                       // "<html><body>Hi</body></html>" yields "Hi", but markup split over lines
                       // is not matched.
                       val regex = Regex("<html>.*</html>")
                       val esHTML = regex.containsMatchIn(message.mensaje)
                       var mMensaje = message.mensaje

                       if (esHTML) {
                           val doc = Jsoup.parse(message.mensaje)
                           mMensaje = doc.body().text()
                       }
                       // This catches messages that carry a doctype declaration; both checks
                       // reduce the text the same way.
                       if(esMensajeHTML(message)){
                           val doc = Jsoup.parse(message.mensaje)
                           mMensaje = doc.body().text()
                       }

                       try {

                           // Looking the message up by id first means an id that is already stored
                           // causes no insert and no system notification; a failed id conversion
                           // falls to the outer catch.
                           val mensajeDB = NotificacionDTO().getNotificacionById(message.id.toInt())
                           if(mensajeDB == null){
                               // If storing or forwarding fails, the error is swallowed and the
                               // system notification below is still posted.
                               try {
                                   NotificacionDTO().insertNotificacion(message)
                                   App.sendNotificationToForeground(message)
                               } catch (e:Throwable){
                                   e.message
                               }
                               val notification = showNotification(
                                   message.titulo,
                                   mMensaje,
                                   pendingIntent
                               )
                               // A random id gives each message its own entry in the shade instead
                               // of replacing the last one.
                               notificationManager?.notify(Random().nextInt(), notification)
                           }

                       }catch (e:Throwable){
                           // failures while storing or showing the notification are ignored
                       }

                   }

               }, NotificacionResponse::class.java)
               val groupString = App.prefs.getString("Grupos", "")!!
               // The preference holds names joined by ", ", so "A, B" joins groups A and B.
               val groupList = groupString.split(", ").map { it.trim() }
               groupList.forEach { group ->
                   hubConnection!!.invoke("AgregaraGrupo", group)
                       .doOnError { error ->
                           Log.e("SignalR", "Error al unirse al grupo", error)
                       }
                       .subscribe {
                           Log.i("SignalR", "Te has suscrito al grupo: USUARIOS")
                       }
               }
               // The user id's string form is joined as a group of its own.
               hubConnection!!.invoke("AgregaraGrupo", userId.toString())
                   .doOnError { error ->
                       Log.e("SignalR", "Error al unirse al grupo", error)
                   }
                   .subscribe {
                       Log.i("SignalR", "Te has suscrito al grupo: USUARIOS")
                   }
           }catch (e:Exception){
               Log.e("hubConnection", "Error ${e.message}")
           }
       }

        // START_STICKY makes the system recreate the service after it is killed and call
        // onStartCommand again, which reconnects.
        return START_STICKY
    }

    /**
     * Builds an entity with id 0, the USER_CREATION_TITLE title, the given text and the message's
     * process and id, then saves it through the use case on the IO dispatcher.
     */
    private suspend fun insertNotification(message: NotificationBusiness, mensaje: String){

        withContext(Dispatchers.IO){

            val entity = NotificationEntity(
                0,
                USER_CREATION_TITLE,
                mensaje,
                message.process,
                message.id
            )
            insertNotificationUseCase.invoke(entity)

        }
    }

    /**
     * Posts a "client approval" notification whose tap opens viewForIntent with a JSON clients
     * ("CL") sync option and order-type extras.
     */
    private fun createNotification(viewForIntent: Class<*>,message: String) {
        val title = getString(R.string.clientes)

        val sincronizar = App.myDbHelper.getSincronizar("CL")

        // Falls back to an empty date when no "CL" sync record exists.
        val fecha = sincronizar?.fecha ?: ""

        val synchronizerOption = SyncronizerOption(
            R.drawable.ic_cliente,
            title,
            "GetClients",
            "CL",
            fecha
        )

        val list = mutableListOf(synchronizerOption)
        val opciones = list.toMutableList()

        val dataIntent = SincronizarOp(
            opciones
        )

        val context = this

        val intent = Intent(context, viewForIntent)
        intent.putExtra("json", Gson().toJson(dataIntent))
        intent.putExtra("type", "Pedidos")
        intent.putExtra("esTodo", "S")

        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
        val notification = context.showNotification(
            "Aprovación clientes",
            message,
            pendingIntent
        )
        notificationManager?.notify(Random().nextInt(), notification)
    }

    /**
     * The connection is stopped before the pool shuts down; shutdown() lets jobs already queued
     * run but accepts no new ones.
     */
    override fun onDestroy() {
        hubConnection?.let {
            it.stop()
        }
        executorService.shutdown()
        super.onDestroy()
    }
}
