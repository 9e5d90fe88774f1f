package co.jaldenia.abako.delivery.view.dialogReturnProduct

/**
 * Both constants are private, so only this file can use them.
 */
private const val DELIVERY_ID_KEY = "DELIVERY_ID_KEY"
private const val DIALOG_TAG = "ReturnProduct"
