package co.jaldenia.abako.delivery.view.deliveryReturn

import android.util.Log
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.domain.usecase.GetValidConfigurationSyncUseCase
import co.jaldenia.abako.common.utils.OperationType
import co.jaldenia.abako.common.utils.Resource
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.domain.usecase.GetCreditNoteUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class DeliveryOrReturnViewModel @Inject constructor(
    private val getValidConfigurationSyncUseCase: GetValidConfigurationSyncUseCase,
    private val getCreditNoteUseCase: GetCreditNoteUseCase,
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>() {

    private suspend fun fetchConfiguration() {
        val configuration = getValidConfigurationSyncUseCase(54)

        updateState { currentState ->
            currentState.copy(enabledLostOrDefective = configuration)
        }
    }

    fun fetchConfigurationAveria() {
        viewModelScope.launch {
            val configuration = getValidConfigurationSyncUseCase(71)
            getIsaveria().postValue(configuration)
        }
    }


    fun fetchCreditNote() {
        viewModelScope.launch {
            // Without a synced invoice there is nothing to query, so nothing is loaded.
            val invoice = currentState().invoiceSync ?: return@launch

            getCreditNoteUseCase(invoice.idSales)
                .flowOn(Dispatchers.IO)
                .collect { response ->
                    when (response) {
                        is Resource.Error -> mutableEvent.emit(
                            DeliveryOrReturnEvent.ShowToast(response.message.asString())
                        )

                        is Resource.Loading -> updateState { currentState ->
                            currentState.copy(isLoading = true)
                        }

                        is Resource.Success -> updateState { currentState ->
                            currentState.copy(
                                queryProducts = response.data.queryProducts,
                                headerInfo = response.data.headerInfo,
                                isLoading = false,
                            )
                        }
                    }
                }
        }
    }

    private fun validMaxQuantity(
        quantity: Double,
        newQuantity: Double
    ): Boolean {
        // Validar que la nueva cantidad no sea mayor a la original
        if (newQuantity > quantity) {
            // emit suspends, so the toast is sent from a coroutine while the check returns at
            // once. A quantity equal to the invoiced one passes.
            viewModelScope.launch {
                mutableEvent.emit(
                    DeliveryOrReturnEvent.ShowToast(
                        "La cantidad ingresada no puede ser superior a la facturada"
                    )
                )
            }
            return false
        }

        return true
    }

    fun setChangeQuantity(
        queryProduct: QueryProduct,
        newQuantity: Double,
        result: (Int, QueryProduct) -> Unit
    ) {
        var tmpNewQuantity = newQuantity
        // A quantity over the limit is clamped to the invoiced quantity rather than rejected.
        if (!validMaxQuantity(queryProduct.quantity, tmpNewQuantity))
            tmpNewQuantity = queryProduct.quantity

        setQuantity(queryProduct, tmpNewQuantity, false)
        // The callback can run before the coroutine in setQuantity has updated the state. The
        // index stays valid because it is looked up by idArticle.
        result(getIndex(queryProduct), queryProduct.copy(quantityToReturn = tmpNewQuantity))
    }

    /*
    Cada vez que el usuario presione en los botones de agregar/disminuir entra en este metodo
     */
    fun setQuantityFromButton(
        queryProduct: QueryProduct,
        operationType: OperationType,
    ) {
        val newQuantity = when (operationType) {
            OperationType.MORE -> {
                // Incrementing past the invoiced quantity clamps to it.
                if (validMaxQuantity(queryProduct.quantity, queryProduct.quantityToReturn + 1.0))
                    queryProduct.quantityToReturn + 1.0
                else queryProduct.quantity
            }

            OperationType.MENUS -> {
                // Decrementing never goes below zero.
                if (queryProduct.quantityToReturn - 1.0 > 0.0)
                    queryProduct.quantityToReturn - 1.0
                else 0.0
            }

            // SET keeps the current value. It only saves the product again and marks it as
            // selected.
            OperationType.SET -> queryProduct.quantityToReturn
            else -> 0.0
        }

        Log.e(
            "ABAKO LOGGER",
            "Focused NewQuantity: $newQuantity, Product Name: ${queryProduct.articleName}, OperationType: $operationType"
        )

        // Button steps clear the selection, while SET keeps the edited product selected.
        if (operationType == OperationType.SET) {
            setQuantity(queryProduct, newQuantity, refreshOnlyReg = false)
        } else setQuantity(queryProduct, newQuantity)
    }

    private fun setQuantity(
        queryProduct: QueryProduct,
        newQuantity: Double,
        refreshOnlyReg: Boolean = true
    ) {
        // The copy is taken before launching, so the coroutine works on a fixed value.
        val temporalProduct = queryProduct.copy(
            quantityToReturn = newQuantity,
        )

        viewModelScope.launch {
            // State and totals are updated before the backup is written.
            setReturnProducts(temporalProduct, refreshOnlyReg)
            upsertBackup(temporalProduct)
        }
    }

    private suspend fun setReturnProducts(
        queryProduct: QueryProduct,
        refreshOnlyReg: Boolean = false
    ) {
        val queryProducts = currentState().queryProducts
        val indexOf = getIndex(queryProduct)
        // Writes into the list held by the current state, then publishes that same list again.
        // Products are matched by idArticle, not by equality.
        queryProducts[indexOf] = queryProduct

        // When refreshOnlyReg is true, the selected item and index are cleared. When it is false,
        // the changed product becomes the selection.
        updateTotals(queryProducts) { totalQuantity, totalAmount ->

            updateState { currentState ->
                currentState.copy(
                    queryProducts = queryProducts,

                    indexOfItemSelected = if (refreshOnlyReg) null else indexOf,
                    itemSelected = if (refreshOnlyReg) null else queryProduct,

                    headerInfo = currentState.headerInfo.copy(
                        returnAmount = totalAmount ?: 0.0,
                        totalQuantity = totalQuantity
                    )
                )
            }
        }
    }

    private fun getIndex(queryProduct: QueryProduct) =
        currentState().queryProducts.indexOfFirst { it.idArticle == queryProduct.idArticle }

    private suspend fun updateTotals(
        queryProducts: List<QueryProduct>,
        calculationResponse: suspend (
            totalQuantity: Double,
            totalAmount: Double?
        ) -> Unit
    ) {
        // Only products with something to return count. Example: quantityToReturn values of 2, 0
        // and 1.5 give a totalQuantity of 3.5, and only the first and third add their
        // vrTotalToReturn.
        val quantityData = queryProducts.filter { it.quantityToReturn > 0.0 }
        var totalQuantity = 0.0
        var totalAmount = 0.0

        quantityData.forEach { product ->
            totalQuantity += product.quantityToReturn
            totalAmount += product.vrTotalToReturn
        }

        // totalAmount starts at 0.0, so it is never null here. With nothing to return, both totals
        // are 0.0.
        calculationResponse(
            totalQuantity,
            totalAmount
        )
    }

}
