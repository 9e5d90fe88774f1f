/*
 * Loads one delivery's settlement detail rows from local storage, passing the id and the
 * isSettlement flag through unchanged and returning a plain list, not a flow.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.SettlementDetail
import co.jaldenia.abako.delivery.domain.datasource.SettlementDetailLocalDataSource
import javax.inject.Inject

class GetSettlementDetailUseCase @Inject constructor(private val settlementDetailLocalDataSource: SettlementDetailLocalDataSource){

operator  suspend fun invoke(
    deliveryId:Int,
    isSettlement:Boolean
):List<SettlementDetail> = settlementDetailLocalDataSource.fetchSettlementDetail(deliveryId,isSettlement)


}
