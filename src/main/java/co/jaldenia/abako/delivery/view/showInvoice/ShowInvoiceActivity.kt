package co.jaldenia.abako.delivery.view.showInvoice

/**
 * Public key for the delivery id. The title below is file-private.
 */
const val ID_DELIVERY_KEY = "ID_DELIVERY_KEY"

private const val ERROR_CAPTURE_MY_LOCATION_TITLE = "Error al capturar la ubicación del dispositivo"
