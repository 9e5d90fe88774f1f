package co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces

import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption

/**
 *
 * Listener es más que todo para el evento click en los ítems
 * */

interface ListenerSyncronizer {

    /**
     * Receives the clicked item's position along with its option.
     */
    fun onClick(position: Int, option: SyncronizerOption)

}
