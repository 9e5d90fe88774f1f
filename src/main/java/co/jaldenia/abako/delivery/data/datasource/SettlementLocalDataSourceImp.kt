/*
 * Writes and removes settlement header rows by passing each call straight to SettlementDAO.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.SettlementDAO
import co.jaldenia.abako.delivery.data.model.Settlement
import co.jaldenia.abako.delivery.domain.datasource.SettlementLocalDataSource
import javax.inject.Inject

class SettlementLocalDataSourceImp @Inject constructor(
    private val settlementDAO: SettlementDAO
) : SettlementLocalDataSource {

    override suspend fun insertSettlement(settlement: Settlement) = settlementDAO.insertSettlement(settlement)

    /**
     * Deletion is keyed by deliveryId. SettlementDetailLocalDataSourceImp has its own
     * deleteSettlement, also by deliveryId, for detail rows.
     */
    override suspend fun deleteSettlement(deliveryId: Int) = settlementDAO.deleteSettlement(deliveryId)

}
