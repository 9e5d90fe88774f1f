/*
 * Turns each action from the order list into a dialog, a report or a view-model call on the
 * wrapped FragmentPedidos, using that fragment's viewModel and childFragmentManager. Every report
 * action except showVerFactura goes through showInforme with a fixed report code. The edit and
 * geolocation actions first check a Configuracion setting; when the check fails they show an alert
 * with only an "Aceptar" button and stop. Client editing also needs the barrio table, and can
 * start a location sync through onGeneralActivity. Geolocation takes stored or last known
 * coordinates and sends one geo record through the view model.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoDllItem
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.fragments.general.FragmentVisualizarInforme
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.mvvm.editClient.ShowClientDialog
import co.jaldenia.abako.abako.presentation.editOrdenRut.EditOrdenDialogOld
import co.jaldenia.abako.abako.presentation.synchronizedDialog.view.SyncronizerDialog
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.validException

import java.util.Date

/**
 * Keeps no state of its own, so every call depends on pedidos being attached; requireContext and
 * requireActivity throw IllegalStateException when it is not.
 */
class FragmentPedidosCallbackListener(val pedidos: FragmentPedidos) : FragmentPedidos.FragmentPedidosCallback {

    /**
     * EditOrdenDialogOld receives this listener when it is built, so it can reach this reload.
     */
    override fun onOrdenEditada() {
        pedidos.cargarPedidos()
    }

    override fun refreshPedidos() {
        pedidos.cargarPedidos()
    }

    /**
     * The report codes are 1 showUltimoPedido, 2 showBuscarFactura, 3 showVerCartera, 4
     * showDevoluciones, 5 showVerHistorial, 6 showVerFacturaAsesor and 7 showVerFacturaCliente;
     * they do not follow the order of the methods.
     */
    override fun showUltimoPedido(idEmpresa: String, idListaDePrecio: Int) {
        showInforme(idEmpresa, idListaDePrecio, "1")
    }

    override fun showBuscarFactura(idEmpresa: String, idListaDePrecio: Int) {
        showInforme(idEmpresa, idListaDePrecio, "2")
    }

    override fun showDevoluciones(idEmpresa: String, idListaDePrecio: Int) {
        showInforme(idEmpresa, idListaDePrecio, "4")
    }

    override fun showVerCartera(idEmpresa: String, idListaDePrecio: Int) {
        showInforme(idEmpresa, idListaDePrecio, "3")
    }

    /**
     * Opens no report itself and passes the choice to the fragment's opcionesFactura.
     */
    override fun showVerFactura(idEmpresa: String, idListaDePrecio: Int) {
        pedidos.opcionesFactura(idEmpresa, idListaDePrecio)
    }

    override fun showVerFacturaAsesor(idEmpresa: String, idListaDePrecio: Int) {
        showInforme(idEmpresa, idListaDePrecio, "6")
    }

    override fun showVerFacturaCliente(idEmpresa: String, idListaDePrecio: Int) {
        showInforme(idEmpresa, idListaDePrecio, "7")
    }

    override fun showVerHistorial(idEmpresa: String, idListaDePrecio: Int) {
        showInforme(idEmpresa, idListaDePrecio, "5")
    }

