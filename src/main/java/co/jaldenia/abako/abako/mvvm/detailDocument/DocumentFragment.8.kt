package co.jaldenia.abako.abako.mvvm.detailDocument

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvvm.confirmOrder.ConfirmOrderDialog
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.validException
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment : Hilt_DocumentFragment(), IOnClickListener{

    lateinit var viewModel : SearchProductVM
    private var listener: ReloadListener? = null
    var isMercaderista = false
    private var dialog: SelectProductDialog? = null
    private var isSendDocumentCambios = false
    private var isHistory = false
    private var isPrediction = false

    fun getHistory() {
        try {
            viewModel.getHistory()
            // isHistory is true only when the history list is non-null and has at least one item.
            isHistory = !(viewModel.productsHistory.isNullOrEmpty() || viewModel.productsHistory!!.size <= 0)
            hideHistory()
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun onAccept() {}
                override fun onCancel() {}
            }, validException(e.message),"Validación",false,false,false,false,"Aceptar",null,null,false)
            // On failure, the error is shown and history is treated as absent.
            isHistory = false
        }
    }
    private fun getPrediction(idCompany:Int) {
        try {
            viewModel.getPrediction(idCompany)
            // isPrediction is true only when the prediction list is non-null and non-empty. Any
            // failure shows the error and clears the flag.
            isPrediction = !(viewModel.productsPrediction.isNullOrEmpty() || viewModel.productsPrediction!!.size <= 0)
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun onAccept() {}
                override fun onCancel() {}
            }, validException(e.message),"Validación", false, false, false, false, "Aceptar", null, null, false)
            isPrediction = false
        }
    }

    fun sendDocument() {
        // changesSent is true whenever isSendDocumentCambios is set, even when no contact is found
        // and nothing is saved; it only changes the wording of the empty-order message below.
        val changesSent = if (isSendDocumentCambios){
            val obsFactura = loadPreferenceView("OBSFACTURA")
            val obsGeneral = loadPreferenceView("OBSGENERAL")
            val idAgencia = App.myDbHelper.recuperarInfoEmpleado().idAgencia.toString()
            val contacts: List<ContactoSync>? = try {
                ContactoDTO().getContacts(viewModel.idEmp)
            } catch (e: Exception) {
                (this as IVisualInteraction).showMessage(object : IAlertDialogListener {
                    override fun onAccept() {}
                    override fun onCancel() {}
                }, validException(e.message), null, false, 0, 0, false, 3)
                emptyList()
            }
            if (!contacts.isNullOrEmpty()){
                val idCnto = contacts[0].id_cnto
                val idDir = if (!contacts[0].idDir.isNullOrEmpty()) contacts[0].idDir.toInt() else 0
                var longitude = try {
                    // A null prefs, a missing key or an unparsable string all end in 0.0, because
                    // the `!!` failure and the parse failure are both caught.
                    App.prefs?.getString("lon", "0")!!.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                var latitude = try {
                    App.prefs?.getString("lat", "0")!!.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                // (0.0, 0.0) is treated as "no stored position". The fallback is the passive
                // provider's last known fix, read only when both fine and coarse location are
                // granted; otherwise the document goes out with 0.0, 0.0.
                if (latitude==0.0 && longitude==0.0) {
                    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (locationManager != null) {
                        // Obtenemos la última posición conocida
                        val location: Location? = if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                        ) {
                            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                        } else {
                            null
                        }
                        // Si tenemos una ubicación válida, obtenemos la latitud y longitud
                        if (location != null) {
                            val position = Position(location)
                            latitude = position.latitude
                            longitude = position.longitude
                        }
                    }
                }
                // A merchandiser's change document is saved with a total of 0.0 instead of
                // functions.vrTotal.
                viewModel.saveDocument(latitude, longitude, functions.vrOtherDcto, obsFactura ?: "", "", idCnto, idDir,
                    if (isMercaderista) 0.0 else functions.vrTotal, idAgencia, true, isMercaderista, 22, false, true,
                    listener, obsGeneral ?: "")
                // The invoice observation is cleared only after a successful save, so it does not
                // carry over to the next document.
                savePreferences("OBSFACTURA", "")
                Toast.makeText(requireContext(), "Documento de cambio envido.", Toast.LENGTH_SHORT).show()
                listener?.refresh(false)
                viewModel.validChange()
            }
            true
        } else {
            false
        }
        // Both calculators are reset before recalculating, so the order and change totals reflect
        // only the current confirmed and pending items.
        functions.init()
        functionsCambios.init()
        functions.calculatePed(viewModel.productsConfirm.value,0.0,false,false,newViewModel.otrosDescuentos)
        // An empty or null confirmed list stops here, even after changes were just sent.
        if ((viewModel.productsConfirm.value == null || viewModel.productsConfirm.value!!.isEmpty())){
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun onAccept() {}
                override fun onCancel() {}
            }, if (changesSent) "Cambios enviados, Para enviar pedidos debe seleccionar al menos un producto" else "Para enviar pedidos debe seleccionar al menos un producto","Validación",true,false,false,false,"Aceptar",null,null,false)
            return
        }
        for (product in viewModel.productsConfirm.value!!){
            val cantMIN = viewModel.getCantMIN(product.idArt.toInt())
            // A minimum of 0.0 means no minimum. With a minimum of 6 and a quantity of 4, the
            // product is rejected. Only the first failing product is reported.
            if (cantMIN > 0.0 && cantMIN > product.cant){
                App.msgBoxOld.alertDialogDefault(context, object : IAlertDialogListenerFocused() {
                    override fun onAccept() {}
                    override fun onCancel() {}
                }, "Producto "+ product.art + " no cumple la cantidad minima permitida.","Validación",false,false,false,false,"Aceptar",null,null,false)
                return
            }
        }
        val configuracion1: Configuracion? = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_PEDIDO_MINIMO_ANTES_IMPUESTOS)
        // An empty or "0" setting means no minimum. For example, with a value of "50000" and a
        // subtotal of 42000, the order is blocked. The value is compared with vrSubTotal, not the
        // total.
        val vMinPedido=if (configuracion1!=null && !configuracion1.vlr.isNullOrEmpty() && configuracion1.vlr!="0") java.lang.Double.parseDouble(configuracion1.vlr) else 0.0
        if (vMinPedido>0.0 && vMinPedido>functions.vrSubTotal){
            App.msgBoxOld.alertDialogDefault(context, object : IAlertDialogListenerFocused() {
                override fun onAccept() {}
                override fun onCancel() {}
            }, "El valor del pedido debe ser mayor o igual a ${App.currencyFormat.format(vMinPedido)}","Validación",false,false,false,false,"Aceptar",null,null,false)
            return
        }

        try {
            val itemsPendingDTO: ItemPendingDTO by lazy { ItemPendingDTO() }
            Log.e("Error productsConfirm","Error productsConfirm21")
            // Only pending change items not yet attached to a change document are counted.
            val lstDocChanges = itemsPendingDTO.getItemsPending(idEmp,idLp,"AND IsChange = 1 AND isChageDocument = 0")
            if (!lstDocChanges.isNullOrEmpty()){
                functionsCambios.calculatePed(lstDocChanges,0.0,true)
            }
            val totalChanges = functionsCambios.vrTotal
            // The change total may not exceed the order total. For example, changes of 120 against
            // an order of 100 are blocked. Any error in this block is swallowed, so the confirm
            // dialog still opens.
            if (totalChanges>0.0 && totalChanges>functions.vrTotal){
                App.msgBoxOld.alertDialogDefault(context, object : IAlertDialogListenerFocused() {
                    override fun onAccept() {}
                    override fun onCancel() {}
                }, "El valor total del cambio es de ${App.currencyFormat.format(totalChanges)}, este no puede superar el valor total del pedido ${App.currencyFormat.format(functions.vrTotal)}.","Validación",false,false,false,false,"Aceptar",null,null,false)
                return
            }
        }catch (e:Throwable){

        }

        // The location check never blocks the order. Every failure here, including a missing
        // client, is swallowed.
        try {
            val empleado: Empleado = App.myDbHelper.recuperarInfoEmpleado()
            val prefs = App.prefs
            var longitude = try {
                prefs?.getString("lon", "0")!!.toDouble()
            } catch (e: Exception) {
                0.0
            }
            var latitude = try {
                prefs?.getString("lat", "0")!!.toDouble()
            } catch (e: Exception) {
                0.0
            }
            try {
                if (latitude==0.0 && longitude==0.0) {
                    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (locationManager != null) {
                        // Obtenemos la última posición conocida
                        val location: Location? = if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                        ) {
                            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                        } else {
                            null
                        }
                        // Si tenemos una ubicación válida, obtenemos la latitud y longitud
                        if (location != null) {
                            val position = Position(location)
                            latitude = position.latitude
                            longitude = position.longitude
                        }
                    }
                }
                val dtoCliente =ClienteDTO()
                val cliente = dtoCliente.getCliente(idEmp)?:throw Exception("Error al obtener datos del cliente")
                // A client latitude of 0.0 means no stored client position, so the distance check
                // is skipped.
                if (cliente.latitud != 0.0){
                    val distance = calcularDistancia(cliente.latitud, cliente.longitud,latitude, longitude)
                    // Pedido tomado a más de 200 de la ubicación del cliente
                    if (distance > 200.0) {
                        newViewModel.pedidoEnSitio(idEmp,empleado.idEmpleado)
                    }
                }
            }catch (e:Throwable){}

        }catch (e:Throwable){

        }

        // This is reached only after the empty-list, minimum-quantity, minimum-value and
        // change-total checks have all passed.
        ConfirmOrderDialog.newInstance(viewModel,listener,null,false,newViewModel.otrosDescuentos).show(activity?.supportFragmentManager!!, "ConfirmOrder")
    }


}
