/*
 * From a coroutine, returns the Boolean that inquestUseCase.getInquest gives for the fixed
 * argument "1".
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

class GetInquestResponseUno (private val viewModel: SincronizarViewModel) {
    suspend operator fun invoke(): Boolean {
        return viewModel.inquestUseCase.getInquest("1")
    }
}
