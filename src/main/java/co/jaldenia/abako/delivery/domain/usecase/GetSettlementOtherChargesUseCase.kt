/*
 * Turns locally stored settlement rows into view objects, picking the rows by a flag and
 * converting each one with that same flag.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.data.SettlementView
import co.jaldenia.abako.delivery.domain.datasource.QuerySettlementLocalDataSource
import javax.inject.Inject

class GetSettlementOtherChargesUseCase @Inject constructor(private val querySettlementLocalDataSource: QuerySettlementLocalDataSource){

    /**
     * The flag is used twice, for the query and for every mapping, so the two always agree; an
     * empty query gives an empty list.
     */
    suspend operator  fun invoke(
        isSettlement:Boolean
    ) : List<SettlementView> =
        querySettlementLocalDataSource.fetchSettlementByType(isSettlement).map { it.mapperToSettlementView(isSettlement) }
}
