/*
 * Search filter whose fields all default to an empty string, though two of them accept null.
 */
package co.jaldenia.abako.abako.domain.model

data class SearchNegocio(var pais: String = "", var busqueda: String? = "", var uidCiudad: String? = "")
