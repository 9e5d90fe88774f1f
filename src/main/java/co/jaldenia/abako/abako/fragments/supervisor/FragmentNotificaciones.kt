/*
 * Shows a supervisor's list of NotificationSend rows in a RecyclerView and acts on taps on them.
 * onCreateView builds the views and a NotificacionesPresenter bound to a fragment-scoped
 * OrdersViewModel. onStart asks the presenter to reload, and the presenter answers through the
 * ViewNotifications callbacks; refreshAdapter stores the list, fills the adapter and updates the
 * count label. Taps reach onClick with a type string that opens a notify dialog, opens a report
 * dialog, or switches the device to the tapped advisor. onDestroyView detaches the presenter, so
 * answers that arrive later no longer reach the views.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.dialogs.NotifyDialog
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.configApp.NotificationSend
import co.jaldenia.abako.abako.mvp.presenters.NotifyDialogPresenter
import co.jaldenia.abako.abako.mvvm.reportDialog.ListReportDialog
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.common.data.old.UsuarioResponse
import com.android.volley.VolleyError
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.BaseFragment

/**
 * Passing the base class lets Hilt inject this fragment while Hilt_FragmentNotificaciones extends
 * BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentNotificaciones : Hilt_FragmentNotificaciones(), ViewNotifications, IFragmentNotificaciones,
    IOnClickListener {

    /**
     * Holds the last list given to refreshAdapter. It is null until the first load, and
     * setOnChecked writes into it in place.
     */
    private var listAsesores: List<NotificationSend>? = null
    private val adapter = AsesorAdapter(this)
    private lateinit var presenter: NotificacionesPresenter
    private lateinit var lblCount: TextView
    private var tv_nodata: TextView? = null
    private lateinit var rcAsesores: RecyclerView

    private lateinit var viewModel: OrdersViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view: View = inflater.inflate(R.layout.fragment_notifications, container, false)

        // Scoped to this fragment, so the view model outlives configuration changes but not the
        // fragment itself.
        viewModel = ViewModelProvider(this)[OrdersViewModel::class.java]

        lblCount = view.findViewById(R.id.lblCount)
        tv_nodata = view.findViewById(R.id.tv_nodata)
        rcAsesores = view.findViewById(R.id.rcAsesores)
        adapter.iFragmentNotificaciones = this
        rcAsesores.setHasFixedSize(true)

        rcAsesores.layoutManager = LinearLayoutManager(activity)
        rcAsesores.adapter = adapter

        // A fresh presenter is made with each view, so it never points at an earlier, destroyed
        // view. onStart depends on it being set here, because onCreateView runs first.
        presenter = NotificacionesPresenter(viewModel)
        presenter.attachView(this)

        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        // Reloads every time the fragment becomes visible, not only on first creation.
        presenter.refreshData()
        super.onStart()
    }

    override fun showLoading() {
        showProgressBar()
    }

    override fun hideLoading() {
        hideProgressBar()
    }

    override fun showNoDataMessage() {
        tv_nodata?.visibility = View.VISIBLE
    }

    override fun hideNoDataMessage() {
        tv_nodata?.visibility = View.GONE
    }

    override fun refreshAdapter(notifications: MutableList<NotificationSend>?) {
        listAsesores = notifications
        adapter.onLoad(notifications)
        lblCount.text = getString(R.string.total_recs_, notifications?.size.toString())
    }

    override fun onError(error: VolleyError) {
        handlingError(error)
    }

    /**
     * Replaces the row at position with the edited one. This must only run after refreshAdapter
     * has stored a list. The cast works because the presenter passes the result of toMutableList.
     */
    override fun setOnChecked(position: Int, notify: NotificationSend) {
        (listAsesores!! as MutableList<NotificationSend>)[position] = notify
    }

    override fun <T> onClick(t: T, type: String) {
        // Drops taps whose payload is not a NotificationSend, so each branch below can use t as
        // one.
        if (t == null || t !is NotificationSend) return
        when (type) {
            "notify" -> {
                val newFragment = NotifyDialog()
                val presenter = NotifyDialogPresenter()
                presenter.notificationSend = t
                newFragment.presenter = presenter
                // Back presses and touches outside the dialog do not dismiss it.
                newFragment.isCancelable = false
                newFragment.show(requireActivity().supportFragmentManager, "NotifyDialog")
            }
            "asesor" -> {
                // Switching advisor is done in order: block if unsent documents exist, read the
                // current user, save prefs, update the user, clear local data, then close the
                // activity. Any failing step shows its message and returns before the activity
                // closes.
                var countEnvio: Int
                var user: UsuarioResponse? = null
                try {
                    // Counts documents with Estado = 0. Even one such row blocks the switch, and a
                    // failed count aborts with the error text.
                    countEnvio = DocumentDTO().countDocument("Estado = 0")
                } catch (e: Exception) {
                    showMessage(validException(e.message))
                    return
                }

                if (countEnvio > 0) {
                    showMessage("Tienes pedidos pendientes enviar.\nPrimero debes enviarlos para cambiar de usuario")
                    return
                }

                try {
                    user = UsuarioDTO().usuario
                } catch (e: Exception) {
                    // On failure user stays null, so the check below returns without changing
                    // anything.
                    showMessage(validException(e.message))
                }

                if (user == null) return

                // The prefs are saved before updateUserSup and the deletes. They stay written even
                // if one of those later steps fails and returns.
                val editor = App.prefs.edit()
                editor.putInt("idAsesor", user.idPersona)
                editor.putString("nameAsesor", user.nombre)
                editor.apply()

                try {
                    UsuarioDTO().updateUserSup(t.idPersona, t.asesor)
                } catch (e: Exception) {
                    showMessage(validException(e.message))
                    return
                }

                try {
                    // Both helpers clear user data with false. If the second one throws, the first
                    // one's deletion has already happened.
                    App.myDbHelper.deleteDataUser(false)
                    App.abakoHelper.deleteDataUser(false)
                } catch (e: Exception) {
                    showMessage(validException(e.message))
                    return
                }

                requireActivity().finish()
            }
            "report" -> {
                // Opens the report list for the tapped advisor's idPersona.
                ListReportDialog.newInstance(t.idPersona).show(
                    requireActivity().supportFragmentManager,
                    "Report"
                )
            }
        }
    }
}
