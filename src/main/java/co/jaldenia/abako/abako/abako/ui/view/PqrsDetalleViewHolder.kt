/*
 * Writes a Solucion's solution text, date and user into one item_detalle_pqr row; the binding is
 * resolved once per holder and reused each time the row is recycled.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.abako.data.model.respose.Solucion
import co.jaldenia.abako.abako.databinding.ItemDetallePqrBinding

class PqrsDetalleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemDetallePqrBinding.bind(view)
    fun render(solucionDetalle: Solucion){
        binding.apply {
            lblSolucion.text = solucionDetalle.solucion
            lblFecha.text = solucionDetalle.fecha
            lblUsuario.text = solucionDetalle.usuarioSolucion
        }
    }
}
