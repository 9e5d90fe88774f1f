/*
 * Shows one editable amount row per SubTpRecibos item and turns typed amounts into LiveData
 * events. onLoad swaps in the list and the cap valortotal. Each bind attaches a fresh TextWatcher
 * that parses the text and checks it against the cap. An accepted amount is written back into the
 * item and posted on itemDataPagosModel; otherwise the old amount is restored and errorModel gets
 * true. The bandera flag is shared by all watchers so that the callback caused by the adapter's
 * own text resets is skipped.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.ItemDataPagos
import co.jaldenia.abako.abako.abako.utilAbako.TextWatcherAdapter
import co.jaldenia.abako.abako.data.entities.cartera.SubTpRecibos

class DeductionsAdapter : RecyclerView.Adapter<DeductionsAdapter.ViewHolder>() {

    private var decucciones: List<SubTpRecibos> = listOf()
    var valortotal: Double = 0.0
    // Set when the text is reset programmatically, so the next watcher callback is skipped
    private var bandera = false
    fun onLoad(decucciones: List<SubTpRecibos>, valortotal: Double) {
        this.decucciones = decucciones
        this.valortotal = valortotal
        notifyDataSetChanged()
    }

    /**
     * Changes only the cap and rebinds no rows, but every watcher reads valortotal when it fires,
     * so the new cap applies to the next edit.
     */
    fun update(valortotal: Double) {
        this.valortotal = valortotal
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val lblSubTitle: TextView = view.findViewById(R.id.lblSubTitle)
        val txtValue: TextView = view.findViewById(R.id.txtValue)
        var textWatcher: TextWatcher? = null

    }

    /**
     * Watchers are keyed by adapter position, and each bind replaces the holder's watcher.
     */
    private val textWatchers = HashMap<Int, TextWatcher>()

    /**
     * adapterPosition can be NO_POSITION here, and then no map entry matches; the holder's own
     * watcher is still removed at its next bind.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val index = holder.adapterPosition
        if (textWatchers.containsKey(index)) {
            holder.txtValue.removeTextChangedListener(textWatchers[index])
            textWatchers.remove(index)
        }

    }

    var itemDataPagosModel = MutableLiveData<ItemDataPagos>()

    var errorModel = MutableLiveData<Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pay, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The old watcher must come off before the text is set below, or setting the text would
        // fire it and write this row's value into the item it was bound to earlier.
        holder.textWatcher?.let { holder.txtValue.removeTextChangedListener(it) }
        holder.textWatcher = null
        // With this entry gone, the check below always passes, so each bind creates a new watcher
        // closed over the current item and holder.
        textWatchers.remove(position)
        val decuccion = decucciones[position]
        decuccion.position = position
        holder.lblSubTitle.text = decuccion.subTp
        holder.txtValue.hint = "${decuccion.valor}"
        // Zero or negative amounts leave the field empty and show the amount only as the hint.
        if (decuccion.valor > 0) {
            holder.txtValue.text = "${decuccion.valor}"

        } else {
            holder.txtValue.text = ""
        }

        holder.txtValue.tag = decuccion
        if (!textWatchers.containsKey(position)) {
            val item = holder.txtValue.tag as SubTpRecibos
            val textWatcher = TextWatcherAdapter { modifiedText ->
                if (bandera) {
                    bandera = false
                } else {
                    kotlin.runCatching {
                        // Separators are stripped before parsing, so "12.000" and "12,000" both
                        // read as 12000; text too large for an Int throws and lands in onFailure.
                        val numero = if (modifiedText.toString().isNotEmpty())
                            modifiedText.toString().replace(",", "").replace(".", "").toInt()
                        else 0
                        if (numero > 0) {
                            // The cap is strict: with valortotal 50000, 49999 is accepted, while
                            // 50000 or 60000 restores the previous amount and posts an error.
                            if (valortotal > numero) {
                                decuccion.valor = numero
                                decucciones[decuccion.position].valor = numero
                                val data = ItemDataPagos(item, numero)
                                itemDataPagosModel.postValue(data)
                            } else {
                                bandera = true
                                holder.txtValue.text = "${decuccion.valor}"
                                errorModel.postValue(true)

                            }
                        } else {
                            // Empty or zero input clears the field, and bandera makes the callback
                            // from that reset do nothing.
                            bandera = true
                            holder.txtValue.text = ""
                        }
                    }.onFailure {
                        // bandera is not set here, so this reset fires the watcher again with
                        // empty text, which takes the zero branch above.
                        holder.txtValue.text = ""
                    }
                }


            }
            holder.txtValue.addTextChangedListener(textWatcher)
            textWatchers[position] = textWatcher
            holder.textWatcher = textWatcher
        }


    }

    override fun getItemCount(): Int {
        return decucciones.size
    }


    fun getList(): List<SubTpRecibos> = decucciones

}
