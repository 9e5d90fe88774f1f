/*
 * Shows a survey as a RecyclerView list and collects the answers entered in it. onLoad supplies
 * the questions and the Context. Each row's ViewHolder.bind uses the item's metadato code to
 * choose which input section is visible, then wires that input so answers pass through agregar
 * into the shared detalle list and on to the listener. A single-choice spinner can hide or reshow
 * a run of later rows by setting their disponible flag, and resplado rebuilds items from the copy
 * taken at load time. getRespuestas returns the collected answers ordered by orden, and
 * onLoadPosition marks a row's image as loaded so its buttons are disabled.
 */
package co.jaldenia.abako.delivery.view

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.apijitpack.data.model.request.InquestDll
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelDell
import co.jaldenia.abako.delivery.databinding.ItemEncustaBinding
import com.androidbuts.multispinnerfilter.KeyPairBoolData
import com.androidbuts.multispinnerfilter.MultiSpinnerListener
import com.androidbuts.multispinnerfilter.SingleSpinnerListener
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The listener receives each recorded non-blank answer, plus the clicks on a row's signature and
 * photo buttons.
 */
class InquestRecyclerViewAdapter(
    private val listener: InquestAdapterListener
) : RecyclerView.Adapter<InquestRecyclerViewAdapter.ViewHolder>() {


    /**
     * Only onLoad sets this. Because it is lateinit, binding an SU or SM row, clearing a
     * multi-spinner or calling setFecha before onLoad throws UninitializedPropertyAccessException.
     */
    lateinit var contexView: Context

    /**
     * These are the rows being shown. getItemCount and bind read this list, and the spinner
     * handlers change disponible on its elements in place.
     */
    var items: MutableList<InquestModelDell> = mutableListOf()
    /**
     * The list is a copy, but its elements are the same objects as in items. Changes to disponible
     * or title made through items therefore still show after resplado.
     */
    private var respaldo: List<InquestModelDell> = mutableListOf()
    /**
     * Holds the answers given so far. Through agregar it keeps at most one entry per etiqueta.
     */
    var detalle: MutableList<InquestDll> = mutableListOf()




    @SuppressLint("NotifyDataSetChanged")
    fun onLoad(items: MutableList<InquestModelDell>, context: Context) {

        // The caller's list is stored by reference, so eliminarDetallePorEtiqueta later removes
        // rows from the caller's list too.
        this.items = items
        // respaldo is a copy of items, so removals made through items do not show in respaldo.
        this.respaldo = items.toMutableList()
        this.contexView = context
        // The whole list has been replaced, so every row is rebound rather than a range.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onLoadPosition(position: Int) {
        // bind compares title with this exact text to disable btnFirma and btnFoto, and btnFoto
        // also shows it as its label. A stale position, such as -1 from adapterPosition after the
        // row was removed, makes this line throw.
        items[position].title = "Imagen Cargada"
        notifyItemChanged(position)
    }

    /**
     * The binding is inflated without the parent view. Every row type uses the same layout and
     * bind switches sections inside it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemEncustaBinding.inflate(LayoutInflater.from(parent.context)))



    /**
     * Only the position is passed on. The answer a row shows is looked up again from detalle by
     * etiqueta, not stored on the holder.
     */
    override fun onBindViewHolder(holderTask: ViewHolder, position: Int) {
        val item = items[position]
        holderTask.bind(item, position)
    }








    override fun getItemCount(): Int = items.size

    private var controlactividad = false


    /**
     * Records or updates the answer for etiqueta. Blank text never clears an answer. For example,
     * typing "A" adds an entry with the given orden, clearing the field leaves "A" stored, and
     * typing "B" replaces it with "B" while the entry keeps its first orden.
     */
    fun agregar(etiqueta: String, respuesta: String, orden: Int) {

        // Buscar si ya existe un detalle con la misma etiqueta
        val detalleExistente = detalle.find { it.etiqueta == etiqueta }

        // Actualizar o agregar el detalle según sea necesario
        if (detalleExistente != null) {
            if (respuesta.isNotBlank()) {
                detalleExistente.respuesta = respuesta
            }
        } else {
            if (respuesta.isNotBlank()) {
                detalle.add(InquestDll(etiqueta, respuesta, orden))
            }
        }

        // The listener gets a new InquestDll built only from etiqueta and respuesta, not the
        // stored entry, and only for non-blank answers.
        if (respuesta.isNotBlank()) {
            val respuestaEnviar = InquestDll(etiqueta, respuesta)
            listener.onDetalleSelected(respuestaEnviar)
        }
    }

    fun getRespuestas(): MutableList<InquestDll> {

        // sortedBy is stable, so answers with equal orden keep the order in which they were first
        // added. The returned list is new, but its elements are the same objects as in detalle.
        val listaOrdenada= detalle.sortedBy { it.orden }
        return  listaOrdenada.toMutableList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun eliminarDetallePorEtiqueta(contenidoEtiqueta: String) {
        // Matches by substring and ignores case, so "ab" would match an etiqueta of "xABy". Only
        // the first match is removed, and only from items. Any answer already recorded for it
        // stays in detalle.
        val indiceAEliminar = items.indexOfFirst { it.etiqueta.contains(contenidoEtiqueta, ignoreCase = true) }
        if (indiceAEliminar != -1) {
            items.removeAt(indiceAEliminar)
            notifyItemRemoved(indiceAEliminar)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resplado()
    {

        // Brings back every row removed since onLoad. detalle is left as it is, and each element
        // keeps its current disponible and title values.
        items = respaldo.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * The match is exact and case-sensitive. The result is null when no non-blank answer was ever
     * given for that etiqueta.
     */
    fun obtenerRespuestaPorEtiqueta(etiquetaBuscada: String): String? {
        // Buscar el InquestDll con la etiqueta proporcionada
        val inquestDll = detalle.find { it.etiqueta == etiquetaBuscada }

        // Devolver la respuesta si se encuentra, o nulo si no se encuentra
        return inquestDll?.respuesta
    }

    /**
     * Opens a date picker. The chosen date is passed to listenerFecha.onSuccess as a
     * year-month-day string. onError is never called here.
     */
    fun setFecha(listenerFecha: ListenerFecha,tipo: String) {
        // Obtener la fecha anterior (un día antes)
        val c = tipo.lowercase(Locale.getDefault())
        val calendar = Calendar.getInstance()
        // The dialog's starting year, month and day are taken from this calendar set one day back.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            contexView,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // monthOfYear starts at zero, so month 2 becomes "03" and day 5 becomes "05".
                    // Padding keeps both parts two digits wide.
                    var mes = "" + (monthOfYear + 1)
                    if (monthOfYear + 1 < 10) {
                        mes = "0" + (monthOfYear + 1)
                    }
                    var dia = "" + dayOfMonth
                    if (dayOfMonth < 10) {
                        dia = "0$dayOfMonth"
                    }
                    val fecha = "$year-$mes-$dia"
                    listenerFecha.onSuccess(fecha)
                }
            }, year, month, day
        )
        // Resets the calendar to now. The values taken from it a day earlier above only set the
        // dialog's starting date.
        calendar.time = Date()

        // Configurar el DatePickerDialog
        val fecha = System.currentTimeMillis() - 1000 // Un segundo antes del momento actual

        // tipo was lowercased, so "FIJO" also takes this branch. Both branches put the minimum at
        // about the present moment and differ by one second, so earlier days cannot be chosen.
        val myDate = if (c == "fijo") {
            calendar.time.time // El momento actual
        } else {
            fecha
        }

        datePickerDialog.datePicker.minDate = myDate

        // Mostrar el DatePickerDialog
        datePickerDialog.show()
    }



    /**
     * An inner class, so bind can reach items, agregar, contexView and the notify methods of the
     * adapter.
     */
    inner class ViewHolder(val binding: ItemEncustaBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each field keeps the TextWatcher this holder last added to its EditText, so the next
         * bind can remove it. Without the removal, a recycled holder would keep writing typed text
         * under the etiqueta of the row it showed before.
         */
        private var watcherTL: TextWatcher? = null
        private var watcherTC: TextWatcher? = null
        private var watcherFE: TextWatcher? = null
        private var watcherNU: TextWatcher? = null


        /**
         * Handles one row. A null disponible counts as shown. Several blocks below can apply to
         * the same metadato, and the last block to set a view's visibility decides it.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: InquestModelDell, position: Int) {
            // Inicializa la visibilidad de las vistas basada en la disponibilidad del item

            /**Configurar vistas*/
            if (item.disponible != false) {
                // numero is the index of the row just after this one. The SU handler starts hiding
                // or reshowing rows from there.
                binding.itemEncuesta.visibility = View.VISIBLE
                val numero = position + 1
                // This is the first of three FI blocks. The second switches FI rows to the text
                // field section, and the block near the end switches them back to viewFM.
                if (item.metadato == "FI") {
                    binding.textFM.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.GONE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE
                    binding.viewFM.visibility = View.VISIBLE
                }

                /**Asignar funcion para la firma*/
                if (item.title == "Imagen Cargada") {
                    // btnFirma is set up for every row, whatever its metadato. It shows the loaded
                    // label once onLoadPosition has run for that row, otherwise the default label.
                    binding.btnFirma.text = item.title
                } else binding.btnFirma.text = "Firma"
                // The tag carries the etiqueta to the click handler, so the handler reads the row
                // the button shows at click time.
                binding.btnFirma.tag = item.etiqueta
                if (binding.btnFirma.text == "Imagen Cargada") binding.btnFirma.isEnabled =
                    false else binding.btnFirma.isEnabled = true
                binding.btnFirma.setOnClickListener { view ->
                    val etiqueta = view.tag as String
                    // The holder's current position is handed back, so onLoadPosition can
                    // mark this row once the image is loaded.
                    listener.onFirmaClicked(FotoSeleccion(etiqueta, adapterPosition))
                }


                /**Configurar Single Spinner*/
                if (item.metadato == "SU") {
                    // The choices come from fuente split on "|". "A|B|C" gives three entries, and
                    // an empty fuente gives one empty entry.
                    val data = item.fuente.split("|")
                    val adapter =
                        ArrayAdapter(contexView, android.R.layout.simple_spinner_item, data)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.spinnerSU.adapter = adapter

                    binding.spinnerSU.onItemSelectedListener =
                        object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // Obtener el elemento seleccionado como una cadena
                                val seleccion = parent.getItemAtPosition(position).toString()
                                val iraopcion = item.iraOpcion ?: ""
                                val controloff = item.irAOrden ?: "1"
                                // With no irAOrden the range ends at -1 and is empty. A value that
                                // is not a number makes toInt throw NumberFormatException.
                                val control = controloff.toInt() - 2

                                // Oculta o vuelve a mostrar los items desde el siguiente hasta el indicado
                                if (iraopcion.contains(seleccion)) {
                                    // Example: this row at position 2 gives numero 3, and irAOrden
                                    // "6" gives control 4, so rows 3 and 4 are hidden. If control
                                    // is less than numero nothing changes. If control reaches
                                    // items.size, items[i] throws. The choice itself is not passed
                                    // to agregar on this branch.
                                    for (i in numero..control) {
                                        items[i].disponible = false
                                        notifyItemChanged(i)
                                    }
                                } else {
                                    // Only rows that are currently hidden are reshown and
                                    // notified. After that, the choice is recorded as this row's
                                    // answer.
                                    for (i in numero..control) {
                                        if (items[i].disponible == false) {
                                            items[i].disponible = true
                                            notifyItemChanged(i)
                                        }
                                    }
                                    // orden is read as text and converted on each call, so a
                                    // non-numeric orden throws here.
                                    agregar(item.etiqueta, seleccion, item.orden.toInt())
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {
                            }
                        }
                    // Obtener la respuesta seleccionada anteriormente o nula si no existe
                    val respuestaSeleccionada = obtenerRespuestaPorEtiqueta(item.etiqueta)
                    // Posición de esa respuesta en el spinner, o la primera si no está
                    val spinnerAdapter = binding.spinnerSU.adapter
                    // Finds the entry equal to the saved answer. With no saved answer, or one that
                    // is not in the list, the first entry is selected.
                    val index = spinnerAdapter?.let { current ->
                        (0 until current.count).firstOrNull { current.getItem(it) == respuestaSeleccionada }
                    } ?: 0
                    // The selection listener is attached before this call, so restoring the choice
                    // goes to a spinner that is already wired.
                    binding.spinnerSU.setSelection(index)
                }


                if (item.metadato == "SM") {
                    val data = item.fuente.split("|")
                    val adapter =
                        ArrayAdapter(contexView, android.R.layout.simple_spinner_item, data)
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                    // Multi-select rows get a searchable spinner filled from the same "|"-split
                    // fuente.
                    binding.multipleItemSelectionSpinner.setSearchEnabled(true)
                    binding.multipleItemSelectionSpinner.setSearchHint("Buscar..")

                    val listArray: MutableList<KeyPairBoolData> = ArrayList()
                    for (i in data.indices) {
                        val h = KeyPairBoolData()
                        // Ids run from 1 to n, and every entry starts unticked on each bind, so an
                        // earlier multi-select answer is not ticked again.
                        h.setId((i + 1).toLong())
                        h.setName(data[i])
                        h.setSelected(false)
                        listArray.add(h)
                    }
                    binding.multipleItemSelectionSpinner.setClearText("LIMPIAR")

                    binding.multipleItemSelectionSpinner.setItems(listArray,
                        object : SingleSpinnerListener, MultiSpinnerListener {
                            // Joins the ticked names with commas, so ticking "A" and "C" stores
                            // "A,C". A null or empty selection gives "", which agregar ignores, so
                            // the earlier answer stays.
                            override fun onItemsSelected(items: MutableList<KeyPairBoolData>?) {
                                var names = ""
                                if (items != null) {
                                    for (i in items.indices) {
                                        names += if (i == 0) {
                                            items[i].getName()
                                        } else {
                                            "," + items[i].getName()
                                        }
                                    }
                                }
                                agregar(item.etiqueta, names, item.orden.toInt())
                            }

                            // Single-selection callback. It records nothing.
                            override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                            }

                            // Clearing only shows a toast. The answer already in detalle is
                            // unchanged.
                            override fun onClear() {
                                Toast.makeText(
                                    contexView,
                                    "Cleared Selected Item",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                }

                // TL rows show the label with " *" appended when the answer is required, and hide
                // the other input sections.
                if (item.metadato == "TL") {
                    binding.textTL.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewTL.visibility = View.VISIBLE
                    binding.viewTC.visibility = View.GONE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE

                    watcherTL?.let { binding.edtTL.removeTextChangedListener(it) }
                    watcherTL = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // No realizar nada antes del cambio de texto
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // No realizar nada durante el cambio de texto
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Actualizar la lista de detalles con el texto actualizado
                            agregar(item.etiqueta, s.toString(), item.orden.toInt())
                        }
                    }
                    // The watcher is added before setText below, so restoring the saved text also
                    // runs agregar and sends the same answer to the listener again.
                    binding.edtTL.addTextChangedListener(watcherTL)

                    // Obtener la respuesta seleccionada anteriormente o dejar vacío si no existe
                    val respuestaSeleccionada = obtenerRespuestaPorEtiqueta(item.etiqueta) ?: ""

                    // Configurar el EditText para mostrar la respuesta seleccionada anteriormente
                    binding.edtTL.setText(respuestaSeleccionada)
                }

                // IM rows show only the image section. btnFoto below is set up for every row.
                if (item.metadato == "IM") {
                    binding.textIM.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.GONE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE
                    binding.viewIM.visibility = View.VISIBLE
                }


                // With no title the button reads "Foto". After onLoadPosition the label is the
                // loaded text and the button is disabled.
                binding.btnFoto.text = item.title ?: "Foto"
                binding.btnFoto.tag = item.etiqueta
                if (binding.btnFoto.text == "Imagen Cargada") binding.btnFoto.isEnabled =
                    false else binding.btnFoto.isEnabled = true
                binding.btnFoto.setOnClickListener { view ->
                    val etiqueta = view.tag as String
                    // adapterPosition is read at click time, so it follows moves and removals that
                    // happened after bind.
                    listener.onFotoClicked(FotoSeleccion(etiqueta, adapterPosition))
                }


                // Second FI block. It wires edtTC for FI rows as well. The FI block at the end
                // hides viewTC again, so this field stays invisible.
                if (item.metadato == "FI") {

                    binding.textTC.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewFM.visibility = View.GONE
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.VISIBLE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE

                    // FI and TC share watcherTC, so either one removes whatever watcher was left
                    // on edtTC.
                    watcherTC?.let { binding.edtTC.removeTextChangedListener(it) }
                    watcherTC = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // No realizar nada antes del cambio de texto
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // No realizar nada durante el cambio de texto
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Actualizar la lista de detalles con el texto actualizado
                            agregar(item.etiqueta, s.toString(), item.orden.toInt())
                        }
                    }
                    binding.edtTC.addTextChangedListener(watcherTC)

                    // Obtener la respuesta seleccionada anteriormente o dejar vacío si no existe
                    val respuestaSeleccionada = obtenerRespuestaPorEtiqueta(item.etiqueta) ?: ""

                    // Configurar el EditText para mostrar la respuesta seleccionada anteriormente
                    binding.edtTC.setText(respuestaSeleccionada)
                }
                // TC rows store the item on edtTC. The watcher reads it back to get the etiqueta.
                if (item.metadato == "TC") {
                    binding.textTC.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewFM.visibility = View.GONE
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.VISIBLE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE

                    // Añade un tag al EditText organizado por etiqueta
                    binding.edtTC.tag = item

                    // This removal also drops the watcher that the FI block above may have added
                    // to edtTC.
                    watcherTC?.let { binding.edtTC.removeTextChangedListener(it) }
                    watcherTC = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // No realizar nada antes del cambio de texto
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // No realizar nada durante el cambio de texto
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Obtener el tag del EditText organizado por etiqueta
                            val currentItem = binding.edtTC.tag as InquestModelDell

                            // Actualizar la lista de detalles con el texto actualizado y el tag
                            agregar(currentItem.etiqueta, s.toString(), item.orden.toInt())
                        }
                    }
                    binding.edtTC.addTextChangedListener(watcherTC)

                    // Obtener la respuesta seleccionada anteriormente o dejar vacío si no existe
                    val respuestaSeleccionada = obtenerRespuestaPorEtiqueta(item.etiqueta) ?: ""

                    // Configurar el EditText para mostrar la respuesta seleccionada anteriormente
                    binding.edtTC.setText(respuestaSeleccionada)
                }

                // FE rows open a date picker when the container is tapped. The chosen date is
                // written into edtFE.
                if (item.metadato == "FE") {
                    binding.textFE.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewFM.visibility = View.GONE
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.GONE
                    binding.viewFE.visibility = View.VISIBLE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE

                    // Añade un tag al contenedor del EditText organizado por etiqueta
                    binding.rviewFE.tag = item

                    // Lógica para abrir el DatePickerDialog
                    binding.rviewFE.setOnClickListener {
                        // Always passes "fijo", so the earliest selectable day is today.
                        setFecha(object : ListenerFecha {
                            override fun onSuccess(fecha: String) {
                                // setText triggers watcherFE, which records the date through
                                // agregar.
                                binding.edtFE.setText(fecha)
                            }

                            override fun onError(e: String) {}
                        }, "fijo")
                    }

                    // Añade un TextWatcher al EditText para rastrear cambios en el texto
                    watcherFE?.let { binding.edtFE.removeTextChangedListener(it) }
                    // Reads the etiqueta from the tag on rviewFE rather than edtFE, because the
                    // item was stored on that container.
                    watcherFE = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // No realizar nada antes del cambio de texto
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // No realizar nada durante el cambio de texto
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Obtener el tag contenedor del EditText organizado por etiqueta
                            val currentItem = binding.rviewFE.tag as InquestModelDell

                            // Actualizar la lista de detalles con el texto actualizado y el tag
                            agregar(currentItem.etiqueta, s.toString(), item.orden.toInt())
                        }
                    }
                    binding.edtFE.addTextChangedListener(watcherFE)

                    // Obtener la respuesta seleccionada anteriormente o dejar vacío si no existe
                    val respuestaSeleccionada = obtenerRespuestaPorEtiqueta(item.etiqueta) ?: ""

                    // Configurar el EditText para mostrar la respuesta seleccionada anteriormente
                    binding.edtFE.setText(respuestaSeleccionada)
                }

                // NU rows store the item on edtNU and record the typed text through agregar, as TC
                // rows do.
                if (item.metadato == "NU") {
                    binding.textNU.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewFM.visibility = View.GONE
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.GONE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.VISIBLE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE


                    // Configurar el tag del EditText con el item para identificarlo después
                    binding.edtNU.tag = item

                    watcherNU?.let { binding.edtNU.removeTextChangedListener(it) }
                    // The watcher is replaced on every bind, for the same recycling reason given
                    // at the watcher fields.
                    watcherNU = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // No realizar nada antes del cambio de texto
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // No realizar nada durante el cambio de texto
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Obtener el tag del EditText
                            val currentItem = binding.edtNU.tag as InquestModelDell

                            // Actualizar la lista de detalles con el texto actualizado y el tag
                            agregar(currentItem.etiqueta, s.toString(), item.orden.toInt())
                        }
                    }
                    binding.edtNU.addTextChangedListener(watcherNU)

                    // Obtener la respuesta seleccionada anteriormente o dejar vacío si no existe
                    val respuestaSeleccionada = obtenerRespuestaPorEtiqueta(item.etiqueta) ?: ""

                    // Configurar el EditText para mostrar la respuesta seleccionada anteriormente
                    binding.edtNU.setText(respuestaSeleccionada)
                }

                // The SM block above filled the spinner. This block only sets the label and the
                // visible section.
                if (item.metadato == "SM") {
                    binding.textSM.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewFM.visibility = View.GONE
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.GONE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.VISIBLE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE
                }

                // The SU block above wired the spinner. This block only sets the label and the
                // visible section.
                if (item.metadato == "SU") {
                    binding.textSU.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewFM.visibility = View.GONE
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.GONE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.VISIBLE
                    binding.viewIM.visibility = View.GONE
                }

                // Last FI block. It writes the label into textSU and leaves only viewFM visible,
                // undoing the second FI block.
                if (item.metadato == "FI") {
                    binding.textSU.text = item.etiqueta + if (item.obligatoria) " *" else ""
                    binding.viewFM.visibility = View.VISIBLE
                    binding.viewTL.visibility = View.GONE
                    binding.viewTC.visibility = View.GONE
                    binding.viewFE.visibility = View.GONE
                    binding.viewNU.visibility = View.GONE
                    binding.viewSM.visibility = View.GONE
                    binding.viewSU.visibility = View.GONE
                    binding.viewIM.visibility = View.GONE
                }

            } else {
                // Hidden rows collapse the whole item and every section. Any listeners and
                // watchers left from an earlier bind stay attached.
                binding.itemEncuesta.visibility = View.GONE
                binding.viewFM.visibility = View.GONE
                binding.viewTL.visibility = View.GONE
                binding.viewTC.visibility = View.GONE
                binding.viewFE.visibility = View.GONE
                binding.viewNU.visibility = View.GONE
                binding.viewSM.visibility = View.GONE
                binding.viewSU.visibility = View.GONE
                binding.viewIM.visibility = View.GONE
            }


        }


    }
}
