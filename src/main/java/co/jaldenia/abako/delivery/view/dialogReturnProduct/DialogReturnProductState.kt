/*
 * State for the return-product dialog: credit notes and adviser sync records, both empty by
 * default.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct

import co.jaldenia.abako.delivery.data.model.AdviserSync
import co.jaldenia.abako.delivery.data.model.CreditNote

data class DialogReturnProductState(
    val creditNotes: List<CreditNote> = emptyList(),
    val adviserSync: List<AdviserSync> = emptyList()
)
