/*
 * Reports one synchronization request's result to the view model by writing a SincronizarData
 * state into its sincronizarData.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption
import co.jaldenia.abako.abako.syncronizers.IRetrofitSyncronizerInteractor

class FetchServicesCallback5(private val viewModel: SincronizarViewModel, private val item: SyncronizerOption, private val index: Int): IRetrofitSyncronizerInteractor.SyncronizerCallback{

    override fun onSuccess() {
        viewModel.sincronizarData.value =  SincronizarData.Success(item, index)

    }

    /**
     * The text in msgError is dropped; only the option and its index reach the Error state.
     */
    override fun onError(msgError: String) {
        viewModel.sincronizarData.value =  SincronizarData.Error(item, index)
    }


}
