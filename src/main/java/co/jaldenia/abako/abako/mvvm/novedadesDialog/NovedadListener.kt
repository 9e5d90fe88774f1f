/*
 * Receives the tapped NovedadSync; NovedadesVM implements it for the rows.
 */
package co.jaldenia.abako.abako.mvvm.novedadesDialog

import co.jaldenia.abako.abako.data.entities.pedidos.NovedadSync

interface NovedadListener {

    fun onClick(novedad: NovedadSync)

}
