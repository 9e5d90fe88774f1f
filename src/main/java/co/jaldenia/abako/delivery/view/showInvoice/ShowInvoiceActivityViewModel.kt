package co.jaldenia.abako.delivery.view.showInvoice

/**
 * Spanish user-facing texts, private to this file. Titles and messages come in pairs, such as
 * ERROR_TITLE_EMPTY_LIST with ERROR_EMPTY_LIST.
 */
private const val ERROR_EMPTY_LIST = "No se encontraron facturas asociadas a la cuenta."
private const val ERROR_FETCH_INVOICES = "Se presentó un error al obtener los datos de las facturas"
private const val ERROR_TITLE_EMPTY_LIST = "Sin facturas"
private const val ERROR_TITLE_GET = "Error al obtener las facturas"
private const val ERROR_TITLE_LOCATION = "Sin geolocalizar"
private const val ERROR_MESSAGE_LOCATION = "Esta función solo es disponible si están todos los clientes geolocalizados."
private const val ORDERED_ROUTE_TITLE = "Ruta ordenada"
private const val ORDERED_ROUTE_MESSAGE = "La ruta se optimizó correctamente."
