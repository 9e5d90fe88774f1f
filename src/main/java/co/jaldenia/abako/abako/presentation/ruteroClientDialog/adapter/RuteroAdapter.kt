/*
 * Shows each route entry held by the owning dialog as a row with its day name and order, and lets
 * the user delete it. The adapter keeps no list of its own: the count and every row are read from
 * the dialog's `ruteros` each time. Deletion goes through the dialog's `removeItem`, after which
 * the whole list is redrawn.
 */
package co.jaldenia.abako.abako.presentation.ruteroClientDialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.pedidos.Rutero
import co.jaldenia.abako.abako.presentation.ruteroClientDialog.view.RuteroClientDialogOld

class RuteroAdapter(private val dialog: RuteroClientDialogOld) : RecyclerView.Adapter<RuteroAdapter.MyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuteroAdapter.MyHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_rutero, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        // The count follows the dialog's live list, so changes made there appear only after a
        // notify call.
        return dialog.ruteros.size
    }

    override fun onBindViewHolder(holder: RuteroAdapter.MyHolder, position: Int) {
        val rutero: Rutero = dialog.ruteros[position]
        holder.lblDia.text = rutero.nomDia
        // The order is shown as a truncated whole number, so 3.7 is displayed as "3".
        holder.lblOrden.text = "${rutero.orden.toInt()}"
        holder.btnEliminar.setOnClickListener {
            Toast.makeText(dialog.context, "Ruta eliminada", Toast.LENGTH_SHORT).show()
            dialog.removeItem(position)
            // A full refresh rebinds every remaining row, so each row's click handler gets its new
            // position.
            notifyDataSetChanged()

        }
    }

    class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblDia: TextView = view.findViewById(R.id.lblDia)
        val lblOrden: TextView = view.findViewById(R.id.lblOrden)
        val btnEliminar: ImageButton = view.findViewById(R.id.btnEliminar)
    }


}
