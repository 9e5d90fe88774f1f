/*
 * Stores the four lists from a vehicle detail response (attribute details, businesses, contacts
 * and vehicles) through their DAOs in that order, skipping any list that is null or empty. The plc
 * argument is copied only onto business rows before they are saved, and the other lists are
 * written as received.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.VehicleAttributeDetailDAO
import co.jaldenia.abako.abako.data.dao.VehicleBusinessDAO
import co.jaldenia.abako.abako.data.dao.VehicleContactDAO
import co.jaldenia.abako.abako.data.dao.VehicleDAO
import co.jaldenia.abako.abako.data.network.response.VehicleDetailResponse
import javax.inject.Inject

class UpsertVehicleDetailUseCase @Inject constructor(
    private val vehicleAttributeDetailDAO: VehicleAttributeDetailDAO,
    private val vehicleBusinessDAO: VehicleBusinessDAO,
    private val vehicleContactDAO: VehicleContactDAO,
    private val vehicleDAO: VehicleDAO
) {
    suspend operator fun invoke(vehicleDetailResponse: VehicleDetailResponse, plc: String) {

        val attributes = vehicleDetailResponse.attributes
        // Sections are independent, so an empty attributes list does not stop businesses, contacts
        // or vehicles from being written.
        if (!attributes.isNullOrEmpty()) {
            vehicleAttributeDetailDAO.insertVehicleAttributesDetailSync(attributes)
        }

        val business = vehicleDetailResponse.business
        if (!business.isNullOrEmpty()) {
            // Sets plc on each business item in place, which changes the response's own objects,
            // so the caller also sees the new values afterwards.
            business.forEach { it.plc = plc }
            vehicleBusinessDAO.insertVehicleBusinessSync(business)
        }

        val contacts = vehicleDetailResponse.contacts
        if (!contacts.isNullOrEmpty()) {
            vehicleContactDAO.insertVehicleContactsSync(contacts)
        }

        val vehicles = vehicleDetailResponse.vehicles
        if (!vehicles.isNullOrEmpty()) {
            vehicleDAO.insertVehiclesSync(vehicles)
        }
    }
}
