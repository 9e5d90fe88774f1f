/*
 * Pairs a channel id with its channel name as immutable values.
 */
package co.jaldenia.abako.delivery.data.model

data class ChannelSync(
    val idChannel:Int,
    val channel: String,
)
