/*
 * Callbacks that InicioCierrePresenter uses to drive its screen: loading and no-data states,
 * messages, network errors and the parsed InicioCierreAsesor rows.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import co.jaldenia.abako.abako.data.entities.supervisor.InicioCierreAsesor
import com.android.volley.VolleyError

interface ViewInicioCierre {
    fun showLoading()
    fun hideLoading()
    fun showNoDataMessage()
    fun hideNoDataMessage()
    fun showMessage(message: String)
    fun onError(error: VolleyError)

    fun refreshAdapter(inicioCierreAsesors: List<InicioCierreAsesor>)
}
