/*
 * Use case that passes every report, GPS trail, consecutive-number and configuration call straight
 * to ReportsRepository, adding nothing but the fixed report number in getSugeridos. All methods
 * except getBudgetAdvisor are suspend functions and must be called from a coroutine;
 * getBudgetAdvisor is a plain call and runs its repository read on the caller's thread.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoResponseModel
import co.jaldenia.abako.abako.abako.data.repository.ReportsRepository
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import co.jaldenia.abako.abako.data.entities.general.ListaInformesResponse
import co.jaldenia.abako.abako.data.entities.pedidos.InformesApiResponse

import javax.inject.Inject

class ReportsUseCase @Inject constructor(private val repository: ReportsRepository) {

    suspend fun setRecorridoGPS(geoDataModel: GeoDataModel): GeoResponseModel = repository.setRecorridoGPS(geoDataModel)

    suspend fun setRecorridoGPSDia(geoDataModel: GeoDataModel, tipo: String): String = repository.setRecorridoGPSDia(geoDataModel, tipo)

    suspend fun getInforme(): Boolean = repository.getInforme()

    /**
     * These three overloads differ only in how many identifiers they forward; Kotlin picks one by
     * argument count, e.g. (12, "A") reaches the two-argument repository call.
     */
    suspend fun getInformeID(idInforme: Int): InformeGridResponse = repository.getInformeID(idInforme)

    suspend fun getInformeID(idInforme: Int, idConsulta: String): InformeGridResponse = repository.getInformeID(idInforme, idConsulta)

    suspend fun getInformeID(idInforme: Int, idConsulta: String, idPersona: Int): InformeGridResponse =
        repository.getInformeID(idInforme, idConsulta, idPersona)

    suspend fun getInformeIDSupervisor(): InformeGridResponse = repository.getInformeIDSupervisor()

    suspend fun getInformeDocumento(idInforme: Int, idConsulta: String): InformesApiResponse =
        repository.getInformeDocumento(idInforme, idConsulta)

    /**
     * Informe 37 holds the suggested articles of one client.
     */
    suspend fun getSugeridos(idEmp: Int): InformeGridResponse = repository.getInformeID(37, idEmp.toString())

    /**
     * These Boolean results come straight from the repository; what true or false means is set
     * there.
     */
    suspend fun getConsecutivo(): Boolean = repository.getConsecutivo()

    suspend fun getConsecutivoCartera(): Boolean = repository.getConsecutivoCartera()

    suspend fun getConfiguraciones(): Boolean = repository.getConfiguraciones()

    suspend fun getConfigCartera(): Boolean = repository.getConfigCartera()

    suspend fun getListaInformes(): ListaInformesResponse = repository.getListaInformes()

    fun getBudgetAdvisor(): List<BudgetAdvisorEntity> = repository.getBudgetAdvisor()
}
