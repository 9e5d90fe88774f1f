/*
 * Gives each StateDocument its Spanish text label, and the exhaustive when forces a label for
 * every new constant.
 */
@file:JvmName("StateDocumentKt")

package co.jaldenia.abako.common.data

fun StateDocument.mapper() = when (this) {
    StateDocument.PENDING -> {
        "Pendiente"
    }
    StateDocument.SEND -> {
        "Enviado"
    }
    StateDocument.CANCELED -> {
        "Anulado"
    }
}
