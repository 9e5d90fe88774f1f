/*
 * Holds inventory count, recount and fetch paths, plus an agencies path under apinegocio. Path
 * casing differs between constants, and each path is sent exactly as written.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Inventory (val endpoint: String) {
    COUNT("ApiMovil/Api/Inventario/InventarioConteo"),
    RECOUNT("ApiMovil/Api/Inventario/InventarioReConteo"),
    GETINVENTARIO("ApiMovil/api/Inventario/GetInventario"),
    AGENCIAS("apinegocio/api/Agencias")
}
