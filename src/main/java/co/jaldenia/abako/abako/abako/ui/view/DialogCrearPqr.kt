/*
 * Collects the fields of a new PQR request in a dialog and hands the filled request to a
 * CrearPrqListener. The host passes the master lists through upMaestros before the view is built,
 * and onViewCreated turns them into three spinners. One request object lives for the whole view:
 * the spinner listeners write into it, and the create button fills in the rest. If the required
 * fields are filled, the create button passes the request to onClickCrear and closes the dialog.
 * Articles added with setArticulo build up in listaArticulos and appear in a list, and onResume
 * resizes the window.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques
import co.jaldenia.abako.abako.databinding.DialogPqrBinding
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

class DialogCrearPqr(private val crearPrqListener: CrearPrqListener) : DialogFragment() {

 private lateinit var binding: DialogPqrBinding
 /**
  * Lives as long as the dialog and is attached to the recycler in onViewCreated, so setArticulo
  * can refresh it later.
  */
 private var articulosAdapter = ArticulosPrqAdapter()
 var dataMaestrosPqr = DataMaestrosPqr()
 /**
  * Grows by one on each setArticulo call and is never cleared here, so duplicates stay, and the
  * whole list is handed to the adapter every time.
  */
 var listaArticulos: MutableList<String> = mutableListOf()

 /**
  * Only affects the spinners if called before onViewCreated, because the three ArrayAdapters read
  * these lists once there.
  */
 fun upMaestros(dataMaestrosPqr: DataMaestrosPqr) {
  this.dataMaestrosPqr = dataMaestrosPqr
 }

 /**
  * Uses binding, which is lateinit, so this must run only after onCreateView. Adding an article
  * also hides menusolicitud and shows the article label and list.
  */
 fun setArticulo(articulo: String) {
  listaArticulos.add(articulo)
  articulosAdapter.onLoad(listaArticulos)
  articulosAdapter.notifyDataSetChanged()

  binding.lblArticulo.visibility = View.VISIBLE
  binding.menusolicitud.visibility = View.GONE
  binding.articulos.visibility = View.VISIBLE
 }

 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
  binding = DialogPqrBinding.inflate(inflater, container, false)
  return binding.root
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  // One request object is shared by the spinner listeners and the create button, so selections
  // build up in it until submit.
  val getSolicitud = GetDetalleSolicitudReques()
  getSolicitud.idPersona = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
  getSolicitud.idEmpresa = 1
  getSolicitud.proceso = "NEW"


  binding.articulos.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
  binding.articulos.adapter = articulosAdapter

  // Each spinner shows one master list from dataMaestrosPqr as it stood when the view was created.
  val adapterPrioridad = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, dataMaestrosPqr.prioridad)
  val adapterDependencia = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, dataMaestrosPqr.dependencia)
  val adapterTpSolicitud = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, dataMaestrosPqr.tipoSolicitud)

  // Especificar el layout que vamos a usaar en el spinner
  adapterPrioridad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
  binding.spPrioridad.adapter = adapterPrioridad
  binding.spPrioridad.setSelection(0)
  binding.spPrioridad.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
   override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // Spinner positions start at 0 but the stored values start at 1, so picking the third entry
    // (position 2) stores 3.
    getSolicitud.prioridad = position + 1
   }

   override fun onNothingSelected(parent: AdapterView<*>?) {}
  }

  // Especificar el layout que vamos a usaar en el spinner
  adapterDependencia.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
  binding.spDependencia.adapter = adapterDependencia
  binding.spDependencia.setSelection(0)
  binding.spDependencia.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
   override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    getSolicitud.idDependencia = position + 1
   }

   override fun onNothingSelected(parent: AdapterView<*>?) {}
  }

  // Especificar el layout que vamos a usaar en el spinner
  adapterTpSolicitud.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
  binding.spTipoSolicitud.adapter = adapterTpSolicitud
  binding.spTipoSolicitud.setSelection(0)
  binding.spTipoSolicitud.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
   override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    getSolicitud.idTipoSolicitud = position + 1
   }

   override fun onNothingSelected(parent: AdapterView<*>?) {}
  }

  binding.btnCrear.setOnClickListener {
   // Only contacto, contactar and asunto are required, and the nested ifs give true only when all
   // three are non-empty. Solicitud may be blank.
   val varifyCampos = if (binding.txtContacto.text.toString().length > 0) {
    if (binding.txtContactar.text.toString().length > 0) {
     binding.txtAsunto.text.toString().length > 0
    } else {
     false
    }
   } else {
    false
   }
   if (varifyCampos) {
    getSolicitud.contacto = binding.txtContacto.text.toString()
    getSolicitud.contactar = binding.txtContactar.text.toString()
    getSolicitud.asunto = binding.txtAsunto.text.toString()
    getSolicitud.solicitud = binding.txtSolicitud.text.toString()
    // The dependency is read straight from the spinner position at submit time, so it is set even
    // if its listener never fired.
    getSolicitud.idDependencia = binding.spDependencia.selectedItemPosition + 1
    getSolicitud.idResponsable = 1
    // The listener gets the request before the dialog is dismissed.
    crearPrqListener.onClickCrear(getSolicitud)
    dismiss()
   } else {
    // The dialog stays open with its input so the user can fill the missing fields.
    Toast.makeText(requireActivity(), MessagesAbako.ALL_REQUIRED, Toast.LENGTH_LONG).show()
   }

  }

  binding.btnCancelar.setOnClickListener {
   // Asks for confirmation first. Only the positive button closes the dialog, and the negative one
   // leaves it open with its input.
   App.msgBoxOld.alertDialog(requireActivity(), object : IAlertDialogListener {
    override fun btnPositive() {
     dismiss()
    }

    override fun btnNegative() {}
   }, "Desea descartar cambios?", "", true)
  }

  binding.btnArticulos.setOnClickListener {
   // Opening the article picker is left to the listener, and this dialog stays open meanwhile.
   crearPrqListener.onClickArticulos()
  }
 }

 override fun onResume() {
  super.onResume()
  // The dialog and its window must exist here, and the !! assertions throw if they do not.
  val window: Window = dialog!!.window!!
  val size = WindowManager.LayoutParams()
  // A transparent window background lets the layout's own background show.
  dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
  val currentSize = window.attributes
  // Starts from the current attributes so that only width, height and gravity change: full width,
  // height that fits the content, centered.
  size.copyFrom(currentSize)
  size.width = MATCH_PARENT
  size.height = WRAP_CONTENT
  window.attributes = size
  window.setGravity(Gravity.CENTER)
 }
}
