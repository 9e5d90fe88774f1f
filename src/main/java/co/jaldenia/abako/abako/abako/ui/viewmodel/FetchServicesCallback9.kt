/*
 * Maps a synchronizer's success or failure onto sincronizarData, so observers learn which option,
 * at which index, finished and how it ended.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption
import co.jaldenia.abako.abako.syncronizers.IRetrofitSyncronizerInteractor

class FetchServicesCallback9(private val viewModel: SincronizarViewModel, private val item: SyncronizerOption, private val index: Int): IRetrofitSyncronizerInteractor.SyncronizerCallback{


    /**
     * The text of msgError goes nowhere; Error carries only item and index, like Success.
     */
    override fun onError(msgError: String) {
        viewModel.sincronizarData.value =  SincronizarData.Error(item, index)
    }

    override fun onSuccess() {
        viewModel.sincronizarData.value =  SincronizarData.Success(item, index)
    }


}
