/*
 * Shows sync options as cards in a RecyclerView, mapping each option's flags to an icon, progress
 * spinner, checkbox, result icon and enabled state. Options enter only through onLoad, which
 * appends, and setOption, which replaces one in place. Each sends a single-item notice, so only
 * that card rebinds. Tapping a card or its checkbox flips isChecked on the option stored at that
 * position and passes the position and option to the listener.
 */
package co.jaldenia.abako.abako.presentation.synchronizedDialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption
import co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces.ListenerSyncronizer

class SyncronizerAdapter(private val listener: ListenerSyncronizer) :
    RecyclerView.Adapter<SyncronizerAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgIcon: ImageView = view.findViewById(R.id.imgIcon)
        val imgResponse: ImageView = view.findViewById(R.id.imgResponse)
        val progressRequest: ProgressBar = view.findViewById(R.id.progressRequest)
        val lblNombre: TextView = view.findViewById(R.id.lblNombre)
        val lblFecha: TextView = view.findViewById(R.id.lblFecha)
        val cbSelect: CheckBox = view.findViewById(R.id.cbSelect)
        val card: LinearLayout = view.findViewById(R.id.card)
    }

    /**
     * Items are only appended or replaced, so an index here equals the adapter position.
     */
    private var options: MutableList<SyncronizerOption> = mutableListOf()

    fun onLoad(option: SyncronizerOption) {

        options.add(option)

        // The new item sits at the last index, so a list growing from 2 to 3 items notifies
        // position 2.
        notifyItemInserted(options.size - 1)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SyncronizerAdapter.ViewHolder {
        return SyncronizerAdapter.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.card_syncronizer,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: SyncronizerAdapter.ViewHolder, position: Int) {
        var option = options[position]

        holder.imgIcon.setImageResource(option.icon)
        holder.imgIcon.setColorFilter(
            ContextCompat.getColor(
                holder.imgIcon.context,
                R.color.boxColorDark
            )
        )


        holder.lblNombre.text = option.nombre
        holder.progressRequest.visibility = if (option.isRunning) View.VISIBLE else View.GONE
        holder.cbSelect.isChecked = option.isChecked
        holder.imgResponse.visibility =
            if (option.isOkey || option.isError) View.VISIBLE else View.GONE
        // A locked option ignores taps on both the card and its checkbox.
        holder.card.isEnabled = !option.isLocked
        holder.cbSelect.isEnabled = !option.isLocked
        if (option.isOkey) {
            holder.imgResponse.setImageResource(R.drawable.ic_comprobar)
        }
        // If both isOkey and isError are set, the error icon wins because it is applied second.
        if (option.isError) {
            holder.imgResponse.setImageResource(R.drawable.ic_eliminar)
        }
        // The date label is cleared when the date is empty.
        if (option.fecha.length > 0) {
            holder.lblFecha.text = option.fecha
        } else {
            holder.lblFecha.text = ""
        }





        holder.cbSelect.setOnClickListener {
            // Reads the list again at click time, so an option swapped in by setOption after
            // binding is the one toggled.
            option = options[position]
            action(position, option, holder)

        }
        holder.card.setOnClickListener {
            option = options[position]
            action(position, option, holder)

        }
    }

    private fun action(position: Int, option: SyncronizerOption, holder: ViewHolder) {
        option.isChecked = !option.isChecked
        // Needed for card taps, which do not change the checkbox themselves; on checkbox taps it
        // matches the state the box already took.
        holder.cbSelect.isChecked = option.isChecked
        listener.onClick(position, option)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * pos must lie within the current list; set throws for an index at or past the end.
     */
    fun setOption(pos: Int, op: SyncronizerOption) {
        options[pos] = op
        notifyItemChanged(pos)
    }
}
