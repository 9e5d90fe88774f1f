/*
 * Spinner handler that copies the chosen agency's key into the confirm-order dialog's agn, keeping
 * the previous value when the key is null or empty.
 */
package co.jaldenia.abako.abako.mvvm.confirmOrder

import android.view.View
import android.widget.AdapterView

import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody

class AgencySelectedListener(
    private val agents: List<AgenciaBody>,
    private val dialog: ConfirmOrderDialog
) : AdapterView.OnItemSelectedListener {


    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes agents directly, so the list must be in the same order as the
        // adapter.
        val agent = agents[position]
        val keyAgent = agent.key ?: return

        if(keyAgent.isEmpty()) return

        dialog.agn = agent.key
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
