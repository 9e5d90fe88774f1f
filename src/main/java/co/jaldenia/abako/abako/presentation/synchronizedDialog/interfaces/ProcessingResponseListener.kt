package co.jaldenia.abako.abako.presentation.synchronizedDialog.interfaces

import co.jaldenia.abako.abako.VisualInteraction

/**
 * @param refreshData: Es la función abstracta que se invoca cuando la respuesta se procesa adecuadamente,
 * y se quiere recargar alguna vista
 * @param replaceFragment: Función que reemplaza o recarga el fragmento con el id dado para  recargar
 * alguna info en el inicio para actualizar
 * @see VisualInteraction
 * Determina el comportamiento en general de las respuestas desde la red
 */

interface ProcessingResponseListener: VisualInteraction {

    fun refreshData()

    /**
     * The default body is empty, so only implementers that can swap fragments need to override it.
     */
    fun replaceFragment(id: Int, menuTitle: String, addToBackStack: Boolean) {}

}
