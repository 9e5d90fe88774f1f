/*
 * RecyclerView adapter that shows each ServiceView in lista and lets the user edit its motive and
 * observation in place. Each holder attaches its two text watchers once, in init. The watchers
 * write typed text straight back into whichever ServiceView the holder currently points to, so
 * lista also holds the user's edits. onLoadSchedules appends to lista and onClear empties it.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.ServiceView

/**
 * Servicios de la programación; motivo y observación se escriben sobre cada ServiceView de lista.
 */
class ServiceAdapter : RecyclerView.Adapter<ServiceAdapter.ServiceHolder>() {

    val lista = mutableListOf<ServiceView>()

    fun onClear() {
        // The range comes from the size before clearing; for example, 5 items announce removal of
        // positions 0 to 4.
        notifyItemRangeRemoved(0, lista.size)
        lista.clear()
    }

    fun onLoadSchedules(services: List<ServiceView>) {
        // This appends rather than replaces, so calling it twice without onClear shows each
        // service twice.
        lista.addAll(services)
        notifyDataSetChanged()
    }

    class ServiceHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val lblType: TextView = view.findViewById(R.id.lblServiceType)
        private val lblDetail: TextView = view.findViewById(R.id.lblServiceDetail)
        private val edtMotive: EditText = view.findViewById(R.id.edtServiceMotive)
        private val edtObservation: EditText = view.findViewById(R.id.edtServiceObservation)
        /**
         * This is the item the watchers write into. It stays null while bind fills the fields.
         */
        private var service: ServiceView? = null

        init {
            edtMotive.addTextChangedListener(Watcher { text -> service?.motivo = text })
            edtObservation.addTextChangedListener(Watcher { text -> service?.ediObservacion = text })
        }

        fun bind(serviceView: ServiceView) {
            // It is cleared first because the setText calls below fire the watchers. Otherwise,
            // when a holder is recycled, the new item's texts would be written into the previously
            // bound ServiceView.
            service = null
            lblType.text = serviceView.tipo
            lblDetail.text = "${serviceView.fecha}  ${serviceView.observacion}  Cant: ${serviceView.cantidad}"
            edtMotive.setText(serviceView.motivo)
            edtObservation.setText(serviceView.ediObservacion)
            service = serviceView
        }
    }

    private class Watcher(private val onText: (String) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * A null Editable is passed on as an empty string, so the callback never receives null.
         */
        override fun afterTextChanged(s: Editable?) = onText(s?.toString().orEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ServiceHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false)
    )

    override fun onBindViewHolder(holder: ServiceHolder, position: Int) = holder.bind(lista[position])

    override fun getItemCount() = lista.size
}
