/*
 * Holds the vehicle master data that Gson reads from a JSON body, whose Spanish keys map through
 * SerializedName onto five lists of sync models.
 */
package co.jaldenia.abako.abako.data.network.response

import co.jaldenia.abako.abako.data.model.EmployeeWorkGroupSync
import co.jaldenia.abako.abako.data.model.VehicleAttributeSync
import co.jaldenia.abako.abako.data.model.VehicleColorSync
import co.jaldenia.abako.abako.data.model.VehicleMarkSync
import co.jaldenia.abako.abako.data.model.WorkGroupSync
import com.google.gson.annotations.SerializedName

/**
 * A Kotlin property can be renamed freely, but each SerializedName value must keep matching the
 * server's JSON key.
 */
data class VehicleMasterResponse(
    @SerializedName("atributos")
    val vehicleAttributes: List<VehicleAttributeSync>,
    @SerializedName("gruposTrabajo")
    val workGroups: List<WorkGroupSync>,
    @SerializedName("gruposTrabajoEmpleados")
    val employeeWorkGroups: List<EmployeeWorkGroupSync>,
    @SerializedName("marcasVehiculos")
    val vehicleMarks: List<VehicleMarkSync>,
    @SerializedName("colores")
    val vehicleColors: List<VehicleColorSync>
)
