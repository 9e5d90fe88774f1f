/*
 * An immutable JSON body that names a document by its type, movement id and document id; all three
 * are required.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class SendDianRequest (

    @SerializedName("tipoDocumento")
    val tipoDocumento: String,
    @SerializedName("idMovimiento")
    val idMovimiento: Int,
    @SerializedName("idDocumento")
    val idDocumento: Int
)
