/*
 * Loads, edits and sends the cash, coin and other rows of one delivery, in one of two modes fixed
 * at creation. fetchQuerySettlement fills the row list with header rows. The quantity and value
 * setters replace a single row, found by idTv, and each path recomputes the total through
 * updateTotals before writing state. validSettlement checks that total and emits either a warning
 * or a confirmation request, and sendSettlement does not repeat that check. Sending turns rows
 * with a positive amount into details, joins them with the stored details of the other mode, and
 * reports the outcome as message events.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge

import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.apijitpack.data.common.utils.ApiAbakoException
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.utils.OperationType
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.Settlement
import co.jaldenia.abako.delivery.data.model.SettlementDetail
import co.jaldenia.abako.delivery.domain.data.FooterView
import co.jaldenia.abako.delivery.domain.data.SettlementCashAndMoneyView
import co.jaldenia.abako.delivery.domain.data.SettlementOptionType
import co.jaldenia.abako.delivery.domain.data.SettlementOptionView
import co.jaldenia.abako.delivery.domain.data.SettlementOtherView
import co.jaldenia.abako.delivery.domain.usecase.GetQuerySettlementUseCase
import co.jaldenia.abako.delivery.domain.usecase.GetSettlementDetailUseCase
import co.jaldenia.abako.delivery.domain.usecase.InsertSettlementUseCase
import co.jaldenia.abako.delivery.utils.CHEQUE_TYPE
import co.jaldenia.abako.delivery.utils.COIN_TYPE
import co.jaldenia.abako.delivery.utils.NEW_TICKET_TYPE
import co.jaldenia.abako.delivery.utils.OTHER_CHARGES_TYPE
import co.jaldenia.abako.delivery.utils.TICKET_TYPE
import co.jaldenia.abako.delivery.utils.TRANSFER_TYPE
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Texts for titles, messages and progress, picked by mode through isSettlement() in
 * validSettlement and sendSettlement.
 */
private const val ERROR_EMPTY_VALUE_SETTLEMENT_TITLE = "Liquidación vacía"

private const val ERROR_EMPTY_VALUE_OTHER_CHARGES_TITLE = "Otros cobros vacío"

private const val ERROR_EMPTY_VALUE_MESSAGE = "Debe llenar alguno de los campos"

private const val PROGRESS_DIALOG_SETTLEMENT_MESSAGE = "Enviando liquidación"

private const val PROGRESS_DIALOG_OTHER_CHARGES_MESSAGE = "Enviando otros cobros"

private const val ERROR_SAVE_SETTLEMENT_TITLE = "Error al guardar la liquidación"

private const val ERROR_SAVE_SETTLEMENT_MESSAGE = "Se produjo un error al guardar la liquidación"

private const val ERROR_SAVE_OTHER_CHARGE_TITLE = "Error al guardar otros cobros"

private const val ERROR_SAVE_OTHER_CHARGE_MESSAGE = "Se produjo un error al guardar otros cobros"

private const val SAVE_SUCCESSFUL_TITLE = "Guardado correctamente"

/**
 * deliveryId and the mode come from SettlementDialogViewModelFactory at runtime and only seed the
 * initial state; the other parameters are injected.
 */
