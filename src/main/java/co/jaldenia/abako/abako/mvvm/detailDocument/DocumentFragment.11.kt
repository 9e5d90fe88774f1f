package co.jaldenia.abako.abako.mvvm.detailDocument

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import androidx.core.app.ActivityCompat
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoDllItem
import co.jaldenia.abako.abako.abako.data.model.request.SeguimientoFuncionalidadesRequest
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.database.dto.GpsDTO
import co.jaldenia.abako.abako.fragments.general.FragmentVisualizarInforme
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesDialog
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.IAlertDialogPedido
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment : Hilt_DocumentFragment(), IOnClickListener {

    private var isTiempo = false
    private var listener: ReloadListener? = null
    private lateinit var horaInicial: Date
    private lateinit var handler: Handler
    private lateinit var timerRunnable: Runnable

    companion object {

        /**
         * The ids go into arguments, which Android restores when it recreates the fragment. The
         * listener is only kept in a field, so a recreated instance has the ids but no listener.
         */
        fun newInstance(listener: ReloadListener, idEmp : Int, idLp : Int, idDocument : Int) =
            DocumentFragment().apply {
                setListener(listener)
                arguments = Bundle().apply {
                    putInt("idEmp",idEmp)
                    putInt("idLp",idLp)
                    putInt("idDocument",idDocument)
                }
            }

    }

    private fun saveSegGps(tp: String) {
        var lat: Double = 0.0
        var lon :  Double  = 0.0
        try{
            // A missing key reads as "0", and an unparsable value is swallowed here. Either way
            // the coordinate stays at 0.0, the same as no stored position.
            lat= App.prefs.getString("lat", "0")?.toDouble()!!
        }catch (e:Exception){}
        try{
            lon = App.prefs.getString("lon", "0")?.toDouble()!!
        }catch (e:Exception){}

        // The pair 0.0/0.0 means "no position". The fallback only runs when both fine and coarse
        // location permissions are granted. Otherwise loc is null and the zeros remain.
        if(lat == 0.0 && lon == 0.0){
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locationManager != null) {
                val loc =
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The passive provider only returns a fix that another request already
                        // produced. It can be null or old.
                        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    } else {
                        null
                    }
                if (loc != null) {
                    Position(loc).apply {
                        lat = latitude
                        lon = longitude
                    }
                }
            }
        }

        // With no position, the user is told and nothing is saved. The timer and the button states
        // stay unchanged.
        if(lat == 0.0 && lon == 0.0){
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
            }, "No se encontro la ubicación del dispositivo", "Validación", false, false, false, false, "Aceptar", null, null, false)
            return
        }

        if (lat == 0.0 && lon == 0.0) {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locationManager != null) {
                val loc =
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    } else {
                        null
                    }
                if (loc != null) {
                    Position(loc).apply {
                        lat = latitude
                        lon = longitude
                    }
                }
            }
        }
        try {
             // Both calls take longitude before latitude.
             segGpsManager.saveSegGps(lon,lat,tp,idEmp)
            viewModelCheck.setRecorridoGPS(
                GeoDataModel(
                    0,
                    listOf(GeoDllItem(idEmp.toInt(), lon, lat,
                        App.dateTimeFormat2.format(Date()),tp,0)
                    )
                )
            )
        }catch (e:Exception){
            // Execution continues after this dialog, so the timer and the success message below
            // still run.
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
            }, e.message.validException(), "Validación", false, false, false, false, "Aceptar", null, null, false)
        }

        // This runs for every tp, including "VI". The timer starts from today's latest "ON"
        // record, not from this call.
        contadorTiempo()

        // "ON" is reported as Check IN. Any other non-"VI" value is reported as Check OUT.
        if ("VI" != tp) {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
            }, "Check " + (if ("ON" == tp) "IN" else "OUT") + " exitoso", "Validación", false, false, false, false, "Aceptar", null, null, false)
            // Only "OUT" takes this branch. Every other value, "ON" included, locks check-in and
            // unlocks the rest of the menu.
            if ("OUT" == tp) {
                    btnCheckOut.isEnabled = false
                    btnCheckOut.setBackgroundResource(R.drawable.boton_redondo_leida)
            } else {
                    btnCheckIn.isEnabled = false
                    btnCheckIn.setBackgroundResource(R.drawable.boton_redondo_leida)

                    btnCheckOut.isEnabled = true
                    btnCheckIn.isEnabled = false
                    btnInventario.isEnabled = true
                    btnChequeo.isEnabled = true
                    btnNovedades.isEnabled = true
                    btnCheckOut.isEnabled = true
                    btnDataVentas.isEnabled = true
                    btnVerCartera.isEnabled = true
                    btnEncuestasMenu.isEnabled = true


                    btnCheckIn.setBackgroundResource(R.drawable.boton_redondo_leida)
                    btnInventario.setBackgroundResource(R.drawable.boton_redondo)
                    btnChequeo.setBackgroundResource(R.drawable.boton_redondo)
                    btnNovedades.setBackgroundResource(R.drawable.boton_redondo)
                    btnCheckOut.setBackgroundResource(R.drawable.boton_redondo)
                    btnDataVentas.setBackgroundResource(R.drawable.boton_redondo)
                    btnVerCartera.setBackgroundResource(R.drawable.boton_redondo)
                    btnEncuestasMenu.setBackgroundResource(R.drawable.boton_redondo)
                }
            // This is stored in the "Servicios" file for both check-in and check-out, but not for
            // "VI".
            savePreferencesServicios("IDCLIENTEFINALIZADO", idEmp.toString())
        } else {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
            }, "Visita registrada", "Validación", false, false, false, false, "Aceptar", null, null, false)
        }
    }

    private fun savePreferencesServicios(key: String, value: String) {
        // This is a named file shared by name, unlike savePreferences, which uses the activity's
        // own file.
        val sharedPref = requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun fechaHora() : String{
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return dateFormat.format(Date())
    }
    private fun contadorTiempo() {
        val gpsArray = ArrayList<Any>()
        try {
            // Today's most recent check-in for this client is the start of the visit timer
            val cursor = GpsDTO().getGps(
                "IdEmp" + " = " + idEmp + " AND " + "Tp" + " = 'ON'" + " AND " + "Fc" + " BETWEEN '" + App.dateTimeFormat.format(getOnlyDate()) + "'" + " AND " + "'" + App.dateTimeFormat.format(getOnlyDate(23, 59)) + "'",
                "ORDER BY Id DESC",
                "LIMIT 1")
            // With no check-in today, no timer is started.
            if (cursor != null && !cursor.isEmpty()) {
                @SuppressLint("SimpleDateFormat")
                val formatoFecha = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                val fechaHoraInicial = formatoFecha.parse(cursor[0]?.fc)
                horaInicial = fechaHoraInicial
                // Handler() binds to the calling thread's looper, so every tick runs on that
                // thread.
                handler = Handler()
                // If iniciarCronometro fails, the failure is discarded.
                kotlin.runCatching {
                    iniciarCronometro()
                }
            }
        } catch (e: Exception) {
            return
        }
    }

    private fun iniciarCronometro() {
        // The limit is in minutes. For example, 30 gives 30 * 60 * 1000 = 1,800,000 ms.
        val tiempoLimite = Configuracion.validarTiempo(Configuracion.VRBL_TIEMPO_LIMITE_VISITA)
        timerRunnable = object : Runnable {
            @SuppressLint("SetTextI18n")
            override fun run() {
                // While isTiempo is false, run does nothing and does not reschedule, so the loop
                // ends.
                if (isTiempo) {
                    val horaActual = Date()
                    val tiempoTranscurrido = horaActual.time - horaInicial.time

                    // Once the limit is reached, the message is shown and nothing is reposted. The
                    // timer stops there.
                    if (tiempoTranscurrido >= tiempoLimite * 60 * 1000 && isTiempo) {
                        horaTextView!!.text = "Han pasado " + tiempoLimite + " minutos desde la hora inicial."
                    } else {
                        // For example, 125,000 ms gives 2 minutes and 5 seconds, shown as "02:05".
                        // Minutes are not wrapped at 60, so 75 minutes shows as "75:..".
                        val minutos = tiempoTranscurrido / 1000 / 60
                        val segundos = tiempoTranscurrido / 1000 % 60
                        val tiempoTranscurridoFormateado = String.format("%02d:%02d", minutos, segundos)
                        horaTextView!!.text = "Tiempo transcurrido: $tiempoTranscurridoFormateado"

                        // The runnable repeats every second until the limit is reached.
                        // horaTextView!! throws if the view is null.
                        handler.postDelayed(this, 1000)
                    }
                }
            }
        }
        // The first tick runs right away instead of after one second.
        handler.post(timerRunnable)
    }

     fun trackingFunctionalities (){
           val requestSegeimiento = SeguimientoFuncionalidadesRequest()
           // This throws if no user is stored.
           requestSegeimiento.setIdPersona(UsuarioDTO().usuario!!.idPersona)
           requestSegeimiento.setIdObjectivo(idEmp)
           requestSegeimiento.setProcess("RECOM")
           // The start time uses the yyyy/MM/dd HH:mm:ss pattern from fechaHora.
           requestSegeimiento.setFechaInicio(fechaHora())
           ordersViewModel.setSeguimientoFuncionalidades(requestSegeimiento)
    }

    private fun showBina(){
        App.msgBoxOld.alertAssistantWithVentas(requireContext(),object : IAlertDialogPedido{
            override fun btnPositive() {
                showInforme(idEmp.toString(), idLp, "7", "Última factura")
            }

            override fun btnNeutral() {
                showInforme(idEmp.toString(), idLp, "1", "Último pedido")
            }

            override fun btnNegative() {
                showInforme(idEmp.toString(), idLp, "4", "Devoluciones")
            }
            override fun btnNovelty() {
                NovedadesDialog.newInstance(idEmp,this@DocumentFragment).show(requireActivity().supportFragmentManager, "")
            }

            override fun btnPedido() {
               // The order tab is blocked only when VRBL_IN_OUT is on and validCheckInOut did not
               // return true. A null result counts as not checked in.
               val check = Configuracion.validar(Configuracion.VRBL_IN_OUT)
               val checkIn = segGpsManager.validCheckInOut(idEmp)
                if (check && checkIn != true) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                    }, "Para realizarle pedido al cliente debe hacer primero el Check IN", "Validación", false, false, false, false, "Aceptar", null, null, false)
                } else {
                    // If the host is not a DocumentActivity, the cast fails and the tab is not
                    // changed.
                    kotlin.runCatching {
                        (requireActivity() as DocumentActivity).changeTab(1)
                    }
                }
            }

            override fun btnCartera() {
                // Report "3" is opened without a title, in the activity's fragment manager, unlike
                // showInforme.
                val fragmentVisualizar =  FragmentVisualizarInforme()
                val bundle = Bundle()
                bundle.putString("idConsulta", idEmp.toString())
                bundle.putString("idInforme", "3")
                bundle.putInt("idLP", idLp)

                fragmentVisualizar.arguments = bundle
                fragmentVisualizar.show(
                    requireActivity().supportFragmentManager,
                    "FragmentVisualizarInforme"
                )
            }
        },"¿Cómo deseas que te ayude con tu pedido?","Hola soy tu asistente virtual","Ver última factura","Ver último pedido","Ver devoluciones","Registrar novedad")
    }

    private fun showInforme(
        idEmpresa: String,
        idListaDePrecio: Int,
        codInforme: String = "",
        title: String
    ) {
        val fragmentVisualizar =  FragmentVisualizarInforme()
        val bundle = Bundle()
        bundle.putString("idConsulta", idEmpresa)
        bundle.putString("idInforme", codInforme)
        bundle.putString("title", title)
        // idLP is only added when a report code is given. With the default "", it is left out.
        if (codInforme.length > 0) {
            bundle.putInt("idLP", idListaDePrecio)
        }

        fragmentVisualizar.arguments = bundle
        fragmentVisualizar.show(
            childFragmentManager,
            ""
        )
    }

    private fun savePreferences(key: String, value: String) {
        // getPreferences uses a file private to the host activity. loadPreferenceView reads the
        // same file and returns "" for a missing key.
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun loadPreferenceView(key: String): String? {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        return sharedPref.getString(key, "")
    }


}
