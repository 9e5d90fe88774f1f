/*
 * Shows a screen listing notifications, merging those stored on the device with those fetched
 * through the injected use case. onCreate sets up the toolbar, the view model and the list, loads
 * once through refresh, and then reloads whenever either observed LiveData of the view model
 * emits. refresh hands the merged result to the adapter and leaves the screen when nothing can be
 * shown. Row taps come back through onClick, where "show" opens a dialog and "update" marks the
 * item read before sending tracking calls through the view model.
 */
package co.jaldenia.abako.abako.mvvm.notification

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.request.SeguimientoFuncionalidadesRequest
import co.jaldenia.abako.abako.abako.ui.viewmodel.NotificacitionViewModel
import co.jaldenia.abako.abako.mvp.databases.dto.NotificacionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.common.data.old.NotificacionResponse
import co.jaldenia.abako.common.domain.usecase.DeleteNotificationUseCase
import co.jaldenia.abako.common.domain.usecase.GetNotificationUseCase
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import co.jaldenia.abako.abako.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class NotificationActivity : Hilt_NotificationActivity(), IOnClickListener {

    @Inject
    lateinit var getNotificationUseCase: GetNotificationUseCase

    @Inject
    lateinit var deleteNotificationUseCase: DeleteNotificationUseCase

    lateinit var viewModel: NotificacitionViewModel
    private val adapter = NotificationAdapter(this)

    override fun getLayout(): Int = R.layout.activity_notification

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //--------- Action Bar Home Button
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarSupport))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Notificaciones"

        //--------- ViewModel
        viewModel = ViewModelProvider(this).get(NotificacitionViewModel::class.java)

        val rcNotifications = findViewById<RecyclerView>(R.id.rcNotifications)
        rcNotifications.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rcNotifications.adapter = adapter

        refresh()

        // LiveData replays its latest value to a newly active observer, so an already set value
        // causes one more refresh right after the first.
        viewModel.orderResponseModel.observe(this, Observer {
            hideProgressBar()
            refresh()
        })

        viewModel.seguimientoResponseModel.observe(this, Observer {
            hideProgressBar()
            refresh()
        })
    }

    fun refresh() {
        showProgressBar()
        CoroutineScope(Dispatchers.Main).launch {

            try {
                val notificacionesLocal = NotificacionDTO().getNotificaciones()
                val notificacionesRemoto = getNotificationUseCase()

                // Null or empty sources count as empty; local items come first, then remote items
                // mapped to the view type, e.g. 2 local and 3 remote give 5 rows with the local 2
                // on top.
                val list = (if (notificacionesLocal.isNullOrEmpty()) emptyList() else notificacionesLocal) +
                        (if (notificacionesRemoto.isNullOrEmpty()) emptyList() else notificacionesRemoto).map { it.mapperToViewNotification() }

                // With no rows at all the screen closes instead of showing an empty list.
                if (list.isEmpty()){
                    onBackPressed()
                }else{
                    adapter.onLoad(list)
                }

            } catch (e: java.lang.Exception) {
                // A failure in either source also closes the screen.
                onBackPressed()
            }
            hideProgressBar()
        }
    }


    //Permite devolver el click Home del action bar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)//For all other menu items
    }

    /**
     * Items of any other type are ignored; the type string picks the action.
     */
    override fun <T> onClick(t: T, type: String) {
        if (t !is NotificacionResponse) return

        if (type == "show") {
            NotifyDialog(this, t)
        } else if (type == "update") {
            // Progress is hidden by the observers in onCreate once the view model answers, or in
            // the catch block below.
            showProgressBar()
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    //Actualizacion del estado
                    t.estado = true
                    NotificacionDTO().updateNotificacion(t)
                    //Envio de seguimiento
                    val request = SeguimientoFuncionalidadesRequest()
                    // Throws if no user is stored; the catch below then reloads the list.
                    request.idPersona = UsuarioDTO().usuario!!.idPersona
                    request.idObjectivo = t.id.toInt()
                    request.process = "MSJ"
                    request.fechaInicio = dateHour()

                    // Results are not read here; the list reloads when the LiveData observed in
                    // onCreate emit.
                    viewModel.setSeguimientoFuncionalidades(request)
                    viewModel.setNotificacionMensajeLeida(t.id.toInt())
                } catch (e: Exception) {
                    val error = if (e.message != null) e.message else e.toString()
                    hideProgressBar()
                    refresh()
                }
            }
        }
    }

    /**
     * Formats the current time as year/month/day and 24-hour time with seconds, zero-padded, using
     * the device locale.
     */
    fun dateHour(): String {
        val currentTime = Date()
        val dateFormate = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())

        return dateFormate.format(currentTime)
    }
}
