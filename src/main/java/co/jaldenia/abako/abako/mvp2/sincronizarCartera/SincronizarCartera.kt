/*
 * Contract for a wallet sync view: the VisualInteraction methods plus a view refresh hook.
 */
package co.jaldenia.abako.abako.mvp2.sincronizarCartera

import co.jaldenia.abako.abako.VisualInteraction

interface SincronizarCartera : VisualInteraction {
    fun actualizarVista()

}
