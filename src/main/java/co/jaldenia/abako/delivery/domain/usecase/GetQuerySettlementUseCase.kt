/*
 * Chooses which local query feeds a settlement view: a delivery's settlement rows or its
 * other-charge rows, each returned as a flow the caller collects.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.data.QuerySettlement
import co.jaldenia.abako.delivery.domain.datasource.QuerySettlementLocalDataSource
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.SettlementOtherChangesType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetQuerySettlementUseCase @Inject constructor(private val querySettlementLocalDataSource: QuerySettlementLocalDataSource){
    /**
     * Only SETTLEMENT selects fetchSettlement; every other type value falls to fetchOtherCharges,
     * so a new enum entry would read other charges.
     */
    suspend operator  fun invoke(
        deliveryId:Int,
        type: SettlementOtherChangesType
        ):Flow<List<QuerySettlement>> =

        if(type ==  SettlementOtherChangesType.SETTLEMENT) querySettlementLocalDataSource.fetchSettlement(deliveryId)
        else querySettlementLocalDataSource.fetchOtherCharges(deliveryId)
}
