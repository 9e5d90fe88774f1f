/*
 * Syncs delivery, schedule, novelty and survey data from remote use cases into local DAOs, and
 * rebuilds surveys from those tables. Each fetch method runs its use case's Flow upstream on
 * Dispatchers.IO and writes every emitted response to storage inside withContext(Dispatchers.IO).
 * Any failure is rethrown to the caller. getEncuestas reads the survey tables back, joining
 * companies and details to each survey by its id.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelResponse
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchInquestUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchNoveltyUseCase
import co.jaldenia.abako.apijitpack.domain.article.usecase.FetchProgramacionUseCase
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetDeliveryResponseUseCase
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.delivery.data.dao.InquestCompanyDao
import co.jaldenia.abako.delivery.data.dao.InquestDao
import co.jaldenia.abako.delivery.data.dao.InquestDetailDao
import co.jaldenia.abako.delivery.data.dao.InquestDllDao
import co.jaldenia.abako.delivery.data.dao.NoveltySyncDAO
import co.jaldenia.abako.delivery.data.model.DeliverySync
import co.jaldenia.abako.delivery.data.model.InquestEntity
import co.jaldenia.abako.delivery.data.model.toDataBase
import co.jaldenia.abako.delivery.data.model.toModel
import co.jaldenia.abako.delivery.domain.repository.DeliveryRepository
import co.jaldenia.abako.delivery.domain.usecase.InsertDeliveryUseCase
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import co.jaldenia.abako.delivery.utils.mapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class DeliveryRepositoryImp @Inject constructor(
    private val abakoSharePreferences: AbakoSharePreferences,
    private val deliverySharePreferences: DeliverySharePreferences,
    private val getDeliveryResponseUseCase: GetDeliveryResponseUseCase,
    private val fetchProgramacionUseCase: FetchProgramacionUseCase,
    private val fetchNoveltyUseCase: FetchNoveltyUseCase,
    val insertDeliveryUseCase: InsertDeliveryUseCase,
    private val fetchInquestUseCase: FetchInquestUseCase,
    private val dao: InquestDllDao,
    val inquestDao: InquestDao,
    val inquestCompanyDao: InquestCompanyDao,
    val inquestDetailDao: InquestDetailDao,
    val noveltySyncDAO: NoveltySyncDAO
) : DeliveryRepository {

    override suspend fun getDeliveries(): List<DeliverySync> = listOf()


    /**
     * Builds one response from three DAOs: the surveys from getInquesta("1"), then, for each
     * survey, its companies and detail rows appended in survey order. For example, two surveys
     * with 3 and 0 companies give empresas of 3 items.
     */
    override suspend fun getEncuestas(): InquestModelResponse {
        val data = InquestModelResponse()
        val list =
            inquestDao.getInquesta("1").map { entity -> entity.toModel() }

        data.encuestas = list
        for (enc in data.encuestas) {
            // The company lookup takes the survey id converted to Double, while the detail lookup
            // below takes the id unchanged.
            val empresas =
                inquestCompanyDao.getCompany(enc.id.toDouble())
            if (empresas.isNotEmpty())
                // Using + builds a new list on each pass rather than changing the previous one in
                // place.
                data.empresas = data.empresas +
                    empresas.map { entity ->
                        entity.toModel()
                    }
            val detalle =
                inquestDetailDao.getDetail(enc.id)

            // Detail rows are appended even when the query returns none, which leaves the list
            // unchanged.
            data.detalle = data.detalle +
                detalle.map { entity ->
                    entity.toModel()
                }
        }

        return data
    }

    override suspend fun fetchProgramcion() {
        // The request is keyed by the stored user's idPersona as a string, and each emitted
        // response's programaciones go to insertDeliveryUseCase.inserprogramacion.
        fetchProgramacionUseCase.invoke(abakoSharePreferences.getUser().idPersona.toString())
            .flowOn(Dispatchers.IO)
            .catch { throw it }
            .collect { response ->
                withContext(Dispatchers.IO) {
                    insertDeliveryUseCase.inserprogramacion(response.programaciones)
                }
            }
    }

    override suspend fun fetchNovelty() {
        // Both arguments are fixed, so every call sends the same request.
        fetchNoveltyUseCase.invoke("2020-01-01", "s")
            .flowOn(Dispatchers.IO)
            .catch { throw it }
            .collect { response ->
                withContext(Dispatchers.IO) {
                    // Each novelty is converted with toDataBase and the whole batch is stored in a
                    // single insertAll call.
                    noveltySyncDAO.insertAll(response.novedades.map { it.toDataBase() })
                }
            }
    }

    override suspend fun fetchEncuestas(inquestRequest: InquestRequest, isSync: Boolean) {
        fetchInquestUseCase.invoke(inquestRequest)
            .flowOn(Dispatchers.IO)
            .catch { throw it }
            .collect { response ->
                withContext(Dispatchers.IO) {
                    // Only msgId equal to 1 leads to any write. Zero, negative or any other
                    // positive value leaves storage untouched.
                    if (response.messagesModel.msgId > 0) {
                        if (response.messagesModel.msgId == 1) {

                            // With isSync, the three survey tables are cleared so the response
                            // replaces them. This happens only after a response with msgId 1
                            // arrives, so a failed fetch keeps the old rows. Without isSync, rows
                            // are added to what is already stored.
                            if (isSync) {
                                inquestDao.deleteAll()
                                inquestDetailDao.deleteAll()
                                inquestCompanyDao.deleteAll()
                            }

                            // Each survey entity is built by hand with tipo set to 1. documento
                            // becomes a string, and a null iraOpcion or irAOrden is stored as an
                            // empty string.
                            response.encuestas.forEach { it ->
                                val encuesta =
                                    InquestEntity().apply {
                                        idInquest = it.id
                                        documento = it.documento.toString()
                                        descripcion = it.descripcion
                                        observacion = it.observacion
                                        obligatoria = it.obligatoria
                                        iraOpcion = it.iraOpcion ?: ""
                                        irAOrden = it.irAOrden ?: ""
                                        tipo = 1
                                    }
                                // Surveys are inserted one at a time, while details and companies
                                // below go in as one list each.
                                inquestDao.insert(encuesta)
                            }
                            // Empty detail and company lists are skipped, so no insert call is
                            // made for them.
                            if (response.detalle.isNotEmpty()) {

                                inquestDetailDao.insert(
                                    response.detalle.map {
                                        it.toDataBase()
                                    }
                                )
                            }

                            if (response.empresas.isNotEmpty()) {

                                inquestCompanyDao.insert(
                                    response.empresas.map {
                                        it.toDataBase()
                                    }
                                )
                            }
                        }
                    }
                }
            }
    }

    override suspend fun fetchDeliveries() {
        // The request carries the last general update time, or the current time when none is
        // stored, plus the stored user's idPersona.
        getDeliveryResponseUseCase.invoke(
            DeliveryRequest(
                deliverySharePreferences.getLastUpdateGeneral() ?: Date(),
                abakoSharePreferences.getUser().idPersona
            )
        )
            .flowOn(Dispatchers.IO)
            .catch { throw it }
            .collect { response ->
                withContext(Dispatchers.IO) {
                    // Every delivery in the response is converted with mapper and passed as one
                    // list to insertDeliveryUseCase.
                    insertDeliveryUseCase.invoke(response.deliveries.map{ it.mapper() })
                }
            }
    }
}
