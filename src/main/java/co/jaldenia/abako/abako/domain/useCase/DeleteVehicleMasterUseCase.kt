/*
 * Clears the stored vehicle master data by calling a bulk delete on each of five DAOs in turn,
 * with no arguments and no return value.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.EmployeeWorkGroupDAO
import co.jaldenia.abako.abako.data.dao.VehicleAttributeDAO
import co.jaldenia.abako.abako.data.dao.VehicleColorDAO
import co.jaldenia.abako.abako.data.dao.VehicleMarkDAO
import co.jaldenia.abako.abako.data.dao.WorkGroupDAO

import javax.inject.Inject

class DeleteVehicleMasterUseCase @Inject constructor(
        private val vehicleAttributeDAO: VehicleAttributeDAO,
        private val vehicleWorkGroupDAO: WorkGroupDAO,
        private val employeeWorkGroupDAO: EmployeeWorkGroupDAO,
        private val vehicleMarkDAO: VehicleMarkDAO,
        private val vehicleColorDAO: VehicleColorDAO){

        suspend operator fun invoke() {
                // The deletes run one after another in this fixed order; if one throws, the calls
                // after it are skipped and earlier deletions are not undone here.
                vehicleAttributeDAO.deleteVehicleAttribute()
                vehicleWorkGroupDAO.deleteVehicleGroup()
                employeeWorkGroupDAO.deleteEmployeeWorkGroup()
                vehicleMarkDAO.deleteVehicleMark()
                vehicleColorDAO.deleteVehicleColor()

        }
}
