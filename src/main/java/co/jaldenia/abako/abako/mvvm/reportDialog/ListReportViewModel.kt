/*
 * Loads the list of reports sorted by name, and when one is clicked it fetches that report's XML,
 * converts it to JSON and parses each Resultado row into Resultado models. The rows are grouped by
 * the values of their "Grupo" columns into nested sorted maps. onCreate stores the supervisor id
 * that onClick later uses to build the request. The public collections listVariable, grupos,
 * mapFinal and mapFinalGrupos are rebuilt on each successful parse, and successOld then tells
 * observers they are ready.
 */
package co.jaldenia.abako.abako.mvvm.reportDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.entities.general.Informe
import co.jaldenia.abako.abako.data.entities.informes.Resultado
import co.jaldenia.abako.abako.mvp.models.request.InformeRequest
import java.util.TreeMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.XML
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ListReportViewModel @Inject constructor(
    private val reporUseCase: ReportsUseCase
) : BaseVM(), ListReportListener {

    /**
     * When above zero this id replaces the stored employee id in report requests; at 0 the
     * employee from the local database is used.
     */
    var idAsesorSupervisor: Int = 0

    /**
     * Distinct variable names, in the order they are first met across all rows.
     */
    val listVariable = mutableListOf<String>()
    val grupos = mutableListOf<String>()
    /**
     * Rows of the group being filled, keyed by the value of each row's alphabetically first
     * column.
     */
    var mapFinal: MutableMap<String, List<Resultado>?> = sortedMapOf()
    /**
     * Group value to row map; if no column contains "Grupo", everything ends up under the empty
     * key.
     */
    val mapFinalGrupos: MutableMap<String, MutableMap<String, List<Resultado>?>?> = sortedMapOf()
    var resultadoList : MutableList<Resultado>  = mutableListOf()
    var tipo : String = ""
    private val _reports = MutableLiveData<List<Informe>>()
    val reports: LiveData<List<Informe>> get() = _reports

    fun onCreate(id: Int){
        idAsesorSupervisor = id
        viewModelScope.launch {
            val response = try {
                reporUseCase.getListaInformes()
            } catch (e: Exception) {
                warning.postValue(e.message)
                return@launch
            }

            val listInformes = response.informes
            // sortBy sorts in place, and listInformes is the same list as response.informes, so
            // the posted list is sorted.
            listInformes.sortBy { it.nomInforme }
            _reports.postValue(response.informes)
        }
    }


    override fun onClick(report: Informe?) {
        // An idInforme of 0 is treated as a missing report.
        if (report == null || report.idInforme == 0) {
            warning.postValue("Error al obtener el id del informe")
            return
        }
        viewModelScope.launch {

            tipo = report.tipo!!
            var informeRequest = InformeRequest(
                App.myDbHelper.recuperarInfoEmpleado().idEmpleado,
                report.idInforme,
                App.myDbHelper.recuperarInfoEmpleado().idEmpleado
            )

            // The supervisor id fills both person fields of the request, overriding the employee
            // id.
            if (idAsesorSupervisor > 0) {
                informeRequest = InformeRequest(
                    idAsesorSupervisor,
                    report.idInforme,
                    idAsesorSupervisor
                )
            }

            val informeResponse = try {
                withContext(Dispatchers.IO) {
                    reporUseCase.getInformeID(
                        informeRequest.idInforme,
                        informeRequest.idPersona.toString(),
                        informeRequest.idPersona
                    )
                }
            } catch (e: Exception) {
                warning.postValue(e.message)
                return@launch
            }

            // A null or empty XML stops here and leaves the previously parsed maps as they were.
            if(informeResponse.xMLInforme.isNullOrEmpty()){
                warning.postValue("No se encontraron datos")
                return@launch
            }

            var jsonResultado : JSONArray
            try{
               // org.json turns a single Resultado element into an object, not an array, so it is
               // wrapped in a one-item array.
               val informSync = XML.toJSONObject(informeResponse.xMLInforme).getJSONObject("InformSync")
               jsonResultado = informSync.optJSONArray("Resultado") ?: JSONArray().put(informSync.getJSONObject("Resultado"))
            }catch(e : JSONException){
                warning.postValue("No se encontraron datos")
                return@launch
            }

            try{
                var keyFirstVariable = ""
                listVariable.clear()
                grupos.clear()
                mapFinal = sortedMapOf()
                mapFinalGrupos.clear()
                for (i in 0 until jsonResultado.length()) {
                    resultadoList = mutableListOf<Resultado>()
                    val jsonobj = jsonResultado.getJSONObject(i)
                    val iter = jsonobj.keys()

                    //para ordenar las variables
                    val listvalues = mutableListOf<String>()
                    while (iter.hasNext()) {
                        val key = iter.next() as String
                        listvalues.add(key.toString())
                    }
                    // Sorting the keys makes the first column, and so the row key taken at k == 0,
                    // independent of the JSON key order.
                    listvalues.sortWith(compareBy { it })

                    var firstValueFirstVariable = ""

                    //obtiene las variables dentro del resultado
                    for (k in listvalues.indices) {
                        val model = Resultado()
                        val key = listvalues[k]

                        val value = jsonobj.getString(key)

                        // For example, "A_Num_Ventas" gives tipo_data "Num" and variable "Ventas";
                        // "Num_Ventas" gives the same; "Ventas" gives "Ventas" for both. Parts
                        // after the third are ignored.
                        val arrayKey = key.split("_").toTypedArray()

                        if (arrayKey.size > 2) {
                            model.tipo_data = arrayKey[1].trim { it <= ' ' }
                            model.variable = arrayKey[2].trim { it <= ' ' }
                        } else if (arrayKey.size == 1) {
                            model.tipo_data = arrayKey[0].trim { it <= ' ' }
                            model.variable = arrayKey[0].trim { it <= ' ' }
                        } else {
                            model.tipo_data = arrayKey[0].trim { it <= ' ' }
                            model.variable = arrayKey[1].trim { it <= ' ' }
                        }

                        model.valor = value

                        //registra cada variable distinta
                        if (!listVariable.contains(model.variable)) {
                            val variable: String = model.variable
                            listVariable.add(variable)
                        }

                        if (k == 0) {
                            firstValueFirstVariable = value
                        }

                        // With Grupo values N, N, S across three rows, the first N flushes nothing
                        // because mapFinal is empty. S then files the two N rows under "N" and
                        // starts a new map. The S row is added after that flush, so it lands in
                        // the new map, which is stored at the end of the loop.
                        if (key.contains("Grupo") ) {
                            if (!grupos.contains(value)) {
                                grupos.add(value)

                                if (!mapFinal.isEmpty()) {
                                    mapFinalGrupos[keyFirstVariable] = mapFinal
                                    mapFinal = TreeMap()
                                }
                            }
                            model.grupo = value
                            keyFirstVariable = value
                        }

                        resultadoList.add(model)
                    }


                    // A later row with the same first-column value replaces the earlier one.
                    mapFinal[firstValueFirstVariable] = resultadoList
                }
                // Stores the last group's rows, which no later group change would flush.
                mapFinalGrupos[keyFirstVariable] = mapFinal
            }catch(e : Exception){
                warning.postValue("No se encontraron datos")
                return@launch
            }

            // Signals that the report type and the grouped collections are populated.
            successOld.postValue(true)
        }
    }
}
