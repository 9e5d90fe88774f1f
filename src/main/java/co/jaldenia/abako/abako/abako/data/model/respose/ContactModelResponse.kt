/*
 * Wraps a list of contacts, empty by default, with the API status, under the JSON keys contacto
 * and apiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.ContactModel

import com.google.gson.annotations.SerializedName

data class ContactModelResponse(
    @SerializedName("contacto")
    var contacto: List<ContactModel> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
