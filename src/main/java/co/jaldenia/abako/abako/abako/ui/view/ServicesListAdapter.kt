/*
 * Shows a list of ProgrammingModel entries in a RecyclerView, one card per entry, and passes taps
 * on a card to a ServicesListListener. The adapter keeps the list and listener given at
 * construction. onCreateViewHolder inflates item_services, and onBindViewHolder hands the entry at
 * that position, along with the listener, to the holder's render, which fills the labels and wires
 * the click. The list is only read, by index and size.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.ProgrammingModel
import co.jaldenia.abako.abako.databinding.ItemServicesBinding

class ServicesListAdapter(
    private val programmingList: List<ProgrammingModel>, private val servicesListListener: ServicesListListener
) : RecyclerView.Adapter<ServicesListAdapter.ServicesListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so its layout params apply.
        return ServicesListViewHolder(layoutInflater.inflate(R.layout.item_services, parent, false))
    }

    override fun getItemCount(): Int {
        return programmingList.size
    }

    override fun onBindViewHolder(holder: ServicesListViewHolder, position: Int) {
        val item = programmingList[position]
        holder.render(item, servicesListListener)
    }

    class ServicesListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemServicesBinding.bind(view)
        fun render(
            programmingListModel: ProgrammingModel, detalleListener: ServicesListListener
        ) {
            // The id is appended with no separator, so an id of 5 shows as "Programación5".
            binding.lblNumProgramm.text = "Programación" + (programmingListModel.id)
            binding.numeroSolicitud.text = programmingListModel.documento.toString()
            binding.lblCreationDate.text = programmingListModel.fecha
            // The bound model is kept in the card's tag and read back when the card is clicked, so
            // a tap reports whichever entry was bound most recently to this recycled holder.
            binding.cardProgramming.tag = programmingListModel
            binding.cardProgramming.setOnClickListener {
                val documentoModel = binding.cardProgramming.tag as ProgrammingModel
                detalleListener.onClick(documentoModel)
            }
        }
    }
}
