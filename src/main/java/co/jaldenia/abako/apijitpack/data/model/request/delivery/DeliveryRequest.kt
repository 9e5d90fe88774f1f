/*
 * Bodies of the delivery sync calls, each keyed by a date and a person id; the master-data and
 * return-reason calls add an EsTodo flag.
 */
package co.jaldenia.abako.apijitpack.data.model.request.delivery

import com.google.gson.annotations.SerializedName
import java.util.Date

data class DeliveryRequest(
    @SerializedName("Fecha") val lastUpdate: Date,
    @SerializedName("IdPersona") val idPersona: Int
)

/**
 * Same date and person as DeliveryRequest, plus the id of one delivery sheet.
 */
data class DeliveryDetailRequest(
    @SerializedName("IdEntrega") val idDelivery: Int,
    @SerializedName("Fecha") val lastUpdate: Date,
    @SerializedName("IdPersona") val idPerson: Int
)

data class MasterDeliveryRequest(
    @SerializedName("Fecha") val fechaMovil: Date,
    @SerializedName("IdPersona") val idPersona: Int,
    @SerializedName("EsTodo") val updateType: String
)

data class ReasonReturnDeliveryRequest(
    @SerializedName("IdPersona") val idPersona: Int,
    @SerializedName("Fecha") val lastUpdate: Date,
    @SerializedName("EsTodo") val updateType: String
)
