/*
 * One order line; without SerializedName, Gson writes each property under its own name.
 */
package co.jaldenia.abako.abako.data.network.request

data class OrderDetailRequest(
        val idArt: Int,
        val cant: Int,
        val um: String,
        val desc: Double = 0.0,
        val dct : Double = 0.0,
        val vr: Double = 0.0
)
