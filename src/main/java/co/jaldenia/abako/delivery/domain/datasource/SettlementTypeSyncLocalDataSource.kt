/*
 * Suspend contract with one call that stores a SettlementTypeSync list.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.SettlementTypeSync

interface SettlementTypeSyncLocalDataSource {
    suspend fun insertSettlementTypeSync(settlementTypesSync: List<SettlementTypeSync>)
}
