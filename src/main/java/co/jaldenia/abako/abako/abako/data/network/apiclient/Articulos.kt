/*
 * Holds article and client-inventory endpoint paths. Two of them end in a slash, so any text
 * joined after them starts a new path segment.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Articulos (val endpoint: String) {
    GETARTICULOSFOCALIZADOS("ApiMovil/api/Articulos/GetArticulosFocalizados"),
    GETARTICULOS("ApiMovil/api/Articulos/GetArticulos"),
    GETARTICULOSINVENTARIOS("apimovil/api/InventarioCliente/GetArticulosCliente/"),
    SETINVENTARIO("apimovil/api/InventarioCliente/IngresarInventario"),
}
