/*
 * Shows a read-only list of AtributoEspecialesSync items in a vertical RecyclerView through
 * ShowRetencionAdapter. The dialog can only be closed with its OK button.
 */
package co.jaldenia.abako.abako.mvp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.mvp.adapters.ShowRetencionAdapter
import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync

import java.util.ArrayList

class ShowRetencionDialog : BaseDialogFragment() {
    /**
     * Set this before the view is created: the adapter gets the list as it is in onCreateView, and
     * a null value makes the `!!` there throw.
     */
    var attributes: List<AtributoEspecialesSync>? = ArrayList<AtributoEspecialesSync>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_show_retencion, container, false)
        val rc: RecyclerView = view.findViewById(R.id.rcRetenciones)
        rc.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        rc.adapter = ShowRetencionAdapter(attributes!!)
        view.findViewById<Button>(R.id.btnOk).setOnClickListener { dismiss() }
        // Blocks the back key and outside taps, so btnOk is the only way to close the dialog.
        isCancelable = false
        return view
    }
}
