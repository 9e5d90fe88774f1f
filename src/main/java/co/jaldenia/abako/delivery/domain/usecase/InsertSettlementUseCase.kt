/*
 * Sends a settlement remotely and mirrors it in local storage. For each value the remote flow
 * emits, the flow-returning invoke replaces the delivery's stored settlement and detail rows with
 * the given ones marked SEND, emits one success message, then passes the saved copy to the backup
 * step. The one-argument invoke only inserts locally, without deleting, messaging or backing up.
 * Both insert the settlement row first, since its generated id keys the detail rows.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.InsertSettlementOtherChangeRequestUseCase
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.data.model.Settlement
import co.jaldenia.abako.delivery.domain.datasource.SettlementDetailLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.SettlementLocalDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class InsertSettlementUseCase @Inject constructor(
    private val insertSettlementOtherChangeRequestUseCase: InsertSettlementOtherChangeRequestUseCase,
    private val settlementLocalDataSource: SettlementLocalDataSource,
    private val settlementDetailLocalDataSource: SettlementDetailLocalDataSource,
    private val upsertBackupDelivery: UpsetBackupDelivery
) {

    suspend operator fun invoke(settlement: Settlement, isSettlement: Boolean): Flow<MessageResponse> {
        val request = settlement.mapperToSettlementDeliveryRequest()
        // The remote reply's content is ignored and only its emissions matter: if this flow emits
        // nothing, nothing is saved or emitted.
        val response = insertSettlementOtherChangeRequestUseCase(request)

        // transformLatest cancels a save still running, including its backup, when the remote flow
        // emits again.
        return response.transformLatest { _ ->
            emitAll(saveSettlementLocal(settlement, isSettlement))
        }
    }

    // Replaces the delivery's stored settlement and its details, then backs the result up
    private suspend fun saveSettlementLocal(settlement: Settlement, isSettlement: Boolean) = flow {
        // Details go before the settlement rows of the same delivery, so a resend replaces what is
        // stored for it instead of adding to it.
        settlementDetailLocalDataSource.deleteSettlement(settlement.deliveryId)
        settlementLocalDataSource.deleteSettlement(settlement.deliveryId)
        val settlementId = settlementLocalDataSource.insertSettlement(settlement.copy(state = StateDocument.SEND))
        // Both detail lists go under the same new id through the same call; an empty list is
        // skipped.
        if (settlement.detailSettlement.isNotEmpty())
            settlementDetailLocalDataSource.insertSettlementDetail(settlementId, settlement.detailSettlement)
        if (settlement.detailOtherCharges.isNotEmpty())
            settlementDetailLocalDataSource.insertSettlementDetail(settlementId, settlement.detailOtherCharges)
        // isSettlement only picks the text: true gives the settlement message, false the
        // other-charges one.
        val informMessage = MessageResponse(MESSAGE_ID_SUCCESSFUL, if (isSettlement) SETTLEMENT_SUCCESSFUL_MESSAGE else OTHER_CHARGES_SUCCESSFUL_MESSAGE)
        emit(informMessage)

        // Runs only after the collector has handled the message; the new id is narrowed to Int for
        // the copy.
        upsertBackupDelivery(settlement.copy(settlementId = settlementId.toInt(), state = StateDocument.SEND), settlement.detailSettlement, settlement.detailOtherCharges)
    }

    suspend operator fun invoke(settlement: Settlement) {
        val settlementId = settlementLocalDataSource.insertSettlement(settlement.copy(state = StateDocument.SEND))
        if (settlement.detailSettlement.isNotEmpty())
            settlementDetailLocalDataSource.insertSettlementDetail(settlementId, settlement.detailSettlement)
        if (settlement.detailOtherCharges.isNotEmpty())
            settlementDetailLocalDataSource.insertSettlementDetail(settlementId, settlement.detailOtherCharges)
    }
}

private const val MESSAGE_ID_SUCCESSFUL = 1

private const val SETTLEMENT_SUCCESSFUL_MESSAGE = "Liquidación guardada correctamente."

private const val OTHER_CHARGES_SUCCESSFUL_MESSAGE = "Otros cobros guardado correctamente."
