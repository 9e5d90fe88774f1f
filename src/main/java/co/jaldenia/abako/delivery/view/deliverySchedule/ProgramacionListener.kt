/*
 * Callback through which a screen reports a tapped ProgramacionSync item.
 */
package co.jaldenia.abako.delivery.view.deliverySchedule

import co.jaldenia.abako.delivery.data.model.ProgramacionSync

interface ProgramacionListener {
    fun onClickProgramacion(programacionSync: ProgramacionSync)
}
