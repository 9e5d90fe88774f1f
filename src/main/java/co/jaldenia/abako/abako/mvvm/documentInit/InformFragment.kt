/*
 * Shows one of two charts, chosen by the position argument that newInstance stores and
 * onViewCreated reads back. Positions 1 and 2 request report 34 through OrdersViewModel, parse the
 * returned XML into reports and draw a line chart from them. Any other position counts today's
 * documents in the local database and animates a gauge against the day's client count. The reports
 * list is filled only by the success callback and read by configureLineChart, so the chart has to
 * be drawn after parsing ends.
 */
package co.jaldenia.abako.abako.mvvm.documentInit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.activities.general.InformeSupervisor
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.models.Report
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import com.github.anastr.speedviewlib.SpeedView
import dagger.hilt.android.AndroidEntryPoint
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.view.LineChartView
import org.xml.sax.InputSource
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class InformFragment : Hilt_InformFragment() {

    companion object {
        @JvmStatic
        fun newInstance(position: Int, conditionType: String, typeDocument: Int): InformFragment = InformFragment().apply {
            arguments = Bundle().also {
                it.putInt("position", position)
                it.putString("conditionType", conditionType)
                it.putInt("typeDocument", typeDocument)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_inform, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(OrdersViewModel::class.java)
        // If the fragment has no arguments the safe call yields null and the not-null assertion
        // throws; with arguments present the given defaults fill any missing key.
        position = arguments?.getInt("position", 0)!!
        typeDocument = arguments?.getInt("typeDocument", 1)!!
        // Runs only after position and typeDocument are set, because loadGraphic and
        // getCountDocument both read them.
        loadGraphic()
    }

    private lateinit var viewModel: OrdersViewModel

    /**
     * The view lookup happens on first access and its result is then cached by lazy, including
     * null if no view existed at that moment.
     */
    private val lineChart by lazy { view?.findViewById<LineChartView>(R.id.lineChart) }
    private val gaugeChart by lazy { view?.findViewById<SpeedView>(R.id.gaugeChart) }

    internal val reports : MutableList<Report> = mutableListOf()
    private var typeDocument = 0
    private val dataBase = App.myDbHelper
    /**
     * Both bounds are formatted once, when the fragment object is built, and give the date range
     * used by getCountDocument.
     */
    private val dateIni = App.dateTimeFormat.format(getOnlyDate())
    private val dateFin = App.dateTimeFormat.format(getOnlyDate(23, 59))
    internal var position = 0

    private fun loadGraphic(){
        when(position){
            1, 2 -> downloadInform()
            else -> configureGauge()
        }
    }

    private fun configureGauge(){
        // The gauge maximum is the larger of the client-day count and today's document count, with
        // 100 as the fallback when both are zero. For example, 8 clients and 12 documents give a
        // range of 0 to 12 with the needle at 12, while 0 and 0 give a range of 0 to 100 with the
        // needle at 0.
        var clienteDay = dataBase.countClienteDia()
        val countDocument = getCountDocument(typeDocument)
        if(countDocument > clienteDay) clienteDay = countDocument
        if(clienteDay == 0) clienteDay = 100

        gaugeChart?.let {
            it.unit = ""
            it.visibility = View.VISIBLE
            it.sections[0].color = ContextCompat.getColor(requireContext(), R.color.gaugeSectionOne)
            it.sections[1].color = ContextCompat.getColor(requireContext(), R.color.gaugeSectionTwo)
            it.sections[2].color = ContextCompat.getColor(requireContext(), R.color.gaugeSectionThree)
            it.setMinMaxSpeed(0f, clienteDay.toFloat())
            // Moves the needle to the document count over 3000 ms.
            it.speedTo(countDocument.toFloat(), 3000)
        }
    }

    private fun downloadInform(){
        // Creates the shared ApiRest on App before the first request if none exists yet.
        if(App.iApiRest == null) App.iApiRest = ApiRest()
        showProgressBar()
        CoroutineScope(Dispatchers.Main).launch {
            // Position 1 sends "2" and position 2 sends "1" as the second argument for report 34.
            viewModel.getInformeID(34, if(position == 1) "2" else "1", object : InformeSupervisor{
                override fun onSuccess(rpta: InformeGridResponse) {
                    // The progress bar is hidden before parsing starts, so a parse error still
                    // leaves the screen free to use.
                    hideProgressBar()
                    try {

                        val dbFactory = DocumentBuilderFactory.newInstance()
                        // Keep external entities out of the parsed report, where the parser supports it
                        runCatching { dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
                        runCatching { dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
                        val dBuilder = dbFactory.newDocumentBuilder()
                        val isInputSourceContent = InputSource()
                        isInputSourceContent.characterStream = StringReader(rpta.xMLInforme)
                        val document = dBuilder.parse(isInputSourceContent)
                        // Each Dia and Valor is looked up by the same index across the whole
                        // document, so the i-th Resultado is paired with the i-th Dia and Valor. A
                        // missing element or a non-numeric Valor throws, and the outer catch stops
                        // the loop, keeping the reports added so far.
                        val nodeCount = document.getElementsByTagName("Resultado").length

                        for(i in 0 until nodeCount){
                            val report = Report()
                            report.fecha = document.getElementsByTagName("Dia").item(i).textContent
                            report.vrTotal = document.getElementsByTagName("Valor").item(i).textContent.toDouble()

                            // When Dia is empty the report keeps its default label but is still
                            // added.
                            if(report.fecha.isNotEmpty()){
                                // Position 1 labels points with the day of the week and position 2
                                // with the day number, after dashes are turned into slashes. A
                                // date that fails to convert gets an empty label.
                                val diaSemana = if(position != 2) {
                                    try {
                                        DateTimeUtils.getDayOfWeek(report.fecha.replace("-", "/"))
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                        ""
                                    }
                                } else {
                                    try {
                                        DateTimeUtils.getDay(report.fecha.replace("-", "/")).toString()
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                        ""
                                    }
                                }
                                report.value = diaSemana
                            }
                            reports.add(report)
                        }
                    }catch (e: Exception){
                        showMessage(null, validException(e.message), tipo = 3)
                    }
                    // Runs after both a full parse and a failed one, so the chart shows whatever
                    // reports were collected.
                    configureLineChart()
                }

                override fun onError(error: String) {
                    hideProgressBar()
                    // On a service error only the message is shown and no chart is drawn.
                    showMessage(null, error, tipo = 3)
                }
            })
        }
    }

    internal fun configureLineChart() {
        val listPointValue: MutableList<PointValue> = mutableListOf()
        val listAxis: MutableList<AxisValue> = mutableListOf()
        val line = Line(listPointValue)
                .setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                .setCubic(true).setStrokeWidth(1).setPointRadius(3).setFilled(true)
        // X positions start at 1, so the first report with a total of 2,500,000 is plotted at (1,
        // 2.5) and labeled with its value text.
        reports.forEachIndexed { index, report ->
            listAxis.add(AxisValue((index + 1).toFloat()).setLabel(report.value))
            // Totals are plotted in millions
            listPointValue.add(PointValue((index + 1).toFloat(), report.vrTotal.toFloat() / 1000000))
        }

        val mLines: MutableList<Line> = mutableListOf()
        mLines.add(line)
        val data = LineChartData()
        data.lines = mLines

        data.axisXBottom = Axis().apply {
            values = listAxis
            textSize = 10
            textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        }
        data.axisYLeft = Axis().apply {
            textColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
            textSize = 10
        }

        // If the view is gone the safe call skips drawing.
        lineChart?.lineChartData = data
    }

    /**
     * Counts today's documents of the given type whose Estado is not 2. If the query throws, a
     * message is shown and 0 is returned, which configureGauge then treats like an empty day.
     */
    private fun getCountDocument(tipo: Int = 1): Int {
        var cantidad = 0
        try {
            cantidad = DocumentDTO().countDocument("Fc BETWEEN '" + dateIni + "' AND '" + dateFin + "' AND Estado != 2 AND TipoDoc = $tipo", false)
        }catch (ex: Exception){
            showMessage(null, validException(ex.message), tipo = 3)
        }
        return cantidad
    }
}
