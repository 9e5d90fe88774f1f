/*
 * Shows a list of synchronization options in a RecyclerView, one row each with a name, a status
 * text, an icon and a progress bar. Callers add rows with onLoad, replace one with onRefresh and
 * empty the list with onClear. Each of these changes options and sends the matching RecyclerView
 * notification, so only the affected rows are bound again.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption

class SincronizarAdapter: RecyclerView.Adapter<SincronizarAdapter.ViewHolder>(){

    var options: MutableList<SyncronizerOption> = ArrayList()

    fun onLoad(option: SyncronizerOption){
        options.add(option)
        notifyItemInserted(options.size - 1)
    }

    fun onClear() {
        // The count is read from options.size before the clear. With 3 items, for example,
        // positions 0 to 2 are reported as removed.
        notifyItemRangeRemoved(0, options.size)
        options.clear()
    }

    /**
     * index must be an existing position, or the set throws IndexOutOfBoundsException.
     */
    fun onRefresh(index: Int, option: SyncronizerOption){
        options[index] = option
        notifyItemChanged(index)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val lblTitle: TextView = view.findViewById(R.id.lblTitle)
        val lblState: TextView = view.findViewById(R.id.lblState)
        val img: ImageView = view.findViewById(R.id.img)
        val progress: ProgressBar = view.findViewById(R.id.progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sincronizar, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]

        holder.lblTitle.text = option.nombre
        // isRunning is checked first, so a running option shows "Sincronizando" even when isError
        // is also set.
        holder.lblState.text = when {
            option.isRunning -> "Sincronizando"
            option.isError -> "Error al sincronizar"
            else -> "Finalizado"
        }

        holder.img.apply {
            // The icon and the progress bar are never visible together, because both depend on
            // isRunning.
            visibility = if(option.isRunning) View.GONE else View.VISIBLE
            // The icon follows isOkey rather than isError, so the status text and the icon are
            // chosen by different flags.
            setImageResource(if (option.isOkey) R.drawable.ic_cloud_done_ else R.drawable.ic_cloud_error)
        }

        holder.progress.visibility = if(option.isRunning) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = options.size
}
