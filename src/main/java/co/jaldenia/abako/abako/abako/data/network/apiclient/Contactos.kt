/*
 * Holds the contacts endpoint path, whose trailing slash makes any appended text a new path
 * segment.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Contactos (val endpoint: String) {
    GETCONTACTOS("ApiMovil/api/Contactos/GetContacto/")
}
