/*
 * Implements the channel local data source, and its single method forwards a list of channels to
 * ChannelSyncDAO.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.ChannelSyncDAO
import co.jaldenia.abako.delivery.data.model.ChannelSync
import co.jaldenia.abako.delivery.domain.datasource.ChannelSyncLocalDataSource
import javax.inject.Inject

class ChannelSyncLocalDataSourceImp @Inject constructor(
    private val channelSyncDAO: ChannelSyncDAO
): ChannelSyncLocalDataSource {

    /**
     * The return type is whatever insertAllChannels returns, inferred through the expression body.
     */
    override suspend fun insertChannelSync(channelsSync: List<ChannelSync>) = channelSyncDAO.insertAllChannels(channelsSync)

}
