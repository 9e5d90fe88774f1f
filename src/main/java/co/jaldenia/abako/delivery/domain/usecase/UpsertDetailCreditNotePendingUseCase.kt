/*
 * Decides whether to remove, update or insert a pending credit-note detail row for an article and
 * invoice pair, based on the incoming quantity and the quantity already stored.
 */
package co.jaldenia.abako.delivery.domain.usecase

import android.util.Log
import co.jaldenia.abako.delivery.data.model.DetailCreditNotePending
import co.jaldenia.abako.delivery.domain.datasource.DetailCreditNotePendingLocalDataSource
import com.google.gson.Gson
import javax.inject.Inject

class UpsertDetailCreditNotePendingUseCase @Inject constructor(private val detailCreditNotePendingLocalDataSource: DetailCreditNotePendingLocalDataSource) {

    suspend operator fun invoke(detailCreditNotePending: DetailCreditNotePending) {
        with(detailCreditNotePending) {
            val idArticle = this.idArticle
            val idInvoice = this.idInvoice
            // Fetched before the zero check, so removals also perform this lookup.
            val oldQuantity =
                detailCreditNotePendingLocalDataSource.validIfExistRecord(idArticle, idInvoice)
            // A quantity of exactly 0.0 logs the detail as JSON and deletes the row, even if no
            // row exists.
            if (quantity == 0.0) {
                Log.e("ABAKO CHANGE REMOVE",Gson().toJson(this))
                detailCreditNotePendingLocalDataSource.removeDetailCreditNotePending(
                    idArticle,
                    idInvoice
                )
                return@invoke
            }
            // Passes the new quantity, not a sum: a stored 3 and incoming 5.0 sends 5.0.
            if(oldQuantity >0) {
                detailCreditNotePendingLocalDataSource.updateQuantityCreditNotPending(
                    quantity, idArticle, idInvoice
                )
                return@invoke
            }
            // Reached when the stored quantity is zero or less.
            detailCreditNotePendingLocalDataSource.insertDetailCreditNotePending(detailCreditNotePending)

        }
    }
}
