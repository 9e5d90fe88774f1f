/*
 * Suspending call that asks inquestUseCase for inquest "2" and returns its Boolean result.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

class GetInquestResponseDos(private val viewModel: SincronizarViewModel) {
    suspend operator fun invoke(): Boolean {
        return viewModel.inquestUseCase.getInquest("2")
    }
}
