package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.domain.general.usecase.CancelDocumentUseCase
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.domain.datasource.CreditNoteLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.InvoiceSyncLocalDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

// Error message when document is canceled
private const val ERROR_UPDATE_STATE_MESSAGE: String = "El documento se encuentra anulado"
// Message when document is canceled
private const val UPDATE_STATE_MESSAGE: String = "Se anuló el documento correctamente"

// Message id when document is canceled
private const val UPDATE_STATE_ID: Int = 1

/**
 * use case that execute the cancellation of credit note
 * @property creditNoteLocalDataSource CreditNoteLocalDataSource
 * @property cancelDocumentUseCase CancelDocumentUseCase
 * @property invoiceSyncLocalDataSource InvoiceSyncLocalDataSource
 * @property upsetBackupDelivery UpsetBackupDelivery
 * @constructor
 */
class CancelCreditNoteUseCase @Inject constructor(
    private val creditNoteLocalDataSource: CreditNoteLocalDataSource,
    private val cancelDocumentUseCase: CancelDocumentUseCase,
    private val invoiceSyncLocalDataSource: InvoiceSyncLocalDataSource,
    private val upsetBackupDelivery: UpsetBackupDelivery
) {

    /**
     * execute the cancellation of credit note
     * @param creditNote CreditNote
     * @return Flow<MessageResponse>
     */
    suspend operator fun invoke(creditNote: CreditNote): Flow<MessageResponse> {
        //if document is canceled, throw exception
        if (creditNote.state == StateDocument.CANCELED)
            // A canceled note cannot be canceled again. This throws before any flow is built, so
            // callers must catch around the call itself, not inside the flow.
            throw Exception(ERROR_UPDATE_STATE_MESSAGE)

        //if document is pending, only update the local state
        if (creditNote.state == StateDocument.PENDING) {
            // Pending notes skip the remote cancel, and the local updates run right away during
            // this call rather than on collection.
            return updateStateCreditNote(
                idCreditNote = creditNote.idCreditNote,
                idSales = creditNote.idSales
            )
        }

        //if document is send, execute the cancellation of credit note
        return cancelDocumentUseCase(creditNote.mapperToCancelDocument()).catch {
            // Rethrowing ends the flow with the remote error, so local state is left unchanged
            // when the remote cancel fails.
            throw it
        }.flatMapLatest {
            // Local updates run only after the remote cancel emits, once for each emitted value.
            updateStateCreditNote(idCreditNote = creditNote.idCreditNote, idSales = creditNote.idSales)
        }
    }

    /**
     * update state of credit note
     * @param idCreditNote Long
     * @param idSales Int
     * @return Flow<MessageResponse>
     */
    private suspend fun updateStateCreditNote(
        idCreditNote: Long,
        idSales: Int
    ): Flow<MessageResponse> {
        //update state of credit note
        creditNoteLocalDataSource.updateState(idCreditNote, StateDocument.CANCELED)
        //update returnIsAllDelivery to false
        invoiceSyncLocalDataSource.updateReturnIsAllDelivery(
            idInvoice = idSales, isReturnAll = false
        )
        //save backup document
        upsetBackupDelivery(creditNoteId = idCreditNote, state = StateDocument.CANCELED)
        //return message
        return flow {
            // Local state is already written by the time this flow is returned. Collecting it only
            // delivers the success message.
            emit(
                MessageResponse(
                    id = UPDATE_STATE_ID,
                    message = UPDATE_STATE_MESSAGE
                )
            )
        }
    }

}
