/*
 * Lists one group of data from a PersonaRequest, picked by tipo: 1 is the full name, 2 phones, 3
 * mails, 4 companies, and any other value addresses. onLoad swaps in the whole request and
 * redraws. getItemCount sizes the list from the matching collection, and each card's click hands
 * the matching object to the IOnClickListener.
 */
package co.jaldenia.abako.abako.presentation.modCliente.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.PersonaRequest

class InfoAdapter(private val onClick: IOnClickListener, private val tipo: Int) : RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    /**
     * Starts empty so binding and counting work before onLoad. tipo 1 still reports one row, and
     * the other groups report zero while their list is null.
     */
    private var personaRequest = PersonaRequest()

    fun onLoad(personaRequest: PersonaRequest) {
        this.personaRequest = personaRequest
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_mod_cliente, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.lblName.text =
            when (tipo) {
                1 -> "${personaRequest.nombres} ${personaRequest.apellidos}"
                2 -> personaRequest.dllTelefono?.get(position)?.telefono
                3 -> personaRequest.dllMail?.get(position)?.mail
                4 -> personaRequest.empresaUsuario?.get(position)?.razon_Social
                else -> {
                    // Empty address parts are dropped along with their leading space. For example,
                    // ciudad "X", barrio "Y", parteUno "Calle 5" and an empty parteDos and
                    // parteTres give "X Y Calle 5".
                    val dir = personaRequest.dllDireccion?.get(position)
                    val parteUno = if (!dir?.parteUno.isNullOrEmpty()) dir?.parteUno else ""
                    val parteDos = if (!dir?.parteDos.isNullOrEmpty()) " ${dir?.parteDos}" else ""
                    val parteTres = if (!dir?.parteTres.isNullOrEmpty()) " ${dir?.parteTres}" else ""
                    "${dir?.ciudad} " +
                            "${dir?.barrio} " +
                            "$parteUno$parteDos$parteTres"
                }
            }
        holder.cardView.setOnClickListener {
            onClick.onClick(
                when (tipo) {
                    1 -> personaRequest
                    // apply sets operacion on the list element itself and then returns it, so the
                    // stored object is changed before it is passed to the listener.
                    2 -> personaRequest.dllTelefono?.get(position)?.apply {
                        operacion = "A"
                    }
                    3 -> personaRequest.dllMail?.get(position)?.apply {
                        operacion = "A"
                    }
                    4 -> personaRequest.empresaUsuario?.get(position)?.apply {
                        nombre_Comun
                    }
                    else -> personaRequest.dllDireccion?.get(position)?.apply {
                        operacion = "A"
                    }
                }
            )

        }
    }

    /**
     * The elvis operator turns a null collection into a count of 0, so an unloaded group shows no
     * rows.
     */
    override fun getItemCount(): Int {
        return when (tipo) {
            1 -> 1
            2 -> personaRequest.dllTelefono?.size
            3 -> personaRequest.dllMail?.size
            4 -> personaRequest.empresaUsuario?.size
            else -> personaRequest.dllDireccion?.size
        } ?: 0
    }

    /**
     * Looks up both views once per holder, so rebinding does not repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblName: TextView = view.findViewById(R.id.lblName)
        val cardView: CardView = view.findViewById(R.id.cardView)
    }
}
