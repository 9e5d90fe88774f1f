/*
 * Uses Gson to turn the state's invoiceSyncJson into a QueryInvoice.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.domain.data.QueryInvoice
import com.google.gson.Gson

internal class InvoiceSyncParser(private val currentState: () -> DeliveryOrReturnState) {
    fun parse(): QueryInvoice {
        // The state function runs on each parse call, so the latest JSON is read.
        return Gson().fromJson(currentState().invoiceSyncJson, QueryInvoice::class.java)
    }
}
