/*
 * Holds client endpoint paths. CREARCLIENTE sits directly under api, not under Clientes.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Clients (val endpoint: String) {
    GETCLIENTS("ApiMovil/api/Clientes/GetClients"),
    CREARCLIENTE("ApiMovil/api/CrearCliente")
}
