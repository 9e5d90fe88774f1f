/*
 * Stores a batch of synced settlement types by passing the list to the settlement type local data
 * source.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.SettlementTypeSync
import co.jaldenia.abako.delivery.domain.datasource.SettlementTypeSyncLocalDataSource
import javax.inject.Inject

class InsertSettlementTypeUseCase @Inject constructor(
    private val settlementTypeSyncLocalDataSource: SettlementTypeSyncLocalDataSource
){
    /**
     * The list is handed over in a single call, unchanged, so an empty list is passed through as
     * is.
     */
    suspend operator fun invoke(settlementTypesSync: List<SettlementTypeSync>) { settlementTypeSyncLocalDataSource.insertSettlementTypeSync(settlementTypesSync) }
}
