/*
 * Runs a screen for moving article stock to another agency. loadAgency fills the agency list, and
 * loadInventory(position) picks an agency from it. loadInventory then loads local articles, each
 * tagged with that agency's stock. processQuantity and filter edit and narrow that list.
 * sendMoveInventoryRequest posts the positive quantities to the remote API and records the move
 * locally. Screen data lives in an immutable State replaced through updateState, while one-off
 * outcomes go out as Event values. The agency list must be loaded before loadInventory indexes it,
 * and the inventory must be loaded before quantities can be edited or sent.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity
import co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity
import co.jaldenia.abako.abako.abako.data.model.MoveDetailsModel
import co.jaldenia.abako.abako.abako.data.model.fullStock
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.data.entities.pedidos.toAgeciaBody
import co.jaldenia.abako.abako.data.model.DetailMove
import co.jaldenia.abako.abako.data.model.MoveInventoryRequest
import co.jaldenia.abako.abako.data.model.MoveInventoryView
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.OperationType
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.common.base.BaseViewModel
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import co.jaldenia.abako.abako.APIMOVIL

@HiltViewModel
class MoveInventoryViewModel @Inject constructor(
    private val inventoryUseCase: InventoryUseCase
) : BaseViewModel<MoveInventoryViewModel.State, MoveInventoryViewModel.Event>(State()) {

    private var configDTO: ConfigDTO = ConfigDTO()

    /**
     * Evaluated once on first access and then cached, so a failed lookup stays null for the
     * ViewModel's lifetime; the later configHttps!! then throws inside the send's try block and
     * surfaces as a warning.
     */
    private val configHttps : Config? by lazy {
        try {
            configDTO.getConfig("URLS")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Filled by getMoveInventory with every stored move record.
     */
    var moveInventoryModel: MutableLiveData<List<MoveDetailsModel>> =
        MutableLiveData()


    /**
     * position indexes State.agency as built by loadAgency, where index 0 is the placeholder; an
     * index outside the list throws.
     */
    fun loadInventory(position: Int) {
        viewModelScope.launch {
            val currentAgencySelected = currentState().agency[position]
            // Reselecting the current agency skips the reload, and the placeholder's null key
            // stops any request for it.
            if(currentAgencySelected==currentState().agencySelected) return@launch
            if(currentAgencySelected.key.isNullOrEmpty()) {
                return@launch
            }
            // The selection is recorded before the network call, so selecting the same agency
            // again while it loads returns at the check above.
            updateState {
                it.copy(
                    loadedData = false,
                    agencySelected = currentAgencySelected,
                    isLoadedAgency = false,
                    warning = "",
                    isLoading = true
                )
            }
            withContext(Dispatchers.IO) {
                try {
                    val inventoryResponse =
                        inventoryUseCase.getInventarioByAgencia(currentAgencySelected.key)

                    // Each local article gets otherInventory from the response record with the
                    // same article id, or 0.0 if none matches; e.g. articleId 5 with a matching
                    // record whose fullStock() is 12.0 gets 12.0.
                    val infoProductMove = ArticuloSyncDTO().getInfoProductMove()
                    val updatedList = infoProductMove.map { view ->
                        val inventoryInfo =
                            inventoryResponse.inventarios.firstOrNull { it.idArt == view.articleId }
                        view.copy(otherInventory = inventoryInfo?.fullStock() ?: 0.0)
                    }
                    // filterList is reset to the full list, so any active text filter is dropped
                    // after an agency change.
                    updateState {
                        it.copy(
                            inventory = updatedList.toMutableList(),
                            filterList = updatedList.toMutableList(),
                            loadedData = true,
                            warning = "",
                            isLoading = false
                        )
                    }
                } catch (e: Exception) {
                    updateState {
                        it.copy(
                            loadedData = false,
                            warning = e.message.toString(),
                            isLoading = false
                        )
                    }
                }
            }
        }
    }


    /**
     * Only articles with quantity above zero are sent, and each quantity is cut to an Int, so 2.7
     * becomes 2.
     */
    fun sendMoveInventoryRequest() {
        viewModelScope.launch {
            val currentInventory = currentState().inventory.filter { it.quantity > 0.0 }
            if(currentInventory.isEmpty()) {
                updateState { it.copy(warning = "Debe seleccionar al menos 1 articulo para trasladar") }
                return@launch
            }
            updateState {
                it.copy(
                    isLoadedAgency = false,
                    warning = "",
                    isLoading = true
                )
            }
            // Requires a stored user and a selected agency; either being null throws here.
            val usuario = UsuarioDTO().usuario!!
            val idPersona = usuario.idPersona
            val key = currentState().agencySelected?.key!!
            val idAgencia = usuario.idAgencia.toString()
            val items = currentInventory.map { DetailMove(it.articleId, it.quantity.toInt()) }
            // The selected agency's key and the user's own agency id go in as separate fields,
            // followed by the item list.
            val moveInventoryRequest = MoveInventoryRequest(
                "NEW",
                idPersona,
                key,
                idAgencia,
                "",
                items
            )
            // Network errors are caught, shown as the warning, and clear isLoading without writing
            // anything locally.
            val responseBody = try {
                withContext(Dispatchers.IO) {
                    App.iApiRest.moveInventory(configHttps!!.valor + APIMOVIL, moveInventoryRequest)
                }
            } catch (e: Exception) {
                updateState { it.copy(warning = e.message.toString(), isLoading = false) }
                return@launch
            }
            // A msgId of -1 means rejection and its msgStr is shown; any other value is treated as
            // success.
            if(responseBody!!.message.msgId!=-1) {
                val date = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd")
                // The random transactionId links the header row to its detail rows, alongside the
                // move number returned by the server.
                val transactionId = UUID.randomUUID().toString()
                val moveInventoryEntity = MoveInventoryEntity(
                    0,
                    responseBody.move.toString(),
                    "Traslado enviado correctamente",
                    date,
                    "Enviado",
                    currentInventory.size.toString(),
                    transactionId
                )
                // insertMove and insertMoveDetail each start their own coroutine, so the success
                // event below is emitted without waiting for the writes.
                insertMove(moveInventoryEntity)
                for(moveInventoryView in currentInventory) {
                    val moveDetailInventoryEntity = MoveDetailInventoryEntity(
                        0,
                        responseBody.move.toString(),
                        moveInventoryView.articleDescription,
                        moveInventoryView.quantity.toString(),
                        transactionId
                    )
                    insertMoveDetail(moveDetailInventoryEntity)
                }
                // isLoading is left true on success; the event is the only completion signal.
                mutableEvent.emit(Event.RequestSendSuccess("Traslado enviado correctamente"))
            } else {
                updateState { it.copy(warning = responseBody.message.msgStr, isLoading = false) }
            }
        }
    }


    fun loadAgency() {
        viewModelScope.launch {
            // A thrown error becomes null, so it falls through to the same warning as an empty
            // list.
            val body = try {
                inventoryUseCase.getAgencias()
            } catch (e: Exception) {
                updateState { it.copy(warning = "Error al obtener agencias") }
                null
            }
            val agencias = body?.agencias
            if (agencias == null || agencias.isEmpty()) {
                updateState { it.copy(warning = "Error al obtener agencias") }
                return@launch
            }
            val usuario = UsuarioDTO().usuario
            val currentAgenciaId = usuario?.idAgencia

            // The placeholder with a null key keeps spinner positions equal to list indexes, and
            // loadInventory ignores it.
            val list = mutableListOf(
                AgenciaBody(
                    null,
                    "Seleccione una agencia"
                )
            )
            // The user's own agency is excluded by comparing string forms; with no stored user the
            // id renders as "null", so nothing is removed.
            list.addAll(
                agencias.map { it.toAgeciaBody() }
                    .filterNot { it.key.toString() == currentAgenciaId.toString() }
            )

            updateState { it.copy(agency = list, isLoadedAgency = true, warning = "") }
        }
    }

    /**
     * The query must be non-null. Matching is case-insensitive on code or description, and an
     * empty query matches every article.
     */
    fun filter(query: String?) {
        viewModelScope.launch {
            val filterList = currentState().inventory.filter { moveInventoryView ->
                moveInventoryView.articleCode.contains(query!!, true) || moveInventoryView.articleDescription.contains(query, true)
            }
            updateState {
                it.copy(
                    filterList = filterList.toMutableList(),
                    loadedData = true,
                    warning = ""
                )
            }
        }
    }

    fun processQuantity(moveInventoryView: MoveInventoryView, type: OperationType, text: String) {
        viewModelScope.launch {
            var quantity = 0.0

            // LESS never goes below 0, MORE adds 1, and OTHER with empty text leaves the quantity
            // at 0.
            when(type) {
                OperationType.LESS -> quantity = if(moveInventoryView.quantity>0.0) moveInventoryView.quantity - 1 else 0.0
                OperationType.MORE -> quantity = moveInventoryView.quantity + 1
                OperationType.OTHER -> {
                    if(text.isNotEmpty()) {
                        // Separators are removed before parsing
                        val cleanValue = text.replace(",", "").replace(".", "")
                        // With both separators stripped, "1.500" parses as 1500.0 and "2.5" as
                        // 25.0; text with other non-digits throws inside the coroutine.
                        quantity = cleanValue.toDouble()
                    }
                }
            }

            val newState = currentState()
            val articleId = moveInventoryView.articleId
            val filterList = newState.filterList
            val inventory = newState.inventory

            // Throws if the article is not in the filtered list, so only visible rows can be
            // edited.
            val currentItem = filterList.first { it.articleId == articleId }
            // An unchanged quantity emits nothing and leaves state untouched.
            if(currentItem.quantity == quantity) return@launch

            // The cap is the selected agency's stock: with otherInventory 3.0, a result of 4.0
            // raises the alert and keeps the old quantity.
            if(quantity > moveInventoryView.otherInventory) {
                mutableEvent.emit(Event.MaximumInventoryAlert)
                return@launch
            }

            val filterIndex = filterList.indexOfFirst { it.articleId == articleId }
            val indexOf = inventory.indexOfFirst { it.articleId == articleId }

            // This mutates the caller's object, and the two lists below are the same instances
            // held in State, so State is already changed in place before updateState runs.
            moveInventoryView.quantity = quantity

            val updatedList = inventory
            updatedList[indexOf] = moveInventoryView

            val updatedFilterList = filterList
            updatedFilterList[filterIndex] = moveInventoryView

            // Only button steps ask the adapter to redraw the row; typed values already show in
            // their field.
            if(type == OperationType.LESS || type == OperationType.MORE) {
                mutableEvent.emit(Event.RefreshAdapter(moveInventoryView, filterIndex))
            }

            updateState { it.copy(inventory = updatedList, filterList = updatedFilterList, loadedData = false, warning = "") }
        }
    }


    /**
     * Fire-and-forget: the insert is not awaited and its errors are not caught here.
     */
    fun insertMove(moveInventoryEntity: MoveInventoryEntity){
        viewModelScope.launch {
            inventoryUseCase.insertMove(moveInventoryEntity)
        }
    }

    fun insertMoveDetail(moveDetailInventoryEntity: MoveDetailInventoryEntity){
        viewModelScope.launch {
            inventoryUseCase.insertMoveDetail(moveDetailInventoryEntity)
        }
    }

    fun getMoveInventory(){
        viewModelScope.launch {
            moveInventoryModel.postValue(inventoryUseCase.getAll())
        }
    }

    /**
     * inventory holds every loaded article, and filterList is the subset shown after filter; both
     * hold the same MoveInventoryView objects.
     */
    data class State(
        val inventory: MutableList<MoveInventoryView> = arrayListOf(),
        val filterList: MutableList<MoveInventoryView> = arrayListOf(),
        val loadedData: Boolean = false,
        val agency: List<AgenciaBody> = emptyList(),
        val agencySelected: AgenciaBody? = null,
        val isLoadedAgency: Boolean = false,
        val warning: String = "",
        val isLoading: Boolean = false
    )

    /**
     * One-off signals emitted through mutableEvent, as opposed to persistent State.
     */
    sealed interface Event {
        object MaximumInventoryAlert: Event
        data class RefreshAdapter(val moveInventoryView: MoveInventoryView, val position: Int): Event
        data class RequestSendSuccess(val message: String): Event
    }

}
