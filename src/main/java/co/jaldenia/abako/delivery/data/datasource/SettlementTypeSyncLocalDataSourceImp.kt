/*
 * Saves synced settlement types in one batch through SettlementTypeSyncDAO. This class offers no
 * way to read them back.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.SettlementTypeSyncDAO
import co.jaldenia.abako.delivery.data.model.SettlementTypeSync
import co.jaldenia.abako.delivery.domain.datasource.SettlementTypeSyncLocalDataSource
import javax.inject.Inject

class SettlementTypeSyncLocalDataSourceImp @Inject constructor(
    private val settlementTypeSyncDAO: SettlementTypeSyncDAO
) : SettlementTypeSyncLocalDataSource {
    /**
     * The expression body hands back whatever insertAllSettlementTypesSync returns, unchanged.
     */
    override suspend fun insertSettlementTypeSync(settlementTypesSync: List<SettlementTypeSync>) =
        settlementTypeSyncDAO.insertAllSettlementTypesSync(settlementTypesSync)

}
