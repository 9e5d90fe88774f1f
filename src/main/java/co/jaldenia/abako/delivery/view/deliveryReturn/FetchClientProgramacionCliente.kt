/*
 * When invoked, this suspends and returns the rows that the view model's DAO holds for the given
 * client id.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync

class FetchClientProgramacionCliente(
    private val viewModel: DeliveryOrReturnViewModel,
    private val id: Int
) {

    suspend operator fun invoke(): List<ClientProgramacionSync> {
        return viewModel.clientProgramacionSyncDAO.getClienteById(id)
    }
}
