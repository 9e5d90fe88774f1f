/*
 * Calls inquestUseCase.getInquest with the fixed argument "3" from a coroutine, returning the use
 * case's Boolean.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

class GetInquestResponseTres(private val viewModel: SincronizarViewModel) {
    suspend operator fun invoke(): Boolean {
        return viewModel.inquestUseCase.getInquest("3")
    }
}
