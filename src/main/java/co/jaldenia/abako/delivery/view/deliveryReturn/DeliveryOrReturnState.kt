/*
 * Holds a snapshot of the delivery-or-return screen's data, with invoice, client, product, credit
 * note, reason, location and progress values. Only the invoice JSON string is required, and every
 * other property starts empty, zero, false or null.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.data.model.ReasonSync
import co.jaldenia.abako.delivery.data.model.ServiceView
import co.jaldenia.abako.delivery.domain.data.InformationView
import co.jaldenia.abako.delivery.domain.data.QueryInvoice
import co.jaldenia.abako.delivery.domain.data.QueryProduct

/**
 * Data-class copy() is shallow, so a copied state shares the same queryProducts and creditNotes
 * list objects with the original. Changing those lists in place changes both states at once, and
 * also their equals and hashCode results, since a data class computes these from every constructor
 * property.
 */
data class DeliveryOrReturnState(
    val invoiceSyncJson: String,
    val invoiceSync: QueryInvoice? = null,
    val clientInformationViews: List<InformationView> = emptyList(),
    val queryProducts: MutableList<QueryProduct> = mutableListOf(),
    val services: List<ServiceView> = emptyList(),
    val creditNotes: MutableList<CreditNote> = mutableListOf(),
    val reasonsSync: List<ReasonSync> = emptyList(),
    val setQueryProduct: QueryProduct? = null,
    val indexQueryProduct: Int = 0,
    val isFirstQuery: Boolean = false,
    val isFirstQueryCreditNote: Boolean = false,
    val fullValueCreditNotes: Double = 0.0,
    val existCreditNotePending: Boolean = false,
    val countQuantity: Double = 0.0,
    val totalReturn: Double = 0.0,
    val reasonSync: ReasonSync?= null,
    val observation: String = "",
    val creditNoteLocalId: Long = 0L,
    val dismissDialog: Boolean = false,
    val isTotalDelivery: Boolean = false,
    val isLoading: Boolean = false,
    val enabledLostOrDefective: Boolean = false,
    val reasonReturnIndex: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val isDisabledDevolution: Boolean = false,
    val hasCreditNotes: Boolean = false,
    val isTotalsReady: Boolean = false,
    val quantity: Double = 0.0,
    val total: Double = 0.0,
    val index: Int = 0,
    val queryProduct: QueryProduct? = null,
    val hasLastLocation: Boolean = false,
    val isCancelling: Boolean = false,
    val isConfirmed: Boolean = false,
    val creditNoteId: Long = 0L
)
