package co.jaldenia.abako.abako.abako.data.model

import co.jaldenia.abako.apijitpack.data.model.response.service.Asesor
import co.jaldenia.abako.apijitpack.data.model.response.service.Cliente
import co.jaldenia.abako.apijitpack.data.model.response.service.Servicio
import com.google.gson.annotations.SerializedName

/**
 * Detail of a service schedule: its clients, their channels and zones, the advisers, the services
 * and the service types.
 */
data class DetailModel(
    @SerializedName("clientes") val clientes: List<Cliente> = emptyList(),
    @SerializedName("canales") val canales: List<Canal> = emptyList(),
    @SerializedName("zonas") val zonas: List<Zona> = emptyList(),
    @SerializedName("asesores") val asesores: List<Asesor> = emptyList(),
    @SerializedName("servicios") val servicios: List<Servicio> = emptyList(),
    @SerializedName("tipoProgramaciones") val tipoProgramaciones: List<TipoProgramacion> = emptyList()
)
