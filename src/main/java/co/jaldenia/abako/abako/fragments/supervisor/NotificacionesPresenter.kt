/*
 * Fetches report 32 through OrdersViewModel and turns its XML into NotificationSend rows for a
 * ViewNotifications. parseNotificacionesInforme chooses between showing the list and the no-data
 * state. parseXmlInforme reads each Resultado element's Asesor, IdPersona and Codigo through
 * getValue. The view sits in a nullable field between attachView and detachView and is reached
 * only through ?., so answers after detachView do nothing.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.activities.general.InformeSupervisor
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import co.jaldenia.abako.abako.mvp.models.configApp.NotificationSend
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource

class NotificacionesPresenter(private val ordersViewModel: OrdersViewModel) {

    private var view: ViewNotifications? = null

    fun refreshData() {
        view?.showLoading()
        ordersViewModel.getInformeID(32, object : InformeSupervisor {
            override fun onSuccess(informeGridResponse: InformeGridResponse) {
                parseNotificacionesInforme(informeGridResponse)
            }

            override fun onError(error: String) {
                view?.hideLoading()
                view?.showMessage(error)
            }
        })
    }

    private fun parseNotificacionesInforme(informeGridResponse: InformeGridResponse) {
        val xmlInforme = informeGridResponse.xMLInforme
        var resultado: List<NotificationSend> = ArrayList()
        // Empty XML sets the no-data state. An empty result never calls refreshAdapter, so the
        // adapter keeps its previous rows.
        if (xmlInforme != null && xmlInforme != "") {
            resultado = parseXmlInforme(xmlInforme)
        } else {
            view?.showMessage("No se encontraron datos")
            view?.showNoDataMessage()
        }
        view?.hideLoading()
        if (resultado.isNotEmpty()) {
            view?.hideNoDataMessage()
            // toMutableList hands the view a MutableList. FragmentNotificaciones.setOnChecked
            // casts its stored list back to that type when it replaces a row.
            view?.refreshAdapter(resultado.toMutableList())
        } else {
            view?.showMessage("No se encontraron datos")
            view?.showNoDataMessage()
        }
    }

    /**
     * Stops at the first exception and returns the rows read so far. The catch only prints the
     * trace.
     */
    private fun parseXmlInforme(xmlInforme: String?): List<NotificationSend> {
        val results = ArrayList<NotificationSend>()
        try {
            val db = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            // External entities resolve to empty input
            db.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            val `is` = InputSource()
            if (xmlInforme != null) {
                `is`.characterStream = StringReader(xmlInforme)
            }
            val doc = db.parse(`is`)
            val nodes = doc.getElementsByTagName("Resultado")

            if (nodes != null && nodes.length > 0) {
                for (i in 0 until nodes.length) {
                    val node = nodes.item(i)
                    if (node.nodeType == Node.ELEMENT_NODE) {
                        val element = node as Element
                        val send = NotificationSend()
                        send.asesor = getValue("Asesor", element)
                        // IdPersona must be an integer string: "42" gives 42. An empty string or
                        // "42.0" throws NumberFormatException, which ends the loop.
                        send.idPersona = getValue("IdPersona", element).toInt()
                        send.codigo = getValue("Codigo", element)
                        results.add(send)
                    }
                }
            } else {
                view?.showMessage("No se encontraron datos")
                view?.hideLoading()
                view?.showNoDataMessage()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return results
    }

    fun attachView(view: ViewNotifications?) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    companion object {
        /**
         * Uses the same lookup as InicioCierrePresenter: the first child's value of the first
         * descendant named tag, or "" when there is none.
         */
        private fun getValue(tag: String, element: Element): String {
            val nodes = element.getElementsByTagName(tag)
            var value = ""
            if (nodes.item(0) != null) {
                val node = nodes.item(0).childNodes.item(0)
                if (node?.nodeValue != null) value = node.nodeValue
            }
            return value
        }
    }
}
