/*
 * Three sync states, Success, Error and Running, each carry a SyncronizerOption and an Int
 * position. Because the class is sealed, a when over them needs no else branch.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption

sealed class SincronizarData {
    data class Success(val syncronizerOption: SyncronizerOption, val position: Int) : SincronizarData()
    data class Error(val syncronizerOption: SyncronizerOption, val position: Int) : SincronizarData()
    data class Running(val syncronizerOption: SyncronizerOption, val position: Int) : SincronizarData()
}
