/*
 * Runs the delivery sync screen's data loading, with each step publishing a title, a percentage
 * and a cleared isError through updateState before its repository fetch. launchSync picks one
 * chain: the service path fetches the programacion, then surveys, novelties and reasons, while the
 * other path fetches deliveries, delivery masters and reasons, in that order. Either chain ends
 * with percentage 100 and isFinish, or, once any exception escapes, with isError and the handled
 * error. launchSyncMaestros reloads only the reasons, and retryOnClick reruns a whole chain.
 */
package co.jaldenia.abako.delivery.view.syncup

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.common.base.BaseSyncViewModel
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.delivery.domain.repository.DeliveryRepository
import co.jaldenia.abako.delivery.domain.repository.MasterDeliveryRepository
import co.jaldenia.abako.delivery.domain.repository.ReasonRepository
import co.jaldenia.abako.delivery.utils.DeliverySharePreferences
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import co.jaldenia.abako.common.utils.DELIVERY_REPOSITORY_APP
import co.jaldenia.abako.common.utils.MASTER_DELIVERY_REPOSITORY_APP
import co.jaldenia.abako.common.utils.REASON_REPOSITORY_APP

@HiltViewModel
class SyncDeliveryViewModel @Inject constructor(
    private val deliverySharePreferences: DeliverySharePreferences,
    private val abakoSharePreferences: AbakoSharePreferences,
    @Named(DELIVERY_REPOSITORY_APP) private val deliveryRepository: DeliveryRepository,
    @Named(MASTER_DELIVERY_REPOSITORY_APP) private val masterDeliveryRepository: MasterDeliveryRepository,
    @Named(REASON_REPOSITORY_APP) private val reasonRepository: ReasonRepository,
    @Named("ERROR_PROCESSOR_API") private val errorProcessor: ErrorProcessor

) : BaseSyncViewModel() {

    /**
     * Each call starts a new coroutine in viewModelScope, so a second call during a run gives two
     * coroutines writing the same state.
     */
    fun launchSync(isService:Boolean) {
        viewModelScope.launch {
            try {

                if(isService){
                    loadProgramacion()
                }else{
                    loadDelivery()
                    loadMasterDelivery()
                    loadReason()
                }
                // Reached only if no step threw; any step failure lands in the catch below and
                // sets the error state.
                updateState { it.copy(percentage = 100, isFinish = true) }
            } catch (e: Exception) {
                // Only Exception is caught here, so a thrown Error ends the coroutine without
                // setting the error state.
                updateState {
                    it.copy(isError = true, error = errorProcessor.handlerError(e))
                }
            }
        }
    }

    /**
     * Shows the reasons step at 67 percent but never sets isFinish, so the bar stays at that step
     * even after success.
     */
    fun launchSyncMaestros() {
        viewModelScope.launch {
            try {
                loadReason()
            }catch (e: Exception) {
                // Failures while syncing the masters are ignored
            }
        }
    }

    /**
     * Sets no percentage, so the bar keeps whatever value the state already held while deliveries
     * load.
     */
    private suspend fun loadDelivery() {
        updateState {
            it.copy(
                title = "Planillas",
                isError = false,
            )
        }
        // Failures here are rethrown, so the non-service sync stops before the masters and
        // reasons, and a failed delivery fetch sets isError.
        try {
            deliveryRepository.fetchDeliveries()
        } catch (ex: Throwable) {
            throw ex
        }

    }

    /**
     * On this path only loadReason's 67 comes before the final 100, because programacion and
     * surveys set no percentage.
     */
    private suspend fun loadProgramacion() {
        updateState {
            it.copy(
                title = "Programacion",
                isError = false,
            )
        }
        try {
            deliveryRepository.fetchProgramcion()
            // Runs only when fetchProgramcion succeeds; any failure in either is rethrown and the
            // sync ends in the error state.
            loadEncuestas()
        } catch (ex: Throwable) {
            throw ex
        }
    }


    /**
     * The request takes idPersona from the stored user and the fixed values operation "GET" and
     * tipo "4", and fetchEncuestas also gets true as its second argument.
     */
    private suspend fun loadEncuestas() {
        try {
            val user=abakoSharePreferences.getUser()
            val inquestRequest= InquestRequest(
                operation="GET",
                fk_persona = user.idPersona,
                tipo="4"
            )
            deliveryRepository.fetchEncuestas(inquestRequest,true)
            deliveryRepository.fetchNovelty()
            // Reasons load inside this block, so on the service path their failure is rethrown
            // and reaches the error state in launchSync.
            loadReason()
        } catch (ex: Throwable) {
            throw ex
        }
    }

    /**
     * Together with 67 in loadReason, this 34 splits the non-service run into thirds before the
     * final 100.
     */
    private suspend fun loadMasterDelivery() {
        updateState {
            it.copy(
                title = "Maestros de entregas",
                percentage = 34,
                isError = false,
            )
        }

        masterDeliveryRepository.fetchMasterDelivery()

    }

    private suspend fun loadReason() {
        updateState {
            it.copy(
                title = "Motivos de devolución",
                percentage = 67,
                isError = false,
            )
        }
        reasonRepository.fetchReasons()
    }


    /**
     * Saves the current time as the general last-update value, kept apart from the sync flow so
     * callers choose when it is recorded.
     */
    fun updateLastUpdatePreference() {

        deliverySharePreferences.putFUpdateGeneral(Date())
    }

    /**
     * Reruns the chosen path from its first step, so fetches that had already succeeded are
     * repeated.
     */
    override fun retryOnClick(isService:Boolean) {
        launchSync(isService)
    }
}
