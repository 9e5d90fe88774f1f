/*
 * Loads every novedad once, when the view model is constructed, and splits them by tp into a
 * purchase list (1) and a sale list (2) for the dialog. showRc toggles the flags that show each
 * list. A row tap goes to onClick, which stops with a warning if the day-start and day-close rules
 * or an order already placed today forbid a new novedad. Otherwise it fills missing coordinates
 * from the last passive location, sends the novedad, and posts success. upContex must be called
 * before onClick can reach the location lookup.
 */
package co.jaldenia.abako.abako.mvvm.novedadesDialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.activities.pedidos.EnviarNovedadesManager
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NovedadDTO
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.getOnlyDate
import java.util.Date

class NovedadesVM : BaseVM(), NovedadListener {

    /**
     * Used only when a tapped novedad has no coordinates; reading it before upContex throws.
     */
    private lateinit var context: Context
    var idEmpresa = 0
    var visualInteraction: VisualInteraction? = null
    /**
     * Today's 00:00 and 23:59 are fixed when the view model is created, so a view model kept past
     * midnight still checks its creation day.
     */
    private val dateIni =
        App.dateTimeFormat.format(getOnlyDate(hour = 0, minute = 0))
    private val dateFin =
        App.dateTimeFormat.format(getOnlyDate(hour = 23, minute = 59))

    /**
     * SQL fragment that rebuilds the first ten characters of fecha with slashes and ends in "= ",
     * so callers append a quoted slash-formatted date.
     */
    private var fechaHoy = "(substr(fecha, 1, 4)||'/'||substr(fecha, 6, 2)||'/'||substr(fecha, 9, 2)) = "

    private val _novedadesC = MutableLiveData<List<NovedadSync>>()
    val novedadesC: LiveData<List<NovedadSync>> = _novedadesC
    private val _novedadesV = MutableLiveData<List<NovedadSync>>()
    val novedadesV: LiveData<List<NovedadSync>> = _novedadesV

    private val _showCompra = MutableLiveData(false)
    val showCompra: LiveData<Boolean> = _showCompra
    private val _showVenta = MutableLiveData(false)
    val showVenta: LiveData<Boolean> = _showVenta


    fun upContex(context: Context){
        this.context=context
    }

    init {
        // This block comes after the LiveData properties above, so they are already initialized
        // when loadData posts to them.
        loadData()
    }

    private fun loadData() {
        val mNovedades: List<NovedadSync>?
        try {
            mNovedades=NovedadDTO().getNovedades()
        } catch (ex: Exception) {
            // On failure the message goes to error and neither list is posted.
            error.value=ex.message


            return
        }
        // With no rows, both lists keep their unset initial value.
        if(mNovedades.isNullOrEmpty()){
            return
        }

        // Items whose tp is neither 1 nor 2 appear in neither list.
        val novedadesCompra=mNovedades.filter { it.tp==1 }.toMutableList()
        _novedadesC.postValue(novedadesCompra)
        val novedadesVenta=mNovedades.filter { it.tp==2 }.toMutableList()
        _novedadesV.postValue(novedadesVenta)

    }

    fun showRc(tipo: Int) {
        if (tipo == 1)
            // The !! relies on the flags starting as false; tipo values other than 1 or 2 are
            // ignored.
            _showCompra.postValue(!showCompra.value!!)
        else if (tipo == 2)
            _showVenta.postValue(!showVenta.value!!)
    }

    override fun onClick(novedad: NovedadSync) {
        val theSameDayData = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd")
        // The day-start and day-close checks run only when this configuration flag is enabled.
        if (Configuracion.validar(Configuracion.VRBL_HABILITAR_INICIO_CIERRE_LABORES)) {
            // An empty filter returns the latest record of any date.
            val dataOfYesterday = App.myDbHelper.ultimoRegistroInicioCierre("")
            if (dataOfYesterday != null) {
                // Rebuilds the stored date's year, month and day with slashes and compares it
                // with today's formatted date.
                if (dataOfYesterday.fecha?.let { it.substring(0, 4) + "/" + it.substring(5, 7) + "/" + it.substring(8, 10) } != theSameDayData &&
                    dataOfYesterday.tipo == "IN"
                ) {
                    // Reached when the latest record is an "IN" whose date is not today.
                    warning.postValue("No se ha cerrado el día anterior, por favor cerrarlo")
                    return
                }
            }

            // The latest record dated today, matched through the fechaHoy expression.
            val dataOfTheSameDay =
                App.myDbHelper.ultimoRegistroInicioCierre(" Where ${fechaHoy}'$theSameDayData'")
            if (dataOfTheSameDay == null) {
                warning.postValue("Debe iniciar el día primero")
                return
            } else {
                // Nothing recorded today blocks with one warning, and a "CE" record blocks with
                // another; any other type lets the flow continue.
                if (dataOfTheSameDay.tipo == "CE") {
                    warning.postValue("El día está cerrado")
                    return
                }
            }
        }
        var hay:Boolean
        try {
            // Any document for this company with Estado other than 2 and Fc inside today's window
            // blocks the novedad.
            hay = DocumentDTO().countDocument("IdEmpresa ="+idEmpresa+" AND Estado != 2 AND Fc BETWEEN '"+dateIni+"' AND '"+dateFin+"'" ,true)>0

        } catch (ex: Exception) {
            ex.printStackTrace()
            // If the count fails, it is treated as no documents.
            hay=false
        }
        if (hay) {
            warning.postValue("No se puede registrar una novedad despues de realizar un pedido")
            return
        }

        // Only when both coordinates are exactly 0.0 are they treated as missing; a single zero
        // coordinate is kept.
        if(novedad.lat==0.0 && novedad.lon==0.0){
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

            if (locationManager != null) {

                var location: Location? = null
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Actualmente no tenemos permisos, activar?
                } else {
                    // Returns the last cached fix from any provider without requesting a new one,
                    // and may be null; without both permissions, location stays null and the
                    // coordinates remain 0.0.
                    location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                }
                if (location != null) {
                    // The coordinates are copied through Position into the novedad before it is
                    // sent.
                    val newLocation = Position(location)
                    novedad.lat=newLocation.latitude
                    novedad.lon=newLocation.longitude

                }
            }
        }




        EnviarNovedadesManager().loadNovedad(idEmpresa,novedad)
        // hay is always false at this point, because a true value returned earlier.
        successOld.postValue(hay)


    }

}
