/*
 * Passes the whole ChannelSync list unchanged to insertChannelUseCase, suspending until it
 * returns.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ChannelSync

internal suspend fun DeliveryDetailRepositoryImp.insertChannels(channels:List<ChannelSync>) {
    insertChannelUseCase.invoke(channels)
}
