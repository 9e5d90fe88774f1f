package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge

/**
 * The delivery id is stored and read back under this key, so both sides must use the same string.
 */
private const val DELIVERY_ID_KEY = "DELIVERY_ID"

private const val DIALOG_TAG = "SETTLEMENT_DIALOG_TAG"
