/*
 * Shows a report inside a dialog fragment. The fragment's arguments choose one of several paths.
 * Report "1" first reads pending orders from the local database. Report "2" waits for the user to
 * enter search text. The other reports ask SincronizarViewModel for data right away. Two LiveData
 * observers take the responses and build one of three RecyclerView adapters. On success and on the
 * caught exceptions, they close the non-cancelable progress dialog. For report "5", XML header and
 * detail strings are converted to JSON, parsed with Gson, and joined on IdVenta. Top-level helpers
 * do the parsing and format dates and money.
 */
package co.jaldenia.abako.abako.fragments.general

import android.app.AlertDialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.view.AdapterInformeHistorial
import co.jaldenia.abako.abako.abako.ui.viewmodel.SincronizarViewModel
import co.jaldenia.abako.abako.adapters.general.AdapterRecyclerVisualizarInforme
import co.jaldenia.abako.abako.adapters.general.AdapterRecyclerVisualizarInformeGrid
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.databinding.FragmentBuscarProdPedidosBinding
import dagger.hilt.android.AndroidEntryPoint
import dmax.dialog.SpotsDialog
import java.io.IOException
import org.json.JSONObject
import org.json.XML
import org.json.JSONException
import co.jaldenia.abako.abako.data.entities.pedidos.DetalleResponse
import co.jaldenia.abako.abako.data.entities.pedidos.FacturaResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import co.jaldenia.abako.abako.BaseDialogFragment

