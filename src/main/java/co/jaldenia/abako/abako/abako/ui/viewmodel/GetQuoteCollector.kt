/*
 * Turns each emitted quote result into the view model's available amount, cupo minus pendiente;
 * for example, cupo 500 and pendiente 120 give 380.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.apijitpack.data.model.response.report.Resultado
import kotlinx.coroutines.flow.FlowCollector

class GetQuoteCollector(private val viewModel: PedidosFragmentViewModel) : FlowCollector<Resultado> {
    override suspend fun emit(resultado: Resultado) {
        viewModel.cupoDisponible.value = resultado.cupo.toDouble() - resultado.pendiente.toDouble()
    }
}