    override fun showEditarOrden(idEmpresa: String, clientes: List<Cliente>) {
        // When the setting denies the change, the alert's buttons all do nothing and the dialog is
        // never opened.
        if (!Configuracion.validar(Configuracion.VRBL_PERMITIR_CAMBIAR_ORDEN_RUTERO)) {
            App.msgBoxOld.alertDialogDefault(pedidos.requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            },"No tiene permisos para cambiar el orden, validar con el supervisor","Validación",false,false,false,false,"Aceptar"
            )
            return
        }
        val dialog = EditOrdenDialogOld(idEmpresa, this,pedidos.viewModel)
        dialog.show(pedidos.childFragmentManager,"")
    }

    override fun showEditarCliente(idEmpresa: String, clientes: Cliente) {
        // Uses validareditar, which is a separate check from the validar used for reordering.
        if (!Configuracion.validareditar(Configuracion.VRBL_PREMITIR_EDITAR_CLIENTES)) {
            App.msgBoxOld.alertDialogDefault(pedidos.requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            },"No tiene permisos para editar clientes, validar con el supervisor","Validación",false,false,false,false,"Aceptar"
            )
            return
        }
        // If the barrio table check fails, answering "Si" starts a location sync through
        // onGeneralActivity; the edit is abandoned with either answer.
        if (!App.myDbHelper!!.validarTabla("barrio", "")) {
            App.msgBoxOld.alertDialogDefault(pedidos.requireContext(), object :
                IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    onGeneralActivity()
                }
                override fun btnNegative() {}
                override fun btnNeutral() {}
            },"Debe sincronizar datos de ubicación para editar el cliente.\nDesea hacerlo ?",
                "Validación",false,true,false,false,"Si","No")
            return
        }
        // The contact is looked up with the client's own idEmpresa, not with the idEmpresa
        // parameter.
        val idContacto = ContactoDTO().getIdContact(clientes!!.idEmpresa)
        val dialog = ShowClientDialog(idContacto)
        dialog.show(pedidos.childFragmentManager,"editClient")
        // Both observers use pedidos as lifecycle owner. A successful edit shows the progress bar
        // and refetches clients, and the envio model's update then hides the bar and reloads the
        // orders.
        dialog.successOld.observe(pedidos) {
            pedidos.showProgressBar()
            pedidos.viewModel.getClients()
        }
        pedidos.viewModel.getEnvioModel().observe(pedidos){
            pedidos.hideProgressBar()
            pedidos.cargarPedidos()
        }
    }

    override fun showEncuesta(idEmpresa: String, clientes: List<Cliente>) {
        if (idEmpresa != null) {
            pedidos.opcionesEncuesta(idEmpresa)
        }
    }

    override fun geolocalizar(idEmpresa: String, clientes: Cliente) {
        // Precedence makes this (latitud ?: 0.0) != 0.0, so the check only blocks clients that
        // already have a non-zero latitude. A client with a null or 0.0 latitude can always be
        // geolocated.
        if (!Configuracion.validarGeo(Configuracion.VRBL_PERMITIR_EDITAR_COORDENADAS_CLIENTES)&&(clientes?.latitud?:0.0 != 0.0)) {
            App.msgBoxOld.alertDialogDefault(pedidos.requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            },"No tiene permisos para editar la Geolocalización, validar con el supervisor",
                "Validación",false,false,false,false,"Aceptar")
            return
        }
        // runCatching swallows anything thrown inside it. Because it is inline, the return below
        // exits geolocalizar itself.
        runCatching {
            var lat= 0.0
            var lng= 0.0
            try {
                // The coordinates are read as strings under the keys "lat" and "lon". A missing
                // key gives "0", and an unparsable value leaves 0.0.
                lat = App.prefs.getString("lat", "0")!!.toDouble()
            }catch (e:Exception){}
            try {
                lng = App.prefs.getString("lon", "0")!!.toDouble()
            }catch (e:Exception){}
            // Without stored coordinates, fall back to the device's last known location
            if (lat==0.0&&lng==0.0) {
                val manager = pedidos.requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                if (manager != null) {
                    // Fine and coarse location must both be granted, otherwise no location is read
                    // and no permission is requested. The passive provider only returns an already
                    // cached fix, so it may be null.
                    val location = if (ActivityCompat.checkSelfPermission(pedidos.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                            pedidos.requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        null
                    } else {
                        manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (location != null) {
                        Position(location).apply {
                            lat = latitude
                            lng = longitude
                        }
                    }
                }
            }
            // The location counts as missing only when both values are exactly 0.0. For example, a
            // stored lat of 4.6 with lon "0" still goes on to be sent.
            if(lng==0.0&&lat==0.0){
                App.msgBoxOld.alertDialogDefault(pedidos.requireActivity(), object : IAlertDialogListenerFocused(){
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },"No se encontro la ubicación del dispositivo",
                    "Validación",false,false,false,false,"Aceptar")
                return
            }
            if (lat==0.0&&lng==0.0) {
                val manager = pedidos.requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                if (manager != null) {
                    val location = if (ActivityCompat.checkSelfPermission(pedidos.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                            pedidos.requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        null
                    } else {
                        manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (location != null) {
                        Position(location).apply {
                            lat = latitude
                            lng = longitude
                        }
                    }
                }
            }
            // idEmpresa must parse as an Int. A value such as "12A" throws NumberFormatException,
            // and the catch shows that message through validException instead of sending.
            try {
                val idCliente = Integer.parseInt(idEmpresa)
                val fechaHoraGeo = App.dateTimeFormat2.format(Date())
                val list = mutableListOf<GeoDllItem>().apply {
                    // Longitude comes before latitude in this constructor, followed by the current
                    // time formatted with dateTimeFormat2, "CL" and 0.
                    add(GeoDllItem(idCliente, lng,lat, fechaHoraGeo, "CL",0))
                }
                val item = GeoDataModel(0, list)
                pedidos.viewModel.setRecorridoGPS(item)
            } catch (e: Exception) {
                App.msgBoxOld.alertDialogDefault(pedidos.requireActivity(), object : IAlertDialogListenerFocused(){
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                },validException(e.message),"Validación",false,false,false,false,"Aceptar")
            }
        }
    }
    /**
     * EsTodo is "S" when getSincronizar("LC") returns null and "N" otherwise, and the result is
     * also stored on pedidos.sincronizarLoc. The dialog cannot be cancelled and is shown on the
     * activity's manager, so the !! throws if the fragment has no activity.
     */
    fun onGeneralActivity() {
        pedidos.sincronizarLoc = App.myDbHelper.getSincronizar("LC")
        val frgModal : DialogFragment = SyncronizerDialog("Sincronizar", pedidos)
        val args = Bundle()
        args.putString("Type", "Location")
        args.putString("EsTodo",if (pedidos.sincronizarLoc == null) "S" else "N")
        frgModal.isCancelable = false
        frgModal.arguments = args
        frgModal.show(pedidos.activity?.supportFragmentManager!!, "Show_Dialog")
    }

    /**
     * FragmentVisualizarInforme reads idConsulta, idInforme and idLP from its arguments, so these
     * keys must match what it expects.
     */
    private fun showInforme(idConsulta: String?, idListaDePrecio: Int, codInforme: String?) {
        val dialog = FragmentVisualizarInforme()
        val bundle = Bundle()
        bundle.putString("idConsulta", idConsulta)
        bundle.putString("idInforme", codInforme)
        bundle.putInt("idLP", idListaDePrecio)
        dialog.arguments = bundle
        dialog.show(pedidos.childFragmentManager, "")
    }
}
