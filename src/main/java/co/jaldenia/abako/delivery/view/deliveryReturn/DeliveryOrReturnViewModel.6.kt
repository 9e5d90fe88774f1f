package co.jaldenia.abako.delivery.view.deliveryReturn

import android.location.Location
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.common.base.BaseViewModel
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.domain.usecase.InsertCreditNoteUseCase
import co.jaldenia.abako.delivery.utils.mapperDetailCreditNote
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class DeliveryOrReturnViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val insertCreditNoteUseCase: InsertCreditNoteUseCase,
) : BaseViewModel<DeliveryOrReturnState, DeliveryOrReturnEvent>() {

    private var isNota: Boolean = false
    fun fillProducts() {
        viewModelScope.launch {
            //validamos si fue entrega o se hizo una devolución completa
            if (validateIfItWasDeliveredOrIfThereIsACreditNote()) return@launch
            //limpiamos el adapter
            getMutableEvent().emit(DeliveryOrReturnEvent.CleanAdapter)

            //reiniciamos
            val newQueryProduct = mutableListOf<QueryProduct>()


            currentState().queryProducts.forEach {
                // Copying keeps the same quantity but gives a separate instance, and each one is
                // backed up before totals are recomputed.
                val queryProduct = it.copy(
                    quantity = it.quantity,
                )
                //guardamos estado
                upsertBackup(queryProduct)
                newQueryProduct.add(queryProduct)
            }
            // Totals are computed from the rebuilt list, not from the state as it was before.
            setTotals(newQueryProduct)
        }

    }

    private fun validateIfItWasDeliveredOrIfThereIsACreditNote(): Boolean {
        // A missing invoice counts as already handled, so fillProducts stops without touching the
        // adapter.
        val invoiceSync = currentState().invoiceSync ?: return true
        // Refilling is allowed only when the invoice was not delivered, has no credit notes and is
        // not marked as a total delivery.
        if (!invoiceSync.wasDelivered && (invoiceSync.wasCreditNotes <= 0) && !currentState().isTotalDelivery)
            return false

        return true

    }

    internal fun saveCreditNote(location: Location) {
        viewModelScope.launch {

            // Only products with something to return become detail lines.
            val detailCreditNotes = currentState().queryProducts.filter {
                it.quantityToReturn > 0
            }.map { queryProduct ->
                queryProduct.mapperDetailCreditNote()
            }

            // Stays true only if every product has a detail line whose quantity equals its full
            // quantity; an empty product list leaves it true.
            var returnAll = true

            currentState().queryProducts.forEach { queryProduct ->
                val detailCreditNote = detailCreditNotes.find { detailCreditNote ->
                    detailCreditNote.idArticle == queryProduct.idArticle
                }
                if (detailCreditNote == null || detailCreditNote.quantity != queryProduct.quantity)
                    returnAll = false

            }

            //emitir evento
            getMutableEvent().emit(DeliveryOrReturnEvent.ShowProgressDialog(message = "Enviando nota credito"))

            val observation = currentState().observation

            // When isNota() is false, the note is built from the invoice sync; otherwise it uses
            // getIdExterno and getIdPedido with fixed delivery and consecutive values.
            if (!isNota()) {
                val invoiceSyncState = currentState().invoiceSync ?: return@launch

                val creditNote = CreditNote(
                    idSales = invoiceSyncState.idSales,
                    idOrder = invoiceSyncState.idOrder,
                    idReason = currentState().reasonSync!!.idReason!!,
                    clientName = invoiceSyncState.clientName,
                    documentConsecutive = invoiceSyncState.consecutive,
                    reasonDescription = currentState().reasonSync?.reasonDescription!!,
                    idDelivery = invoiceSyncState.idDelivery,
                    observation = observation,
                    createDate = Date(),
                    idPerson = getUserUseCase().idPersona,
                    longitude = location.longitude,
                    latitude = location.latitude,
                    stateDocument = StateDocument.PENDING,
                    localId = UUID.randomUUID().toString(),
                )

                creditNote.returnAll = returnAll

                creditNote.detailCreditNote = detailCreditNotes

                // flowOn moves the request and the catch handler to IO; collect, and so
                // creditNoteResult, runs in viewModelScope's context.
                insertCreditNoteUseCase.setCreditNoteDetailRequestApi(
                    creditNote = creditNote, callApi = creditNoteRequestForInvoice(viewModel = this@DeliveryOrReturnViewModel)
                ).catch { e ->
                    creditNoteFailure(this@DeliveryOrReturnViewModel, creditNote, returnAll, e)

                }.flowOn(Dispatchers.IO).collect { result ->
                    creditNoteResult(this@DeliveryOrReturnViewModel, returnAll, result)

                }
                // Ends here so the second branch does not send another note.
                return@launch
            }

            val creditNote = CreditNote(
                idSales = getIdExterno(),
                idOrder = getIdPedido(),
                idReason = currentState().reasonSync!!.idReason!!,
                idDelivery = 1,
                clientName = "",
                reasonDescription = currentState().reasonSync?.reasonDescription!!,
                documentConsecutive = 1,
                observation = observation,
                createDate = Date(),
                idPerson = getUserUseCase().idPersona,
                longitude = location.longitude,
                latitude = location.latitude,
                stateDocument = StateDocument.PENDING,
                localId = UUID.randomUUID().toString()
            )

            creditNote.returnAll = returnAll
            creditNote.detailCreditNote = detailCreditNotes


            insertCreditNoteUseCase.setCreditNoteDetailRequestApi(
                creditNote = creditNote, callApi = creditNoteRequest(viewModel = this@DeliveryOrReturnViewModel)
            ).catch { e ->

                creditNoteFailure(viewModel = this@DeliveryOrReturnViewModel, creditNote = creditNote, returnAll = returnAll, e = e)

            }.flowOn(Dispatchers.IO).collect {
                creditNoteResult(this@DeliveryOrReturnViewModel, returnAll, it)
            }
        }
    }
}
