/*
 * Suspend contract with a single call that stores a ChannelSync list.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.ChannelSync

interface ChannelSyncLocalDataSource {
    suspend fun insertChannelSync(channelsSync: List<ChannelSync>)
}
