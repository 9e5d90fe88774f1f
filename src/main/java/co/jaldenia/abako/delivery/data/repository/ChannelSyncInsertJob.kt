/*
 * Holds a fixed channel list and, when invoked, hands it unchanged to the repository's channel
 * insert use case.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ChannelSync
import kotlinx.coroutines.CoroutineScope

class ChannelSyncInsertJob(
    private val repository: DeliveryDetailRepositoryImp,
    private val channels: List<ChannelSync>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.insertChannelUseCase.invoke(channels)
    }
}
