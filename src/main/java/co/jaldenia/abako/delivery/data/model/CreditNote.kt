/*
 * Models a credit note for returned goods, with its detail lines attached after construction, and
 * converts it into the request and view objects other layers use. The primary constructor fixes
 * the header fields, and the secondary constructors fill the identifiers they omit with 0. Callers
 * assign detailCreditNote before reading fullValueDevolution or building the create request, since
 * both read that list. The cancel request reads only header fields.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.request.delivery.SetCreditNoteRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.CancelDocumentRequest
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.data.StateMovement
import co.jaldenia.abako.delivery.domain.data.CreditNoteView
import java.util.Date

/**
 * Data-class equality, hashCode, toString and copy cover only primary-constructor properties, so
 * the body properties below are not compared and copy resets them to their initial values.
 */
data class CreditNote(
    var idCreditNote: Long = 0,
    val idSales: Int,
    val idOrder: Int,
    val idReasonReturn: Int,
    val idDelivery: Int,
    val clientName: String,
    val reasonReturn: String,
    val consecutive: Int,
    val observation: String,
    val creationDate: Date,
    val idUser: Int,
    val longitude: Double,
    val latitude: Double,
    val validationReference: String,
    val state: StateDocument,
    val idDevolution: Int = 0,
    val consecutiveDevolution:Int = 0,
){
    /**
     * These flags are mutable state kept outside equality, so two notes differing only here
     * compare equal.
     */
    var isReturnAll = false

    var isSelected = false

    var isVisible = false

    /**
     * Starts empty and is replaced by assignment; copy() on this class yields an empty list again.
     */
    var detailCreditNote: List<DetailCreditNote> = ArrayList()

    /**
     * Recomputed on every read by summing unitValue times quantity over the details, for example
     * 1500.0×2 + 300.0×1 = 3300.0; an empty list gives 0.0.
     */
    val fullValueDevolution: Double get() {
        var value = 0.0
        for (detail in detailCreditNote){
            value += detail.unitValue * detail.quantity
        }
        return value
    }

    /**
     * Arguments are positional, so their order must match the request constructor; each detail
     * line is converted by its own mapper.
     */
    fun mapperToSetCreditNoteRequest() : SetCreditNoteRequest {
        return SetCreditNoteRequest(
            idSales,
            idOrder,
            idReasonReturn,
            observation,
            creationDate,
            idUser,
            longitude,
            latitude,
            validationReference,
            detailCreditNote.map {
                it.mapperToSetCreditNoteDetailRequest()
            })
    }

    /**
     * Sends idDevolution, which is 0 unless the primary constructor or the idDevolution
     * constructor set it.
     */
    fun mapperToCancelDocument() : CancelDocumentRequest {
        return CancelDocumentRequest(
            idUser,
            idDevolution,
            validationReference,
            StateMovement.CREDIT_NOTE.value,
        )
    }

    /**
     * Carries the display fields and state; no location, dates or detail lines.
     */
    fun mapperToCreditNoteView() : CreditNoteView {
        return CreditNoteView(
            idCreditNote,
            idSales,
            idOrder,
            clientName,
            reasonReturn,
            consecutive,
            observation,
            validationReference,
            state
        )
    }

    /**
     * Uses 0 for idCreditNote, idDevolution and consecutiveDevolution.
     */
    constructor(
        idSales: Int,
        idOrder: Int,
        idReasonReturn: Int,
        idDelivery: Int,
        clientName: String,
        reasonReturn: String,
        consecutive: Int,
        observation: String,
        creationDate: Date,
        idUser: Int,
        longitude: Double,
        latitude: Double,
        validationReference: String,
        state: StateDocument
    ) : this(
        0,
        idSales,
        idOrder,
        idReasonReturn,
        idDelivery,
        clientName,
        reasonReturn,
        consecutive,
        observation,
        creationDate,
        idUser,
        longitude,
        latitude,
        validationReference,
        state,
        0,
        0,
    )

    /**
     * Keeps the given idCreditNote and uses 0 for idDevolution and consecutiveDevolution.
     */
    constructor(
        idCreditNote: Long,
        idSales: Int,
        idOrder: Int,
        idReasonReturn: Int,
        idDelivery: Int,
        clientName: String,
        reasonReturn: String,
        consecutive: Int,
        observation: String,
        creationDate: Date,
        idUser: Int,
        longitude: Double,
        latitude: Double,
        validationReference: String,
        state: StateDocument
    ) : this(
        idCreditNote,
        idSales,
        idOrder,
        idReasonReturn,
        idDelivery,
        clientName,
        reasonReturn,
        consecutive,
        observation,
        creationDate,
        idUser,
        longitude,
        latitude,
        validationReference,
        state,
        0,
        0,
    )

    /**
     * Keeps the given idDevolution so mapperToCancelDocument can use it; consecutiveDevolution
     * stays 0.
     */
    constructor(
        idCreditNote: Long,
        idSales: Int,
        idOrder: Int,
        idReasonReturn: Int,
        idDelivery: Int,
        clientName: String,
        reasonReturn: String,
        consecutive: Int,
        observation: String,
        creationDate: Date,
        idUser: Int,
        longitude: Double,
        latitude: Double,
        validationReference: String,
        state: StateDocument,
        idDevolution: Int
    ) : this(
        idCreditNote,
        idSales,
        idOrder,
        idReasonReturn,
        idDelivery,
        clientName,
        reasonReturn,
        consecutive,
        observation,
        creationDate,
        idUser,
        longitude,
        latitude,
        validationReference,
        state,
        idDevolution,
        0,
    )

}