/**
 * The argument fields set in onCreate drive the branch in onCreateView. Both observers are
 * registered before any request is made, so no response arrives without a listener.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class FragmentVisualizarInforme : Hilt_FragmentVisualizarInforme() {
    /**
     * Set in onCreateView. The observers and click listeners read it afterwards.
     */
    private lateinit var binding: FragmentBuscarProdPedidosBinding

    /**
     * Replaced by a new adapter each time a response or the local order list arrives.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    private var lManager: RecyclerView.LayoutManager? = null
    /**
     * Shared DBHelper instance. It loads the employee and, for report "1", the orders.
     */
    private var mydb: DBHelper? = null

    var empleado: Empleado? = null
    private var alertDialog: AlertDialog? = null

    private lateinit var viewModel: SincronizarViewModel

    /**
     * For report "1" this is put into the SQL condition as ped.id_emp. For report "2" it is
     * overwritten with the typed search text.
     */
    var idConsulta: String? = ""
    var idInforme: String? = ""
    /**
     * Read from the "idLP" argument and passed unchanged to the adapters.
     */
    var lp = 0
    var title: String? =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SincronizarViewModel::class.java)
        // With no arguments this becomes "0". That falls through to the final branch in
        // onCreateView, and "0".toInt() requests report 0, not 7.
        idInforme = if (arguments != null) requireArguments().getString("idInforme") else "0"
        idConsulta =
            if (arguments != null) requireArguments().getString("idConsulta") else "0"
        // Bundle.getInt returns 0 when "idLP" is absent.
        lp = if (arguments != null) requireArguments().getInt("idLP")  else 0
        title = if (arguments != null) requireArguments().getString("title") else ""
        mydb = DBHelper.getInstance()
        empleado = mydb?.recuperarInfoEmpleado()

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  FragmentBuscarProdPedidosBinding.inflate(inflater, container, false)
        binding.titleInform.text=title
        binding.buscarArticulosPedidos.visibility = View.INVISIBLE
        binding.btnCancelarBuscador.visibility = View.INVISIBLE
        binding.relativeSeleccionados.visibility = View.GONE
        //ocultamos y mostramos estos botones a conveniencia
        alertDialog = SpotsDialog(context, R.style.Custom) as AlertDialog

        // Width of the whole physical display. For example, 1080 px gives a dialog 972 px wide.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels

        val layoutParams: WindowManager.LayoutParams = alertDialog!!.window!!.attributes
        layoutParams.width = (widthPixels * 0.9f).toInt()

        alertDialog!!.window!!.attributes = layoutParams

        // Cannot be cancelled, so only the observers or the Cerrar button close it.
        alertDialog?.setCancelable(false);
        alertDialog?.window!!.setBackgroundDrawableResource(R.color.transparent)
        mydb = DBHelper.getInstance()
        binding.tvBtnBuscarProd.text="Cerrar"
            // Closes the progress dialog before closing the fragment, so it is not left on screen.
            binding.tvBtnBuscarProd.setOnClickListener {
            alertDialog?.dismiss()
            dismiss()
        }
        // Receives document responses for every report except the grid one. A null or empty
        // encabezado means no data: an alert is shown and the fragment is dismissed.
        viewModel.infromeDocumentoModel.observe(this){
            binding.recyclerProductos.setHasFixedSize(true);
            lManager = LinearLayoutManager(context)
            try {
                if (it.encabezado == null || it.encabezado == "") {
                    if (context!=null){
                        App.showAlertDialog("No se encontraron datos" ,activity)
                    }
                    // Execution still continues to the progress dialog dismissal after the try
                    // block.
                    dismiss()
                }else {
                    if (idInforme=="5"){
                        // Header and detail arrive as XML text. They are turned into JSON so Gson
                        // can map them onto FacturaResponse and DetalleResponse.
                        val jsonResponseEn: JSONObject = XML.toJSONObject(it.encabezado)
                        val jsonResponseDe: JSONObject = XML.toJSONObject(it.detalle)
                        val encabezados = deserializarFacturaResponse(jsonResponseEn.toString())
                        val detalles = deserializarDetalleResponse(jsonResponseDe.toString())
                        // Each header gets only the detail rows with its own IdVenta. For example,
                        // header 10 receives the rows whose IdVenta is 10, and a header with no
                        // matching rows gets an empty list.
                        for (encabezado in encabezados.Encabezado) {
                            val detallesFiltrados = detalles.DetalleFactura.DetalleFactura
                                .filter { it.IdVenta == encabezado.IdVenta }
                            encabezado.Detalle = detallesFiltrados
                        }
                        adapter = AdapterInformeHistorial(encabezados.Encabezado, requireContext())
                            .apply {
                                notifyDataSetChanged()
                            }
                        binding.recyclerProductos.adapter = adapter
                        binding.recyclerProductos.layoutManager = lManager
                    }else {

                        // Passes the whole response and no local order list, the reverse of report
                        // "1"'s local path.
                        adapter = AdapterRecyclerVisualizarInforme(
                            it,
                            context,
                            null,
                            lp,
                            idInforme,
                            emptyList()
                        )
                            .apply {
                                notifyDataSetChanged()
                            }
                        binding.recyclerProductos.adapter = adapter
                        binding.recyclerProductos.layoutManager = lManager
                    }

                }
                alertDialog!!.dismiss()

            } catch (e: IOException) {
                e.printStackTrace()
                alertDialog!!.dismiss()
            } catch (e: JSONException) {
                e.printStackTrace()
                alertDialog!!.dismiss()
            } catch (e: JsonParseException) {
                e.printStackTrace()
                alertDialog!!.dismiss()
            }
        }
        // Grid responses go to a separate adapter, which also receives this fragment as its last
        // argument.
        viewModel.informeGridModelResponse.observe(this){
            binding.recyclerProductos.setHasFixedSize(true)
            lManager = LinearLayoutManager(context)
            try {
                // A null or empty xMLInforme means no data. A NullPointerException from showing
                // the alert or dismissing is ignored, and the progress dialog is still dismissed
                // below.
                if (it.xMLInforme == null || it.xMLInforme == "") {
                    try {
                        App.showAlertDialog("No se encontraron datos" ,activity)
                        dismiss()
                    } catch (e: NullPointerException) {
                    }
                }else {
                    adapter = AdapterRecyclerVisualizarInformeGrid(
                        it,
                        context,
                        null,
                        lp,
                        this
                    )
                        .apply {
                            notifyDataSetChanged()
                        }
                    binding.recyclerProductos.adapter = adapter
                    binding.recyclerProductos.layoutManager = lManager

                }
                alertDialog!!.dismiss()

            } catch (e: IOException) {
                e.printStackTrace()
                alertDialog!!.dismiss()
            }
        }
        // Nothing is requested on open. A request goes out only when the search icon is tapped.
        if (idInforme == "2"){// busqueda por el texto ingresado
            binding.editTextPedi.visibility=View.VISIBLE
            binding.imgFiltrarProdPedidos.visibility=View.VISIBLE
            binding.relativeBuscarProd.visibility=View.VISIBLE
            binding.imgFiltrarProdPedidos.setImageResource(R.drawable.ic_search_black_24dp)

            binding.imgFiltrarProdPedidos.setOnClickListener {
                alertDialog?.show()
                // The text is sent as typed, even when it is empty. "2".toInt() always succeeds,
                // so the fallback 2 is never used.
                idInforme = "2"
                idConsulta = binding.editTextPedi.text.toString()
                viewModel.getInformeDocumento(
                    idInforme?.toInt() ?: 2,
                    idConsulta ?: ""
                )
            }
        }else if(idInforme=="1"){/// pedidos con estadoEnv=2
            alertDialog?.show()
            binding.editTextPedi.visibility=View.GONE
            binding.imgFiltrarProdPedidos.visibility=View.GONE
            binding.relativeBuscarProd.visibility=View.GONE
            // Looks for orders of this employee that have estadoEnv 2.
            val condPedidos = " WHERE ped.id_emp=" + idConsulta + " AND ped.estadoEnv=2 "
            val listPedidos = mydb?.selectPedido(condPedidos)
            // The remote report is requested only when the query returns an empty list. A null
            // list (mydb null) goes to the else branch and reaches the adapter as null.
            if (listPedidos != null && listPedidos.size==0){///si no hay pedidos en 2 se consulta el informe
                viewModel.getInformeDocumento(idInforme?.toInt() ?: 1, idConsulta ?: "")
            }else{///si hay pedidos cargamos el adaptador
                binding.recyclerProductos.setHasFixedSize(true)
                lManager = LinearLayoutManager(context)
                // Built from the local orders with no report response, so the document observer
                // plays no part here.
                adapter = AdapterRecyclerVisualizarInforme(
                    null,
                    context,
                    listPedidos,
                    lp,
                    idInforme,
                    emptyList()
                )
                    .apply {
                        notifyDataSetChanged()
                    }
                binding.recyclerProductos.adapter = adapter
                binding.recyclerProductos.layoutManager = lManager
                alertDialog?.dismiss()
            }

        }else if(idInforme=="3"){
            binding.editTextPedi.visibility=View.GONE
            binding.imgFiltrarProdPedidos.visibility=View.GONE
            binding.relativeBuscarProd.visibility=View.GONE

            alertDialog?.show()
            // Report "3" uses getInformeID with a fixed 2 instead of converting idInforme.
            viewModel.getInformeID(2,idConsulta ?: "")


        }else if(idInforme=="4"){
            alertDialog?.show()
            binding.editTextPedi.visibility=View.GONE
            binding.imgFiltrarProdPedidos.visibility=View.GONE
            binding.relativeBuscarProd.visibility=View.GONE
            viewModel.getInformeDocumento(idInforme?.toInt() ?: 1, idConsulta ?: "")

        } else if (idInforme=="6"){
            alertDialog?.show()
            binding.editTextPedi.visibility=View.GONE
            binding.imgFiltrarProdPedidos.visibility=View.GONE
            binding.relativeBuscarProd.visibility=View.GONE
            alertDialog?.show()
            viewModel.getInformeDocumento(idInforme?.toInt()?: 6, idConsulta ?: "")

        }else{
            alertDialog?.show()
            binding.editTextPedi.visibility=View.GONE
            binding.imgFiltrarProdPedidos.visibility=View.GONE
            binding.relativeBuscarProd.visibility=View.GONE
            // The fallback 7 applies only when idInforme is null, which happens when arguments
            // exist but lack "idInforme". A non-numeric value would make toInt throw
            // NumberFormatException.
            viewModel.getInformeDocumento(idInforme?.toInt()?: 7, idConsulta ?: "")
        }

        // Removes the dialog's title bar before the view is returned.
        getDialog()!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Runs on every resume. It makes the dialog window fullscreen, full width and 250 px shorter
     * than the display, and centers it. For example, a 1080x2340 display gives a 1080x2090 window.
     */
    override fun onResume() {
        super.onResume()

        val dm = DisplayMetrics()
        val window = dialog!!.window
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.windowManager.defaultDisplay.getMetrics(dm)
        window.setLayout(dm.widthPixels, dm.heightPixels - 250)
        window.setGravity(Gravity.CENTER)
    }

    companion object {
        private const val TAG = "FragmentVisualizarInforme"


    }
}


//funcion para deserializar factura
fun deserializarFacturaResponse(json:String):FacturaResponse{
    // Gson matches JSON keys to field names. The keys produced from the XML must match
    // FacturaResponse's fields, or those fields stay at their defaults.
    val gson = Gson()
    return gson.fromJson(json,FacturaResponse::class.java)
}

//funcion para deserializar detalle
fun deserializarDetalleResponse(json:String):DetalleResponse{
    // Same mapping as the header parser, applied to DetalleResponse.
    val gson = Gson()
    return gson.fromJson(json,DetalleResponse::class.java)
}


//convertir fecha para que sea legible
fun String.formatearFecha(): String? {
    // The input must include milliseconds and the 'T' separator. Text that does not match causes a
    // ParseException, which is caught and gives null.
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        inputFormat.parse(this)?.let {
            outputFormat.format(it)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

//funcion para convertir los valores en pesos
fun Double.formatearValor():String{
    // Uses the es-MX currency format, always with two decimals. For example, 1234.5 becomes
    // "$1,234.50".
    val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale("es", "MX"))
    formatter.minimumFractionDigits = 2
    formatter.maximumFractionDigits = 2
    return formatter.format(this)
}
