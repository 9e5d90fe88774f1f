/*
 * Titles and action strings for client-creation notifications.
 */
package co.jaldenia.abako.abako.services

const val USER_CREATION_TITLE = "Creación de clientes"

const val USER_CREATION_APPROVED = "AprobarCreacionCliente"
const val USER_CREATION_DENIED = "RechazarCreacionCliente"
