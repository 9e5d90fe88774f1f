package co.jaldenia.abako.delivery.view.deliveryReturn

const val INVOICE_SYNC_KEY = "INVOICE_SYNC_KEY"
/**
 * This is the adapter's ReturnFragment page, except with isNotas, where that page is 0.
 */
private const val POSITION_FRAGMENT_PRODUCTS = 1
