/*
 * Saves, deletes and reads settlement detail rows through SettlementDetailDAO. Before writing the
 * batch, insertion stamps every detail with the parent settlement's id.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.SettlementDetailDAO
import co.jaldenia.abako.delivery.data.model.SettlementDetail
import co.jaldenia.abako.delivery.domain.datasource.SettlementDetailLocalDataSource
import javax.inject.Inject

class SettlementDetailLocalDataSourceImp @Inject constructor(
    private val settlementDetailDAO: SettlementDetailDAO
) : SettlementDetailLocalDataSource {
    /**
     * copy makes new detail objects, so the caller's list keeps its original settlementId values.
     * An empty input sends an empty batch to the DAO.
     */
    override suspend fun insertSettlementDetail(settlementId: Long, settlementDetails: List<SettlementDetail>) {
        val details = arrayListOf<SettlementDetail>()
        settlementDetails.forEach {
            details.add(it.copy(settlementId = settlementId))

        }
        settlementDetailDAO.insertSettlementDetail(details)
    }

    /**
     * Deletion is selected by deliveryId rather than by settlementId.
     */
    override suspend fun deleteSettlement(deliveryId: Int) = settlementDetailDAO.deleteSettlementDetail(deliveryId)

    /**
     * isSettlement is passed through to choose which kind of detail rows to read.
     */
    override suspend fun fetchSettlementDetail(deliveryId: Int, isSettlement: Boolean) =
        settlementDetailDAO.fetchSettlementDetail(deliveryId, isSettlement)


}
