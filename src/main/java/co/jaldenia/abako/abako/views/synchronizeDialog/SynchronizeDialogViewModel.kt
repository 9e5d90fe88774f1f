/*
 * Runs a chain of master-data downloads for a workshop and exposes its progress to a dialog.
 * onLoadData saves the full-reload flag and shows the last overall sync time, then starts
 * onNextSync. onNextSync walks processTaller one entry at a time, building a SyncOption row for
 * each entry and handing it to onSynchronizeData. onSynchronizeData fetches that entry's data,
 * replaces or merges it locally, marks the row, and records the entry's own sync time. The overall
 * sync time and success are recorded only if the last posted list has no failed rows.
 */
package co.jaldenia.abako.abako.views.synchronizeDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.network.request.ArticleMasterRequest
import co.jaldenia.abako.abako.data.network.request.ConsecutiveMasterRequest
import co.jaldenia.abako.abako.data.network.request.LocationMasterRequest
import co.jaldenia.abako.abako.data.network.request.PriceMasterRequest
import co.jaldenia.abako.abako.data.network.request.VehicleMasterRequest
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.data.repository.articleMaster.ArticleMasterRepository
import co.jaldenia.abako.abako.data.repository.consecutiveMaster.ConsecutiveRepository
import co.jaldenia.abako.abako.data.repository.locationMaster.LocationMasterRepository
import co.jaldenia.abako.abako.data.repository.priceMaster.PriceMasterRepository
import co.jaldenia.abako.abako.data.repository.vehicleMaster.VehicleMasterRepository
import co.jaldenia.abako.abako.domain.dataInit.CONSECUTIVE_PROCESS
import co.jaldenia.abako.abako.domain.dataInit.LOCATION_PROCESS
import co.jaldenia.abako.abako.domain.dataInit.WORKSHOP_ARTICLE_PROCESS
import co.jaldenia.abako.abako.domain.dataInit.WORKSHOP_PRICE_PROCESS
import co.jaldenia.abako.abako.domain.dataInit.WORKSHOP_VEHICLE_MASTER_PROCESS
import co.jaldenia.abako.abako.domain.dataInit.processTaller
import co.jaldenia.abako.abako.domain.model.SyncOption
import co.jaldenia.abako.abako.domain.useCase.DeleteArticleMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.DeleteConsecutiveMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.DeleteLocationMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.DeletePriceMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.DeleteVehicleMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.GetSynchronizeProcessUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertArticleMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertConsecutiveMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertLocationMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertPriceMasterUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertSynchronizeProcessUseCase
import co.jaldenia.abako.abako.domain.useCase.UpsertVehicleMasterUseCase
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.utils.DitoException
import co.jaldenia.abako.abako.utils.toDateLong
import co.jaldenia.abako.abako.utils.toDateTime
import co.jaldenia.abako.abako.utils.toStringDate
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SynchronizeDialogViewModel @Inject constructor(
    private val abakoSharePreferences: AbakoSharePreferences,
    private val getSynchronizeProcessUseCase: GetSynchronizeProcessUseCase,
    private val vehicleMasterRepository: VehicleMasterRepository,
    private val articleMasterRepository: ArticleMasterRepository,
    private val consecutiveRepository: ConsecutiveRepository,
    private val priceMasterRepository: PriceMasterRepository,
    private val locationMasterRepository: LocationMasterRepository,
    private val upsertVehicleMasterUseCase: UpsertVehicleMasterUseCase,
    private val upsertArticleMasterUseCase: UpsertArticleMasterUseCase,
    private val upsertPriceMasterUseCase: UpsertPriceMasterUseCase,
    private val upsertConsecutiveMasterUseCase: UpsertConsecutiveMasterUseCase,
    private val upsertSynchronizeProcessUseCase: UpsertSynchronizeProcessUseCase,
    private val upsertLocationMasterUseCase: UpsertLocationMasterUseCase,
    private val deleteVehicleMasterUseCase: DeleteVehicleMasterUseCase,
    private val deleteArticleMasterUseCase: DeleteArticleMasterUseCase,
    private val deletePriceMasterUseCase: DeletePriceMasterUseCase,
    private val deleteConsecutiveMasterUseCase: DeleteConsecutiveMasterUseCase,
    private val deleteLocationMasterUseCase: DeleteLocationMasterUseCase
) : BaseVM() {

    /**
     * Index into processTaller for the next step. It only increases, including for steps that are
     * skipped.
     */
    private var position = 0
    private val _syncOptions = MutableLiveData<List<SyncOption>>()
    val syncOptions: LiveData<List<SyncOption>> = _syncOptions

    private val _nameProcess = MutableLiveData<String>()
    val nameProcess: LiveData<String> = _nameProcess
    /**
     * Starts with a first-time message, which stays on screen until a stored sync record replaces
     * it.
     */
    private val _fcSync = MutableLiveData("Sincronización por primera vez")
    val fcSync: LiveData<String> = _fcSync
    /**
     * Collects the rows built so far. The same list instance is posted every time, so changes that
     * refreshState makes to a row are seen by later observers of syncOptions.
     */
    private var optionsSync: MutableList<SyncOption> = mutableListOf()
    /**
     * Full-reload flag from onLoadData. It is passed as the last argument to the location,
     * article, vehicle and price requests.
     */
    private var esTodo: String = ""

    /**
     * Must run before onNextSync, because the requests read esTodo. The whole chain runs inside
     * one viewModelScope coroutine, so it is cancelled with the ViewModel.
     */
    fun onLoadData(esTodo: String) {
        this.esTodo = esTodo
        // The label is "Taller" only when the stored process is exactly "GET"; any other value
        // gives an empty label.
        _nameProcess.postValue(if (abakoSharePreferences.getProcess() == "GET") "Taller" else "")
        viewModelScope.launch {
            // Looks up the last sync record for the current process. When there is none, fcSync
            // keeps its first-time text.
            getSynchronizeProcessUseCase.invoke(abakoSharePreferences.getProcess())?.let {
                _fcSync.postValue("Última sincronización: ${it.fc.toStringDate()}")
            }
            onNextSync()
        }
    }

    // Synchronizes the workshop processes one after another; once all are done, records the overall sync.
    private suspend fun onNextSync() {
        // End of the chain: position has passed the last entry of processTaller.
        if (position == processTaller.size) {
            // Reads the list last delivered through LiveData. One row with isOkey false is enough
            // to stop here, so no overall sync time is written and success is not posted.
            if((syncOptions.value?.count { !it.isOkey }  ?: 0) > 0){
                return;
            }
            _syncOptions.postValue(optionsSync)
            // A failed write of the overall sync record is only printed; success is still posted
            // below.
            try {
                upsertSynchronizeProcessUseCase.invoke(
                    abakoSharePreferences.getProcess(),
                    Date()
                )
                // A failure while formatting or posting the new time is printed and does not block
                // the success signal.
                try {
                    _fcSync.postValue("Última sincronización: ${Date().toStringDate()}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            _success.postValue(true)
            return
        }
        // Each step builds a new row for the current entry; title and fecha are filled in by the
        // when below.
        val option = SyncOption(
            process = processTaller[position],
        )
        // For each known process, fecha is the stored last-sync time as text, or the current time
        // when no record exists. A process value not listed here gets no title or fecha, is still
        // added to the list, and onSynchronizeData ignores it.
        when (option.process) {
            WORKSHOP_VEHICLE_MASTER_PROCESS -> {
                option.title = " Maestros de Vehiculos"
                option.fecha = getSynchronizeProcessUseCase.invoke(option.process!!)?.fc?.toStringDate()
                    ?: Date().toStringDate()
            }
            WORKSHOP_ARTICLE_PROCESS -> {
                option.title = "Articulos"
                option.fecha = getSynchronizeProcessUseCase.invoke(option.process!!)?.fc?.toStringDate()
                    ?: Date().toStringDate()
            }
            WORKSHOP_PRICE_PROCESS -> {
                option.title = "Precios"
                option.fecha = getSynchronizeProcessUseCase.invoke(option.process!!)?.fc?.toStringDate()
                    ?: Date().toStringDate()
            }
            CONSECUTIVE_PROCESS -> {
                option.title = "Consecutivo"
                option.fecha = getSynchronizeProcessUseCase.invoke(option.process!!)?.fc?.toStringDate()
                    ?: Date().toStringDate()
            }
            // Locations are synced only if either client-creation or client-editing permission is
            // on. Otherwise the step adds no row, and position is advanced before recursing so the
            // chain does not stop.
            LOCATION_PROCESS -> if (Configuracion.validar(Configuracion.VRBL_PERMITIR_CREAR_CLIENTES) || Configuracion.validar(
                    Configuracion.PERMITIR_EDITAR_CLIENTES
                )
            ) {
                option.title = "Localización"
                option.fecha = getSynchronizeProcessUseCase.invoke(option.process!!)?.fc?.toStringDate()
                    ?: Date().toStringDate()
            } else {
                position++
                return onNextSync()
            }
        }
        // The row is added and posted before its download, so the dialog can show it while the
        // download is in progress.
        optionsSync.add(option)
        _syncOptions.postValue(optionsSync)
        // This waits for the download and local write, so the steps run strictly one after
        // another. Incrementing position afterwards keeps the order of processTaller.
        onSynchronizeData(option)
        position++
        onNextSync()
    }

    /**
     * Downloads one process's data and applies it locally. The outcome is reported only through
     * sync.refreshState and that process's own sync record. A null or failing user lookup returns
     * without touching the row's state.
     */
    private suspend fun onSynchronizeData(sync: SyncOption) {
        // If reading the user throws, the message goes to warning and loading is turned off. The
        // null result then ends this step without a request.
        val usr = try {
            UsuarioDTO().usuario
        } catch (e: Exception) {
            warning.value = e.message
            isLoading.value = false
            null
        }

        if (usr == null) {
            return
        }
        when (sync.process) {
            LOCATION_PROCESS -> {
                // Incremental request: the stored fecha text is parsed back with toDateLong and
                // reformatted with App.dateFormat, so the server receives the last location sync
                // time. If there is no record, that is the current time.
                val request = LocationMasterRequest(
                    App.dateFormat.format(sync.fecha.toDateLong()),
                    usr.idPersona,
                    esTodo
                )
                val response = locationMasterRepository.fetchLocationMaster(request)
                if (response is Response.Success) {
                    try {
                        // Clears locations only on a full reload
                        if (request.isAll == "S") {
                            deleteLocationMasterUseCase()
                        }
                        // Local writes happen only after a Success. An Error response marks the
                        // row failed, and any other response type leaves the row unchanged.
                        upsertLocationMasterUseCase.invoke(response.data)
                        sync.refreshState(true)
                        // Records the moment the sync finished.
                        upsertSynchronizeProcessUseCase(LOCATION_PROCESS, Date())
                    } catch (e: DitoException) {
                        sync.refreshState(false)
                    }
                } else if (response is Response.Error) {
                    sync.refreshState(false)
                }
            }
            WORKSHOP_ARTICLE_PROCESS -> {
                // Unlike locations and vehicles, articles are requested with a fixed date literal
                // rather than the row's fecha, along with the user's agency id.
                val request = ArticleMasterRequest(
                    "2020-01-01",
                    usr.idPersona,
                    usr.idAgencia.toString(),
                    esTodo
                )
                val response = articleMasterRepository.fetchArticles(request)
                if (response is Response.Success) {
                    try {
                        // Clears articles only on a full reload
                        if (request.isAll == "S") {
                            deleteArticleMasterUseCase()
                        }
                        upsertArticleMasterUseCase.invoke(response.data)
                        sync.refreshState(true)
                        // The per-process time is written only after the upsert succeeds, so a
                        // failed merge keeps the previous time for the next incremental request.
                        upsertSynchronizeProcessUseCase(WORKSHOP_ARTICLE_PROCESS, Date())
                    } catch (e: DitoException) {
                        sync.refreshState(false)
                    }
                } else if (response is Response.Error) {
                    sync.refreshState(false)
                }
            }
            CONSECUTIVE_PROCESS -> {
                // Consecutives use a fixed date literal and send no full-reload flag.
                val request = ConsecutiveMasterRequest(
                    "2020-10-01",
                    usr.idPersona
                )
                val response = consecutiveRepository.fetchConsecutiveMaster(request)
                if (response is Response.Success) {
                    try {
                        // Consecutives are always cleared before the upsert, whatever esTodo
                        // holds, and they are stored under the current process name.
                        deleteConsecutiveMasterUseCase()
                        upsertConsecutiveMasterUseCase.invoke(
                            abakoSharePreferences.getProcess(),
                            response.data
                        )
                        sync.refreshState(true)
                        upsertSynchronizeProcessUseCase(CONSECUTIVE_PROCESS, Date())
                    } catch (e: DitoException) {
                        sync.refreshState(false)
                    }
                } else if (response is Response.Error) {
                    sync.refreshState(false)
                }
            }
            WORKSHOP_VEHICLE_MASTER_PROCESS -> {
                // Uses the same incremental date as the location request: the last vehicle sync
                // time, or now when there is none.
                val request = VehicleMasterRequest(
                    App.dateFormat.format(sync.fecha.toDateLong()),
                    usr.idPersona,
                    esTodo
                )
                val response = vehicleMasterRepository.fetchVehiclesMaster(request)
                if (response is Response.Success) {
                    try {
                        if (request.isAll == "S") {
                            deleteVehicleMasterUseCase()
                        }
                        upsertVehicleMasterUseCase.invoke(response.data)
                        sync.refreshState(true)
                        upsertSynchronizeProcessUseCase(WORKSHOP_VEHICLE_MASTER_PROCESS, Date())
                    } catch (e: Exception) {
                        sync.refreshState(false)
                    }
                } else if (response is Response.Error) {
                    sync.refreshState(false)
                }
            }
            WORKSHOP_PRICE_PROCESS -> {
                // Prices use a fixed date literal and the agency id, like the article request.
                val request = PriceMasterRequest(
                    "2020-10-01",
                    usr.idPersona,
                    usr.idAgencia.toString(),
                    esTodo
                )
                val response = priceMasterRepository.fetchPrices(request)
                if (response is Response.Success) {
                    try {
                        // When a full reload is requested, old prices are deleted before the new
                        // list is upserted. A failure after the delete marks the row failed.
                        if (request.isAll == "S") {
                            deletePriceMasterUseCase()
                        }
                        upsertPriceMasterUseCase.invoke(response.data)
                        sync.refreshState(true)
                        upsertSynchronizeProcessUseCase(WORKSHOP_PRICE_PROCESS, Date())
                    } catch (e: DitoException) {
                        sync.refreshState(false)
                    }
                } else if (response is Response.Error) {
                    sync.refreshState(false)
                }
            }
            else -> {
                // A process with no download branch is skipped, and its row state is left
                // unchanged.
                return
            }
        }
    }
}
