/*
 * A supervisor screen lists InicioCierreAsesor records using a presenter and view contract.
 * onCreateView inflates the layout and creates the ViewModel. It also builds an
 * InicioCierrePresenter from the inherited request queue and attaches this fragment. Each onStart
 * asks the presenter to reload. The presenter then drives loading, the empty state, list contents
 * and errors through the ViewInicioCierre callbacks. Row option buttons reach onClick, which opens
 * a popup whose delete entry calls presenter.borrarCierreDia. The presenter is detached in
 * onDestroyView.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.adapters.supervisor.AdapterRecyclerInicioCierre
import co.jaldenia.abako.abako.data.entities.supervisor.InicioCierreAsesor

import com.android.volley.VolleyError

import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.BaseFragment

/**
 * Hilt generates Hilt_FragmentInicioCierre on top of BaseFragment. requestQueue, showProgressBar,
 * hideProgressBar and handlingError come from that inherited chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentInicioCierre : Hilt_FragmentInicioCierre(), ViewInicioCierre, View.OnClickListener {

    private lateinit var viewModel: OrdersViewModel

    private lateinit var adapter: AdapterRecyclerInicioCierre
    private lateinit var recycler: RecyclerView
    private lateinit var presenter: InicioCierrePresenter
    private var ll_data: View? = null
    private var tv_nodata: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v = inflater.inflate(R.layout.fragment_inicio_cierre, container, false)
        // Scoped to this fragment, so the ViewModel outlives view recreation but not the fragment
        // itself.
        viewModel = ViewModelProvider(this)[OrdersViewModel::class.java]
        ll_data = v.findViewById(R.id.ll_data)
        tv_nodata = v.findViewById(R.id.tv_nodata)
        recycler = v.findViewById(R.id.recycler)
        recycler.setHasFixedSize(true)
        recycler.layoutManager = LinearLayoutManager(activity)
        val queue = requestQueue
        // A new presenter is built each time the view is created, and it gets the fragment's
        // request queue and ViewModel.
        presenter = InicioCierrePresenter(queue, viewModel)

        //Presenter Lifecycle Hooks
        presenter.attachView(this)
        return v
    }

    override fun onDestroyView() {
        // Detaching before super keeps presenter callbacks from touching views that are being torn
        // down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        // Runs on every start, so returning to the screen always reloads the list.
        presenter.refreshData()
        super.onStart()
    }

    override fun showLoading() {
        showProgressBar()
    }

    override fun hideLoading() {
        hideProgressBar()
    }

    /**
     * The empty message and the data container are mutually exclusive. hideNoDataMessage reverses
     * both visibilities.
     */
    override fun showNoDataMessage() {
        tv_nodata?.visibility = View.VISIBLE
        ll_data?.visibility = View.GONE
    }

    override fun hideNoDataMessage() {
        tv_nodata?.visibility = View.GONE
        ll_data?.visibility = View.VISIBLE
    }

    override fun refreshAdapter(inicioCierreAsesors: List<InicioCierreAsesor>) {
        // A fresh adapter is built on each refresh with this fragment as its click listener, so
        // row option buttons are handled by onClick below.
        adapter = AdapterRecyclerInicioCierre(inicioCierreAsesors, this)
        recycler.adapter = adapter
        adapter.setItems(inicioCierreAsesors)
        adapter.notifyDataSetChanged()
    }

    override fun onError(error: VolleyError) {
        handlingError(error)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The row must store its InicioCierreAsesor in the button's tag. Any other tag value
            // makes this cast throw.
            R.id.btn_option -> doPopup(view, view.tag as InicioCierreAsesor)
        }
    }

    private fun doPopup(btnOption: View, item: InicioCierreAsesor) {
        val p = PopupMenu(btnOption.context, btnOption)
        val pMI = p.menuInflater
        pMI.inflate(R.menu.inicio_cierre_option_menu, p.menu)
        p.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.borrar_cierre_option -> {
                    presenter.borrarCierreDia(item)
                    // Returning true marks the click as handled. Any other menu item falls through
                    // to false.
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
        p.show()
    }
}
