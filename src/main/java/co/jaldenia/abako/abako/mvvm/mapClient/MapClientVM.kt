/*
 * Supplies the client map screen with a route list and numbered marker icons, and checks whether
 * the workday may begin. loadRutero runs on creation and either reuses a cached client list or
 * builds one from the database, counting each client's documents and novelties for the day. It
 * then optionally keeps only clients with neither and posts the list to clients. Failures, and
 * validInit's refusals, go to the shared warning LiveData.
 */
package co.jaldenia.abako.abako.mvvm.mapClient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.database.ClienteDTO
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.SingletonPedidos
import co.jaldenia.abako.abako.utils.getOnlyDate

import java.util.Date

class MapClientVM : BaseVM() {
    /**
     * SQL fragment that rebuilds the fecha column as year/month/day from characters 1-4, 6-7 and
     * 9-10, so a quoted date can be appended right after the '='.
     */
    private var fechaHoy = "(substr(fecha, 1, 4)||'/'||substr(fecha, 6, 2)||'/'||substr(fecha, 9, 2)) = "
    /**
     * These bounds are formatted once, when the VM is created, and serve as BETWEEN limits in both
     * per-client queries.
     */
    private val dateIni = App.dateTimeFormat.format(getOnlyDate(0,0,0))
    private val dateFin = App.dateTimeFormat.format(getOnlyDate(23, 59, 0))
    private val _clients: MutableLiveData<List<Cliente>> = MutableLiveData<List<Cliente>>()
    val clients: LiveData<List<Cliente>>
        get() = _clients
    fun loadRutero(isChecked: Boolean = true) {
        try {
            // A non-empty cached list is used as is, with whatever counts it already carries; only
            // an empty one triggers the database rebuild.
            var data = SingletonPedidos.Instance().getListFilterCli()
            if(data.isEmpty()){
                val dbHelper = DBHelper.getInstance()
                ClienteDTO(dbHelper)
                data = dbHelper.selectClientesSyncs(7)
                val conDocumentos = ArrayList<Cliente>()
                val sinDocumentos = ArrayList<Cliente>()
                data.forEach {
                    var lista: List<*>? = emptyList<Any>()
                    // If the lookup fails, lista stays empty, so the client is filed as having no
                    // documents.
                    try {
                        lista = DocumentDTO().getDocuments(
                            it.idEmpresa,
                            "AND TipoDoc != 22 AND Fc BETWEEN '$dateIni' AND '$dateFin' "+
                                    "AND estado != 2 ",
                            "ORDER BY Id DESC", ""
                        )
                    }  catch (ex: Exception){
                        ex.printStackTrace()
                    }
                    if (!lista.isNullOrEmpty()){
                        conDocumentos.add(it)
                        it.countDocument = lista.size
                    } else
                        sinDocumentos.add(it)
                    // A null result and an exception both count as no novelties, leaving
                    // countNovedad untouched.
                    val novedades: List<*> = try {
                        dbHelper.selectNovedadesCreadas("WHERE IdEmpresa = ${it.idEmpresa} "+
                                "AND Fecha BETWEEN '$dateIni' AND '$dateFin'") ?: emptyList<Any>()
                    } catch (ex: Exception){
                        emptyList<Any>()
                    }
                    if (novedades.isNotEmpty())
                        it.countNovedad = novedades.size
                }
                // Clients without documents first, then those with documents
                data = sinDocumentos + conDocumentos
            }
            data.filter { it.countDocument > 0}.sortedBy { it.countDocument}.size
            if (isChecked){
                // With isChecked, the default and the value init uses, only clients with zero
                // documents and zero novelties remain.
                data = data.filter { it.countDocument == 0 && it.countNovedad == 0}.toMutableList()
            }
            // postValue lets this run off the main thread; on any exception the message goes to
            // warning and clients keeps its old value.
            _clients.postValue(data)
        }catch (e: Exception){
            warning.postValue(e.message)
        }
    }

    /**
     * Copies bitmap onto a 90x90 canvas at the origin, cropping anything larger, then writes orden
     * in white bold 35px text with its baseline at y=45.
     */
    fun getBitmap(bitmap: Bitmap, orden: Int) : Bitmap {
        val mutableBitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mutableBitmap)
        val paint = Paint()
        paint.textSize = 35f
        paint.color = Color.WHITE
        paint.typeface = Typeface.DEFAULT_BOLD
        // Two-digit numbers start two pixels further left: 7 and 123 start at x=20, 12 at x=18.
        val xPosition = if (orden.toString().length == 2) 18f else 20f
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        canvas.drawText(orden.toString(), xPosition, 45f, paint);
        return mutableBitmap
    }

    fun validInit(): Boolean {
        val fecha = DateTimeUtils.changeDateToFormatString(Date(),"yyy/MM/dd")
        if (Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES)) {
            var sync = App.myDbHelper.ultimoRegistroInicioCierre("")
            if (sync != null) {
                // Assumes fecha has at least ten characters; a null fecha yields null, which never
                // equals today.
                val fechaUltimoIngreso = sync.fecha?.let { it.substring(0, 4) + "/" + it.substring(5, 7) + "/" + it.substring(8, 10) }
                // If the latest record is an open ('IN') dated other than today, the previous day
                // was never closed.
                if (fechaUltimoIngreso != fecha && sync.tipo == "IN") {
                    warning.postValue( "No se ha cerrado el día anterior, por favor cerrarlo")
                    return false
                }
            }
            // Next, the latest record for today decides: none means the day was not started, and
            // 'CE' means it is already closed.
            sync = App.myDbHelper.ultimoRegistroInicioCierre(" Where $fechaHoy'$fecha'")
            if (sync == null){
                warning.postValue( "Debe iniciar el día primero")
                return false
            } else if (sync.tipo == "CE"){
                warning.postValue( "El día está cerrado")
                return false
            }
        }
        return true
    }

    init {
        loadRutero()
    }
}
