/*
 * Wraps a ClientRequest under the key "cliente", with process defaulting to 2.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class CreateClientRequest (
    @SerializedName("cliente")
    var client: ClientRequest,

    @SerializedName("proceso")
    var process: Int = 2
)
