/*
 * Saves a batch of synced channel records by handing the whole list to the local data source in
 * one suspend call; nothing is returned or filtered.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.ChannelSync
import co.jaldenia.abako.delivery.domain.datasource.ChannelSyncLocalDataSource
import javax.inject.Inject

class InsertChannelUseCase @Inject constructor(private val channelSyncLocalDataSource: ChannelSyncLocalDataSource) {
    
    suspend operator fun invoke(channelsSync: List<ChannelSync>) {
        channelSyncLocalDataSource.insertChannelSync(channelsSync)
    }
    
    
}
