/*
 * Loads a supervisor report, turns its XML into InicioCierreAsesor rows for a ViewInicioCierre,
 * and asks the server to delete an advisor's cierre. refreshData requests report 18 from
 * OrdersViewModel. On success the XML is parsed with DOM, each Resultado element becomes one row,
 * and the view gets refreshAdapter when any rows exist. borrarCierreDia posts through a
 * BaseSyncronizer, shows each returned estado message and then reloads via refreshData. attachView
 * sets the view in a nullable field and detachView clears it. Every call to the view goes through
 * ?., so answers arriving after detachView are dropped.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.activities.general.InformeSupervisor
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import co.jaldenia.abako.abako.data.entities.supervisor.InicioCierreAsesor
import co.jaldenia.abako.abako.syncronizers.BaseSyncronizer
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.GsonBuilder
import java.io.StringReader
import java.text.DateFormat
import javax.xml.parsers.DocumentBuilderFactory
import org.json.JSONObject
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.InputSource

class InicioCierrePresenter(private val requestQueue: RequestQueue, private val ordersViewModel: OrdersViewModel) {

    private var view: ViewInicioCierre? = null

    fun refreshData() {
        view?.showLoading()
        // The result comes back through InformeSupervisor callbacks. An error hides loading and
        // shows its text unchanged.
        ordersViewModel.getInformeID(18, object : InformeSupervisor {
            override fun onSuccess(informeGridResponse: InformeGridResponse) {
                parseInicioCierreInforme(informeGridResponse)
            }

            override fun onError(error: String) {
                view?.hideLoading()
                view?.showMessage(error)
            }
        })
    }

    /**
     * A missing or empty XML shows a message and yields no rows. With no rows refreshAdapter is
     * not called, so the view keeps whatever list it showed before.
     */
    private fun parseInicioCierreInforme(informeGridResponse: InformeGridResponse) {
        val xmlInforme = informeGridResponse.xMLInforme
        var resultado: List<InicioCierreAsesor> = ArrayList()
        if (xmlInforme != null && xmlInforme != "") {
            resultado = parseXmlInforme(xmlInforme)
        } else {
            view?.showMessage("No se encontraron datos")
        }
        view?.hideLoading()
        if (resultado.isNotEmpty()) {
            view?.hideNoDataMessage()
            view?.refreshAdapter(resultado)
        }
    }

    /**
     * Returns the rows read before any exception. The catch only prints the stack trace, so
     * malformed XML or a failed number conversion ends parsing early without the view being told.
     */
    private fun parseXmlInforme(xmlInforme: String?): List<InicioCierreAsesor> {
        val results = ArrayList<InicioCierreAsesor>()
        try {
            val db = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            // External entities resolve to empty input
            db.setEntityResolver { _, _ -> InputSource(StringReader("")) }
            val `is` = InputSource()
            if (xmlInforme != null) {
                `is`.characterStream = StringReader(xmlInforme)
            }
            val doc = db.parse(`is`)
            // getElementsByTagName searches all descendants in document order, so Resultado
            // elements at any depth each become a row.
            val nodes = doc.getElementsByTagName("Resultado")

            if (nodes != null && nodes.length > 0) {
                for (i in 0 until nodes.length) {
                    val node = nodes.item(i)
                    if (node.nodeType == Node.ELEMENT_NODE) {
                        val asesor = InicioCierreAsesor()
                        val element = node as Element
                        asesor.codigo = getValue("Codigo", element)
                        asesor.asesor = getValue("Asesor", element)
                        // IdPersona text "15" becomes 15.0. An empty or non-numeric value throws
                        // NumberFormatException, which the catch below takes, ending the loop with
                        // the earlier rows kept.
                        asesor.idPersona = getValue("IdPersona", element).toDouble()
                        asesor.inicio = getValue("Inicio", element)
                        asesor.cierre = getValue("Cierre", element)
                        results.add(asesor)
                    }
                }
            } else {
                // With no Resultado elements the view gets the no-data state here, because the
                // caller skips refreshAdapter for an empty list.
                view?.showMessage("No se encontraron datos")
                view?.hideLoading()
                view?.showNoDataMessage()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return results
    }

    fun borrarCierreDia(inicioCierreAsesor: InicioCierreAsesor) {
        // Only advisors with a non-empty cierre are sent. Otherwise the view just gets a message
        // and no request is made.
        if (inicioCierreAsesor.cierre != null && inicioCierreAsesor.cierre != "") {
            view?.showLoading()
            BaseSyncronizer(requestQueue, object : BaseSyncronizer.OnResponseListener {
                override fun onResponse(response: JSONObject) {
                    // ZipUtils unpacks the response before Gson reads it as a CertificarResponse.
                    val jsonResponse = ZipUtils.decompressResponse(response)
                    val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
                    val certificarResponse = gson.fromJson(jsonResponse, CertificarResponse::class.java)
                    if (certificarResponse.estado != null && certificarResponse.estado!!.size > 0) {
                        for (estado in certificarResponse.estado!!) {
                            // Each estado shows one message, so two entries give two messages.
                            // "OK" is replaced by the success text, and any other msgStr is shown
                            // as received.
                            if (estado.msgStr == "OK") {
                                view?.showMessage("Cierre de día borrado correctamente")
                            } else {
                                view?.showMessage(estado.msgStr)
                            }
                        }
                    }
                    view?.hideLoading()
                    // Reloads after every parsed answer, so the list reflects the server whether
                    // the delete succeeded or not.
                    refreshData()
                }

                override fun onNetworkError(error: VolleyError) {
                    view?.onError(error)
                }

                override fun onShowMsg(msgStr: String) {
                    view?.showMessage(msgStr)
                }
            }).borrarCierreDia(inicioCierreAsesor)
        } else {
            view?.showMessage("El asesor no tiene cierre de día")
        }
    }

    fun attachView(view: ViewInicioCierre?) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    companion object {
        /**
         * Returns the value of the first child of the first descendant named tag. For example,
         * <Codigo>A7</Codigo> gives "A7". A missing tag, an empty element, or a first child that
         * is an element gives "".
         */
        private fun getValue(tag: String, element: Element): String {
            val nodes = element.getElementsByTagName(tag)
            var value = ""
            if (nodes.item(0) != null) {
                val node = nodes.item(0).childNodes.item(0)
                if (node != null && node.nodeValue != null) value = node.nodeValue
            }
            return value
        }
    }
}