class SettlementDialogViewModel @AssistedInject constructor(
    @Assisted deliveryId: Int,
    @Assisted settlementOtherChangesType: SettlementOtherChangesType,
    @Named("ERROR_PROCESSOR_API") private val errorProcessor: ErrorProcessor,
    private val getQuerySettlementUseCase: GetQuerySettlementUseCase,
    private val getSettlementDetailUseCase: GetSettlementDetailUseCase,
    private val insertSettlementUseCase: InsertSettlementUseCase
) : BaseViewModel<SettlementDialogState, SettlementDialogEvent>(
    viewState = SettlementDialogState(
        deliveryId = deliveryId,
        settlementOtherChangesType = settlementOtherChangesType
    )
) {


    /**
     * Each emission from the query rebuilds the whole row list and total, so edits made before a
     * later emission are not kept in state.
     */
    fun fetchQuerySettlement() {
        viewModelScope.launch {
            getQuerySettlementUseCase(
                deliveryId = currentState().deliveryId,
                type = currentState().settlementOtherChangesType
            ).collect { list ->
                val cashFilter = list.filter {
                    (it.type == TICKET_TYPE || it.type == NEW_TICKET_TYPE) && it.value > 1
                }.map {
                    it.mapperToSettlementCashView()
                }
                val moneyFilter = list.filter {
                    // Coins below 50 are dropped, as are cash rows with value 1 or less, and any
                    // type outside the three filters never reaches the list.
                    it.type == COIN_TYPE && it.value >= 50
                }.map {
                    // Coins reuse the cash view type with the COIN option type, so setQuantity and
                    // updateTotals treat them like banknotes.
                    it.mapperToSettlementCashView(SettlementOptionType.COIN)
                }
                val otherFilter = list.filter {
                    it.type == TRANSFER_TYPE || it.type == CHEQUE_TYPE || it.type == OTHER_CHARGES_TYPE
                }.map {
                    it.mapperToSettlementOtherView()
                }
                // Each group gets a FooterView header only when it is non-empty; for example,
                // coins and transfers alone give Monedas, the coins, Otros, then the transfers.
                // Headers take list positions, so indexes from getIndex count them.
                val items = mutableListOf<SettlementOptionView>()
                if (cashFilter.isNotEmpty()) {
                    items.add(FooterView("Billetes"))
                    items.addAll(cashFilter)
                }

                if (moneyFilter.isNotEmpty()) {
                    items.add(FooterView("Monedas"))
                    items.addAll(moneyFilter)
                }
                if (otherFilter.isNotEmpty()) {
                    items.add(FooterView("Otros"))
                    items.addAll(otherFilter)
                }
                // isFirstQuery is true only after a full reload; every edit path below sets it to
                // false.
                updateTotals(items) { fullValue ->
                    updateState {
                        it.copy(
                            fullValue = fullValue,
                            settlements = items,
                            isFirstQuery = true
                        )
                    }
                }
            }
        }

    }

    /**
     * MENUS never goes below zero (1 becomes 0, 0 stays 0), and any other operation type resets
     * the quantity to 0. Rows of any other type are ignored.
     */
    fun setQuantityFromButton(item: SettlementOptionView, operationType: OperationType) {
        if (item is SettlementCashAndMoneyView) {
            val quantity = when (operationType) {
                OperationType.MORE -> item.quantity + 1
                OperationType.MENUS -> {
                    if (item.quantity - 1 > 0) item.quantity - 1 else 0
                }

                else -> 0
            }

            setQuantity(item, quantity)
        }
    }

    /**
     * quantity is truncated by toInt, so 2.9 becomes 2. result runs at once with the row's index
     * and the updated copy, before the coroutine in setQuantity writes state. For a non-cash row
     * it receives the unchanged item and nothing else changes.
     */
    fun setChangeQuantity(
        item: SettlementOptionView,
        quantity: Double,
        result: (Int, SettlementOptionView) -> Unit
    ) {
        val new = (item as? SettlementCashAndMoneyView)?.copy(quantity = quantity.toInt()) ?: item
        // Passing false leaves settlementOptionView null in the new state, whereas the button path
        // passes the edited row.
        setQuantity(item, quantity.toInt(), false)
        result(getIndex(item.idTv), new)
    }

    /**
     * Expects item.idTv to be in settlements. The row at that position is replaced by a copy with
     * the new quantity, and the total is recomputed over the whole list.
     */
    private fun setQuantity(
        item: SettlementOptionView,
        quantity: Int,
        refresh: Boolean = true

    ) {
        if (item !is SettlementCashAndMoneyView) return
        viewModelScope.launch {
            val new = item.copy(quantity = quantity)
            val newList = currentState().settlements
            val index = getIndex(item.idTv)

            newList[index] = new

            updateTotals(newList) { fullValue ->
                updateState {
                    // indexReg records the edited position, alongside settlementOptionView when
                    // refresh is true.
                    it.copy(
                        fullValue = fullValue,
                        settlements = newList,
                        isFirstQuery = false,
                        indexReg = index,
                        settlementOptionView = if (refresh) new else null
                    )
                }
            }
        }
    }

    /**
     * Handles only SettlementOtherView rows. The value is truncated to Int, and result gets the
     * index and new row inside the coroutine, before the list is written. Unlike setQuantity, this
     * path sets neither indexReg nor settlementOptionView.
     */
    fun setChangeValue(
        item: SettlementOptionView,
        value: Double,
        result: (Int, SettlementOptionView) -> Unit
    ) {
        if (item is SettlementOtherView) {
            viewModelScope.launch {
                val new = item.copy(value = value.toInt())
                val newList = currentState().settlements
                val index = getIndex(item.idTv)
                result(index, new)
                newList[index] = new

                updateTotals(newList) { fullValue ->
                    updateState {
                        it.copy(
                            fullValue = fullValue,
                            settlements = newList,
                            isFirstQuery = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Scans linearly and returns the first position whose idTv matches, header rows included, or
     * -1 when none matches. With duplicate idTv values, the first one wins.
     */
    fun getIndex(idTv: Int): Int {
        var index = 0
        currentState().settlements.forEach {
            if (it.idTv == idTv) return index
            index++
        }
        return -1
    }

    fun isSettlement(): Boolean = currentState().settlementOtherChangesType == SettlementOtherChangesType.SETTLEMENT


    /**
     * Cash and coin rows add their fullValue when quantity is positive, other rows count only when
     * value is positive, and headers add nothing. Example: a banknote row with fullValue 20000
     * plus a 5000 transfer with operacion 2 gives 15000. The total goes to the callback rather
     * than being returned.
     */
    suspend fun updateTotals(
        newList: List<SettlementOptionView>, calculationResponse: suspend (Double) -> Unit
    ) {
        var fullValue = 0.0
        newList.forEach { item ->
            when {
                (item is SettlementCashAndMoneyView && item.quantity > 0) -> fullValue +=
                    item.fullValue

                // operacion 1 adds the value, any other operation subtracts it
                (item is SettlementOtherView && item.value > 0) -> fullValue +=
                    (if (item.operacion == 1) item.value else -item.value).toDouble()
            }
        }
        calculationResponse(fullValue)
    }

    /**
     * The test is exact equality with 0.0, so a negative total passes, while rows that cancel each
     * other out are reported as empty.
     */
    fun validSettlement() {
        viewModelScope.launch {
            if (currentState().fullValue == 0.0) {
                mutableEvent.emit(
                    SettlementDialogEvent.ShowMessage(
                        message = ERROR_EMPTY_VALUE_MESSAGE,
                        title = if (isSettlement()) ERROR_EMPTY_VALUE_SETTLEMENT_TITLE else ERROR_EMPTY_VALUE_OTHER_CHARGES_TITLE
                    )
                )
            } else {
                mutableEvent.emit(
                    SettlementDialogEvent.ConfirmSendSettlement(isSettlement())
                )
            }
        }
    }

    /**
     * Only rows with a positive quantity or value become details; header rows and zero rows are
     * skipped.
     */
    fun sendSettlement() {
        viewModelScope.launch {
            val details = mutableListOf<SettlementDetail>()
            currentState().settlements.forEach { item ->
                when {
                    (item is SettlementCashAndMoneyView && item.quantity > 0) -> {
                        details.add(
                            SettlementDetail(
                                settlementTypeId = item.idTv,
                                settlementType = item.type.name,
                                settlementValue = item.quantity,
                                fullValue = item.fullValue,
                                isSettlement = isSettlement()
                            )
                        )
                    }

                    (item is SettlementOtherView && item.value > 0) -> {
                        // For other rows, settlementValue carries the entered value and fullValue carries
                        // the operacion code, not a money amount.
                        details.add(
                            SettlementDetail(
                                settlementTypeId = item.idTv,
                                settlementType = item.type.name,
                                settlementValue = item.value,
                                fullValue = item.operacion.toDouble(),
                                isSettlement = isSettlement()
                            )
                        )
                    }
                }

            }
            val settlement = Settlement(
                deliveryId = currentState().deliveryId,
                state = StateDocument.PENDING
            )

            // The edited rows fill the half that matches the mode. The other half is loaded
            // through getSettlementDetailUseCase, called with true for the settlement half and
            // false for the other-charges half.
            if (isSettlement()) {
                settlement.detailSettlement = details
                settlement.detailOtherCharges =
                    getSettlementDetailUseCase(currentState().deliveryId, false)
            } else {
                settlement.detailSettlement =
                    getSettlementDetailUseCase(currentState().deliveryId, true)
                settlement.detailOtherCharges = details
            }
            // onStart emits the progress event before the insert flow runs, and flowOn moves only
            // the upstream insert work to IO.
            try {
                insertSettlementUseCase(settlement, isSettlement())
                    .onStart {
                        mutableEvent.emit(SettlementDialogEvent.ShowProgressDialog(
                            if (isSettlement()) PROGRESS_DIALOG_SETTLEMENT_MESSAGE else PROGRESS_DIALOG_OTHER_CHARGES_MESSAGE
                        ))
                    }
                    .flowOn(Dispatchers.IO).collect { response ->
                        updateState { it.copy(isDismissDialog = true) }
                        // Each successful response emits a finishing message with the response's
                        // own text; only this path sets isFinish.
                        mutableEvent.emit(
                            SettlementDialogEvent.ShowMessage(
                                message = response.message,
                                title = SAVE_SUCCESSFUL_TITLE,
                                icon = R.drawable.ic_new_done,
                                isFinish = true
                            )
                        )
                    }
            } catch (e: Throwable) {
                // The error processor turns API errors into text. Other errors use their own
                // message, falling back to the mode's default text when it is null.
                val message = when (e) {
                    is ApiAbakoException -> errorProcessor.handlerError(e)
                    else -> e.message ?: if (isSettlement()) ERROR_SAVE_SETTLEMENT_MESSAGE
                    else ERROR_SAVE_OTHER_CHARGE_MESSAGE
                }
                // isDismissDialog is set on failure as well as on success, so it marks that a send
                // finished, not that it succeeded.
                updateState { it.copy(isDismissDialog = true) }
                // This error message keeps the defaults, so isFinish and isVisibleCancel stay
                // false.
                mutableEvent.emit(
                    SettlementDialogEvent.ShowMessage(
                        message = message,
                        title = if (isSettlement()) ERROR_SAVE_SETTLEMENT_TITLE
                        else ERROR_SAVE_OTHER_CHARGE_TITLE,
                        icon = R.drawable.ic_new_error
                    )
                )
            }
        }
    }

}
