/*
 * Stores the vehicle master data from one network response in local storage, passing each of its
 * five lists to its own DAO. The lists are written in a fixed order: attributes, work groups,
 * employee work groups, marks, then colors. Each write is a suspend call that finishes before the
 * next begins, so an exception from one insert stops the rest from running.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.EmployeeWorkGroupDAO
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDAO
import co.jaldenia.abako.abako.data.dao.VehicleColorDAO
import co.jaldenia.abako.abako.data.dao.VehicleMarkDAO
import co.jaldenia.abako.abako.data.dao.WorkGroupDAO
import co.jaldenia.abako.abako.data.network.response.VehicleMasterResponse
import javax.inject.Inject

class UpsertVehicleMasterUseCase @Inject constructor(
    private val vehicleAttributeDAO: VehicleAttributeDAO,
    private val workGroupDAO: WorkGroupDAO,
    private val employeeWorkGroupDAO: EmployeeWorkGroupDAO,
    private val vehicleMarkDAO: VehicleMarkDAO,
    private val vehicleColorDAO: VehicleColorDAO,
) {

    /**
     * The operator form lets callers run the use case as useCase(response).
     */
    suspend operator fun invoke(vehicleMasterResponse: VehicleMasterResponse){
        vehicleMasterResponse.vehicleAttributes.let {
            // A null or empty list skips its DAO call and leaves those stored rows as they are.
            // For example, with workGroups null and two colors, only the colors are written.
            if (!it.isNullOrEmpty()) {
                vehicleAttributeDAO.insertVehicleAttributesSync(it)
            }
        }
        vehicleMasterResponse.workGroups.let {
            if (!it.isNullOrEmpty()) {
                workGroupDAO.insertWorkGroupSync(it)
            }
        }
        vehicleMasterResponse.employeeWorkGroups.let {
            if (!it.isNullOrEmpty()) {
                employeeWorkGroupDAO.insertEmployeeWorkGroupsSync(it)
            }
        }
        vehicleMasterResponse.vehicleMarks.let {
            if (!it.isNullOrEmpty()) {
                vehicleMarkDAO.insertVehicleMarkSync(it)
            }
        }
        vehicleMasterResponse.vehicleColors.let {
            if (!it.isNullOrEmpty()) {
                vehicleColorDAO.insertVehicleColorsSync(it)
            }
        }
    }
}
