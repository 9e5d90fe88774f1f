/*
 * Declares a single callback, showInformePedidos, for implementers to supply.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

interface InformePedidos {

    fun showInformePedidos()

}
