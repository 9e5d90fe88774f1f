/*
 * Answers settlement queries for a delivery by calling QuerySettlementDAO. fetchSettlementByType
 * first loads the header rows of one kind. It then fills each header's details with a second query
 * keyed by that header's settlementId.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.QuerySettlementDAO
import co.jaldenia.abako.delivery.domain.data.QuerySettlementManagementOfDay
import co.jaldenia.abako.delivery.domain.datasource.QuerySettlementLocalDataSource
import javax.inject.Inject

class QuerySettlementLocalDataSourceImp @Inject constructor(
    private val querySettlementDAO: QuerySettlementDAO
) : QuerySettlementLocalDataSource {
    override suspend fun fetchSettlement(deliveryId: Int) = querySettlementDAO.fetchSettlementTypeSync(deliveryId)

    override suspend fun fetchOtherCharges(deliveryId: Int) = querySettlementDAO.fetchOtherChargesSync(deliveryId)

    /**
     * Costs one header query plus one detail query per header, so n headers take n+1 DAO calls. An
     * empty header list comes back empty and runs no detail query.
     */
    override suspend fun fetchSettlementByType(isSettlement: Boolean): List<QuerySettlementManagementOfDay> {
        val list = querySettlementDAO.fetchSettlementByType(isSettlement).toMutableList()
        list.forEachIndexed { index, it ->
            val _details = if (isSettlement) {
                // isSettlement picks the detail query for every row: settlement details when true,
                // other-charges details when false.
                querySettlementDAO.fetchSettlementDetailByType(it.settlementId)
            } else {
                querySettlementDAO.fetchOtherChargesDetailByType(it.settlementId)
            }
            // The header object is changed in place, so the returned list carries the filled-in
            // details.
            it.details = _details
            list[index] = it
        }
        return list
    }
}
