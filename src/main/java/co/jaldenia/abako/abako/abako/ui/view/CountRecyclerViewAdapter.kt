/*
 * Shows inventory counts as cards, one per InventoryCountResponse, and maps each estado to a
 * status label, a colour and a start-button text. onLoad replaces the whole list and redraws every
 * row. Pressing the start button passes that row's item to onClick.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.domain.model.InventoryCountResponse
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.response.InventarioConteoResponse
import co.jaldenia.abako.common.utils.IPopPupClickListener

class CountRecyclerViewAdapter(
  private val onClick: IOnClickListener,
  private val popUp: IPopPupClickListener<InventarioConteoResponse>
) :
  RecyclerView.Adapter<CountRecyclerViewAdapter.ViewHolder>() {

  /**
   * Starts empty, so getItemCount is 0 until onLoad runs.
   */
  private var conteos: List<InventoryCountResponse> = mutableListOf()

    /**
     * Keeps the given list reference and signals a full data change with no diffing, so every
     * visible row is rebound.
     */
    fun onLoad(conteos: List<InventoryCountResponse>) {
        this.conteos = conteos
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val lblConteo: TextView = itemView.findViewById(R.id.lblConteo)
      val lblEstado: TextView = itemView.findViewById(R.id.lblEstado)
      val lblAgencia: TextView = itemView.findViewById(R.id.lblAgencia)
      val lblFecha: TextView = itemView.findViewById(R.id.lblFecha)
      val lblCountArt: TextView = itemView.findViewById(R.id.lblCountArt)
      val lblPendingCountArt: TextView = itemView.findViewById(R.id.lblPendingCountArt)
      val btnIniciar: Button = itemView.findViewById(R.id.btnIniciar)
      val btnMore: ImageView = itemView.findViewById(R.id.btn_more)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_header_conteo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      conteos[position].apply {
        holder.lblConteo.text = holder.lblConteo.context.getString(R.string.conteo_n_, conteo.toString())
        holder.lblEstado.text = with(holder.lblEstado.context) {
          // Any estado other than SENT, CONTINUE or START_NEW, including unknown codes, falls
          // through to pending; the colour and button text below use the same mapping.
          when (estado) {
            TypeState.SENT.value -> getString(R.string.enviado)
            TypeState.CONTINUE.value -> getString(R.string.en_proceso)
            TypeState.START_NEW.value -> getString(R.string.abortado)
            else -> getString(R.string.pendiente)
          }
        }

        holder.lblEstado.setTextColor(
          with(holder.lblEstado.context) {
            when (estado) {
              TypeState.SENT.value -> ContextCompat.getColor(this, R.color.colorPrimary)
              TypeState.CONTINUE.value -> ContextCompat.getColor(this, R.color.colorOro)
              TypeState.START_NEW.value -> ContextCompat.getColor(this, R.color.colorRojo)
              else -> ContextCompat.getColor(this, R.color.color_gris4)
            }
          }
        )

        holder.lblAgencia.text = agencia
        holder.lblFecha.text = fecha
        // A null detailsCountModel counts as 0. For example, three details with one marked contado
        // give a total of 3 and a pending count of 2.
        holder.lblCountArt.text = (detailsCountModel?.count() ?: 0).toString()
        holder.lblPendingCountArt.text =
          detailsCountModel?.filter { !it.contado }?.size?.toString() ?: 0.toString()

        holder.btnIniciar.text = with(holder.btnIniciar.context) {
          when (estado) {
            TypeState.SENT.value -> getString(R.string.ver)
            TypeState.CONTINUE.value -> getString(R.string.continuar)
            TypeState.START_NEW.value -> getString(R.string.empezar_nuevo)
            else -> getString(R.string.iniciar_conteo)
          }
        }

        // Sent counts hide the button, and every other state keeps it visible.
        holder.btnIniciar.visibility = if (estado == TypeState.SENT.value) View.GONE else View.VISIBLE

        // Passes the item at the position captured when the row was bound.
        holder.btnIniciar.setOnClickListener { onClick.onClick(conteos[position]) }

        holder.btnMore.setOnClickListener { }
      }
  }

  override fun getItemCount(): Int = conteos.size
}
