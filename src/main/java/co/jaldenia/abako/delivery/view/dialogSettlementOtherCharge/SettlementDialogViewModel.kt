package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge

/**
 * Each title and progress text comes as a settlement and an other-charges pair. The empty-value
 * message is shared by both.
 */
private const val ERROR_EMPTY_VALUE_SETTLEMENT_TITLE = "Liquidación vacía"

private const val ERROR_EMPTY_VALUE_OTHER_CHARGES_TITLE = "Otros cobros vacío"

private const val ERROR_EMPTY_VALUE_MESSAGE = "Debe llenar alguno de los campos"

private const val PROGRESS_DIALOG_SETTLEMENT_MESSAGE = "Enviando liquidación"

private const val PROGRESS_DIALOG_OTHER_CHARGES_MESSAGE = "Enviando otros cobros"

private const val ERROR_SAVE_SETTLEMENT_TITLE = "Error al guardar la liquidación"

private const val ERROR_SAVE_SETTLEMENT_MESSAGE = "Se produjo un error al guardar la liquidación"

private const val ERROR_SAVE_OTHER_CHARGE_TITLE = "Error al guardar otros cobros"

private const val ERROR_SAVE_OTHER_CHARGE_MESSAGE = "Se produjo un error al guardar otros cobros"

private const val SAVE_SUCCESSFUL_TITLE = "Guardado correctamente"
