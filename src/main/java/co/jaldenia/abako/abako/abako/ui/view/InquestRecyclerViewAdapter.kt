/*
 * Shows a form of questions in a RecyclerView and collects their answers. Each InquestModelDell
 * row is drawn by a ViewHolder that shows one section chosen by its metadato code and hides the
 * others. Text, date and choice inputs send every change to agregar, which keeps one InquestDll
 * per etiqueta in detalle, and rebinding reads that answer back through
 * obtenerRespuestaPorEtiqueta. onLoad must run before any row is bound, since bind and setFecha
 * use contexView. Photo button clicks go out through btnFotoModel, onLoadPosition marks a row's
 * image as loaded, and rows removed by label text can be restored from the copy held in resplado.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.abako.data.model.InquestDll
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelDell
import co.jaldenia.abako.abako.databinding.ItemInquestBinding
import com.androidbuts.multispinnerfilter.KeyPairBoolData
import com.androidbuts.multispinnerfilter.MultiSpinnerListener
import com.androidbuts.multispinnerfilter.SingleSpinnerListener
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InquestRecyclerViewAdapter : RecyclerView.Adapter<InquestRecyclerViewAdapter.ViewHolder>() {
    private var controlactividad: Boolean = false
    /**
     * Answers keyed by etiqueta. agregar adds an entry or updates one, and the bound inputs read
     * from it. onLoad does not clear it, so answers stay when a new list is loaded.
     */
    var detalle: MutableList<InquestDll> = mutableListOf()
    /**
     * The rows on screen. getItemCount, onBindViewHolder, onLoadPosition and
     * eliminarDetallePorEtiqueta all use this list.
     */
    private var items: MutableList<InquestModelDell> = mutableListOf() // lista de objetos
    private var resplado: MutableList<InquestModelDell> = mutableListOf() // lista de objetos
    /**
     * lateinit, so binding a row or opening the date picker before onLoad throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contexView: Context
    /**
     * Each photo button click posts the clicked row's etiqueta and adapter position here, for an
     * observer outside the adapter to handle.
     */
    val btnFotoModel = MutableLiveData<FotoSeleccion>()

    /**
     * The resplado field holds a copy of the list, not the same instance. A removal made through
     * items is therefore not seen through resplado.
     */
    fun onLoad(items: MutableList<InquestModelDell>, context: Context) {
        // The caller's own list is kept, not a copy, so rows removed by eliminarDetallePorEtiqueta
        // are also removed from the caller's list.
        this.items = items
        this.resplado = items.toMutableList()
        this.contexView = context
        notifyDataSetChanged()

    }


    /**
     * Expects a position such as the one sent in FotoSeleccion. On the next bind, the new title
     * disables that row's photo button. A position outside items throws.
     */
    fun onLoadPosition(position: Int) {
        items[position].title = "Imagen Cargada"
        notifyItemChanged(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInquestBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holders are recycled across rows, so bind must reset every view it uses. The watcher fields
     * keep the last listener attached to each EditText so that it can be removed before a new one
     * is added.
     */
    inner class ViewHolder(private val binding: ItemInquestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var watcherTL: TextWatcher? = null
        private var watcherTC: TextWatcher? = null
        private var watcherFE: TextWatcher? = null
        private var watcherNU: TextWatcher? = null

        fun bind(item: InquestModelDell, position: Int) {
            // One-based number shown in the label. Position 0 with obligatoria true gives "1.
            // <etiqueta> *".
            val numero: Int = position + 1

            if (item.metadato == "SU") {
                // The choices come from fuente split on "|". For example, "Si|No|N/A" gives three
                // options, and an empty fuente gives one empty option.
                var dataList = item.fuente.split("|")
                val adapter = ArrayAdapter(
                    contexView,
                    android.R.layout.simple_spinner_item,
                    dataList
                )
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
                            val itemSeleccionado = parent.getItemAtPosition(position).toString()
                            agregar(item.etiqueta, itemSeleccionado)

                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                            // Nada seleccionado
                        }
                    }

                // Restores the saved answer by matching it against the adapter's items. With
                // "Si|No|N/A" and a saved "No", the index is 1. With no saved answer, or one that
                // is not in the list, the index is 0.
                val valor = obtenerRespuestaPorEtiqueta(item.etiqueta)
                val spinnerAdapter = binding.spinnerSU.adapter
                var intValue = 0
                if (spinnerAdapter != null) {
                    intValue = (0 until spinnerAdapter.count)
                        .firstOrNull { spinnerAdapter.getItem(it) == valor } ?: 0
                }

                // The listener is already attached, so a selection that the spinner reports here
                // goes through agregar with the value just restored.
                binding.spinnerSU.setSelection(intValue)
            }

            if (item.metadato == "SM") {

                var dataList = item.fuente.split("|")
                val adapter = ArrayAdapter(
                    contexView,
                    android.R.layout.simple_spinner_item,
                    dataList
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                binding.multipleItemSelectionSpinner.setSearchEnabled(true)
                binding.multipleItemSelectionSpinner.setSearchHint("Buscar..")

                val listKeyPair = mutableListOf<KeyPairBoolData>()

                // Ids run from 1 to n in the order of fuente, and every choice starts unselected.
                // A previous multi-choice answer is not restored into the spinner.
                for (i in dataList.indices) {
                    val item = KeyPairBoolData()
                    item.setId((i + 1).toLong())
                    item.setName(dataList[i])
                    item.setSelected(false)
                    listKeyPair.add(item)
                }


                binding.multipleItemSelectionSpinner.setClearText("LIMPIAR")

                binding.multipleItemSelectionSpinner.setItems(listKeyPair,
                    object : SingleSpinnerListener, MultiSpinnerListener {
                        override fun onItemsSelected(selectedItem: KeyPairBoolData?) {
                            // Nada
                        }

                        override fun onClear() {
                            Toast.makeText(contexView, "Cleared Selected Item", Toast.LENGTH_SHORT)
                                .show()
                        }

                        // Joins the chosen names with commas and no spaces. Choosing "Rojo" and
                        // then "Azul" stores "Rojo,Azul". A null or empty selection stores "". The
                        // item used here is the bound question, not the loop variable of the same
                        // name above.
                        override fun onItemsSelected(selectedItems: List<KeyPairBoolData>?) {
                            var name = ""
                            selectedItems?.forEachIndexed { index, keyPairBoolData ->
                                name = if (index == 0) {
                                    keyPairBoolData.getName()

                                } else {
                                    name + "," + keyPairBoolData.getName()
                                }
                            }
                            agregar(item.etiqueta, name)

                        }
                    })

            }


            if (item.metadato == "TL") {
                // Every section builds its label in the same way: number, etiqueta, and " *" when
                // the question is obligatoria.
                binding.textTL.text =
                    "$numero. ${item.etiqueta}${if (item.obligatoria) " *" else ""}"
                binding.viewTL.visibility = View.VISIBLE
                binding.viewTC.visibility = View.GONE
                binding.viewFE.visibility = View.GONE
                binding.viewNU.visibility = View.GONE
                binding.viewSM.visibility = View.GONE
                binding.viewSU.visibility = View.GONE
                binding.viewIM.visibility = View.GONE

                // Without this removal, a recycled holder would keep the old watcher, and typing
                // would also overwrite the answer of the question it showed before.
                watcherTL?.let { binding.edtTL.removeTextChangedListener(it) }
                watcherTL = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        agregar(item.etiqueta, s.toString())
                    }
                }
                // The watcher is attached before setText, so restoring the text calls agregar too.
                // When nothing is stored, the field is set empty and an entry with "" is added for
                // this etiqueta.
                binding.edtTL.addTextChangedListener(watcherTL)
                val resp = obtenerRespuestaPorEtiqueta(item.etiqueta)
                binding.edtTL.setText(resp)

            }

            if (item.metadato == "IM") {
                binding.textIM.text =
                    "$numero. ${item.etiqueta}${if (item.obligatoria) " *" else ""}"
                binding.viewTL.visibility = View.GONE
                binding.viewTC.visibility = View.GONE
                binding.viewFE.visibility = View.GONE
                binding.viewNU.visibility = View.GONE
                binding.viewSM.visibility = View.GONE
                binding.viewSU.visibility = View.GONE
                binding.viewIM.visibility = View.GONE
                binding.viewIM.visibility = View.VISIBLE


            }

            // This runs for every row, whatever its metadato. The tag carries the etiqueta that
            // the click handler reads back.
            binding.btnFoto.text = item.title ?: "Foto"
            binding.btnFoto.tag = item.etiqueta

            // onLoadPosition sets this title, and it is the only thing that locks the button. Any
            // other title leaves it enabled.
            if (binding.btnFoto.text == "Imagen Cargada") {
                binding.btnFoto.isEnabled = false
            } else {
                binding.btnFoto.isEnabled = true
            }

            // The click reads the tag rather than capturing item, so it uses whichever etiqueta
            // the holder was last bound to.
            binding.btnFoto.setOnClickListener {
                val name = it.getTag() as String
                // postValue hands the value to observers on the main thread later. The position is
                // the holder's current one.
                btnFotoModel.postValue(FotoSeleccion(name, adapterPosition))
            }

            if (item.metadato == "TC") {
                binding.textTC.text =
                    "$numero. ${item.etiqueta}${if (item.obligatoria) " *" else ""}"
                binding.viewTL.visibility = View.GONE
                binding.viewTC.visibility = View.VISIBLE
                binding.viewFE.visibility = View.GONE
                binding.viewNU.visibility = View.GONE
                binding.viewSM.visibility = View.GONE
                binding.viewSU.visibility = View.GONE
                binding.viewIM.visibility = View.GONE


                watcherTC?.let { binding.edtTC.removeTextChangedListener(it) }
                watcherTC = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        agregar(item.etiqueta, s.toString())
                    }
                }
                binding.edtTC.addTextChangedListener(watcherTC)

                val resp = obtenerRespuestaPorEtiqueta(item.etiqueta)
                binding.edtTC.setText(resp)
            }

            if (item.metadato == "FE") {
                binding.textFE.text =
                    "$numero. ${item.etiqueta}${if (item.obligatoria) " *" else ""}"
                binding.viewTL.visibility = View.GONE
                binding.viewTC.visibility = View.GONE
                binding.viewFE.visibility = View.VISIBLE
                binding.viewNU.visibility = View.GONE
                binding.viewSM.visibility = View.GONE
                binding.viewSU.visibility = View.GONE
                binding.viewIM.visibility = View.GONE

                // A picked date goes into edtFE, and watcherFE then records it through agregar.
                // Picker errors are ignored.
                val listenerFecha = object : ListenerFecha {
                    override fun onSuccess(fecha: String) {
                        binding.edtFE.setText(fecha)
                    }

                    override fun onError(e: String) {

                    }
                }

                // "fijo" makes setFecha use the current time as the earliest date that can be
                // picked.
                binding.rviewFE.setOnClickListener {
                    setFecha(listenerFecha, "fijo")

                }

                watcherFE?.let { binding.edtFE.removeTextChangedListener(it) }
                watcherFE = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        agregar(item.etiqueta, s.toString())
                    }
                }
                binding.edtFE.addTextChangedListener(watcherFE)
                val resp = obtenerRespuestaPorEtiqueta(item.etiqueta)
                binding.edtFE.setText(resp)
            }

            if (item.metadato == "NU") {
                binding.textNU.text =
                    "$numero. ${item.etiqueta}${if (item.obligatoria) " *" else ""}"
                binding.viewTL.visibility = View.GONE
                binding.viewTC.visibility = View.GONE
                binding.viewFE.visibility = View.GONE
                binding.viewNU.visibility = View.VISIBLE
                binding.viewSM.visibility = View.GONE
                binding.viewSU.visibility = View.GONE
                binding.viewIM.visibility = View.GONE

                watcherNU?.let { binding.edtNU.removeTextChangedListener(it) }
                watcherNU = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        agregar(item.etiqueta, s.toString())
                    }
                }
                binding.edtNU.addTextChangedListener(watcherNU)

                val resp = obtenerRespuestaPorEtiqueta(item.etiqueta)
                binding.edtNU.setText(resp)
            }

            // The SM and SU views were filled at the start of bind. These blocks only set the
            // label and which section is visible.
            if (item.metadato == "SM") {
                binding.textSM.text =
                    "$numero. ${item.etiqueta}${if (item.obligatoria) " *" else ""}"
                binding.viewTL.visibility = View.GONE
                binding.viewTC.visibility = View.GONE
                binding.viewFE.visibility = View.GONE
                binding.viewNU.visibility = View.GONE
                binding.viewSM.visibility = View.VISIBLE
                binding.viewSU.visibility = View.GONE
                binding.viewIM.visibility = View.GONE

            }

            if (item.metadato == "SU") {
                binding.textSU.text =
                    "$numero. ${item.etiqueta}${if (item.obligatoria) " *" else ""}"
                binding.viewTL.visibility = View.GONE
                binding.viewTC.visibility = View.GONE
                binding.viewFE.visibility = View.GONE
                binding.viewNU.visibility = View.GONE
                binding.viewSM.visibility = View.GONE
                binding.viewSU.visibility = View.VISIBLE
                binding.viewIM.visibility = View.GONE
            }


        }
    }

    /**
     * Returns detalle itself typed as a read-only List, so later agregar calls show up through it.
     */
    val respuestas: List<InquestDll>
        get() = detalle

    /**
     * Upsert by exact etiqueta, so each label has at most one entry. Calling agregar("Edad","3")
     * and then agregar("Edad","30") leaves a single entry holding "30". Two questions with the
     * same etiqueta share one answer.
     */
    fun agregar(etiqueta: String, respuesta: String) {
        val detalleExistente = detalle.find { it.etiqueta == etiqueta }

        if (detalleExistente != null) {
            // Si ya existe un detalle con la misma etiqueta, actualiza su respuesta
            detalleExistente.respuesta = respuesta
        } else {
            // Si no existe, agrega un nuevo detalle
            detalle.add(InquestDll(etiqueta, respuesta))
        }
    }

    /**
     * Matches by substring, ignoring case, and removes only the first match. For example, "foto"
     * matches "Foto del local". Only items changes. Answers in detalle and the copy in resplado
     * are kept.
     */
    fun eliminarDetallePorEtiqueta(contenidoEtiqueta: String) {
        // Buscar el índice del elemento que contiene el contenido específico en la etiqueta
        val indice =
            items.indexOfFirst { it.etiqueta.contains(contenidoEtiqueta, ignoreCase = true) }

        // Si se encuentra el elemento, eliminarlo
        if (indice != -1) {
            // notifyItemRemoved only shifts the rows below without rebinding them. That is why the
            // photo click uses the holder's live position.
            items.removeAt(indice)
            notifyItemRemoved(indice)
        }
    }

    /**
     * Puts back every row held in the copy made by onLoad. The copy is copied again, so later
     * removals do not shrink the backup. After this, items is no longer the caller's list.
     */
    fun resplado() {
        items = resplado.toMutableList()
        notifyDataSetChanged()
    }

    // Función para obtener la respuesta asociada a una etiqueta específica
    fun obtenerRespuestaPorEtiqueta(etiquetaBuscada: String): String? {
        // Returns null when no answer exists. When the first entry with a matching etiqueta has a
        // null respuesta, that null is returned as well.
        return detalle.find { it.etiqueta == etiquetaBuscada }?.respuesta
    }


    fun setFecha(listenerFecha: ListenerFecha, tipo: String) {
        // Lowercased, so "FIJO" is treated the same as "fijo".
        val tipolo = tipo.lowercase(Locale.getDefault())
        val c = Calendar.getInstance()
        // The picker opens on the day before today. c is reused later to work out the minimum
        // date.
        c.add(Calendar.DATE, -1)
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DATE]

        val datePickerDialog = DatePickerDialog(
            contexView,
            { view, year, monthOfYear, dayOfMonth ->
                var mes = monthOfYear + 1
                // DatePickerDialog gives a zero-based month, so one is added, and both month and
                // day are padded to two digits. Month index 2 and day 5 give "-03-05", for a
                // yyyy-MM-dd string.
                var mesTexto = if (mes < 10) "0$mes" else "$mes"
                var diaTexto = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"

                var fecha = "${year}-${mesTexto}-$diaTexto"
                listenerFecha.onSuccess(fecha)

            }, year, month, day
        )

        // Resets c to the current time. For "fijo", the minimum is this instant. Any other tipo
        // uses the current time minus one second.
        c.time = Date()
        var minDate = System.currentTimeMillis() - 1000
        if (tipolo == "fijo") {
            minDate = c.time.time
        }
        datePickerDialog.datePicker.minDate = minDate
        datePickerDialog.show()
    }
}
