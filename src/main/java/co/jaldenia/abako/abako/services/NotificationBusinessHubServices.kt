/*
 * Runs as a started Android service that keeps a SignalR connection to a notifications hub and
 * turns each incoming hub message into a system notification. Each start command runs on a
 * four-thread pool and then the IO dispatcher. It reads the user id and the business API URL,
 * stops any earlier connection, builds and starts a new one, registers the "RecibirMensaje"
 * handler and invokes "AgregaraGrupo". The handler maps the untyped payload through Gson to get a
 * title and body. onDestroy stops the connection and shuts the pool down.
 */
package co.jaldenia.abako.abako.services

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import co.jaldenia.abako.abako.mvvm.notification.NotificationActivity
import co.jaldenia.abako.abako.utils.notificationManager
import co.jaldenia.abako.abako.utils.showNotification
import co.jaldenia.abako.apijitpack.domain.http.GetURLBusinessUseCase
import co.jaldenia.abako.common.data.old.NotificacionResponse
import co.jaldenia.abako.common.data.old.NotificationBusiness
import co.jaldenia.abako.common.domain.usecase.GetUserIdUseCase

import com.google.gson.Gson
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Service::class)
class NotificationBusinessHubServices : Hilt_NotificationBusinessHubServices() {
    @Inject
    lateinit var getURLBusiness: GetURLBusinessUseCase

    @Inject
    lateinit var getUserIdUseCase: GetUserIdUseCase
    /**
     * Rebuilt on every start command and kept so later starts and onDestroy can stop it.
     */
    lateinit var hubConnectionBusiness: HubConnection

    private val executorService = Executors.newFixedThreadPool(4)

    private val coroutineContext = executorService.asCoroutineDispatcher()
    /**
     * Launched work starts on the pool, and withContext then moves it to the IO dispatcher.
     */
    private val coroutineScope = CoroutineScope(coroutineContext)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        coroutineScope.launch {
            withContext(Dispatchers.IO) {

                Log.e("BusinessHub", "Start Services business")

                var userId = getUserIdUseCase()
                try {
                    // Derive the hub base URL from the business API URL
                    val url =
                        getURLBusiness()
                            .replace("+", "")
                            .replace("Api/", "")

                    // Stopping first means a repeated start command replaces the old connection
                    // instead of leaving two open.
                    if (::hubConnectionBusiness.isInitialized) {
                        hubConnectionBusiness.stop()
                    }
                    hubConnectionBusiness =
                        HubConnectionBuilder.create("${url}notificacioneshub").build()

                    // Blocks until the connection is up or throws, so the handler and group join
                    // happen only after a successful start; failures go to the catch.
                    hubConnectionBusiness.start().blockingAwait()

                    Log.e("BusinessHub", "Hub connected business")

                    // The payload arrives as a generic Any object, which is why onMessageReceived
                    // re-serialises it.
                    hubConnectionBusiness.on(
                        "RecibirMensaje",
                        { message: Any ->
                            onMessageReceived(this@NotificationBusinessHubServices, message)
                        }, Any::class.java
                    )

                    hubConnectionBusiness.invoke(
                        "AgregaraGrupo",
                        "TODOS",
                        userId.toString()
                    )


                } catch (e: Exception) {
                    Log.e("BusinessHub", "Error ${e.message}")
                }

            }
        }

        // With START_STICKY the system may restart the service with a null intent, which runs this
        // method again and reconnects.
        return START_STICKY
    }

    private fun onMessageReceived(services: NotificationBusinessHubServices, message: Any) {

        Log.e("BusinessHub", "Received $message")

        val notificationBusiness =
            Gson().fromJson(Gson().toJson(message), NotificationBusiness::class.java)

        // Round-tripping through JSON maps the generic payload onto the response fields titulo and
        // mensaje.
        val notification = Gson().fromJson(Gson().toJson(message), NotificacionResponse::class.java)


        val intent = Intent(services, NotificationActivity::class.java)

        intent.putExtra("id", 1)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, and each call refreshes its extras.
        val pendingIntentNotificationApproved = PendingIntent.getActivity(
            services,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )


        val response = services.showNotification(
            title = notification.titulo,
            body = notification.mensaje,
            pendingIntent = pendingIntentNotificationApproved
        )

        // A random id keeps new notifications from replacing earlier ones.
        notificationManager?.notify(Random().nextInt(), response)
    }


    override fun onBind(p0: Intent?): IBinder? {
        // Returning null means clients can only start this service, not bind to it.
        return null
    }

    override fun onDestroy() {
        // The guard is needed because the lateinit field stays unset if no start command ever
        // reached the assignment.
        if (::hubConnectionBusiness.isInitialized) {
            hubConnectionBusiness.stop()
        }
        executorService.shutdown()
        super.onDestroy()
    }
}
