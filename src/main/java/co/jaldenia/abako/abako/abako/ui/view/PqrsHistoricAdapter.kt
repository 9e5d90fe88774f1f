/*
 * Lists request history entries, each in an item_pqrs_historic card. The card shows the entry's
 * number, responsible, priority, subject, request type, department, date and state. Tapping a card
 * sends its entry to the DetalleListener given to the adapter. The nested view holder does the
 * binding. It keeps the bound entry in the card's tag, so a click reports whichever entry the
 * recycled row currently shows.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.respose.GetHistorialResponse
import co.jaldenia.abako.abako.databinding.ItemPqrsHistoricBinding

class PqrsHistoricAdapter(
    private val pqrsHistoricList: List<GetHistorialResponse>,
    private val detalleListener: DetalleListener
) : RecyclerView.Adapter<PqrsHistoricAdapter.PqrsHistoricViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PqrsHistoricViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PqrsHistoricViewHolder(inflater.inflate(R.layout.item_pqrs_historic, parent, false))
    }

    override fun getItemCount(): Int {
        return pqrsHistoricList.size
    }

    override fun onBindViewHolder(holder: PqrsHistoricViewHolder, position: Int) {
        val item = pqrsHistoricList[position]
        holder.render(item, detalleListener)
    }

    class PqrsHistoricViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemPqrsHistoricBinding.bind(view)

        fun render(pqrsHistoricModel: GetHistorialResponse, detalleListener: DetalleListener) {
            binding.apply {
                // numeroSolicitud is converted with toInt() before display, so a value of 125
                // reads "Solicitud 125".
                idPqrs.text = "Solicitud ${pqrsHistoricModel.numeroSolicitud.toInt()}"
                // The view named numeroSolicitud receives the responsable field.
                numeroSolicitud.text = pqrsHistoricModel.responsable
                prioridadPqrs.text = pqrsHistoricModel.prioridad
                asuntoPqrs.text = pqrsHistoricModel.asunto
                tipoSolicitudPqrs.text = pqrsHistoricModel.tipoSolicitud
                dependenciaPqrs.text = pqrsHistoricModel.dependencia
                tvDateUltPedido.text = pqrsHistoricModel.fecha
                // The button label shows the entry's estado.
                btnPedido.text = pqrsHistoricModel.estado
                // The estatus view is given asunto, the same text as asuntoPqrs.
                estatus.text = pqrsHistoricModel.asunto
                // The line above the listener stores the entry in the tag, so the cast in the
                // click handler always finds a GetHistorialResponse.
                cardPqrsHistoric.tag = pqrsHistoricModel
                cardPqrsHistoric.setOnClickListener {
                    detalleListener.onClick(it.tag as GetHistorialResponse)
                }
            }
        }

    }
}
