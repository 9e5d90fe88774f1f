/*
 * Stores a batch of synced other-charge records by passing the list to its local data source.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.OtherChargesSync
import co.jaldenia.abako.delivery.domain.datasource.OtherChargesSyncLocalDataSource
import javax.inject.Inject

class InsertOtherChargesUseCase @Inject constructor(
    private val otherChargesSyncLocalDataSource: OtherChargesSyncLocalDataSource
){
    /**
     * The list is forwarded unchanged, so an empty list reaches the data source as is.
     */
    suspend operator fun invoke(otherChargesSync: List<OtherChargesSync>) { otherChargesSyncLocalDataSource.insertOtherChargesSync(otherChargesSync) }
}
