/*
 * Pairs a client request with a process code that defaults to 2.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.data

import co.jaldenia.abako.abako.data.entities.pedidos.ClienteRequest

data class SentClient(
    private var cliente: ClienteRequest? = null,
    private val proceso: Int = 2,
)
