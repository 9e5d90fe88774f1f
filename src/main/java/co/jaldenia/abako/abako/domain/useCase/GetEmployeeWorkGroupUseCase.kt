/*
 * Fetches the employee work group for a user id by passing the id to the DAO and returning its
 * result unchanged.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.EmployeeWorkGroupDAO
import co.jaldenia.abako.abako.data.model.EmployeeWorkGroupSync

import javax.inject.Inject

class GetEmployeeWorkGroupUseCase @Inject constructor(
    private val employeeWorkGroupDAO: EmployeeWorkGroupDAO
){

    suspend operator fun invoke(idUsr : Int): EmployeeWorkGroupSync {
        return employeeWorkGroupDAO.getEmployeeWorkGroupSyncId(idUsr)
    }
}
